// Stand-in for the app's backend HTTP API (<base URL>/api/...), for local runs and tests only.
// Plain JDK 17, no dependencies: java stubs/backend/Backend.java [port] [seed.json]
// Users, tokens, searches, propositions, bookings, credits and payment methods live in memory,
// seeded from seed.json. Payment providers answer unpaid/declined until a test calls
// POST /stub/payments/approve (see README.md next to this file).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

public class Backend {
    static final SecureRandom RANDOM = new SecureRandom();
    static int port;
    static Path seedFile;
    static long seq, started;
    static boolean approve;
    static long clockShift;
    static J seed;
    static List<Object> territories, nodes, zones, users, outbox;
    static final Map<String, J> tokens = new HashMap<>(), intents = new HashMap<>(), resets = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    static final Map<Long, J> searches = new HashMap<>(), props = new HashMap<>();
    static final List<J> bookings = new ArrayList<>();

    /** A JSON object. */
    static final class J extends LinkedHashMap<String, Object> {
        J() {}
        J(Map<String, ?> m) { super(m); }
    }

    /** An error answer: HTTP status, the app-level code, a message and extra body fields. */
    static final class Fail extends RuntimeException {
        final int status, code;
        final J extra;
        Fail(int status, int code, String message, J extra) {
            super(message);
            this.status = status;
            this.code = code;
            this.extra = extra;
        }
    }

    static Fail fail(int status, String message) { return new Fail(status, status, message, null); }

    static Fail pay(String message) { return new Fail(402, 402, message, null); }

    /** One request: path segments after /api/, the JSON or form body, query and body merged in p. */
    static final class Req {
        String method;
        List<String> seg;
        J body = new J(), p = new J(), user, terr;
    }

