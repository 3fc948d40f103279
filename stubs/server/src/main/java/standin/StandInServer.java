/*
 * Stand-in for the app's servers, for local runs and tests only: it plays the two HTTP APIs the app
 * calls (https://{host}/api/2020/... and the older https://{host}/api/v3/..., /api/v4/...) and the
 * media URLs their answers hand on (live and replay audio, images, PDFs, web pages), on 127.0.0.1.
 * It is not the real service: state lives in memory, seeded from stubs/server/data.json, and every
 * answer is computed from that state and the request. HTTPS uses a throwaway self-signed certificate
 * made at start (keytool); its PEM is written where the caller asks so the app's JVM can trust it.
 *
 * Run alone: java -cp <gson.jar>:<classes> standin.StandInServer [port|0] [--cert path.pem]
 *            [--data data.json] [--http]
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Builds the state from the seed JSON, registers the Accounts and Content routes, then serves
 * every path through one handler on a pool of daemon threads bound to the loopback address. Each
 * request is read whole into a Req and matched against the route regexes in registration order,
 * and its handler runs while holding the lock on state. A returned Resp is sent as is, null
 * becomes 204, and anything else is sent as JSON with {base} replaced. A thrown ApiError or other
 * exception becomes a JSON error body. bytes() honours Range headers, and the PNG and WAV media
 * are generated in memory and cached by name.
 */
public final class StandInServer {
    static final Logger LOG = Logger.getLogger("standin");
    /** Nulls are left out so that the app's Kotlin defaults stay in place. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String STORE_PASS = "changeit";

    private final HttpServer http;
    private final ExecutorService pool;
    private final boolean https;
    private final Path certPath;
    final State state;
    final List<Route> routes = new ArrayList<>();
    final Map<String, byte[]> mediaCache = new ConcurrentHashMap<>();

    // ---------------------------------------------------------------- start / stop

    /** HTTPS on 127.0.0.1:port (0 = any free port), data from -Dstandin.data or stubs/server/data.json. */
    public static StandInServer start(int port) throws Exception {
        return start(port, null, true, null);
    }

    /**
     * @param certOut where to write the certificate as PEM (null: a temp file); a PKCS12 trust store
     *                holding it is written beside it as certOut + ".p12" (password "changeit")
     * @param https   false serves plain HTTP (debugging)
     * @param data    the seed data file (null: -Dstandin.data or stubs/server/data.json)
     */
    public static StandInServer start(int port, Path certOut, boolean https, Path data) throws Exception {
        if (data == null) data = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
        JsonObject seed = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        return new StandInServer(port, certOut, https, seed);
    }

