package app.api.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Looper;

import app.model.User;
import app.session.ServiceLocator;
import app.session.UserType;
import app.session2.AppSession;

import app.api.ApiClientHolder;
import app.api.TokenSubmitLambda;

import com.sun.net.httpserver.HttpServer;

import io.ralbetia.padamvx.BackendStandIn;
import io.ralbetia.padamvx.Launcher;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servers.ServerConfig;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    /**
     * Started once before any test and closed after the last one; only the sign-in test talks to
     * it.
     */
    static BackendStandIn backend;
    /**
     * Stays null in tests that never call serve(), which is why stopServer checks it before
     * stopping.
     */
    HttpServer server;
    /**
     * The server's handler thread adds to this list while the test thread reads it, so it uses a
     * thread-safe list. JUnit makes a new instance for each test, so each test starts with an
     * empty list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of 0 stops the server at once, without waiting for open exchanges, and frees
            // the port for the next test.
            server.stop(0);
        }
    }

    /** Points the app at a local server that records each request line; a path ending in /bad gets a 400 with a JSON error. */
    void serve() throws Exception {
        // Port 0 lets the OS pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so one handler answers every request the app sends.
        server.createContext("/", exchange -> {
            // Keeps the method and the full URI with its query string, so a test can check both
            // parameter order and values.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            boolean bad = exchange.getRequestURI().getPath().endsWith("/bad");
            byte[] body = (bad ? "{\"message\":\"Unknown territory\",\"code\":7}" : "{\"name\":\"demo\"}").getBytes(StandardCharsets.UTF_8);
            // The exact length must be sent before the body is written, or the response is framed
            // wrongly.
            exchange.sendResponseHeaders(bad ? 400 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Builds the base URL from the port the server actually bound, which is only known after
        // create().
        ServiceLocator.selectServer(new ServerConfig("Local", "http://127.0.0.1:" + server.getAddress().getPort()));
    }

    /** Runs the main looper until answer holds a value. */
    static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        Launcher.await(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * A single class implements the one-, two- and three-argument function forms, so the same
     * instance can be passed wherever the code under test expects any of these arities. Each
     * invoke replaces args with a whole new list, so await sees either nothing or a complete list,
     * never one half built.
     */
    static final class Callback extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object>,
            kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        final AtomicReference<List<Object>> args = new AtomicReference<>();

        Callback() {
            // Passes 1 as the arity that Lambda reports, although the class also implements the
            // two- and three-argument forms.
            super(1);
        }

        public Object invoke(Object a) {
            // Stores [value, ran on main looper]; the second test reads the Boolean as
            // answer.get(1).
            args.set(Arrays.asList(a, Looper.myLooper() == Looper.getMainLooper()));
            return null;
        }

        public Object invoke(Object a, Object b) {
            // Unlike the other two forms, this one does not record the looper.
            args.set(Arrays.asList(a, b));
            return null;
        }

        public Object invoke(Object a, Object b, Object c) {
            // Stores [message, status, body, ran on main looper], in the order the failure
            // assertions index them.
            args.set(Arrays.asList(a, b, c, Looper.myLooper() == Looper.getMainLooper()));
            return null;
        }
    }

    @Test
    public void sendQueryRequestPutsTheCommonParametersFirstAndLeavesOutAnEmptyTerritory() throws Exception {
        serve();
        HashMap<String, Object> getJson = new HashMap<>();
        getJson.put("days", "7");
        // The territory key is filled first, then empty. Each pass waits for its success before
        // the next request, so requests holds the two lines in that order.
        for (String territory : new String[] {"grenoble", ""}) {
            // The query helper reads this global session field when it builds its parameters.
            AppSession.currentTerritory.territoryKey = territory;
            Callback success = new Callback();
            BackendApi.sendQueryRequest(ServiceLocator.getApi(), HttpMethod.GET, "customers/7/notifications-center/", getJson,
                    null, 30000L, success, new Callback());
            await(success.args);
        }
        // The expected query order is app_version and user_group, then territory when it is not
        // empty, then language, device_os, and last the caller's own days=7. For example,
        // "grenoble" adds "&territory=grenoble" between user_group and language, while "" adds no
        // territory key at all.
        String path = "GET /api/customers/7/notifications-center/?app_version=android:" + ServiceLocator.appVersion + "&user_group=customer";
        String rest = "&language=" + Locale.getDefault().getLanguage() + "&device_os=" + Build.MODEL + ":" + Build.VERSION.RELEASE + "&days=7";
        // Comparing whole lists also proves that exactly two requests were sent.
        assertEquals(Arrays.asList(path + "&territory=grenoble" + rest, path + rest), requests);
    }

    @Test
    public void anAnswerReachesSuccessParsedAndAnHttpErrorReachesFailureWithItsMessageOnTheMainThread() throws Exception {
        serve();
        Callback success = new Callback();
        // The path "ok" does not end in /bad, so the server answers 200 with {"name":"demo"}.
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.GET, "ok", null, null, false, success, new Callback());
        List<Object> answer = await(success.args);
        assertEquals("demo", ((JSONObject) answer.get(0)).getString("name"));
        assertEquals(true, answer.get(1));

        Callback failure = new Callback();
        // A POST with an empty body map to a path ending in /bad gets the 400 answer.
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.POST, "bad", null, new HashMap<>(), false, new Callback(), failure);
        List<Object> error = await(failure.args);
        // The failure gets the message field of the error body and the HTTP status, then the
        // parsed body itself, which is why code 7 can still be read from it.
        assertEquals(Arrays.asList("Unknown territory", 400), error.subList(0, 2));
        assertEquals(7, ((JSONObject) error.get(2)).getInt("code"));
        assertEquals(true, error.get(3));
    }

    @Test
    public void afterSignInLaterRequestsCarryTheSessionToken() throws Exception {
        ServiceLocator.selectServer(new ServerConfig("Local", backend.url));
        ApiClientHolder auth = ServiceLocator.getAuthService();
        Callback refused = new Callback();
        // Called before anyone signs in, the auth holder's request is refused, and the failure
        // callback gets 401 as its second argument.
        auth.execute(new Callback(), refused);
        assertEquals(401, await(refused.args).get(1));

        Callback signedIn = new Callback();
        // The success of the sign-in goes through a TokenSubmitLambda that holds the auth holder
        // and the signedIn callback, and signedIn is only filled after that step has run.
        ServiceLocator.getApi().signIn(UserType.CUSTOMER, "demo@example.com", "demo-password",
                new TokenSubmitLambda(auth, signedIn, new Callback(), 0), new Callback());
        assertNotNull(await(signedIn.args));
        assertTrue(auth.isLoggedIn());
        assertEquals("demo@example.com", ((User) ServiceLocator.currentCustomer).email);
    }
}
