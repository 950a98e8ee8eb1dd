/*
 * Loopback stand-in for the app's backend. The app's real API servers (the placeholder hosts
 * https://api.example/, https://app.example/, https://backend.example/ ... in the code) cannot be
 * reached, so this small HTTP server answers the same paths on 127.0.0.1: it routes by path only,
 * whatever host the app wrote, and answers in the envelope the app parses,
 * {"code":200,"status":"success","message":"...","data":...}.
 *
 * It does real, simple work in memory: OTP sign-in creates users (the code is written to the log
 * instead of being sent by SMS or e-mail; tests read it with lastOtp), and profiles, preferences,
 * questionnaire answers, favourites, downloads, emotions, journal entries and questions, meditation
 * time and daily-journey progress are kept per user and answered back. Content (stores, pages,
 * portlets, items, app config and strings, fixed lists) comes from content.json. Media and images
 * are placeholders it generates (silent WAV, small PNG). Subscriptions always answer "not
 * subscribed"; only a test's own Java call changes that, setPaid(...) or issueVoucher() for a code
 * that the app then redeems once; there is no HTTP route that does it alone.
 * Unknown paths get an error envelope (HTTP 404) and are logged, so gaps show.
 *
 * The app is pointed here by the system property backend.url (see the app's BackendHost).
 * Start: Backend.start(0) in a test, or java stubserver.Backend [port].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** A route: gets the request, returns the whole JSON answer (see ok/fail). */
    interface Handler {
        JsonObject handle(Req r);
    }

    /** One incoming call: the normalised path and the body fields (JSON, form or query). */
    static final class Req {
        final Backend b;
        final String path;
        final JsonObject body;

        Req(Backend b, String path, JsonObject body) {
            this.b = b;
            this.path = path;
            this.body = body;
        }

        String s(String key) {
            return J.str(body, key, "");
        }

        String s(String... keys) {
            return J.str(body, keys, "");
        }

        int i(String key, int def) {
            return J.num(body, key, def);
        }

        String userCode() {
            return J.str(body, new String[]{"userCode", "user_code", "usercode", "UserCode"}, "");
        }

        /** The caller's account; a user code this server has not seen gets a fresh one. */
        Users.User user() {
            String code = userCode();
            if (code.isEmpty() || "null".equals(code) || "0".equals(code)) {
                return null;
            }
            Users.User u = b.users.byCode(code);
            if (u == null) {
                u = b.users.guest(code);
                b.log("new account for unknown userCode " + code);
            }
            return u;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Users users = new Users();
    final Content content;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unknown = Collections.synchronizedList(new ArrayList<>());
    private final java.util.Set<String> vouchers = new java.util.HashSet<>();
    private int issued;
    private volatile boolean aliasKeys = true;
    private final java.util.Set<String> plainPaths = new java.util.HashSet<>();
    private volatile String storeSuffix = System.getProperty("backend.storeSuffix", "");

    private Backend(int port) throws IOException {
        content = Content.load();
        AccountRoutes.register(this);
        ContentRoutes.register(this);
        JournalRoutes.register(this);
        CommerceRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.log("started at " + b.baseUrl());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start: " + e.getMessage(), e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** http://127.0.0.1:PORT/ — the value for the system property backend.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last one-time code made for this phone number ("91-9876543210") or e-mail; null if none. */
    public String lastOtp(String phoneOrEmail) {
        return users.lastOtp(phoneOrEmail);
    }

    /** The user code of the account with this phone number or e-mail; null if none. */
    public String userCodeFor(String phoneOrEmail) {
        Users.User u = users.byIdentity(phoneOrEmail);
        return u == null ? null : u.userCode;
    }

    /** The push tokens registered for this user code (v3/login/registerDeviceId_1_0); empty if none. */
    public List<String> devices(String userCode) {
        Users.User u = users.byCode(userCode);
        synchronized (this) {
            return u == null ? new ArrayList<>() : new ArrayList<>(u.devices);
        }
    }

    /** Test-only: marks a user as subscribed (a year from today) or not. No HTTP route does this. */
    public void setPaid(String userCode, boolean paid) {
        Users.User u = users.byCode(userCode);
        if (u == null) {
            u = users.guest(userCode);
        }
        synchronized (this) {
            u.paid = paid;
            java.time.LocalDate today = java.time.LocalDate.now();
            u.paidFrom = paid ? Dates.dmy(today) : "";
            u.paidTill = paid ? Dates.dmy(today.plusYears(1)) : "";
        }
        log("setPaid " + userCode + " " + paid);
    }

    /** Test-only: issues a gift-voucher code, which subscribes the first user who redeems it for a
     *  year. No HTTP route issues one. */
    public synchronized String issueVoucher() {
        String code = "GIFT" + (100001 + issued++);
        vouchers.add(code);
        log("issueVoucher " + code);
        return code;
    }

    /** Takes an issued, unredeemed voucher code; false for any other. */
    synchronized boolean redeem(String code) {
        return vouchers.remove(code.toUpperCase(Locale.ROOT));
    }

    /** Test-only: sets the account status ("active", "block", "ban") of the account with this phone
     *  number ("91-9876543210") or e-mail, opening the account if there is none. No HTTP route does this. */
    public void setUserStatus(String phoneOrEmail, String status) {
        boolean mail = phoneOrEmail.contains("@");
        Users.User u = users.findOrCreate(mail ? null : phoneOrEmail, mail ? phoneOrEmail : null);
        synchronized (this) {
            u.status = status;
        }
        log("setUserStatus " + phoneOrEmail + " " + status);
    }

    /** Test-only: sets the time of day ("HH:mm:ss") that the app config gives for the daily emotion
     *  check-in (emotionTrackerNotification.notification_time). No HTTP route does this. */
    public void setEmotionCheckInTime(String time) {
        synchronized (this) {
            J.objOr(J.objOr(content.root, "config"), "emotionTrackerNotification").addProperty("notification_time", time);
        }
        log("setEmotionCheckInTime " + time);
    }

    /** Suffix put after the store title prefixes in content.json ("Home_{P}" ...). */
    public void setStoreSuffix(String suffix) {
        this.storeSuffix = suffix == null ? "" : suffix;
    }

    String storeSuffix() {
        return storeSuffix;
    }

    /** Off: answers carry only the keys as written (no second spelling, see J.alias). */
    public void setAliasKeys(boolean on) {
        this.aliasKeys = on;
    }

    /** Everything the server logged, oldest first (requests, codes issued, gaps). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Paths asked for that no route answers. */
    public List<String> unknownPaths() {
        synchronized (unknown) {
            return new ArrayList<>(unknown);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    void route(Handler h, String... paths) {
        for (String p : paths) {
            routes.put(norm(p), h);
        }
    }

    /** A route whose answer is written in the keys of the beans that read it: no second spelling. */
    void routePlain(Handler h, String... paths) {
        route(h, paths);
        for (String p : paths) {
            plainPaths.add(norm(p));
        }
    }

    // ---- envelopes ----------------------------------------------------------------------------

    static JsonObject ok(Object data) {
        return ok(data, "Success");
    }

    static JsonObject ok(Object data, String message) {
        JsonObject o = J.obj("code", 200, "status", "success", "message", message);
        if (data != null) {
            o.add("data", J.el(data));
        }
        return o;
    }

    static JsonObject fail(int code, String message) {
        return J.obj("code", code, "status", "failure", "message", message);
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    static String norm(String path) {
        String p = path == null ? "" : path.trim();
        p = p.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.trim().toLowerCase(Locale.ROOT);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            // The scheme-specific part keeps a path that starts with "//" (the app joins some
            // hosts and paths into ".../" + "/v3/..."); getRawPath would read "//v3" as a host.
            String target = ex.getRequestURI().getRawSchemeSpecificPart();
            int q = target.indexOf('?');
            String rawPath = URLDecoder.decode(q >= 0 ? target.substring(0, q) : target, "UTF-8");
            String path = norm(rawPath);
            if (path.startsWith("media/")) {
                // An item's file lasts as long as its duration says, so the time the players count
                // is real (and a premium one outlasts the free preview, config contentPreviewTime,
                // 30 s); every other file is two seconds long.
                JsonObject item = path.matches("media/item-\\d+\\.wav")
                        ? content.item(Integer.parseInt(path.replaceAll("\\D", ""))) : null;
                send(ex, 200, "audio/wav", Media.wav(item == null ? 2 : J.num(item, "seconds", 60)));
                return;
            }
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", Media.png(path, 64, 64));
                return;
            }
            if (path.startsWith("web/") || path.isEmpty()) {
                String html = "<html><head><title>" + path + "</title></head><body><h1>" + path
                        + "</h1><p>Placeholder page served by the backend stand-in.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = readBody(ex);
            Handler h = routes.get(path);
            JsonObject answer;
            int status = 200;
            if (h == null && content.fixed(path) != null) {
                final JsonElement fixed = content.fixed(path);
                h = r -> ok(fixed);
            }
            Req req = new Req(this, path, body);
            if (h == null) {
                unknown.add(rawPath);
                log("UNKNOWN " + ex.getRequestMethod() + " " + rawPath + " " + body);
                answer = fail(404, "Unknown path " + rawPath);
                status = 404;
            } else {
                synchronized (this) {
                    answer = h.handle(req);
                }
                log(ex.getRequestMethod() + " " + path + " user=" + req.userCode() + " -> "
                        + (answer == null ? "-" : J.str(answer, "code", "?")));
            }
            JsonElement out = J.withBase(answer, baseUrl());
            if (aliasKeys && !plainPaths.contains(path)) {
                out = J.alias(out);
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("ERROR " + ex.getRequestURI() + " " + e);
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(fail(500, "stand-in error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Query parameters, then the body: JSON (plain or as a JSON string), form fields or multipart fields. */
    private static JsonObject readBody(HttpExchange ex) throws IOException {
        JsonObject body = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            formInto(query, body);
        }
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            raw = buf.toByteArray();
        }
        if (raw.length == 0) {
            return body;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            multipartInto(text, type, body);
            return body;
        }
        String t = text.trim();
        if (t.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(t).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
                unwrap(body);
                return body;
            } catch (RuntimeException ignored) {
                // not JSON after all; try form fields
            }
        }
        if (t.contains("=")) {
            formInto(t, body);
        }
        return body;
    }

    /** A body whose only content is a JSON object written as a string (an encrypted-body wrapper
     *  that passes data through) is opened up. */
    private static void unwrap(JsonObject body) {
        if (body.size() != 1) {
            return;
        }
        Map.Entry<String, JsonElement> only = body.entrySet().iterator().next();
        if (only.getValue().isJsonPrimitive() && only.getValue().getAsString().trim().startsWith("{")) {
            try {
                JsonObject inner = JsonParser.parseString(only.getValue().getAsString()).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : inner.entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            } catch (RuntimeException ignored) {
                // leave as is
            }
        }
    }

    private static void formInto(String form, JsonObject body) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            try {
                body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
                // skip a malformed pair
            }
        }
    }

    private static void multipartInto(String text, String type, JsonObject body) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = "--" + type.substring(bi + 9).replace("\"", "").trim();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find() || headers.contains("filename=")) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            body.addProperty(m.group(1), value);
        }
    }

    /** java stubserver.Backend [port] — runs until killed and prints the base URL. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend b = start(port);
        System.out.println("Backend stand-in listening at " + b.baseUrl());
        System.out.println("Point the app at it with -Dbackend.url=" + b.baseUrl());
        Thread.currentThread().join();
    }
}