    private StandInServer(int port, Path certOut, boolean https, JsonObject seed) throws Exception {
        this.https = https;
        this.state = new State(seed);
        InetSocketAddress addr = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (https) {
            certPath = certOut != null ? certOut : Files.createTempFile("standin-cert", ".pem");
            HttpsServer s = HttpsServer.create(addr, 0);
            s.setHttpsConfigurator(new HttpsConfigurator(makeTls(certPath)));
            http = s;
        } else {
            certPath = null;
            http = HttpServer.create(addr, 0);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        Accounts.register(this);
        Content.register(this);
        http.createContext("/", this::handle);
        http.start();
        LOG.info("stand-in server on " + (https ? "https" : "http") + "://127.0.0.1:" + port());
    }

    public int port() { return http.getAddress().getPort(); }

    /** host:port, the value for the app's prefs override_api_host / override_api2020_host. */
    public String host() { return "127.0.0.1:" + port(); }

    /** The PEM certificate file (null in plain HTTP mode). */
    public Path certPath() { return certPath; }

    /** A PKCS12 trust store holding the certificate, password "changeit" (null in plain HTTP mode). */
    public Path trustStorePath() { return certPath == null ? null : Paths.get(certPath + ".p12"); }

    /** An SSLContext that trusts this server's certificate only. */
    public SSLContext clientSslContext() throws Exception {
        KeyStore ts = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(trustStorePath())) { ts.load(in, STORE_PASS.toCharArray()); }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code the stand-in "sent" to this phone number (digits as typed, with or without leading 0). */
    public String lastSmsCode(String phone) { return state.lastSmsCode(phone); }

    /** Makes every access token issued so far expire now (the next call gets 401 and the app refreshes). */
    public void expireTokens() { state.expireTokens(); }

    /** Bans an account: its next request answers 401 with the header Skyrockfm2020-Logout: 1. */
    public void banUser(long userId) { state.banUser(userId); }

    /** Clears profile fields as a moderator would; the user's next answer carries the moderation header. */
    public void moderateProfile(long userId, String... fields) { state.moderate(userId, fields); }

    /** What was posted to contact / contact_radio_host / reports / stats, for checks by tests. */
    public List<JsonObject> received(String kind) { return state.received(kind); }

    public static void main(String[] args) throws Exception {
        int port = 0;
        Path cert = null, data = null;
        boolean https = true;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--cert": cert = Paths.get(args[++i]); break;
                case "--data": data = Paths.get(args[++i]); break;
                case "--http": https = false; break;
                default: port = Integer.parseInt(args[i]);
            }
        }
        StandInServer s = start(port, cert, https, data);
        System.out.println("port " + s.port());
        if (s.certPath() != null) System.out.println("cert " + s.certPath() + "  truststore " + s.trustStorePath());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- TLS

