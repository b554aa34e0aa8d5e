/*
 * Stand-in for the app's backend server, which can't be had here (it is not the real server): a small
 * HTTPS server on the JDK's com.sun.net.httpserver, answering on 127.0.0.1:443 for the host names that
 * ApiService and ApiRetrofit name. It keeps JSON records, seeded from the files in data/ and changed by
 * what the app posts; every reply is made from the stored records and the request, in the envelope the
 * app reads: {"ec", "em", "timestamp", "data"}. Started by start.sh (README, .ci/run).
 *
 * Each area of the app has its routes in a file of its own beside this one (Common.java holds those that
 * several areas call); they extend this class to use its helpers.
 *
 * Run: javac -cp gson.jar -d build *.java && java -cp gson.jar:build BackendServer KEYSTORE PASSWORD DATA_DIR [PORT]
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    static final int OK = 200;
    static final int FAILED = 400;
    static final int TOKEN_INVALID = 400001;
    static final String WRONG_PASSWORD = "账号或密码错误，请您确认后重新登录！";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** collection name (a data file's name without .json) -> its records */
    static final Map<String, JsonElement> STORE = new ConcurrentHashMap<>();
    /** token -> workcode of the user it was issued to */
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, Route> ROUTES = new HashMap<>();

    /** One request: its method, path, query parameters, JSON or form body and the caller's workcode. */
    static class Call {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String token;
        String workcode;
        /** The file parts of a multipart/form-data body, by field name. */
        Map<String, byte[]> files = new LinkedHashMap<>();
        /** The HTTP status of the answer; a route may set another (the Qiniu stand-in refuses with 4xx). */
        int status = 200;

        String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    interface Route {
        JsonObject answer(Call call);
    }

    /** Where each changed collection is written, so that tests can read what the stand-in stored. */
    static Path stateDir;
    /** Files the app loads by URL (banner, cover and avatar pictures), served by their path under files/. */
    static Path filesDir;

    public static void main(String[] args) throws Exception {
        loadData(Paths.get(args[2]));
        stateDir = Paths.get(args[2]).resolveSibling("state");
        filesDir = Paths.get(args[2]).resolveSibling("files").toAbsolutePath().normalize();
        Files.createDirectories(stateDir);
        try (Stream<Path> old = Files.list(stateDir)) {
            for (Path f : (Iterable<Path>) old::iterator) {
                Files.delete(f);
            }
        }
        routes();
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(args[0], args[1].toCharArray())));
        server.createContext("/", BackendServer::handle);
        server.start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + port);
    }

    static SSLContext sslContext(String keystore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    static void loadData(Path dir) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String name = f.getFileName().toString();
                if (name.endsWith(".json")) {
                    STORE.put(name.substring(0, name.length() - 5),
                            JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)));
                }
            }
        }
    }

    // ---- routes ---------------------------------------------------------------------------------

    static void routes() {
        open("POST /api/v1/auth/login", BackendServer::login);
        open("POST /api/v1/auth/retrievePassword", BackendServer::retrievePassword);
        route("POST /api/v1/auth/checkLogin", BackendServer::checkLogin);
        route("GET /api/v1/opinion/opinionConfig", c -> ok(STORE.get("opinionConfig")));
        route("GET /api/v1/auth/userInfo", c -> employeeInfo(c.workcode));
        route("GET /api/v1/auth/employeeInfo", c -> employeeInfo(c.param("workcode")));
        route("GET /api/v1/contacts/departmentList", c -> versioned(c, "departments"));
        route("GET /api/v1/contacts/employeesList", c -> versioned(c, "employees"));
        route("GET /api/v1/common/banners", c -> ok(list(records("banners"))));
        route("GET /api/v1/headlineNews/recommend", c -> ok(list(where(records("headlineNews"), "recommend", "true"))));
        route("GET /api/v1/message/unreadList", BackendServer::unreadList);
        route("GET /api/v1/message/detailList", BackendServer::detailList);
        Common.routes();
        Uploads.routes();
        MainTabs.routes();
        Boards.routes();
        MoreBoards.routes();
        Receiving.routes();
        Shelves.routes();
        Ordering.routes();
        Repairs.routes();
        StaffWork.routes();
        Inventory.routes();
    }

    /** A route that needs no token. */
    static void open(String key, Route route) {
        ROUTES.put(key, route);
    }

    /** A route that needs the token of a login. */
    static void route(String key, Route route) {
        ROUTES.put(key, call -> call.workcode == null ? envelope(TOKEN_INVALID, "登录已失效，请重新登录", null) : route.answer(call));
    }

    static JsonObject login(Call call) {
        JsonObject user = findUser(call.param("workcode"));
        if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
            return envelope(FAILED, WRONG_PASSWORD, null);
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user.get("workcode").getAsString());
        bindClient(user, call);
        return ok(loginData(user, token));
    }

    static JsonObject checkLogin(Call call) {
        JsonObject user = findUser(call.workcode);
        bindClient(user, call);
        return ok(loginData(user, call.token));
    }

    static JsonObject retrievePassword(Call call) {
        JsonObject user = findUser(call.param("workcode"));
        String idNumber = call.param("idNumber");
        String password = call.param("password");
        if (user == null || idNumber == null || !idNumber.equalsIgnoreCase(string(user, "idNumber"))) {
            return envelope(FAILED, "工号与身份证号不符", null);
        }
        if (password == null || password.length() < 6) {
            return envelope(FAILED, "新密码至少6位", null);
        }
        user.addProperty("password", password);
        save("users");
        return ok(null);
    }

    static void bindClient(JsonObject user, Call call) {
        String clientId = call.param("clientId");
        if (clientId != null && !clientId.isEmpty()) {
            user.addProperty("clientId", clientId);
            save("users");
        }
    }

    static JsonObject loginData(JsonObject user, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("userInfo", user.get("userInfo"));
        data.add("permissions", user.get("permissions"));
        return data;
    }

    static JsonObject findUser(String workcodeOrMobile) {
        for (JsonElement e : STORE.get("users").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("workcode").getAsString().equals(workcodeOrMobile)
                    || string(u.getAsJsonObject("userInfo"), "mobile").equals(workcodeOrMobile)) {
                return u;
            }
        }
        return null;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An employee's details from the contacts records: {workcode, lastname, sex, mobile, jobtitleMark, departmentName}. */
    static JsonObject employeeInfo(String workcode) {
        JsonArray found = where(records("employees"), "w", workcode);
        if (found.size() == 0) {
            return envelope(FAILED, "没有该员工", null);
        }
        JsonObject employee = found.get(0).getAsJsonObject();
        JsonArray department = where(records("departments"), "departmentId", string(employee, "d"));
        JsonObject data = new JsonObject();
        data.addProperty("workcode", string(employee, "w"));
        data.addProperty("lastname", string(employee, "n"));
        data.addProperty("sex", string(employee, "sex"));
        data.addProperty("mobile", string(employee, "m"));
        data.addProperty("jobtitleMark", string(employee, "j"));
        data.addProperty("departmentName",
                department.size() == 0 ? "" : string(department.get(0).getAsJsonObject(), "departmentName"));
        return ok(data);
    }

    /**
     * A contacts list with its version (data/versions.json): the whole list when the app's "version"
     * differs from the stored one, an empty list when the app already holds that version.
     */
    static JsonObject versioned(Call call, String collection) {
        int version = STORE.get("versions").getAsJsonObject().get(collection).getAsInt();
        JsonObject data = list(intParam(call, 0, "version") == version ? new JsonArray() : records(collection));
        data.addProperty("version", version);
        return ok(data);
    }

    /**
     * One row per message type (data/messageTypes.json) with the caller's messages of that type: the
     * unread count, and the time and title of the latest one.
     */
    static JsonObject unreadList(Call call) {
        JsonArray mine = where(records("messages"), "workcode", call.workcode);
        JsonArray rows = new JsonArray();
        for (JsonElement t : records("messageTypes")) {
            JsonObject row = t.getAsJsonObject().deepCopy();
            int unread = 0;
            int lastTime = 0;
            String description = "";
            for (JsonElement e : where(mine, "type", string(row, "type"))) {
                JsonObject m = e.getAsJsonObject();
                int time = seconds(string(m, "createTime"));
                if (time >= lastTime) {
                    lastTime = time;
                    description = string(m, "title");
                }
                if (m.get("isRead").getAsInt() == 0) {
                    unread++;
                }
            }
            row.addProperty("lastTime", lastTime);
            row.addProperty("description", description);
            row.addProperty("unread", unread);
            rows.add(row);
        }
        return ok(list(rows));
    }

    /**
     * The caller's unread messages of the requested "type" (the app keeps those it got before); reading
     * them marks them read.
     */
    static JsonObject detailList(Call call) {
        JsonArray messages = where(where(where(records("messages"), "workcode", call.workcode), "type", call.param("type")), "isRead", "0");
        for (JsonElement e : messages) {
            e.getAsJsonObject().addProperty("isRead", 1);
        }
        save("messages");
        return ok(list(messages));
    }

    /** The time now in the store's time zone, "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** One more than the highest number the collection's records hold in that field. */
    static int nextId(String collection, String field) {
        int max = 0;
        for (JsonElement e : records(collection)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    /** "yyyy-MM-dd HH:mm:ss" in the store's time zone, as seconds since the epoch. */
    static int seconds(String time) {
        return (int) LocalDateTime.parse(time.replace(' ', 'T')).atZone(ZoneId.of("Asia/Shanghai")).toEpochSecond();
    }

    // ---- records ------------------------------------------------------------------------------

    static JsonArray records(String collection) {
        return STORE.get(collection).getAsJsonArray();
    }

    /** The records whose field equals the value. */
    static JsonArray where(JsonArray records, String field, String value) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : records) {
            if (string(e.getAsJsonObject(), field).equals(value)) {
                matching.add(e);
            }
        }
        return matching;
    }

    /** {"list": [...]}, the shape of the app's unpaged lists. */
    static JsonObject list(JsonArray records) {
        JsonObject data = new JsonObject();
        data.add("list", records);
        return data;
    }

    /**
     * One page of a collection's records, those whose fields equal the named request parameters:
     * {"list": [...], "total": n, "page": p}. Pages count from 1; the page size is the "pageSize",
     * "limit" or "size" parameter (10 when none is sent).
     */
    static JsonObject page(Call call, String collection, String... filters) {
        JsonArray matching = new JsonArray();
        for (JsonElement e : records(collection)) {
            boolean keep = true;
            for (String f : filters) {
                String want = call.param(f);
                keep &= want == null || want.isEmpty() || want.equals(string(e.getAsJsonObject(), f));
            }
            if (keep) {
                matching.add(e);
            }
        }
        int page = intParam(call, 1, "page");
        int size = intParam(call, 10, "pageSize", "limit", "size");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            list.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", matching.size());
        data.addProperty("page", page);
        return data;
    }

    /** The record of a collection whose field equals the request parameter of the same name. */
    static JsonObject find(Call call, String collection, String field) {
        String want = call.param(field);
        for (JsonElement e : records(collection)) {
            if (string(e.getAsJsonObject(), field).equals(want)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int intParam(Call call, int fallback, String... names) {
        for (String n : names) {
            String v = call.param(n);
            if (v != null && !v.isEmpty()) {
                return Integer.parseInt(v);
            }
        }
        return fallback;
    }

    /** Writes the collection to the state folder whole: a reader sees the old file or the new one. */
    static synchronized void save(String collection) {
        try {
            Path written = Files.write(stateDir.resolve(collection + ".json.new"),
                    GSON.toJson(STORE.get(collection)).getBytes(StandardCharsets.UTF_8));
            Files.move(written, stateDir.resolve(collection + ".json"), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- envelope and plumbing ------------------------------------------------------------------

    static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data);
    }

    static JsonObject envelope(int ec, String em, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ec", ec);
        o.addProperty("em", em);
        o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static void handle(HttpExchange ex) throws IOException {
        Path file = filesDir.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
        if (ex.getRequestMethod().equals("GET") && file.startsWith(filesDir) && Files.isRegularFile(file)) {
            serveFile(ex, file);
            return;
        }
        JsonObject reply;
        int status = 200;
        try {
            Call call = parse(ex);
            Route route = ROUTES.get(call.method + " " + call.path);
            reply = route == null ? envelope(404, "no such route: " + call.path, null) : route.answer(call);
            status = call.status;
            System.out.println(call.method + " " + ex.getRequestURI() + " -> " + reply.get("ec"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void serveFile(HttpExchange ex, Path file) throws IOException {
        byte[] out = Files.readAllBytes(file);
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.out.println("GET " + ex.getRequestURI() + " -> " + 200);
    }

    static Call parse(HttpExchange ex) throws IOException {
        Call call = new Call();
        call.method = ex.getRequestMethod();
        call.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), call.query);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
        } else if (text.startsWith("{")) {
            call.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty()) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            form.forEach(call.body::addProperty);
        }
        for (String token : ex.getRequestHeaders().getOrDefault("Authorization", java.util.List.of())) {
            if (TOKENS.containsKey(token)) {
                call.token = token;
                call.workcode = TOKENS.get(token);
            }
        }
        return call;
    }

    /** Text parts go to the body, file parts (those with a filename) to files. */
    static void parseMultipart(byte[] raw, String boundary, Call call) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                call.files.put(name.group(1), content);
            } else {
                call.body.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
