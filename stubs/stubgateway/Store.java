package stubgateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory data of the stub gateway: a Gson tree loaded from the seed file data.json, plus the
 * login sessions. Top-level arrays are "collections" (accounts, messages, ...); an area adds a new
 * one just by putting it in data.json (or by calling list(name), which creates it empty).
 * Handlers run one at a time while holding this object's lock; code outside a handler (a test)
 * that changes the data should synchronize on the Store too.
 */
public class Store {
    public static final String RESOURCE = "stubgateway/data.json";
    public static final String FILE = "stubs/stubgateway/data.json";

    private final JsonObject data;
    private final Map<String, Long> lastIds = new HashMap<String, Long>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<String, JsonObject>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<String, JsonObject>();

    public Store(JsonObject data) {
        this.data = data;
    }

    /** Each area's seed file beside data.json; their top-level entries are merged into one tree. */
    static final String[] AREAS = {"member", "reserve", "cashier", "order", "home"};

    /**
     * A fresh copy of the seed: data.json and each area's data-AREA.json, read as class path
     * resources under stubgateway/, else as files under stubs/stubgateway/.
     */
    public static Store load() {
        JsonObject data = read("data.json");
        if (data == null) {
            throw new IllegalStateException("seed data not found: resource " + RESOURCE + " or file " + FILE);
        }
        for (String area : AREAS) {
            JsonObject part = read("data-" + area + ".json");
            if (part != null) {
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        return new Store(data);
    }

    private static JsonObject read(String name) {
        try {
            InputStream in = Store.class.getClassLoader().getResourceAsStream("stubgateway/" + name);
            if (in == null) {
                File f = new File("stubs/stubgateway/" + name);
                if (!f.isFile()) {
                    return null;
                }
                in = new FileInputStream(f);
            }
            try {
                return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed data " + name, e);
        }
    }

    public static Store fromJson(String json) {
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- data ----

    /** The whole tree, for anything the helpers below don't cover. */
    public JsonObject data() {
        return data;
    }

    /** Top-level array by name; created empty if missing. */
    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            data.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** Top-level object by name (e.g. "shop", "app"); created empty if missing. */
    public JsonObject object(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            data.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** First item of the collection whose field, read as a string, equals value; null if none. */
    public JsonObject find(String collection, String field, String value) {
        List<JsonObject> all = findAll(collection, field, value);
        return all.isEmpty() ? null : all.get(0);
    }

    /** All items of the collection whose field, read as a string, equals value (in order). */
    public List<JsonObject> findAll(String collection, String field, String value) {
        List<JsonObject> result = new ArrayList<JsonObject>();
        for (JsonElement e : list(collection)) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    /** A new id for the collection: one more than the largest numeric "id" in it or handed out before. */
    public String nextId(String collection) {
        long max = lastIds.containsKey(collection) ? lastIds.get(collection) : 0L;
        for (JsonElement e : list(collection)) {
            String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : null;
            if (id != null) {
                try {
                    max = Math.max(max, Long.parseLong(id));
                } catch (NumberFormatException ignored) {
                    // non-numeric ids are skipped
                }
            }
        }
        lastIds.put(collection, max + 1);
        return String.valueOf(max + 1);
    }

    /** Appends the item to the collection, giving it an "id" from nextId if it has none; returns it. */
    public JsonObject add(String collection, JsonObject item) {
        if (str(item, "id") == null) {
            item.addProperty("id", nextId(collection));
        }
        list(collection).add(item);
        return item;
    }

    /** Removes the item (same object) from the collection; true if it was there. */
    public boolean remove(String collection, JsonObject item) {
        return list(collection).remove(item);
    }

    /** The field as a string, or null when missing or JSON null (objects/arrays give their JSON text). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as a boolean; false when missing. */
    public static boolean bool(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    // ---- sessions ----

    /** Starts a session for the account and returns its new random sessionId. */
    public String openSession(JsonObject account) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, account);
        return id;
    }

    /** Issues a new random accessToken (the long-lived auto-login token) for the account. */
    public String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** The account of a live session, or null. */
    public JsonObject sessionAccount(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    /** The account of an accessToken, or null. */
    public JsonObject tokenAccount(String accessToken) {
        return accessToken == null ? null : tokens.get(accessToken);
    }

    public void closeSession(String sessionId) {
        if (sessionId != null) {
            sessions.remove(sessionId);
        }
    }

    public void revokeToken(String accessToken) {
        if (accessToken != null) {
            tokens.remove(accessToken);
        }
    }

    /** Ends every session (accessTokens stay valid), e.g. for a test of the app's code-21 re-login. */
    public void expireAllSessions() {
        sessions.clear();
    }
}