    private SSLContext makeTls(Path pemOut) throws Exception {
        Path dir = Files.createTempDirectory("standin-tls");
        Path ks = dir.resolve("server.p12");
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=127.0.0.1, O=stand-in", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", STORE_PASS, "-keypass", STORE_PASS)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks.toFile())) { store.load(in, STORE_PASS.toCharArray()); }
        Certificate cert = store.getCertificate("standin");
        String pem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        Files.writeString(pemOut, pem);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", cert);
        try (OutputStream o = Files.newOutputStream(Paths.get(pemOut + ".p12"))) { trust.store(o, STORE_PASS.toCharArray()); }
        Files.delete(ks);
        Files.delete(dir);
        LOG.info("certificate " + ((X509Certificate) cert).getSubjectX500Principal() + " written to " + pemOut);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, STORE_PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---------------------------------------------------------------- routing

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, String regex, Handler handler) {
            this.method = method; this.pattern = Pattern.compile(regex); this.handler = handler;
        }
    }

    /** Registers a route; regex is matched against the whole decoded path without its trailing slash. */
    void on(String method, String regex, Handler h) { routes.add(new Route(method, regex, h)); }

    /** Error with the JSON body Api2020.decodeApiError reads: {"code", "message", "error_code"} (+ v3 "error_msg"). */
    static final class ApiError extends RuntimeException {
        final int status, errorCode;
        ApiError(int status, int errorCode, String message) { super(message); this.status = status; this.errorCode = errorCode; }
    }

    /** A raw answer (status, type, bytes, extra headers). */
    static final class Resp {
        int status = 200; String type; byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private void handle(HttpExchange ex) {
        Req r = null;
        Resp resp;
        try {
            r = new Req(ex, https);
            resp = dispatch(r);
        } catch (ApiError e) {
            resp = json(e.status, errorBody(e.status, e.errorCode, e.getMessage()));
            if (e.status == 401 && r != null && r.logout) resp.headers.put("Skyrockfm2020-Logout", "1");
        } catch (Exception e) {
            LOG.warning("stand-in: " + e);
            resp = json(e instanceof IllegalArgumentException ? 400 : 500,
                    errorBody(e instanceof IllegalArgumentException ? 400 : 500, 1000, String.valueOf(e.getMessage())));
        }
        try {
            if (r != null) {
                r.headersOut.forEach(resp.headers::putIfAbsent);
                LOG.fine(r.method + " " + r.path + " -> " + resp.status);
            }
            Headers h = ex.getResponseHeaders();
            resp.headers.forEach(h::set);
            if (resp.type != null) h.set("Content-Type", resp.type);
            boolean noBody = resp.status == 204 || "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) try (OutputStream o = ex.getResponseBody()) { o.write(resp.body); }
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private Resp dispatch(Req r) throws Exception {
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(r.method) && !(route.method.equals("GET") && r.method.equals("HEAD"))) continue;
            r.m = m;
            Object o;
            synchronized (state) { o = route.handler.handle(r); }
            if (o instanceof Resp) return (Resp) o;
            if (o == null) return new Resp(204, null, new byte[0]);
            return json(200, o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o), r);
        }
        if (pathFound) throw new ApiError(405, 1000, "method not allowed");
        throw new ApiError(404, 1004, "not found: " + r.path);
    }

    static JsonObject errorBody(int status, int errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("message", message);
        o.addProperty("error_code", errorCode);
        o.addProperty("error_msg", message);
        return o;
    }

    static Resp json(int status, JsonElement body) { return json(status, body, null); }

    /** Serialises; "{base}" in any string becomes scheme://host of the request, so URLs lead back here. */
    static Resp json(int status, JsonElement body, Req r) {
        String s = GSON.toJson(body);
        if (r != null) s = s.replace("{base}", r.base());
        return new Resp(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- requests

    static final class Part {
        String name, filename, type; byte[] data;
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static final class Req {
        final String method, path, host, scheme;
        final Headers headers;
        final byte[] body;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> headersOut = new LinkedHashMap<>();
        Matcher m;
        boolean logout;
        private JsonObject json;
        private Map<String, String> form;
        private Map<String, Part> parts;

        Req(HttpExchange ex, boolean https) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
            path = p;
            headers = ex.getRequestHeaders();
            String h = headers.getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            scheme = https ? "https" : "http";
            body = ex.getRequestBody().readAllBytes();
            parseQuery(ex.getRequestURI().getRawQuery(), query);
        }

        String base() { return scheme + "://" + host; }
        String p(int i) { return m.group(i); }
        long pl(int i) { return Long.parseLong(m.group(i)); }
        int pi(int i) { return Integer.parseInt(m.group(i)); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String q(String k, String def) { String v = q(k); return v == null ? def : v; }
        int qi(String k, int def) { String v = q(k); try { return v == null ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; } }
        long ql(String k, long def) { String v = q(k); try { return v == null ? def : Long.parseLong(v); } catch (NumberFormatException e) { return def; } }
        List<String> qs(String k) { return query.getOrDefault(k, List.of()); }

        String bearer() {
            String a = headers.getFirst("Authorization");
            return a != null && a.startsWith("Bearer ") ? a.substring(7).trim() : null;
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A string field of the JSON body (null if absent). */
        String js(String k) { JsonElement e = json().get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

        Map<String, String> form() {
            if (form == null) {
                Map<String, List<String>> mm = new LinkedHashMap<>();
                parseQuery(new String(body, StandardCharsets.UTF_8), mm);
                form = new LinkedHashMap<>();
                mm.forEach((k, v) -> form.put(k, v.get(0)));
            }
            return form;
        }

        /** Multipart parts by name (a second part with the same name is kept as name#2). */
        Map<String, Part> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            String ct = headers.getFirst("Content-Type");
            Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (bm == null || !bm.find()) return parts;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (nm.find()) part.name = nm.group(1);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fm.find()) part.filename = fm.group(1);
                Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                part.type = tm.find() ? tm.group(1).trim() : null;
                int dataEnd = next - 2; // CRLF before the delimiter
                part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                String key = part.name;
                for (int n = 2; parts.containsKey(key); n++) key = part.name + "#" + n;
                parts.put(key, part);
                pos = next;
            }
            return parts;
        }

        String partText(String name) { Part p = parts().get(name); return p == null ? null : p.text().trim(); }
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof String) o.addProperty(k, (String) v);
        else o.add(k, GSON.toJsonTree(v));
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** {"code":200,"message":"ok","error_code":0} plus the given fields: the Api2020Response base. */
    static JsonObject ok(Object... kv) {
        JsonObject o = obj("code", 200, "message", "ok", "error_code", 0, "error_msg", "");
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    /** page (1-based) of page_size items from list, as a sub list; page < 1 counts as 1. */
    static <T> List<T> page(List<T> list, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static boolean hasMore(int total, int page, int size) { return Math.max(page, 1) * (long) size < total; }

    // ---------------------------------------------------------------- media made in memory

    static Resp bytes(String type, byte[] data, Req r) {
        String range = r == null ? null : r.headers.getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        Resp resp;
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long from, to;
            if (m.group(1).isEmpty()) { from = Math.max(0, data.length - Long.parseLong(m.group(2))); to = data.length - 1; }
            else { from = Long.parseLong(m.group(1)); to = m.group(2).isEmpty() ? data.length - 1 : Math.min(data.length - 1, Long.parseLong(m.group(2))); }
            if (from >= data.length) {
                resp = new Resp(416, type, new byte[0]);
                resp.headers.put("Content-Range", "bytes */" + data.length);
                return resp;
            }
            resp = new Resp(206, type, java.util.Arrays.copyOfRange(data, (int) from, (int) to + 1));
            resp.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        } else {
            resp = new Resp(200, type, data);
        }
        resp.headers.put("Accept-Ranges", "bytes");
        return resp;
    }

    /** A solid-colour 96x96 PNG; the colour is the name when it is 6 hex digits, else taken from the name's hash. */
    byte[] png(String name) {
        return mediaCache.computeIfAbsent("png:" + name, k -> {
            int rgb = name.matches("[0-9a-fA-F]{6}") ? Integer.parseInt(name, 16) : (name.hashCode() & 0x7f7f7f) | 0x404040;
            int w = 96;
            byte[] raw = new byte[w * (1 + 3 * w)];
            for (int y = 0, i = 0; y < w; y++) {
                raw[i++] = 0; // filter: none
                for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); } catch (IOException e) { throw new IllegalStateException(e); }
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            o.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            be(ihdr, w); be(ihdr, w); ihdr.writeBytes(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return o.toByteArray();
        });
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        be(o, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeBytes(t);
        o.writeBytes(data);
        be(o, (int) crc.getValue());
    }

    private static void be(ByteArrayOutputStream o, int v) { for (int i = 3; i >= 0; i--) o.write((v >> (8 * i)) & 0xff); }

    /** A few seconds of a plain tone as 16-bit mono PCM WAV; the pitch is taken from the name. */
    byte[] wav(String name, int seconds) {
        return mediaCache.computeIfAbsent("wav:" + name + seconds, k -> {
            int rate = 16000, n = rate * seconds;
            double freq = 220 + (name.hashCode() & 0xff) * 2;
            ByteArrayOutputStream o = new ByteArrayOutputStream(44 + n * 2);
            writeAscii(o, "RIFF"); le(o, 36 + n * 2, 4); writeAscii(o, "WAVE");
            writeAscii(o, "fmt "); le(o, 16, 4); le(o, 1, 2); le(o, 1, 2); le(o, rate, 4); le(o, rate * 2, 4); le(o, 2, 2); le(o, 16, 2);
            writeAscii(o, "data"); le(o, n * 2, 4);
            for (int i = 0; i < n; i++) le(o, (int) (Math.sin(2 * Math.PI * freq * i / rate) * 6000), 2);
            return o.toByteArray();
        });
    }

    /** A one-page PDF showing a line of text. */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 60 760 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offs = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offs[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offs) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void writeAscii(ByteArrayOutputStream o, String s) { o.writeBytes(s.getBytes(StandardCharsets.US_ASCII)); }

    private static void le(ByteArrayOutputStream o, int v, int n) { for (int i = 0; i < n; i++) o.write((v >> (8 * i)) & 0xff); }
}
