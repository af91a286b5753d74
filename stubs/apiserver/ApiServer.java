// Stand-in for the app's remote API server (the real one can't be had here): a small working replacement.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the 17 POST endpoints of the app under /api/ (the paths of network.ApiService) and GET /media/<file>.
 * Every API reply is HTTP 200 with {"statuesCode":200,"statusMessage":"","data":...}; domain errors sit in data.
 * State (subscribers, codes, tokens, bookmarks, push tokens, deliveries, suggestions, credit requests) lives in
 * memory while the server runs. The catalogue (update info, feed, services, videos, messages) comes from a JSON
 * data file; "{base}" in it is replaced by http://127.0.0.1:PORT in every answer.
 *
 * Categories: catalogue.json gives services to categoryTypeId 1 (art), 2 (cooking) and 3 (tricks). Any id that no
 * service names (e.g. 4) answers an empty list; to test an empty category among 1..3, start the server with another
 * data file whose services leave that id out.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path mediaDir;
    private final JsonObject update;
    private final JsonArray feed, messages;
    private final Map<String, JsonObject> services = new LinkedHashMap<>(), videos = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    // state kept while running
    private final Map<String, String> subscribers = new HashMap<>();       // IMEI -> deviceGUID
    private final Map<String, String[]> codes = new HashMap<>();           // msisdn -> {code, expiry millis}
    private final Set<String> users = new LinkedHashSet<>();               // registered msisdns
    private final Map<String, String> tokens = new HashMap<>();            // access_token -> msisdn
    private final Map<String, Set<String>> bookmarks = new HashMap<>();    // user key -> video ids
    private final List<String> pushTokens = new ArrayList<>(), creditRequests = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>(), deliveries = new ArrayList<>();
    private String lastUser;                                                // user key of the last API call

    public static void main(String[] args) {
        int port = Integer.getInteger("apiserver.port", 8088);
        String data = System.getProperty("apiserver.data", "stubs/apiserver/catalogue.json");
        ApiServer server = start(port, data);
        System.out.println("API stand-in listening at " + server.baseUrl() + " (media at "
                + server.base() + "/media/), data " + data);
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static ApiServer start(int port, String dataFile) {
        try {
            return new ApiServer(port, Paths.get(dataFile).toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ApiServer(int port, Path dataFile) throws IOException {
        JsonObject cat = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
        update = cat.has("update") ? cat.getAsJsonObject("update") : new JsonObject();
        feed = cat.has("feed") ? cat.getAsJsonArray("feed") : new JsonArray();
        messages = cat.has("messages") ? cat.getAsJsonArray("messages") : new JsonArray();
        if (cat.has("services")) for (JsonElement s : cat.getAsJsonArray("services"))
            services.put(s.getAsJsonObject().get("serviceID").getAsString(), s.getAsJsonObject());
        if (cat.has("videos")) for (JsonElement v : cat.getAsJsonArray("videos"))
            videos.put(v.getAsJsonObject().get("videoID").getAsString(), v.getAsJsonObject());
        mediaDir = dataFile.getParent().resolve("media").normalize();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "apiserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/api/", this::handleApi);
        http.createContext("/media/", this::handleMedia);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base() + "/api/"; }
    private String base() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- read-only views for tests ----
    public synchronized String codeFor(String msisdn) { String[] c = codes.get(msisdn); return c == null ? null : c[0]; }
    public synchronized List<JsonObject> suggestions() { return copies(suggestions); }
    public synchronized List<JsonObject> deliveries() { return copies(deliveries); }
    public synchronized List<String> pushTokens() { return List.copyOf(pushTokens); }
    public synchronized List<String> creditRequests() { return List.copyOf(creditRequests); }
    /** "user:<msisdn>" when the last call carried that user's token, else "token:..." or "device:<guid>". */
    public synchronized String lastUser() { return lastUser; }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return List.copyOf(out);
    }

    // ---- HTTP ----
    private void handleApi(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", bytes("POST only")); return; }
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            JsonObject body;
            try (InputStream in = ex.getRequestBody()) {
                JsonElement e = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException badJson) {
                body = new JsonObject();
            }
            String user = userKey(ex.getRequestHeaders().getFirst("Authorization-Token"), body);
            JsonElement data;
            synchronized (this) { lastUser = user; data = dispatch(path, body, user); }
            if (data == null) { send(ex, 404, "text/plain", bytes("no such endpoint: " + path)); return; }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("statuesCode", 200);
            envelope.addProperty("statusMessage", "");
            envelope.add("data", data);
            send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(envelope).replace("{base}", base())));
        }
    }

    private void handleMedia(HttpExchange ex) throws IOException {
        try (ex) {
            Path file = mediaDir.resolve(ex.getRequestURI().getPath().substring("/media/".length())).normalize();
            if (!file.startsWith(mediaDir) || !Files.isRegularFile(file)) { send(ex, 404, "text/plain", bytes("not found")); return; }
            send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp4": return "video/mp4";
            case "apk": return "application/vnd.android.package-archive";
            case "json": return "application/json";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] content) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : content.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(content); }
    }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    // ---- endpoints ----
    private JsonElement dispatch(String path, JsonObject b, String user) {
        switch (path) {
            case "firstPage/registerSubscriber": {
                String imei = str(b, "IMEI", "imei");
                String guid = subscribers.computeIfAbsent(imei == null ? "" : imei, k -> UUID.randomUUID().toString());
                return obj("deviceGUID", guid);
            }
            case "firstPage/SendRegisterVerifyCodeOtp": {
                String msisdn = str(b, "Msisdn", "msisdn");
                if (msisdn == null || msisdn.isEmpty()) return obj("Status", 0, "Result", "Msisdn is missing");
                String code = String.valueOf(10000 + random.nextInt(90000));
                codes.put(msisdn, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
                System.out.println("verification code for " + msisdn + ": " + code);
                return obj("Status", 1, "Result", "ok");
            }
            case "firstPage/CheckVerifyCodeAndRegisterOtp": {
                String msisdn = str(b, "Msisdn", "msisdn"), given = str(b, "verifyCode");
                String[] sent = msisdn == null ? null : codes.get(msisdn);
                if (sent == null || given == null || !sent[0].equals(given.trim()))
                    return obj("Status", 4, "Result", "wrong code");
                codes.remove(msisdn);
                if (System.currentTimeMillis() > Long.parseLong(sent[1]))
                    return obj("Status", 5, "Result", "code expired, ask for a new one");
                boolean known = !users.add(msisdn);
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, msisdn);
                JsonObject info = obj("MSISDN", msisdn);
                info.add("Token", obj("access_token", token, "token_type", "Bearer"));
                JsonObject out = obj("Status", known ? 2 : 3);
                out.add("UserInfo", info);
                return out;
            }
            case "firstPage/CheckForUpdateAndriod": {
                JsonObject out = new JsonObject();
                out.addProperty("version", num(update, "version", 34));
                out.addProperty("IsForced", update.has("IsForced") && update.get("IsForced").getAsBoolean());
                for (String k : new String[]{"FileAddress", "receive_number", "ShareUrl", "Price"})
                    out.addProperty(k, text(update, k, k.equals("Price") ? "0" : ""));
                return out;
            }
            case "firstPage/GetRssItemsByPage": {
                int page = Math.max(1, (int) num(b, "offset", 1)), count = Math.max(0, (int) num(b, "count", 20));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * count; i < Math.min(page * count, feed.size()); i++) {
                    JsonObject n = feed.get(i).getAsJsonObject();
                    items.add(obj("Name", text(n, "Name", ""), "Body", text(n, "Body", "")));
                }
                return with(new JsonObject(), "RssItems", items);
            }
            case "firstPage/GetCreditRequest": {
                String msisdn = str(b, "Msisdn", "msisdn");
                if (msisdn == null || msisdn.isEmpty()) return obj("Result", "No mobile number was given.");
                creditRequests.add(msisdn);
                return obj("Result", "Your free charge request for " + msisdn + " has been registered.");
            }
            case "firstPage/InsertSuggestion": {
                JsonObject s = new JsonObject();
                String[][] keys = {{"deviceGUID", "deviceGuid"}, {"versionName"}, {"versionCode"}, {"name"},
                        {"phoneNumber"}, {"locale"}, {"email"}, {"recommend"}, {"brand"}, {"device"}, {"model"},
                        {"product"}, {"sDKVersion", "sdkVersion"}, {"release"}, {"incrementalVersion"}, {"networkType"}};
                for (String[] k : keys) s.addProperty(k[0], str(b, k));
                suggestions.add(s);
                return obj("Result", 1);
            }
            case "firstPage/bookmarkVideoAndroid": {
                String id = str(b, "videoId");
                if (id == null || !videos.containsKey(id)) return obj("Result", "unknown video");
                Set<String> mine = bookmarks.computeIfAbsent(user, k -> new LinkedHashSet<>());
                if (bool(b, "bookmark")) mine.add(id); else mine.remove(id);
                return obj("Result", "ok");
            }
            case "firstPage/GetBookmarksOfAUserAndroid": {
                JsonArray list = new JsonArray();
                for (String id : bookmarks.getOrDefault(user, Set.of())) list.add(videoItem(videos.get(id)));
                return with(new JsonObject(), "Videos", list);
            }
            case "firstPage/SearchVideoAndroid": {
                JsonArray list = new JsonArray();
                for (JsonObject v : videos.values())
                    if (matches(b, v, "videoName", "videoDescription")) list.add(videoItem(v));
                return with(with(new JsonObject(), "Videos", list), "Services", new JsonArray());
            }
            case "firstPage/SearchService": {
                JsonArray list = new JsonArray();
                for (JsonObject s : services.values())
                    if (matches(b, s, "serviceName", "serviceDescription")) list.add(service(s));
                return with(new JsonObject(), "Services", list);
            }
            case "service/GetAllServiceByCategoryTypeId": {
                long category = num(b, "categoryTypeId", -1);
                JsonArray list = new JsonArray();
                for (JsonObject s : services.values())
                    if (num(s, "categoryTypeId", -2) == category) list.add(service(s));
                return with(new JsonObject(), "Services", list);
            }
            case "service/GetServicePage": {
                JsonObject s = services.get(String.valueOf(str(b, "serviceId")));
                JsonObject v = s == null ? null : videos.get(text(s, "mainVideoId", ""));
                return with(new JsonObject(), "Video", v == null ? JsonNull.INSTANCE : videoInfo(v, user));
            }
            case "video/GetVideoInServicePage": {
                JsonObject v = videos.get(String.valueOf(str(b, "videoId")));
                return with(new JsonObject(), "Video", v == null ? JsonNull.INSTANCE : videoInfo(v, user));
            }
            case "ManageGCM/Register1": {
                String token = str(b, "TokenID", "tokenId");
                boolean ok = token != null && !token.isEmpty();
                if (ok && !pushTokens.contains(token)) pushTokens.add(token);
                return obj("IsSuccess", ok);
            }
            case "ManageGCM/GetUserGCMMessages1": {
                JsonArray list = new JsonArray();
                for (JsonElement e : messages) {
                    JsonObject m = e.getAsJsonObject(), out = new JsonObject();
                    for (String k : new String[]{"title", "body", "url", "imageUrl"}) out.addProperty(k, text(m, k, ""));
                    out.addProperty("type", text(m, "type", "1"));
                    list.add(out);
                }
                return with(new JsonObject(), "GcmMessages", list);
            }
            case "ManageGCM/Delivery1": {
                deliveries.add(obj("TokenID", str(b, "TokenID", "tokenId"), "OsType", str(b, "OsType", "osType"),
                        "ServerMessageId", str(b, "ServerMessageId", "serverMessageId"),
                        "LocalTime", str(b, "LocalTime", "localTime")));
                return obj("Result", "ok");
            }
            default:
                return null;
        }
    }

    /** A logged-in user (known token) is keyed by number; else by the raw token; else by the body's device GUID. */
    private String userKey(String header, JsonObject body) {
        if (header != null && !header.isBlank()) {
            String token = header.trim().replaceFirst("(?i)^bearer\\s+", "");
            synchronized (this) { String msisdn = tokens.get(token); return msisdn != null ? "user:" + msisdn : "token:" + token; }
        }
        return "device:" + str(body, "deviceGUID", "deviceGuid");
    }

    private static boolean matches(JsonObject req, JsonObject item, String... fields) {
        String word = str(req, "keyWord", "keyword");
        if (word == null || word.isBlank()) return false;
        word = word.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) if (text(item, f, "").toLowerCase(Locale.ROOT).contains(word)) return true;
        return false;
    }

    private static JsonObject service(JsonObject s) {
        return obj("serviceID", text(s, "serviceID", ""), "serviceName", text(s, "serviceName", ""),
                "serviceDescription", text(s, "serviceDescription", ""), "serviceThumbpath", text(s, "serviceThumbpath", ""));
    }

    private static JsonObject videoItem(JsonObject v) {
        return obj("videoID", v.get("videoID").getAsLong(), "thumb_path", text(v, "videoThumbpath", ""),
                "video_name", text(v, "videoName", ""));
    }

    private JsonObject videoInfo(JsonObject v, String user) {
        String id = v.get("videoID").getAsString();
        JsonObject out = obj("videoID", id, "videoName", text(v, "videoName", ""), "videoThumbpath", text(v, "videoThumbpath", ""),
                "videoPrice", text(v, "videoPrice", "0"), "videoDescription", text(v, "videoDescription", ""),
                "isSubscribe", false, "isBookmark", bookmarks.getOrDefault(user, Set.of()).contains(id),
                "IsFree", v.has("IsFree") && v.get("IsFree").getAsBoolean(), "duration", num(v, "duration", 0));
        out.add("qualities", v.has("qualities") ? v.get("qualities").deepCopy() : new JsonArray());
        // views in the data file hold video ids (or whole items); they are answered as VideoItems
        JsonArray views = new JsonArray();
        if (v.has("views")) for (JsonElement c : v.getAsJsonArray("views")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("videos")) {
                JsonObject related = e.isJsonObject() ? e.getAsJsonObject() : videos.get(e.getAsString());
                if (related != null) items.add(e.isJsonObject() ? related.deepCopy() : videoItem(related));
            }
            views.add(with(new JsonObject(), "videos", items));
        }
        out.add("views", views);
        return out;
    }

    // ---- small JSON helpers ----
    /** First present, non-null value among the given keys, matched exactly, then ignoring case. */
    private static String str(JsonObject o, String... keys) {
        for (int pass = 0; pass < 2; pass++)
            for (String k : keys)
                for (Map.Entry<String, JsonElement> e : o.entrySet())
                    if ((pass == 0 ? e.getKey().equals(k) : e.getKey().equalsIgnoreCase(k)) && !e.getValue().isJsonNull())
                        return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
        return null;
    }

    private static long num(JsonObject o, String key, long fallback) {
        try { String s = str(o, key); return s == null ? fallback : (long) Double.parseDouble(s.trim()); }
        catch (NumberFormatException e) { return fallback; }
    }

    private static boolean bool(JsonObject o, String key) { return Boolean.parseBoolean(str(o, key)); }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) { o.add(key, value); return o; }

    /** Builds an object from key/value pairs (String, Number or Boolean values). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