    public static void main(String[] args) throws Exception {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        seedFile = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        if (!Files.exists(seedFile) && args.length < 2) seedFile = Path.of("seed.json");
        load();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + " (API under /api/), seed " + seedFile);
    }

    static void load() throws IOException {
        seed = m(Json.parse(Files.readString(seedFile)));
        J s = m(Json.parse(Files.readString(seedFile)));
        territories = li(s.get("territories"));
        nodes = li(s.get("nodes"));
        zones = li(s.get("zones"));
        users = li(s.get("users"));
        outbox = new ArrayList<>();
        for (Object u : users) m(u).put("_password", hash(str(m(u).remove("password"))));
        for (Map<?, ?> x : List.of(tokens, intents, resets, codes, searches, props)) x.clear();
        bookings.clear();
        seq = 1000;
        approve = false;
        started = now();
    }

    static void handle(HttpExchange x) throws IOException {
        int status = 200;
        Object out;
        try {
            var r = new Req();
            r.method = x.getRequestMethod().toUpperCase();
            form(x.getRequestURI().getRawQuery(), r.p, "%2B");
            String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body.putAll(m(Json.parse(text)));
            else form(text, r.body, " ");
            r.p.putAll(r.body);
            String auth = x.getRequestHeaders().getFirst("Authorization");
            synchronized (Backend.class) {
                if (auth != null) r.user = tokens.get(auth.trim().replaceFirst("^(?i)(token|bearer)\\s+", ""));
                r.terr = territory(r);
                // The territory the app sends with a signed-in customer's call is the one chosen there: it becomes the customer's.
                if (r.user != null && key(r.terr).equals(r.p.get("territory"))) r.user.put("territory_key", key(r.terr));
                r.seg = new ArrayList<>(List.of(x.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+")));
                out = route(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.code, f.getMessage(), f.extra);
        } catch (RuntimeException e) {
            status = 400;
            out = error(400, "Bad request: " + e, null);
        }
        byte[] bytes = Json.write(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = x.getResponseBody()) { os.write(bytes); }
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " -> " + status);
    }

    /** Reads a query string or form body. The app puts phone numbers and time offsets unencoded in query strings, so there a '+' before a digit stays a plus; any other '+' is a space. */
    static void form(String text, J into, String plus) {
        if (text != null && !text.isEmpty()) for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            if (!k.isEmpty()) into.put(URLDecoder.decode(k.replaceAll("\\+(?=\\d)", plus), StandardCharsets.UTF_8), URLDecoder.decode(v.replaceAll("\\+(?=\\d)", plus), StandardCharsets.UTF_8));
        }
    }

    /** The message stands at the top, in detail (message, code) and in extra.reason, where the app's parsers look. */
    static J error(int code, String message, J extra) {
        J e = obj("message", message, "code", code, "detail", obj("message", message, "code", code), "extra", obj("reason", message));
        if (extra != null) e.putAll(extra);
        return e;
    }

    static Object route(Req r) {
        List<String> s = r.seg;
        J p = r.p;
        if (s.size() == 2 && s.get(0).equals("healthchecks")) return obj("status", "ok", "users", users.size());
        if (s.get(0).equals("stub")) return stub(r, String.join("/", s.subList(1, s.size())));
        if (s.get(0).equals("maps")) return maps(String.join("/", s), p);
        if (!s.get(0).equals("api") || s.size() < 2) throw fail(404, "Unknown endpoint");
        s.remove(0);
        String f = String.join("/", s);
        switch (f) {
            case "get-parameters":
                return obj("regional_parameters", seed.get("regional_parameters"), "territory_parameters", obj("locals", territories));
            case "signin": return signIn(r);
            case "signup": return signUp(r);
            case "validate-phone-number": return validatePhone(r);
            case "get-phone-number-validation-code": return sendCode(r, phone(p.get("phone_number")));
            case "reset-user-password-email": {
                J u = byEmail(req(p, "email"));
                if (u != null) send(u.get("email"), "email", hex(16), "Reset your password: exampleapp://reset-password?token=", u, resets);
                return obj("message", "If an account exists for this e-mail, a reset link was sent");
            }
            case "reset-user-password": {
                J u = resets.remove(str(p.get("token")));
                if (u == null) throw fail(400, "Invalid or expired reset token");
                u.put("_password", hash(password(p.get("password"), p.get("password_confirmation"))));
                tokens.values().removeIf(x -> x == u);
                return obj("message", "Password changed");
            }
            case "update-user-password": {
                J u = me(r);
                if (!hash(str(p.get("current_password"))).equals(u.get("_password"))) throw fail(400, "The current password is wrong");
                u.put("_password", hash(password(p.get("new_password"), p.get("new_password_confirmation"))));
                return obj("message", "Password changed");
            }
            case "update-user-profile": return obj("user", userOut(updateProfile(me(r), r.body)), "message", "Profile updated");
            case "set-favorite": {
                J u = me(r), fav = m(u.get("favorite"));
                for (String k : List.of("home", "office")) if (p.get(k) != null) fav.put(k, nodeOut(node(p.get(k))));
                return obj("favorite", fav, "user", userOut(u), "message", "Favorites saved");
            }
            case "delete-customer-account": {
                J u = me(r);
                for (J b : bookings) if (b.get("_user") == u && state(b).equals("VALIDATED")) cancelled(b, "Account deleted");
                users.remove(u);
                tokens.values().removeIf(x -> x == u);
                return obj("message", "Account deleted");
            }
            case "search-nodes": {
                String q = str(p.getOrDefault("search", "")).toLowerCase();
                var out = select(local(nodes, r.terr), n -> (m(n).get("name") + " " + m(n).get("address")).toLowerCase().contains(q));
                var list = new ArrayList<Object>();
                for (Object n : out.subList(0, Math.min(out.size(), (int) dbl(p.get("limit"), 50)))) list.add(nodeOut(m(n)));
                return obj("results", list);
            }
            case "get-zones-polygons": return obj("results", local(zones, r.terr));
            case "get-rides-multinode": return search(r);
            case "maas/search-intermodal": return intermodal(r);
            case "fixed-lines/search-trips": return obj("results", trips(r));
            case "get-search-request": {
                J sr = searches.get((long) dbl(p.get("search_request_id"), -1)), prop = prop(p.get("customer_proposition_id"));
                if (sr == null || !prop.get("_sid").equals(sr.get("id"))) throw fail(404, "Unknown search request for this proposition");
                return obj("search_request", sr, "proposition", prop,
                        "propositions", select(new ArrayList<>(props.values()), x -> m(x).get("_sid").equals(sr.get("id"))));
            }
            case "get-applicable-discount-profiles-for-customer-proposition":
                me(r);
                prop(p.get("customer_proposition_id"));
                return obj("results", seed.get("discount_profiles"));
            case "get-customer-proposition-price": return propositionPrice(r);
            case "validate-booking": return validateBooking(r);
            case "get-current-reservation-infos": {
                J b = booking(me(r), p.get("reservation_id")), info = new J(b);
                info.put("proposed_datetimes", List.of());
                info.put("intermediate_stops", stopsOnTheWay(b));
                long left = (lng(b.get("_pick")) - now()) / 60;
                String message = !state(b).equals("VALIDATED") ? "This booking is " + b.get("status")
                        : left > 0 ? "Pickup in " + left + " min" : "The vehicle is at the pickup stop";
                return obj("message", message, "reservation_info", info, "standard_node", b.get("pickup_node"), "booking", info,
                        "vehicle", vehicle(b));
            }
            case "get-cancellation-reasons": return obj("cancellation_reasons", seed.get("cancellation_reasons"));
            case "get-passenger-requirements": return requirementCategories();
            case "comment-cancelled-reservation": return cancel(r);
            case "get-customer-next-bookings": return bookingList(r, "next");
            case "get-customer-past-bookings": case "get-customer-last-bookings": return bookingList(r, "past");
            case "get-customer-cancelled-bookings": return bookingList(r, "cancelled");
            case "get-current-inapp-notifications": {
                var out = new ArrayList<Object>();
                for (Object n : li(r.terr.get("_inapp"))) out.add(with(new J(m(n)), "read", false, "created_at", iso(started, r.terr)));
                return obj("results", out);
            }
            case "get-customer-marketing-events": return obj("results", li(me(r).getOrDefault("_marketing_events", List.of())));
            case "payment/get-credit-balance": return obj("credit_balance", me(r).get("credit_balance"));
            case "get-credit-purchase-conditions": return obj("credit_matrix", seed.get("credit_matrix"), "message", "");
            case "purchase-credit": return purchaseCredit(r);
            case "payment/PAYZONE/initialize": {
                me(r);
                long amount = (long) dbl(p.get("amount"), 0), id = next();
                if (amount <= 0) throw fail(400, "The amount must be positive");
                return obj("id", id, "transaction_id", id, "amount", amount, "paid", approve, "status", approve ? "PAID" : "UNPAID",
                        "payment_url", "http://127.0.0.1:" + port + "/stub/payzone/" + id);
            }
            case "products/current": {
                if (r.terr.get("_product") == null) throw fail(404, "No current product");
                return r.terr.get("_product");
            }
            default:
        }
        if (f.startsWith("payment/stripe/")) return stripe(r, f.substring(15));
        if (s.size() == 2 && s.get(0).equals("propositions")) return prop(s.get(1));
        if (s.size() == 2 && s.get(1).equals("change-booking-search")) return changeSearch(r, id(s.get(0)));
        if (s.size() == 2 && s.get(1).equals("change-booking-validate")) return changeValidate(r, id(s.get(0)));
        if (s.get(0).equals("customers") && s.size() >= 2) return customer(r, s);
        throw fail(404, "Unknown endpoint /api/" + f + "/");
    }

    /** Control calls made by tests only, and the payment client's own (stripe/...). */
    static Object stub(Req r, String f) {
        switch (f) {
            case "payments/approve": case "payments/decline": approve = f.endsWith("approve"); return obj("approve", approve);
            case "outbox": return outbox;
            case "reset":
                clockShift = 0;
                try { load(); } catch (IOException e) { throw fail(500, e.toString()); }
                return obj("message", "State reloaded from " + seedFile);
            default:
                if (f.startsWith("clock/")) { clockShift += (long) dbl(f.substring(6), 0); return obj("clock_shift", clockShift); }
                if (f.startsWith("stripe/setup-intents/")) {
                    // The payment client confirming a setup intent gives the method it saves (type, and a SEPA mandate's iban).
                    J in = intents.get(f.substring(21));
                    if (in == null) throw fail(404, "Unknown setup intent");
                    in.put("_method", new J(r.p));
                    // Stripe's own confirmation call answers with the whole SetupIntent and
                    // updates its status. Here only the id comes back, and the intent keeps the
                    // status it was created with until confirm-setup-intent marks it succeeded,
                    // which happens only after payments have been approved.
                    return obj("id", in.get("id"));
                }
                throw fail(404, "Unknown stub control " + f);
        }
    }

    // ---- maps web services (the app's HttpClient.servicesBaseUrl points them here): places are the stops' addresses

    /** Place predictions (place/autocomplete), forward (address) and reverse (latlng) geocoding, in the maps services' JSON shape. */
    static J maps(String f, J p) {
        List<Object> found;
        // Neither an API key nor options such as language, radius or components are read here, so
        // every request is served; the real place-autocomplete and geocoding web services refuse a
        // request without a valid key and answer REQUEST_DENIED.
        switch (f) {
            case "maps/api/place/autocomplete/json": {
                String q = text(p.get("input"));
                // Predictions come only from the stops of every territory, found by a plain
                // substring of "address, town" in lower case, whereas the real autocomplete
                // service searches places in general.
                found = select(nodes, n -> !q.isEmpty() && place(m(n)).toLowerCase().contains(q));
                J from = point(p.get("location"));
                // A location orders the matches strictly by distance in meters, where the real
                // service only biases its ranking toward that point; the cap of five predictions
                // is the same as the real service's.
                if (from != null) found.sort(Comparator.comparingDouble(n -> meters(from, m(n))));
                var predictions = new ArrayList<Object>();
                for (Object n : found.subList(0, Math.min(found.size(), 5)))
                    predictions.add(obj("description", place(m(n)), "place_id", "place-" + m(n).get("id"),
                            "structured_formatting", obj("main_text", m(n).get("address"), "secondary_text", m(territoryOf(m(n))).get("name"))));
                return obj("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions);
            }
            case "maps/api/geocode/json": {
                J at = point(p.get("latlng"));
                if (at != null) {
                    // Reverse geocoding answers with the address of the nearest stop, however far
                    // away it is, and only as a single result; the real geocoding service
                    // describes the point itself and usually returns several results.
                    found = new ArrayList<>(nodes);
                    found.sort(Comparator.comparingDouble(n -> meters(at, m(n))));
                } else {
                    String q = text(p.get("address"));
                    found = select(nodes, n -> !q.isEmpty() && (place(m(n)).toLowerCase().startsWith(q)
                            || q.startsWith(str(m(n).get("address")).toLowerCase())));
                }
                var results = new ArrayList<Object>();
                if (!found.isEmpty()) {
                    J n = m(found.get(0));
                    results.add(obj("formatted_address", place(n), "place_id", "place-" + n.get("id"),
                            "geometry", obj("location", obj("lat", n.get("latitude"), "lng", n.get("longitude")))));
                }
                return obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
            }
            default: throw fail(404, "Unknown maps service " + f);
        }
    }

    /** A query text in lower case; the app form-encodes it, so a '+' is a space. */
    static String text(Object o) { return o == null ? "" : str(o).replace('+', ' ').trim().toLowerCase(); }

    /** A stop's address as a place: "address, town". */
    static String place(J n) { return n.get("address") + ", " + m(territoryOf(n)).get("name"); }

    static Object territoryOf(J n) {
        J t = find(territories, x -> m(x).get("territory_key").equals(n.get("territory_key")));
        return t != null ? t : territories.get(0);
    }

    /** "lat,lng" (the app writes location=?lat,lng) as a point, or null. */
    static J point(Object text) {
        String[] ll = str(text == null ? "" : text).replaceAll("[^0-9.,+-]", "").split(",");
        if (ll.length != 2 || ll[0].isEmpty() || ll[1].isEmpty()) return null;
        return obj("latitude", Double.parseDouble(ll[0]), "longitude", Double.parseDouble(ll[1]));
    }

    // ---- users

    static J me(Req r) {
        if (r.user == null) throw fail(401, "Authentication credentials were not provided or are invalid");
        return r.user;
    }

    static J userOut(J u) {
        J o = new J();
        for (String k : List.of("id", "first_name", "last_name", "email", "phone_number", "phone_number_validated",
                "activation_status", "territory_key", "opt_in_market", "custom_fields", "credit_balance")) o.put(k, u.get(k));
        o.put("passes", passes(u));
        return o;
    }

    /** The customer's passes: each one held ("_passes": product id, code, days of validity from the start) named after its product. */
    static List<Object> passes(J u) {
        var out = new ArrayList<Object>();
        for (Object x : li(u.getOrDefault("_passes", List.of()))) {
            J p = m(x), t = find(territories, y -> m(y).get("_product") != null && m(m(y).get("_product")).get("id").equals(p.get("product")));
            if (t == null) continue;
            out.add(obj("name", m(t.get("_product")).get("name"), "code", p.get("code"),
                    "valid_until", iso(started + (long) (dbl(p.get("days"), 0) * 86400), t)));
        }
        return out;
    }

    /** The customer document: the user with its favorite, territories and the last ride still to rate. */
    static J userDoc(J u) {
        J toRate = null, fav = m(u.get("favorite"));
        for (J b : bookings) if (b.get("_user") == u && state(b).equals("DROPPED_OFF") && b.get("rating") == null) toRate = b;
        return obj("user", userOut(u), "favorite", fav.isEmpty() ? null : fav, "popup", null, "sponsor_code", null,
                "last_reservation_to_rate", toRate, "territory_parameters", obj("locals", territories),
                "available_discount_profiles", seed.get("discount_profiles"));
    }

    static J session(J u, String message) {
        String token = hex(20);
        tokens.put(token, u);
        return with(userDoc(u), "token", token, "message", message);
    }

    static Object signIn(Req r) {
        String id = str(r.p.get("email"));
        J u = find(users, x -> id != null && (id.equalsIgnoreCase(str(m(x).get("email"))) || id.equals(m(x).get("phone_number"))));
        if (u == null || !hash(str(r.p.get("password"))).equals(u.get("_password"))) throw fail(401, "Wrong e-mail or password");
        return session(u, "Signed in");
    }

    static Object signUp(Req r) {
        J p = r.p;
        String first = req(p, "first_name"), last = req(p, "last_name"), email = email(req(p, "email")), phone = phone(p.get("phone_number"));
        String password = password(p.get("password"), p.get("password_confirmation"));
        // The app sends the SHA-256 of "acme, first name, last name, phone number, e-mail" as validation_code.
        if (!sha256(String.join(", ", "acme", first, last, str(p.get("phone_number")), str(p.get("email")))).equals(p.get("validation_code")))
            throw fail(400, "Invalid validation code");
        J u = obj("id", next(), "email", email, "first_name", first, "last_name", last, "phone_number", phone,
                "phone_number_validated", false, "activation_status", "ACTIVE", "territory_key", key(r.terr),
                "opt_in_market", bool(p.get("opt_in_market")), "custom_fields", p.getOrDefault("custom_fields", new J()),
                "credit_balance", 0.0, "favorite", new J(), "_password", hash(password));
        for (String k : List.of("contacts", "passenger-profiles", "waitinglist", "notification-preferences", "payment_methods", "memos"))
            u.put(k, new ArrayList<>());
        users.add(u);
        r.user = u;
        sendCode(r, phone);
        return session(u, "Account created");
    }

    static String email(String s) {
        if (!s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Invalid e-mail address");
        if (byEmail(s.trim()) != null) throw fail(400, "An account already exists with this e-mail");
        return s.trim();
    }

    static String password(Object pw, Object confirmation) {
        String s = str(pw);
        if (s == null || s.length() < 8) throw fail(400, "The password must have at least 8 characters");
        if (!s.equals(str(confirmation))) throw fail(400, "The passwords do not match");
        return s;
    }

    static String phone(Object o) {
        String s = o == null ? "" : str(o).replaceAll("[\\s.-]", "");
        if (!s.matches("\\+?[0-9]{8,15}")) throw fail(400, "Invalid phone number");
        return s;
    }

    /** Records a message in the outbox (read by tests through /stub/outbox) and keeps its code in store. */
    static <T> void send(Object to, String kind, String code, String text, T value, Map<String, T> store) {
        store.put(kind.equals("sms") ? str(to) : code, value);
        outbox.add(obj("to", to, "kind", kind, "code", code, "text", text + code));
    }

    static J sendCode(Req r, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        send(phone, "sms", code, "Your validation code is ", code, codes);
        return obj("message", "A validation code was sent to " + phone);
    }

    static Object validatePhone(Req r) {
        String phone = phone(r.p.get("phone_number"));
        if (!Objects.equals(codes.get(phone), str(r.p.get("validation_code")))) throw fail(400, "Invalid validation code");
        codes.remove(phone);
        if (r.user != null) with(r.user, "phone_number", phone, "phone_number_validated", true);
        return obj("message", "Phone number validated", "phone_number", phone, "user", r.user == null ? null : userOut(r.user));
    }

    static J updateProfile(J u, J body) {
        if (body.get("email") != null && !str(body.get("email")).equalsIgnoreCase(str(u.get("email")))) u.put("email", email(str(body.get("email"))));
        for (String k : List.of("first_name", "last_name", "custom_fields", "territory_key")) if (body.get(k) != null) u.put(k, body.get(k));
        if (body.get("opt_in_market") != null) u.put("opt_in_market", bool(body.get("opt_in_market")));
        return u;
    }

    /** customers/<id>/...: the caller's own id only ("me" names the caller too). */
    static Object customer(Req r, List<String> s) {
        J u = me(r);
        if (!s.get(1).equals("me") && id(s.get(1)) != lng(u.get("id"))) throw fail(403, "Not your account");
        if (s.size() == 2) {
            if (!r.method.equals("GET")) updateProfile(u, r.body);
            J o = userDoc(u);
            o.putAll(userOut(u));
            return o;
        }
        String c = s.get(2);
        if (c.equals("change-phone-number")) return sendCode(r, phone(r.p.get("phone_number")));
        if (c.equals("notifications-center")) {
            long since = now() - (long) (dbl(r.p.get("days"), 7) * 86400);
            var memos = select(li(u.get("memos")), x -> lng(m(x).get("_at")) >= since);
            Collections.reverse(memos);
            return obj("results", memos);
        }
        if (c.equals("bookings") && s.size() >= 4) {
            J b = booking(u, s.get(3));
            switch (s.size() > 4 ? s.get(4) : "") {
                case "":
                    for (String k : List.of("comment", "rating")) if (r.body.containsKey(k)) b.put(k, r.body.get(k));
                    return b;
                case "passengers": return obj("results", b.get("passengers"));
                case "bus": return vehicle(b);
                case "requirements": {
                    var out = new ArrayList<Object>();
                    for (Object q : li(b.get("requirements")))
                        out.add(obj("nb_units", m(q).get("nb_units"), "passenger_requirement", requirement(m(q).get("id"))));
                    return obj("results", out);
                }
                default: throw fail(404, "Unknown booking resource");
            }
        }
        if (!List.of("contacts", "passenger-profiles", "notification-preferences", "waitinglist").contains(c))
            throw fail(404, "Unknown customer resource " + c);
        // The customer's own collections: GET lists, POST adds, PATCH/PUT change and DELETE removes an item.
        List<Object> items = li(u.get(c));
        String itemId = s.size() > 3 ? s.get(3) : null;
        J item = itemId == null ? null : find(items, x -> itemId.equals(str(m(x).get("id"))));
        if (itemId != null && item == null) throw fail(404, "Not found");
        if (r.method.equals("GET")) return item != null ? item : obj("results", items);
        if (r.method.equals("DELETE")) {
            items.remove(item);
            return obj("message", "Deleted");
        }
        if (item != null) return with(item, r.body);
        item = with(new J(r.body), "id", next());
        if (c.equals("contacts")) {
            if (str(item.get("email")) == null && str(item.get("name")) == null) throw fail(400, "A contact needs a name or an e-mail");
            with(item, "id", UUID.randomUUID().toString(), "customer", u.get("id"));
            item.put("uuid", item.get("id"));
        } else if (c.equals("notification-preferences")) {
            req(item, "notification_group_key");
            if (m(item.get("channels")) == null) throw fail(400, "channels is required");
        } else if (c.equals("waitinglist")) {
            J sr = searches.get((long) dbl(item.get("search_request_id"), -1));
            if (sr == null) throw fail(404, "Unknown search request");
            item = obj("id", item.get("id"), "search_request", sr.get("id"), "search_request_id", sr.get("id"), "status", "WAITING",
                    "departure_node", sr.get("departure_node"), "destination_node", sr.get("destination_node"),
                    "requested_datetime", sr.get("datetime"), "time_restriction_type", sr.get("time_restriction_type"),
                    "passengers_number", sr.get("passengers_number"), "created_at", iso(now(), r.terr));
        }
        items.add(item);
        return item;
    }

    // ---- stops, zones and searches

    static J node(Object id) {
        J n = find(nodes, x -> lng(m(x).get("id")) == (long) dbl(id, -1));
        if (n == null) throw fail(404, "Unknown stop " + id);
        return n;
    }

    static J nodeOut(J n) {
        return with(new J(n), "pk", n.get("id"), "code", n.get("id"), "label", n.get("name"),
                "position", obj("latitude", n.get("latitude"), "longitude", n.get("longitude"), "address", n.get("address")));
    }

    static double meters(Map<?, ?> a, Map<?, ?> b) {
        double lat1 = d(a.get("latitude")), lat2 = d(b.get("latitude")), dLng = d(b.get("longitude")) - d(a.get("longitude"));
        double h = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(dLng) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Whether the point is inside one of the territory's zone polygons ([longitude, latitude] pairs). */
    static boolean inZone(double lat, double lng, J terr) {
        for (Object z : local(zones, terr)) {
            List<Object> c = li(m(z).get("coordinates"));
            boolean in = false;
            for (int i = 0, j = c.size() - 1; i < c.size(); j = i++) {
                double xi = d(li(c.get(i)).get(0)), yi = d(li(c.get(i)).get(1)), xj = d(li(c.get(j)).get(0)), yj = d(li(c.get(j)).get(1));
                if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
            }
            if (in) return true;
        }
        return false;
    }

    /** One end of a search as {stop, walking seconds, position or null}; null when the request names neither. */
    static Object[] place(Req r, String side) {
        if (r.p.get(side + "_position_node_id") != null) return new Object[] {node(r.p.get(side + "_position_node_id")), 0L, null};
        J pos = m(r.p.get(side + "_position"));
        if (pos == null && r.p.get(side + "_latitude") != null)
            pos = obj("latitude", r.p.get(side + "_latitude"), "longitude", r.p.get(side + "_longitude"));
        if (pos == null) return null;
        J at = obj("name", pos.getOrDefault("address", side), "address", pos.get("address"), "google_place_id", pos.get("google_place_id"),
                "latitude", d(pos.get("latitude")), "longitude", d(pos.get("longitude")));
        if (!inZone(d(at.get("latitude")), d(at.get("longitude")), r.terr))
            throw new Fail(400, 702, "The " + side + " is outside the service area", null);
        J best = null;
        for (Object n : local(nodes, r.terr))
            if (best == null || meters(at, m(n)) < meters(at, best)) best = m(n);
        double radius = dbl(m(m(seed.get("regional_parameters")).get("ride_settings")).get("search_radius"), 1000);
        if (best == null || meters(at, best) > radius) throw new Fail(400, 703, "No stop near the " + side, null);
        return new Object[] {best, Math.round(meters(at, best) / dbl(m(r.terr.get("_ride")).get("walk_m_per_s"), 1.25)), at};
    }

    static J section(String mode, Object from, Object to, long start, long secs, J terr) {
        return obj("mode", mode, "departure_stop", from, "arrival_stop", to, "departure_datetime", iso(start, terr),
                "arrival_datetime", iso(start + secs, terr), "duration", secs);
    }

    /** On-demand propositions between the two stops around the requested time, priced by distance and passengers. */
    static J search(Req r) {
        J terr = r.terr, ride = m(terr.get("_ride")), settings = m(terr.get("booking"));
        Object[] a = place(r, "departure"), b = place(r, "destination");
        if (a == null || b == null) throw fail(400, "A departure and a destination are required");
        J from = m(a[0]), to = m(b[0]);
        if (from == to) throw fail(400, "The departure and the destination are the same stop");
        List<Object> passengers = r.p.get("passengers") == null ? List.of() : li(r.p.get("passengers"));
        int n = Math.max(1, passengers.size());
        if (n > dbl(settings.get("max_seats_in_bus"), 8)) throw fail(400, "Too many passengers for one booking");
        long t = time(first(r.p, "datetime", "requested_datetime", "departure_datetime"), terr), wa = (long) a[1], wb = (long) b[1];
        String restriction = str(r.p.getOrDefault("time_restriction_type", "departure"));
        double km = meters(from, to) / 1000, unit = round2(dbl(ride.get("base_price"), 1) + dbl(ride.get("price_per_km"), 0.5) * km);
        // The seed's fare-free rides (a departure and destination stop) cost nothing.
        if (find(li(seed.getOrDefault("_free_rides", List.of())), x -> lng(m(x).get("departure")) == lng(from.get("id"))
                && lng(m(x).get("destination")) == lng(to.get("id"))) != null) unit = 0;
        long rideS = Math.round(km / dbl(ride.get("speed_kmh"), 30) * 3600) + (long) (dbl(ride.get("stop_minutes"), 2) * 60);
        long sid = next(), step = (long) (dbl(ride.get("step_minutes"), 15) * 60), now = now();
        long limit = now + (long) (dbl(settings.get("max_booking_day"), 14) * 86400);
        searches.put(sid, obj("id", sid, "departure_node", nodeOut(from), "destination_node", nodeOut(to),
                "departure_position", a[2], "destination_position", b[2], "datetime", iso(t, terr), "time_restriction_type", restriction,
                "passengers", passengers, "passengers_number", n, "requirements", r.p.getOrDefault("requirements", List.of()),
                "territory", key(terr), "user_id", r.user == null ? null : r.user.get("id")));
        var found = new ArrayList<Object>();
        for (int i = 0; i < dbl(ride.get("count"), 3); i++) {
            boolean arrival = restriction.toLowerCase().matches(".*(arriv|dropoff).*");
            long pick = arrival ? t - wb - rideS - i * step : t + wa + i * step, drop = pick + rideS, pid = next();
            J vehicle = freeVehicle(terr, pick, drop, n, null);
            if (pick < now || pick > limit || vehicle == null) continue;
            double price = round2(unit * n);
            var sections = new ArrayList<Object>();
            if (wa > 0) sections.add(section("walking", a[2], nodeOut(from), pick - wa, wa, terr));
            sections.add(with(section("ralbetia_drt", nodeOut(from), nodeOut(to), pick, rideS, terr), "id", pid, "drt_proposition_id", pid,
                    "price", price, "line", obj("id", 0, "code", "DRT", "color", "#0055A4", "text_color", "#FFFFFF", "destination", to.get("name"))));
            if (wb > 0) sections.add(section("walking", nodeOut(to), b[2], drop, wb, terr));
            J prop = obj("id", pid, "search_request", sid, "ride", vehicle.get("id"), "proposed_pickup_time", iso(pick, terr),
                    "proposed_dropoff_time", iso(drop, terr), "pickup_walking_time", wa, "dropoff_walking_time", wb,
                    "pickup_node", nodeOut(from), "dropoff_node", nodeOut(to), "pickup_stop", nodeOut(from), "dropoff_stop", nodeOut(to),
                    "departure_position", a[2], "destination_position", b[2], "departure_datetime", iso(pick - wa, terr),
                    "arrival_datetime", iso(drop + wb, terr), "duration", rideS + wa + wb, "price", price, "initial_price", price,
                    "currency", m(terr.get("payment")).get("currency"), "passengers_number", n, "sections", sections,
                    "_sid", sid, "_pick", pick, "_drop", drop, "_unit", unit);
            props.put(pid, prop);
            found.add(prop);
        }
        if (found.isEmpty()) throw new Fail(705, 705, "No ride is available for this search", obj("search_request", List.of(sid)));
        // The app shows a non-empty message in a dialog: a search that found rides has nothing to tell.
        return obj("search_id", sid, "search_request", sid, "reservation_history_id", sid, "message", "",
                "propositions", found);
    }

    /** A vehicle of the territory with n free seats over [pick, drop] (bookings other than except), or null. */
    static J freeVehicle(J terr, long pick, long drop, int n, J except) {
        for (Object v : li(terr.get("_vehicles"))) {
            long used = 0;
            for (J b : bookings)
                if (b != except && state(b).equals("VALIDATED") && b.get("_vehicle").equals(m(v).get("id"))
                        && lng(b.get("_pick")) < drop && lng(b.get("_drop")) > pick) used += lng(b.get("passengers_number"));
            if (lng(m(v).get("capacity")) - used >= n) return m(v);
        }
        return null;
    }

    /** Up to three fixed-line trips from the departure stop to a later destination stop of the same line. */
    static List<Object> trips(Req r) {
        Object[] a = place(r, "departure"), b = place(r, "destination");
        if (a == null || b == null) throw fail(400, "A departure and a destination are required");
        J terr = r.terr, from = nodeOut(m(a[0])), to = nodeOut(m(b[0]));
        long t = time(first(r.p, "departure_datetime", "datetime", "requested_datetime"), terr), wa = (long) a[1], wb = (long) b[1];
        ZoneId zone = ZoneId.of(str(terr.get("_time_zone")));
        var out = new ArrayList<Object>();
        for (Object l : li(terr.get("_fixed_lines"))) {
            J line = m(l);
            List<Object> stops = li(line.get("stops"));
            int i = stops.indexOf(from.get("id")), j = stops.indexOf(to.get("id"));
            long between = (long) (dbl(line.get("minutes_between_stops"), 5) * 60), every = (long) dbl(line.get("every_minutes"), 30);
            LocalTime firstTime = LocalTime.parse(str(line.get("first"))), last = LocalTime.parse(str(line.get("last")));
            LocalDate day = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
            for (int k = 0; i >= 0 && j > i && out.size() < 3 && k < 2 * 24 * 60 / every; k++) {
                LocalTime start = firstTime.plusMinutes(k % (24 * 60 / every) * every);
                if (start.isAfter(last) || start.isBefore(firstTime)) continue;
                long dep = day.plusDays(k / (24 * 60 / every)).atTime(start).atZone(zone).toEpochSecond() + i * between;
                long arr = dep + (j - i) * between;
                if (dep - wa < t) continue;
                var sections = new ArrayList<Object>();
                if (wa > 0) sections.add(section("walking", a[2], from, dep - wa, wa, terr));
                sections.add(with(section("bus", from, to, dep, arr - dep, terr), "id", next(), "line", obj("id", line.get("id"),
                        "code", line.get("code"), "color", line.get("color"), "text_color", line.get("text_color"),
                        "destination", node(stops.get(stops.size() - 1)).get("name"))));
                if (wb > 0) sections.add(section("walking", to, b[2], arr, wb, terr));
                out.add(obj("id", next(), "departure_datetime", iso(dep - wa, terr), "arrival_datetime", iso(arr + wb, terr),
                        "duration", arr + wb - dep + wa, "sections", sections));
            }
        }
        return out;
    }

    static Object intermodal(Req r) {
        var all = new ArrayList<Object>();
        Object sid;
        try {
            J drt = search(r);
            sid = drt.get("search_id");
            all.addAll(li(drt.get("propositions")));
        } catch (Fail f) {
            if (f.code != 705) throw f;
            sid = li(f.extra.get("search_request")).get(0);
        }
        r.p.putIfAbsent("departure_datetime", first(r.p, "requested_datetime", "datetime"));
        all.addAll(trips(r));
        if (all.isEmpty()) throw new Fail(705, 705, "No itinerary is available for this search", obj("search_request", List.of(sid)));
        return obj("search_id", sid, "message", all.size() + " itinerary(ies) found", "propositions", all);
    }

    static J prop(Object id) {
        J p = props.get((long) dbl(id, -1));
        if (p == null) throw fail(404, "Unknown proposition " + id);
        return p;
    }

    // ---- prices, bookings and cancellation

    /** {price, remaining promo code uses} for a proposition with an optional promo code and discount profiles. */
    static double[] price(J prop, J user, Object promo, Object discounts) {
        double total = d(prop.get("price")), remaining = 0;
        long left = lng(prop.get("passengers_number"));
        for (Object e : discounts == null ? List.of() : li(discounts)) {
            Object id = profileId(e);
            J dp = find(li(seed.get("discount_profiles")), x -> lng(m(x).get("id")) == (long) dbl(id, -1));
            if (dp == null) throw fail(400, "Unknown discount profile " + id);
            long q = Math.min(left, (long) dbl(m(e).get("quantity"), 1));
            left -= q;
            total -= d(prop.get("_unit")) * q * dbl(dp.get("discount_percentage"), 0) / 100;
        }
        String code = str(promo) == null ? "" : str(promo).toUpperCase();
        if (!code.isEmpty()) {
            J pc = find(li(seed.get("promo_codes")), x -> code.equalsIgnoreCase(str(m(x).get("code"))));
            if (pc == null) throw fail(400, "Unknown promo code");
            remaining = dbl(pc.get("usage_limit"), 1) - (user == null ? 0 : dbl(m(user.computeIfAbsent("_promos", k -> new J())).get(code), 0));
            if (remaining <= 0) throw fail(400, "This promo code was already used");
            total = "AMOUNT".equals(pc.get("promo_type")) ? total - d(pc.get("amount")) : total * (1 - d(pc.get("amount")) / 100);
        }
        return new double[] {Math.max(0, round2(total)), remaining};
    }

    static Object profileId(Object entry) { return first(m(entry), "profile_id", "discount_profile", "customer_discount_profile", "id"); }

    static Object propositionPrice(Req r) {
        J p = prop(r.p.get("customer_proposition_id"));
        Object promo = r.p.get("promo_code"), info = r.p.get("discount_info");
        double[] price = price(p, r.user, promo, info);
        // One price per discount profile asked for, the app keeps the cheapest.
        var discounts = new ArrayList<Object>();
        for (Object e : info == null ? List.of() : li(info))
            discounts.add(obj("discount_profile_id", profileId(e), "quantity", m(e).get("quantity"), "price", price(p, r.user, promo, List.of(e))[0]));
        if (discounts.isEmpty()) discounts.add(obj("discount_profile_id", null, "price", price[0]));
        // The price lines: one per discount profile asked for, then the passengers at full fare.
        double unit = d(p.get("_unit"));
        long left = lng(p.get("passengers_number"));
        var breakdown = new ArrayList<Object>();
        for (Object e : info == null ? List.of() : li(info)) {
            J dp = find(li(seed.get("discount_profiles")), x -> lng(m(x).get("id")) == (long) dbl(profileId(e), -1));
            long q = Math.min(left, (long) dbl(m(e).get("quantity"), 1));
            left -= q;
            double each = round2(unit * (1 - dbl(dp.get("discount_percentage"), 0) / 100));
            breakdown.add(obj("discount_profile_id", dp.get("id"), "discount_profile", dp, "quantity", q, "amount", each, "price", round2(each * q), "price_label", str(dp.get("name"))));
        }
        if (left > 0) breakdown.add(obj("discount_profile_id", null, "quantity", left, "amount", unit, "price", round2(unit * left), "price_label", "Full fare"));
        double withoutPromo = price(p, r.user, null, info)[0];
        J answer = obj("proposition", with(new J(p), "price", price[0]), "price", price[0], "initial_price", p.get("price"),
                "initial_unit_price", unit, "promo_code_discount_price", round2(withoutPromo - price[0]), "price_breakdown", breakdown,
                "reduced_price", price[0], "remaining_usage_count", (long) price[1], "discounts", discounts,
                "message", price[0] < d(p.get("price")) ? "Reduced price applied" : "");
        if (str(promo) != null && !str(promo).isEmpty()) answer.put("promo_code", obj("code", str(promo).toUpperCase()));
        return answer;
    }

    /** The requirement catalogue: one category per kind of the seed's requirements, each with its items. */
    static Object requirementCategories() {
        var byKind = new LinkedHashMap<String, List<Object>>();
        for (Object q : li(seed.get("requirements"))) byKind.computeIfAbsent(str(m(q).get("kind")), k -> new ArrayList<>()).add(q);
        var results = new ArrayList<Object>();
        int position = 0;
        for (var e : byKind.entrySet()) {
            position++;
            var items = new ArrayList<Object>();
            for (Object q : e.getValue()) items.add(with(new J(m(q)), "category_id", position, "label", m(q).get("name")));
            String key = str(m(m(e.getValue().get(0)).get("meta")).get("key"));
            results.add(obj("id", position, "name", e.getKey(), "label", Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1),
                    "minimum", 0, "maximum", 4, "position", position, "key", key, "requirements", items));
        }
        return obj("results", results);
    }

    static String method(Object payment) {
        Object v = payment instanceof Map ? first(m(payment), "payment_method", "method", "type", "payment_type", "name") : payment;
        return v == null ? "UNKNOWN" : str(v).toUpperCase();
    }

    /** Takes the amount: credits from the balance, any other method only after a test approved payments. */
    static void charge(J u, double amount, String method) {
        if (amount <= 0) return;
        if (method.equals("FREE")) throw pay("This ride is not free");
        if (!method.equals("CREDITS") && !approve) throw pay("The payment was declined");
        if (method.equals("CREDITS") && d(u.get("credit_balance")) < amount) throw pay("Not enough credits");
        if (method.equals("CREDITS")) credit(u, -amount);
    }

    static void credit(J u, double amount) { u.put("credit_balance", round2(d(u.get("credit_balance")) + amount)); }

    static void memo(J u, String subject, String content) {
        li(u.get("memos")).add(obj("id", next(), "subject", subject, "content", content, "read", false, "created_at", iso(now(), null), "_at", now()));
    }

    static Object validateBooking(Req r) {
        J u = me(r), p = prop(r.p.get("selected_ride_proposal_id"));
        if (!p.get("_sid").equals((long) dbl(r.p.get("reservation_history_id"), -1))) throw fail(400, "The proposition does not belong to this search");
        if (find(bookings, b -> m(b).get("customer_proposition_id").equals(p.get("id"))) != null) throw fail(409, "This proposition is already booked");
        long pick = lng(p.get("_pick"));
        J vehicle = freeVehicle(r.terr, pick, lng(p.get("_drop")), (int) lng(p.get("passengers_number")), null);
        if (pick < now()) throw fail(400, "This proposition has expired");
        if (vehicle == null) throw fail(409, "No seat is left on this ride");
        J sr = searches.get(lng(p.get("_sid"))), b = new J(p);
        List<Object> passengers = passengersOf(u, li(sr.get("passengers")));
        long bid = next(), prm = 0, pets = 0;
        for (Object q : li(sr.get("requirements"))) {
            Object kind = requirement(m(q).get("id")).get("kind");
            if ("prm".equals(kind)) prm += (long) dbl(m(q).get("nb_units"), 0);
            if ("pet".equals(kind)) pets += (long) dbl(m(q).get("nb_units"), 0);
        }
        String promo = str(r.p.get("promo_code")), method = method(r.p.get("payment"));
        double paid = price(p, u, promo, r.p.get("discount_info"))[0];
        charge(u, paid, method);
        if (promo != null && !promo.isEmpty()) m(u.get("_promos")).merge(promo.toUpperCase(), 1L, (x, y) -> lng(x) + 1);
        b.remove("sections");
        with(b, "id", bid, "reservation_id", bid, "booking_id", bid, "status", "VALIDATED", "state", "VALIDATED",
                "customer_proposition_id", p.get("id"), "ride", vehicle.get("id"), "vehicle", vehicle,
                "passengers", passengers, "prm_passengers_number", prm, "pets_number", pets,
                "requirements", sr.get("requirements"), "price", paid, "final_price", paid, "promo_code", promo, "payment", method,
                "comment", "", "rating", null, "created_at", iso(now(), r.terr), "_user", u, "_vehicle", vehicle.get("id"),
                "_method", method, "_paid", paid);
        bookings.add(b);
        memo(u, "Booking confirmed", "Your ride from " + m(b.get("pickup_node")).get("name") + " on " + b.get("proposed_pickup_time") + " is booked.");
        return obj("booking", b, "id", bid, "message", "Your booking is confirmed");
    }

    /** The booking's passengers: saved passenger profiles by reference, others as sent, the customer when none. */
    static List<Object> passengersOf(J u, List<Object> given) {
        var out = new ArrayList<Object>();
        for (Object x : given) {
            Object ref = m(x).get("customer_passenger_profile");
            J pp = ref == null ? m(x) : find(li(u.get("passenger-profiles")), y -> str(m(y).get("id")).equals(str(ref)));
            if (pp == null) throw fail(400, "Unknown passenger profile " + ref);
            out.add(with(obj("id", next(), "profile", ref), pp));
        }
        if (out.isEmpty()) out.add(obj("id", next(), "first_name", u.get("first_name"), "last_name", u.get("last_name"), "is_primary", true));
        return out;
    }

    static J requirement(Object id) {
        J q = find(li(seed.get("requirements")), x -> lng(m(x).get("id")) == (long) dbl(id, -1));
        if (q == null) throw fail(400, "Unknown requirement " + id);
        return q;
    }

    /** The booking's status, a validated ride becoming DROPPED_OFF once its dropoff time has passed. */
    static String state(J b) {
        if ("VALIDATED".equals(b.get("status")) && lng(b.get("_drop")) < now()) with(b, "status", "DROPPED_OFF", "state", "DROPPED_OFF");
        return str(b.get("status"));
    }

    static J booking(J u, Object id) {
        J b = find(bookings, x -> lng(m(x).get("id")) == (long) dbl(id, -1) && m(x).get("_user") == u);
        if (b == null) throw fail(404, "Unknown booking " + id);
        state(b);
        return b;
    }

    /** The booking's vehicle: at the pickup stop until pickup time, then at the dropoff stop. */
    static J vehicle(J b) {
        long left = lng(b.get("_pick")) - now();
        J at = m(b.get(left > 0 ? "pickup_node" : "dropoff_node"));
        return with(new J(m(b.get("vehicle"))), "position", obj("latitude", at.get("latitude"), "longitude", at.get("longitude")),
                "eta_minutes", Math.max(0, left / 60));
    }

    /** The stops the booking's vehicle makes for other bookings between its pickup and its dropoff, in time order. */
    static List<Object> stopsOnTheWay(J b) {
        var at = new ArrayList<Object[]>();
        for (J o : bookings)
            if (o != b && state(o).equals("VALIDATED") && o.get("_vehicle").equals(b.get("_vehicle")))
                for (String end : List.of("pickup", "dropoff")) {
                    long t = lng(o.get(end.equals("pickup") ? "_pick" : "_drop"));
                    if (t > lng(b.get("_pick")) && t < lng(b.get("_drop"))) at.add(new Object[] {t, o.get(end + "_node")});
                }
        at.sort(Comparator.comparingLong(x -> (long) x[0]));
        var out = new ArrayList<Object>();
        for (Object[] x : at) out.add(x[1]);
        return out;
    }

    static void cancelled(J b, String reason) {
        with(b, "status", "CANCELED_BY_CUSTOMER", "state", "CANCELED_BY_CUSTOMER", "cancellation_reason", reason, "cancelled_at", iso(now(), null));
    }

    static Object cancel(Req r) {
        J u = me(r), b = booking(u, r.p.get("reservation_id"));
        if (!state(b).equals("VALIDATED")) throw fail(400, "This booking can no longer be cancelled");
        String reason = str(r.p.get("cancellation_reason"));
        if (!li(seed.get("cancellation_reasons")).contains(reason)) throw fail(400, "Unknown cancellation reason");
        cancelled(b, reason);
        if (r.p.get("comment") != null) b.put("comment", str(r.p.get("comment")));
        // Credits come back unless the cancellation comes later than cancellation_threshold minutes before pickup.
        long threshold = (long) dbl(m(r.terr.get("booking")).get("cancellation_threshold"), 0) * 60;
        double refund = "CREDITS".equals(b.get("_method")) && lng(b.get("_pick")) - now() >= threshold ? d(b.get("_paid")) : 0;
        credit(u, refund);
        b.put("refunded_amount", refund);
        memo(u, "Booking cancelled", "Your ride on " + b.get("proposed_pickup_time") + " is cancelled.");
        return obj("message", refund > 0 ? "Booking cancelled, " + refund + " credits refunded" : "Booking cancelled");
    }

    /** Next (soonest first), past or cancelled (latest first) bookings; offset counts pages from 1, limit is the page size. */
    static Object bookingList(Req r, String kind) {
        J u = me(r);
        var list = new ArrayList<J>();
        for (J b : bookings) {
            String st = state(b);
            if (b.get("_user") == u && (kind.equals("next") ? st.equals("VALIDATED") : kind.equals("past") ? st.equals("DROPPED_OFF") : st.startsWith("CANCELED")))
                list.add(b);
        }
        list.sort(Comparator.comparingLong(b -> lng(b.get("_pick")) * (kind.equals("next") ? 1 : -1)));
        int limit = (int) dbl(r.p.get("limit"), 10), start = Math.min(list.size(), Math.max(0, (int) dbl(r.p.get("offset"), 0) - 1) * limit);
        return obj("bookings", list.subList(start, Math.min(start + limit, list.size())), "count", list.size());
    }

    /** A new search from the booking's stops, with the new date, time restriction or passengers when given. */
    static Object changeSearch(Req r, long bookingId) {
        J b = booking(me(r), bookingId);
        if (!state(b).equals("VALIDATED")) throw fail(400, "This booking can no longer be changed");
        with(r.p, "departure_position_node_id", m(b.get("pickup_node")).get("id"), "destination_position_node_id", m(b.get("dropoff_node")).get("id"));
        r.p.putIfAbsent("datetime", b.get("proposed_pickup_time"));
        r.p.putIfAbsent("passengers", searches.get(lng(b.get("search_request"))).get("passengers"));
        J result = search(r);
        searches.get(lng(result.get("search_id"))).put("_change", bookingId);
        return with(result, "booking_id", bookingId);
    }

    /** Moves the booking to a proposition of its change search; the price difference is charged or credited back. */
    static Object changeValidate(Req r, long bookingId) {
        J u = me(r), b = booking(u, bookingId), p = prop(r.p.get("customer_proposition_id")), sr = searches.get(lng(p.get("_sid")));
        if (!Objects.equals(sr.get("_change"), bookingId) || !p.get("_sid").equals((long) dbl(r.p.get("reservation_history_id"), -1)))
            throw fail(400, "The proposition does not belong to a change of this booking");
        if (!state(b).equals("VALIDATED")) throw fail(400, "This booking can no longer be changed");
        J vehicle = freeVehicle(r.terr, lng(p.get("_pick")), lng(p.get("_drop")), (int) lng(p.get("passengers_number")), b);
        if (lng(p.get("_pick")) < now() || vehicle == null) throw fail(409, "This proposition is no longer available");
        List<Object> passengers = passengersOf(u, li(sr.get("passengers")));
        // Any discount of the booking carries over: the new price keeps the ratio paid / initial price.
        double paid = round2(d(p.get("price")) * d(b.get("_paid")) / d(b.get("initial_price"))), diff = round2(paid - d(b.get("_paid")));
        if (diff > 0) charge(u, diff, str(b.get("_method")));
        else if ("CREDITS".equals(b.get("_method"))) credit(u, -diff);
        for (String k : List.of("proposed_pickup_time", "proposed_dropoff_time", "departure_datetime", "arrival_datetime",
                "passengers_number", "search_request", "_pick", "_drop")) b.put(k, p.get(k));
        with(b, "customer_proposition_id", p.get("id"), "ride", vehicle.get("id"), "vehicle", vehicle, "_vehicle", vehicle.get("id"),
                "initial_price", p.get("price"), "price", paid, "final_price", paid, "_paid", paid, "passengers", passengers);
        memo(u, "Booking changed", "Your ride now leaves on " + b.get("proposed_pickup_time") + ".");
        return b;
    }

    // ---- credits and payment providers

    static Object purchaseCredit(Req r) {
        J u = me(r);
        double amount = dbl(r.p.get("credit_amount"), 0), cost = dbl(r.p.get("credit_purchasing_price"), 0);
        if (select(li(seed.get("credit_matrix")), x -> Math.abs(d(li(x).get(0)) - amount) < 0.01 && Math.abs(d(li(x).get(1)) - cost) < 0.01).isEmpty())
            throw fail(400, "No such credit offer");
        String method = method(r.p.get("payment"));
        if (method.equals("CREDITS") || method.equals("FREE")) throw fail(400, "Credits must be bought with a payment method");
        charge(u, cost, method);
        credit(u, amount);
        memo(u, "Credits bought", amount + " credits were added to your wallet.");
        Object balance = u.get("credit_balance");
        return obj("wallet", obj("id", u.get("id"), "amount", balance, "credit_balance", balance, "payment_methods", u.get("payment_methods")),
                "credit_balance", balance, "message", amount + " credits added");
    }

    static Object stripe(Req r, String f) {
        J u = me(r);
        List<Object> methods = li(u.get("payment_methods"));
        Object pmId = r.p.get("payment_method_id");
        J pm = find(methods, x -> str(m(x).get("id")).equals(f.startsWith("user/payment-method/") ? f.substring(20) : str(pmId)));
        switch (f) {
            case "create-setup-intent": return intent(u, "seti", new J());
            case "create-payment-intent":
                if (dbl(r.p.get("amount"), 0) <= 0) throw fail(400, "The amount must be positive");
                if (pmId != null && pm == null) throw fail(404, "Unknown payment method");
                return intent(u, "pi", obj("amount", (long) dbl(r.p.get("amount"), 0), "currency", "eur", "payment_method_id", pmId, "type", r.p.get("type")));
            case "confirm-setup-intent": {
                J in = intents.get(str(r.p.getOrDefault("setup_intent_id", "")).replaceFirst("_secret_.*", ""));
                if (in == null || in.get("_user") != u) throw fail(404, "Unknown setup intent");
                if (!approve) throw pay("The card was declined");
                J given = m(in.getOrDefault("_method", new J()));
                if (given.isEmpty()) throw pay("No payment method was given for the setup intent");
                in.put("status", "succeeded");
                String iban = str(given.getOrDefault("iban", "")).replace(" ", "");
                J card = "sepa_debit".equals(given.get("type"))
                        ? obj("id", next(), "name", "SEPA **** " + iban.substring(iban.length() - 4), "type", "sepa_debit",
                                "default", methods.isEmpty(), "expired", false, "data", obj("bank_code", iban.substring(4, 9),
                                "branch_code", iban.substring(9, 14), "country", iban.substring(0, 2), "last4", iban.substring(iban.length() - 4)))
                        : obj("id", next(), "name", given.get("brand") + " **** " + given.get("last4"), "type", "card", "default", methods.isEmpty(),
                        "expired", false, "data", obj("brand", given.get("brand"), "last4", given.get("last4"),
                        "exp_month", (int) dbl(given.get("exp_month"), 0), "exp_year", (int) dbl(given.get("exp_year"), 0)));
                methods.add(card);
                return obj("message", "Payment method saved", "payment_method", card);
            }
            case "user/payment-methods": return methods;
            case "user/set-default-payment-method":
                if (pm == null) throw fail(404, "Unknown payment method");
                for (Object x : methods) m(x).put("default", x == pm);
                return obj("message", "Default payment method changed");
            default:
        }
        if (!f.startsWith("user/payment-method/") || !r.method.equals("DELETE")) throw fail(404, "Unknown endpoint payment/stripe/" + f);
        if (pm == null) throw fail(404, "Unknown payment method");
        methods.remove(pm);
        if (bool(pm.get("default")) && !methods.isEmpty()) m(methods.get(0)).put("default", true);
        return obj("message", "Payment method removed");
    }

    /** A setup (seti) or payment (pi) intent; a payment intent succeeds only once a test approved payments. */
    static J intent(J u, String prefix, J fields) {
        String id = prefix + "_" + next();
        J in = obj("id", id, "client_secret", id + "_secret_" + hex(8),
                "status", approve && prefix.equals("pi") ? "succeeded" : "requires_payment_method", "_user", u);
        intents.put(id, with(in, fields));
        return in;
    }

    // ---- helpers

    static J territory(Req r) {
        String want = str(r.p.getOrDefault("territory", r.user == null ? null : r.user.get("territory_key")));
        J t = find(territories, x -> want != null && (want.equals(m(x).get("territory_key")) || want.equals(str(m(x).get("territory_id")))));
        return t != null ? t : m(territories.get(0));
    }

    static String key(J terr) { return str(terr.get("territory_key")); }

    static List<Object> local(List<Object> list, J terr) { return select(list, x -> key(terr).equals(m(x).get("territory_key"))); }

    static J byEmail(String email) { return find(users, x -> str(m(x).get("email")).equalsIgnoreCase(email)); }

    /** The stand-in's clock: the real time, moved on by the seconds that tests add (POST /stub/clock/<seconds>). */
    static long now() { return Instant.now().getEpochSecond() + clockShift; }

    static long next() { return ++seq; }

    static long id(String s) {
        try { return Long.parseLong(s); } catch (NumberFormatException e) { throw fail(404, "Unknown id " + s); }
    }

    static String iso(long epochSecond, J terr) {
        ZoneId zone = ZoneId.of(terr == null ? "UTC" : str(terr.get("_time_zone")));
        return Instant.ofEpochSecond(epochSecond).atZone(zone).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** Epoch seconds of an ISO date-time (offset with or without colon, or none for the territory's time); now when absent. */
    static long time(Object value, J terr) {
        String s = str(value);
        if (s == null || s.isEmpty()) return now();
        s = s.trim().replace(' ', 'T').replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        try { return OffsetDateTime.parse(s).toEpochSecond(); } catch (RuntimeException e) { /* no offset: territory time */ }
        try { return LocalDateTime.parse(s).atZone(ZoneId.of(str(terr.get("_time_zone")))).toEpochSecond(); }
        catch (RuntimeException e) { throw fail(400, "Invalid date-time " + value); }
    }

    static String req(J p, String k) {
        String v = str(p.get(k));
        if (v == null || v.isBlank()) throw fail(400, k + " is required");
        return v;
    }

    static Object first(J p, String... keys) {
        for (String k : keys) if (p.get(k) != null) return p.get(k);
        return null;
    }

    static String hash(String password) { return sha256("stub-salt:" + password); }

    static String sha256(String s) {
        try { return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte x : bytes) s.append(String.format("%02x", x));
        return s.toString();
    }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    static J obj(Object... kv) { return with(new J(), kv); }

    /** Puts the key-value pairs, or all entries of a single map, into o and returns o. */
    static J with(J o, Object... kv) {
        if (kv.length == 1) o.putAll(m(kv[0]));
        else for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static J m(Object o) { return o instanceof J ? (J) o : o instanceof Map ? new J(cast(o)) : null; }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) { return (T) o; }

    static List<Object> li(Object o) {
        if (o instanceof List) return cast(o);
        throw fail(400, "Expected a list, got " + o);
    }

    static J find(List<?> list, Predicate<Object> test) {
        for (Object x : list) if (test.test(x)) return m(x);
        return null;
    }

    static List<Object> select(List<Object> list, Predicate<Object> test) {
        var out = new ArrayList<Object>();
        for (Object x : list) if (test.test(x)) out.add(x);
        return out;
    }

    static String str(Object o) { return o == null ? null : String.valueOf(o); }

    static Number num(Object o) {
        if (o instanceof Number) return (Number) o;
        try { return Double.parseDouble(str(o)); } catch (RuntimeException e) { throw fail(400, "Expected a number, got " + o); }
    }

    static long lng(Object o) { return num(o).longValue(); }

    static double d(Object o) { return num(o).doubleValue(); }

    static double dbl(Object o, double def) { return o == null || str(o).isEmpty() ? def : d(o); }

    static boolean bool(Object o) { return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(str(o)); }

    /** A tiny JSON reader and writer: objects are J, arrays ArrayList, numbers Long or Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            if (j.ws() != text.length()) throw new IllegalArgumentException("Trailing JSON at " + j.i);
            return v;
        }

        private int ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i;
        }

        private Object value() {
            char c = s.charAt(ws());
            if (c == '{' || c == '[') {
                J o = new J();
                var a = new ArrayList<Object>();
                char end = c == '{' ? '}' : ']';
                i++;
                if (s.charAt(ws()) == end && ++i > 0) return c == '{' ? o : a;
                do {
                    if (c == '[') a.add(value());
                    else {
                        ws();
                        String k = string();
                        if (s.charAt(ws()) != ':') throw new IllegalArgumentException("Expected : at " + i);
                        i++;
                        o.put(k, value());
                    }
                } while (s.charAt(ws()) == ',' && ++i > 0);
                if (s.charAt(i++) != end) throw new IllegalArgumentException("Expected " + end + " at " + (i - 1));
                return c == '{' ? o : a;
            }
            if (c == '"') return string();
            for (String w : new String[] {"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("Unexpected JSON at " + i);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            if (s.charAt(i++) != '"') throw new IllegalArgumentException("Expected a string at " + (i - 1));
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
            }
            return b.toString();
        }

        /** Writes v; map keys starting with "_" are the stand-in's own bookkeeping and are left out. */
        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Double && !Double.isFinite((Double) v)) b.append("null");
            else if (v instanceof Number || v instanceof Boolean) b.append(v);
            else if (v instanceof Map || v instanceof Collection) {
                boolean map = v instanceof Map, sep = false;
                b.append(map ? '{' : '[');
                for (Object x : map ? ((Map<?, ?>) v).entrySet() : (Collection<?>) v) {
                    Object k = map ? ((Map.Entry<?, ?>) x).getKey() : null;
                    if (map && String.valueOf(k).startsWith("_")) continue;
                    if (sep) b.append(',');
                    sep = true;
                    if (map) quote(String.valueOf(k), b);
                    write(map ? ((Map.Entry<?, ?>) x).getValue() : x, map ? b.append(':') : b);
                }
                b.append(map ? '}' : ']');
            } else quote(String.valueOf(v), b);
        }

        private static void quote(String s, StringBuilder b) {
            b.append('"');
            for (char c : s.toCharArray())
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            b.append('"');
        }
    }
}
