/*
 * Stores the server list as a JSON array string under KEY in ServiceLocator.userStorage, which
 * must be set before any call. getServers rebuilds the list on every call. put and remove each
 * read the list, change it, save the whole list back and return it, so any defaults the read
 * supplied are saved too. Entries are matched by equal name and URL, not by identity.
 */
package servers;

import android.content.SharedPreferences;

import app.session.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The servers listed in the server settings, kept in the user storage as a JSON array of
 * {"name", "url"}. Until the user saves a list it holds the default server, and the current
 * server when it is another one.
 */
public final class ServerList {
    public static final String KEY = "SAVED_SERVERS";

    private ServerList() {
    }

    /** A new list on every call, so callers may change it. */
    public static ArrayList<ServerEntry> getServers() {
        ArrayList<ServerEntry> servers = new ArrayList<>();
        // When nothing is stored under KEY, the list is built from the defaults below.
        String json = storage().getString(KEY, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    servers.add(new SavedServer(item.getString("name"), item.getString("url")));
                }
                return servers;
            } catch (JSONException e) {
                // Unreadable JSON, or an item without "name" or "url", throws JSONException. The
                // entries read so far are then discarded, and the defaults are used instead of
                // failing.
                servers.clear();
            }
        }
        ServerConfig defaultServer = ServiceLocator.defaultServer;
        if (defaultServer != null) {
            servers.add(new SavedServer(defaultServer.getName(), defaultServer.getUrl()));
        }
        ServerConfig current = ServiceLocator.server;
        // The current server is added only when the list does not already hold it by name and URL,
        // so it is not listed twice beside the default.
        if (current != null && indexOf(servers, current) < 0) {
            servers.add(new SavedServer(current.getName(), current.getUrl()));
        }
        return servers;
    }

    public static void save(ArrayList<ServerEntry> servers) {
        JSONArray array = new JSONArray();
        for (ServerEntry server : servers) {
            JSONObject item = new JSONObject();
            try {
                item.put("name", server.getName());
                // getUrl is what gets saved, so a NewServer is stored with its full environment
                // address and reads back as a SavedServer with that URL.
                item.put("url", server.getUrl());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            array.put(item);
        }
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // array for the next getServers call.
        storage().edit().putString(KEY, array.toString()).apply();
    }

    /** Adds the server, or replaces previous (matched by name and URL) when it is listed. */
    public static ArrayList<ServerEntry> put(ServerConfig previous, ServerEntry server) {
        ArrayList<ServerEntry> servers = getServers();
        // With a null previous, or a previous that is no longer listed, the server is appended
        // instead.
        int index = previous != null ? indexOf(servers, previous) : -1;
        if (index >= 0) {
            servers.set(index, server);
        } else {
            servers.add(server);
        }
        save(servers);
        return servers;
    }

    public static ArrayList<ServerEntry> remove(ServerConfig server) {
        ArrayList<ServerEntry> servers = getServers();
        int index = indexOf(servers, server);
        if (index >= 0) {
            servers.remove(index);
        }
        // The list is saved even when the server was not found, which stores the defaults if
        // nothing was saved yet.
        save(servers);
        return servers;
    }

    public static int indexOf(ArrayList<ServerEntry> servers, ServerConfig server) {
        for (int i = 0; i < servers.size(); i++) {
            ServerEntry entry = servers.get(i);
            // The comparison goes through getUrl, so a NewServer matches by its full environment
            // address, not by the domain it stores.
            if (entry.getName().equals(server.getName()) && entry.getUrl().equals(server.getUrl())) {
                return i;
            }
        }
        return -1;
    }

    private static SharedPreferences storage() {
        SharedPreferences storage = ServiceLocator.userStorage;
        if (storage == null) {
            throw new IllegalStateException("ServiceLocator.init(context) must run before the server list is read");
        }
        return storage;
    }
}
