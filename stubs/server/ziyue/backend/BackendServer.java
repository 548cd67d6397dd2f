/*
 * Stand-in for the app's backend (test sources): a JDK HttpServer on 127.0.0.1 that answers the
 * paths the app calls, on in-memory state seeded from /seed.json (one top-level key per area).
 * Each area registers its paths in its own <Area>Routes class, one line each in the constructor.
 */
package ziyue.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** One request: the path after the host (no leading slash, "//" folded), query and form params merged. */
    public static class Call {
        public final String method;
        public final String path;
        /** For a prefix route ("a/b/*"): what follows the prefix. */
        public String rest = "";
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public final Map<String, List<String>> headers;

        Call(String method, String path, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String otherwise) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? otherwise : v;
        }

        public int intParam(String name, int otherwise) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return otherwise;
            }
        }
    }

    /** A file part of a multipart body. */
    public static class Upload {
        public final String field, fileName, type;
        public final byte[] bytes;

        Upload(String field, String fileName, String type, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public interface Handler {
        /** Answers a Map/JsonElement/bean (sent as JSON), a String (sent as is) or an Upload (its bytes). */
        Object handle(Call call) throws Exception;
    }

    private static BackendServer running;

    public final Gson gson = new Gson();
    /** The base URL, "http://127.0.0.1:port/". */
    public final String url;
    /** The state: seed.json as loaded, then changed by the handlers. */
    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seed = readSeed();
        data = JsonParser.parseString(seed.replace("${server}", url)).getAsJsonObject();
        http.createContext("/", this::serve);
        // each exchange on its own thread, so a slow upload doesn't hold the others; the handlers
        // still run one at a time (serve), as the state is plain Gson trees
        http.setExecutor(Executors.newCachedThreadPool());
        // stored files, at url + key (as from Qiniu's resource host); a picture the seed names is one solid colour
        on("GET", "*", c -> uploads.containsKey(c.path) || !c.path.endsWith(".png") || !seed.contains("${server}" + c.path) ? uploads.get(c.path) : solid(c.path));
        // Qiniu's form upload (the upload zone points here): token, key, file; answers key and hash.
        on("POST", "", c -> {
            if (c.param("token", "").split(":").length != 3 || c.files.isEmpty()) return answer(401, "bad token or no file", null);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("key", store(c.param("key"), c.files.get(0)));
            r.put("hash", Integer.toHexString(Arrays.hashCode(c.files.get(0).bytes)));
            return r;
        });

        AccountRoutes.register(this);
        HomeRoutes.register(this);
        SquareRoutes.register(this);
        LiveRoutes.register(this);
        MineRoutes.register(this);
        CircleRoutes.register(this);
        MallRoutes.register(this);

        http.start();
    }

    /** Starts one server for this JVM (once) and points the app at it through the "ziyue.server" setting. */
    public static synchronized String ensureStarted() {
        String url = System.getProperty("ziyue.server");
        if (running == null && url == null) {
            try {
                running = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            url = running.url;
            System.setProperty("ziyue.server", url);
        }
        return url;
    }

    /** Starts the stand-in before the first test (surefire's listener), before any test can touch the app's hosts. */
    public static class Starter extends org.junit.runner.notification.RunListener {
        @Override
        public void testRunStarted(org.junit.runner.Description description) {
            ensureStarted();
        }
    }

    /** Runs the stand-in on its own: the port is the first argument (default: a free one). */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + s.url + " (start the app with -Dziyue.server=" + s.url + ")");
    }

    /** A path for any method; a path ending in "*" takes every path that starts with it (the tail is Call.rest). */
    public void on(String path, Handler h) {
        routes.put("* " + path, h);
    }

    public void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    // ---------------------------------------------------------------- helpers for the handlers

    /** The envelope {code, msg, data}; data is left out when null. */
    public static Map<String, Object> answer(Object code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    /** A table of an area's state, e.g. rows("account", "users"); made empty when the seed has none. */
    public JsonArray rows(String area, String table) {
        JsonObject a = data.getAsJsonObject(area);
        if (a == null) data.add(area, a = new JsonObject());
        if (!a.has(table)) a.add(table, new JsonArray());
        return a.getAsJsonArray(table);
    }

    /** The first row whose key holds value (compared as text), or null. */
    public static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    public static List<JsonObject> findAll(JsonArray rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) out.add(o);
        }
        return out;
    }

    /** One past the largest numeric key in the table. */
    public static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) max = Math.max(max, o.get(key).getAsInt());
        }
        return max + 1;
    }

    /** Page pageNo (from 1) of size pageSize. */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public static List<JsonObject> list(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(e.getAsJsonObject());
        return out;
    }

    /** Keeps an uploaded file under key (null: a new one); answers the key, readable again at url + key. */
    public String store(String key, Upload u) {
        if (key == null || key.isEmpty()) {
            String name = u.fileName == null || u.fileName.isEmpty() ? "file" : u.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            key = "files/" + (uploads.size() + 1) + "-" + name;
        }
        uploads.put(key, u);
        return key;
    }

    /** An 8x8 PNG of one colour, told apart by the name. */
    private static Upload solid(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, name.hashCode() * 0x9E3779B1 >>> 8);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return new Upload("file", name, "image/png", png.toByteArray());
    }

    public String fileUrl(String key) {
        return url + key;
    }

    // ---------------------------------------------------------------- the HTTP side

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            // A path starting "//" (a root URL joined to "/path") reads as an authority: keep it in the path.
            java.net.URI uri = ex.getRequestURI();
            String path = ((uri.getAuthority() == null ? "" : "/" + uri.getAuthority()) + uri.getPath()).replaceAll("/+", "/").replaceFirst("^/", "");
            Call c = new Call(ex.getRequestMethod(), path, ex.getRequestHeaders());
            putQuery(ex.getRequestURI().getRawQuery(), c.params);
            readBody(ex, c);
            Object r;
            synchronized (this) {
                Handler h = route(c);
                r = h == null ? null : h.handle(c);
            }
            if (r == null) {
                status = 404;
                type = "text/plain;charset=utf-8";
                out = ("Nothing at " + c.method + " " + path).getBytes(StandardCharsets.UTF_8);
            } else if (r instanceof Upload) {
                type = ((Upload) r).type;
                out = ((Upload) r).bytes;
            } else {
                out = (r instanceof String ? (String) r : gson.toJson(r)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "text/plain;charset=utf-8";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.getResponseHeaders().set("X-Reqid", "stand-in"); // Qiniu's client takes an answer without it for a foreign one
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler route(Call c) {
        Handler h = routes.get(c.method + " " + c.path);
        if (h == null) h = routes.get("* " + c.path);
        if (h != null) return h;
        String best = null;
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String[] mp = r.getKey().split(" ", 2);
            if (!mp[1].endsWith("*")) continue;
            String prefix = mp[1].substring(0, mp[1].length() - 1);
            if ((mp[0].equals("*") || mp[0].equals(c.method)) && c.path.startsWith(prefix)
                    && (best == null || prefix.length() > best.length())) {
                best = prefix;
                h = r.getValue();
            }
        }
        if (h != null) c.rest = c.path.substring(best.length());
        return h;
    }

    private static void readBody(HttpExchange ex, Call c) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(body, m.group(1), c);
        } else if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    c.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            putQuery(new String(body, StandardCharsets.UTF_8), c.params);
        }
    }

    private static void putQuery(String query, Map<String, String> into) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)).trim(), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void multipart(byte[] body, String boundary, Call c) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = headerAttr(head, "name"), fileName = headerAttr(head, "filename");
            if (fileName == null) {
                c.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                c.files.add(new Upload(name, fileName, t.find() ? t.group(1) : "application/octet-stream", content));
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String attr) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }
}
