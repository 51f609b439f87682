// Stand-in server for the app's REST API, written for tests and local runs.
// One origin serves the API (/api/v1.0/...), the host-absolute paths (/user_session, /auth/saml/,
// /{slug}/mobile_description, /api/documents/{id}/thumbnail, /rss), the S3-style upload
// (POST .../runrunit/) and the dashboard widgets' data URLs, all from an in-memory Store.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.Http.ApiError;
import stubs.server.Http.Req;
import stubs.server.Http.Resp;

/**
 * Start with {@code StubServer.start(0)} (any free port) from tests, or from the command line:
 * {@code mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args="8089"} (an optional second
 * argument names a seed file to use instead of the bundled seed.json).
 */
public final class StubServer {
    static final String API = "/api/v1.0/";
    static final ThreadLocal<String> BASE = ThreadLocal.withInitial(() -> "http://127.0.0.1");

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(trim(path));
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(trim(path).substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(trim(path).substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private final boolean log = Boolean.getBoolean("stub.log");

    private StubServer(Store store) {
        this.store = store;
        Auth.routes(this);
        Tasks.routes(this);
        Work.routes(this);
        Org.routes(this);
        Talk.routes(this);
        Reports.routes(this);
    }

    /** Starts a server with the bundled seed on 127.0.0.1; port 0 picks any free port. */
    public static StubServer start(int port) { return start(port, Store.fromSeed()); }

    public static StubServer start(int port, Store store) {
        StubServer s = new StubServer(store);
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL to give the app's {@code api.server} setting, e.g. http://127.0.0.1:8089. */
    public String url() { return "http://127.0.0.1:" + port(); }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Store store = args.length > 1
                ? new Store(JsonParser.parseString(Files.readString(Path.of(args[1]))).getAsJsonObject())
                : Store.fromSeed();
        StubServer s = start(port, store);
        System.out.println("stub server listening on " + s.url() + " (client_id "
                + Store.s(store.settings(), "client_id") + ")");
        Thread.currentThread().join();
    }

    // ---- routing -----------------------------------------------------------------------------

    /** An API route under /api/v1.0/ that needs a bearer token. */
    void api(String method, String path, Handler h) { routes.add(new Route(method, API + path, false, h)); }

    /** An API route under /api/v1.0/ open without a token. */
    void open(String method, String path, Handler h) { routes.add(new Route(method, API + path, true, h)); }

    /** A host-absolute route; open says whether it needs no token. */
    void raw(String method, String path, boolean open, Handler h) { routes.add(new Route(method, path, open, h)); }

    private static String trim(String p) { return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p; }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req(ex);
            synchronized (store) {
                BASE.set(r.base);
                store.scope = null;
                try {
                    resp = dispatch(r);
                } finally {
                    store.scope = null;
                }
            }
        } catch (ApiError e) {
            resp = Resp.json(e.code, e.body);
            resp.headers.putAll(e.headers);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.json(500, Store.obj("errors", List.of(String.valueOf(e)), "error", String.valueOf(e)));
        }
        String min = Store.s(store.settings(), "min_android_version");
        if (min != null) resp.headers.putIfAbsent("x-app-android-min-supported-version", "android (" + min + ")");
        if (log) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.code + " " + ex.getRequestHeaders().get("Authorization"));
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (resp.code != 204 && resp.code != 302) ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean empty = resp.code == 204 || resp.code == 302 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(resp.code, empty ? -1 : resp.data.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(resp.data); }
        ex.close();
    }

    private Resp dispatch(Req r) throws Exception {
        String path = trim(r.path);
        if (r.method.equals("POST") && path.endsWith("/runrunit")) path = "/runrunit";
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), m.group(i + 1));
            Map<String, String> block = null;
            if (!route.open) {
                Auth.authenticate(store, r);
                block = Auth.blocks(store, r.user);
                boolean meOnly = block.size() == 1 && block.containsKey("X-User-Blocked-By-Time-Worked")
                        && r.method.equals("GET") && path.equals(API + "users/me");
                // A user whose password has expired may still set a new one.
                boolean newPassword = block.size() == 1 && block.containsKey("X-User-Blocked-By-Password-Expired")
                        && r.method.equals("PUT") && path.equals(API + "users/" + Store.s(r.user, "id")) && r.in("user").has("password");
                if (!block.isEmpty() && !meOnly && !newPassword) {
                    ApiError e = Http.forbidden(Auth.blockMessage(block));
                    e.headers.putAll(block);
                    e.headers.putAll(Auth.userHeaders(store, r.user));
                    throw e;
                }
            }
            Resp resp = toResp(route.handler.handle(r));
            if (r.user != null) {
                resp.headers.putAll(Auth.userHeaders(store, r.user));
                if (block != null) resp.headers.putAll(Auth.blocks(store, r.user));
            }
            return resp;
        }
        throw pathKnown ? Http.error(405, "method_not_allowed") : Http.error(404, "no_route");
    }

    private static Resp toResp(Object o) {
        if (o == null) return Resp.noContent();
        if (o instanceof Resp) return (Resp) o;
        if (o instanceof JsonElement) return Resp.json(200, (JsonElement) o);
        return Resp.text(200, "text/plain; charset=utf-8", String.valueOf(o));
    }

    static String base() { return BASE.get(); }
}
