// Stand-in server for the app's REST API, written for tests and local runs.
// Sign-in (password, refresh token, Google id token, two-factor, SAML SSO page), bearer tokens,
// the account-blocking headers, sign-up with its qualify/complete steps, password resets, push
// registration and the app/enterprise metadata.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.Http.ApiError;
import stubs.server.Http.Req;
import stubs.server.Http.Resp;

import static stubs.server.Store.b;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class Auth {
    private Auth() { }

    private static final SecureRandom RANDOM = new SecureRandom();

    static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static void routes(StubServer s) {
        Store st = s.store();
        s.open("POST", "oauth/token", r -> token(st, r));
        s.open("POST", "oauth/google_tokensignin", r -> google(st, r));
        s.raw("POST", "/user_session", true, r -> twoFactor(st, r));
        s.raw("POST", "/user_session/saml_setup", true, r -> {
            JsonObject u = st.user(String.valueOf(r.p("email")));
            if (u == null || !b(u, "_sso")) throw Http.invalid("email", "not_found");
            return obj("redirect_url", StubServer.base() + "/auth/saml/?back=mobile&email=" + enc(s(u, "email")));
        });
        s.raw("GET", "/auth/saml", true, r -> samlPage(st, r));
        s.open("POST", "password_resets", r -> {
            JsonObject u = st.user(String.valueOf(r.p("email")));
            if (u == null) throw Http.error(404, "email_not_found");
            JsonObject reset = st.insert("password_resets", obj("user_id", s(u, "id"), "email", s(u, "email"),
                    "token", randomToken(), "created_at", Store.iso(st.now())));
            return Resp.created(obj("email", s(reset, "email"), "created_at", s(reset, "created_at")));
        });
        s.open("POST", "signup", r -> signup(st, r));
        s.api("POST", "signup/qualify", r -> qualify(st, r));
        s.api("POST", "signup/complete", r -> complete(st, r));
        s.api("POST", "mobile_push_notification_registration", r -> {
            String device = r.p("device_token");
            if (device == null || device.isEmpty()) throw Http.invalid("device_token", "can't be blank");
            for (JsonObject u : st.all("users")) {
                List<String> held = Store.strings(u, "_device_tokens");
                if (held.remove(device)) u.add("_device_tokens", Store.jsonStrings(held));
            }
            List<String> tokens = Store.strings(r.user, "_device_tokens");
            if (!tokens.contains(device)) tokens.add(device);
            r.user.add("_device_tokens", Store.jsonStrings(tokens));
            return Resp.created(obj("device_token", device, "user_id", r.uid()));
        });
        s.open("GET", "internal/app_metadata", r -> st.single("app_metadata"));
        s.open("GET", "internal/enterprise_metadata", r -> st.single("enterprise_metadata"));
        s.open("GET", "internal/terms_and_conditions", r -> obj("terms", s(st.settings(), "terms_and_conditions")));
    }

    // ---- tokens ------------------------------------------------------------------------------

    /** A new token pair for the user, in the shape of RealmToken / LoginToken. */
    static JsonObject issue(Store st, String userId) {
        long ttl = l(st.settings(), "access_token_ttl");
        String access = randomToken(), refresh = randomToken();
        st.accessTokens.put(access, obj("user_id", userId, "refresh_token", refresh,
                "expires_at", st.now() + (ttl > 0 ? ttl : 7200) * 1000));
        st.refreshTokens.put(refresh, userId);
        return obj("access_token", access, "token_type", "bearer", "refresh_token", refresh,
                "expires_in", ttl > 0 ? ttl : 7200, "created_at", st.now() / 1000);
    }

    static void authenticate(Store st, Req r) {
        String h = r.header("Authorization");
        String token = h == null ? null : h.replaceFirst("(?i)^\\s*bearer\\s+", "").trim();
        JsonObject t = token == null ? null : st.accessTokens.get(token);
        if (t == null || l(t, "expires_at") < st.now()) {
            if (t != null) st.accessTokens.remove(token);
            throw new ApiError(401, obj("error", "invalid_token", "error_description", "The access token is missing, invalid or expired"));
        }
        JsonObject u = st.get("users", s(t, "user_id"));
        if (u == null) throw new ApiError(401, obj("error", "invalid_token"));
        r.user = u;
        r.token = token;
        st.scope = st.enterpriseIdOf(u);
    }

    private static void checkClient(Store st, String id, String secret, boolean needSecret) {
        if (!s(st.settings(), "client_id").equals(id) || (needSecret && !s(st.settings(), "client_secret").equals(secret)))
            throw new ApiError(401, obj("error", "invalid_client", "error_description", "Client authentication failed"));
    }

    private static Object token(Store st, Req r) {
        String grant = String.valueOf(r.p("grant_type"));
        checkClient(st, r.p("client_id"), r.p("client_secret"), true);
        if (grant.equals("refresh_token")) {
            String userId = st.refreshTokens.remove(String.valueOf(r.p("refresh_token")));
            if (userId == null || st.get("users", userId) == null)
                throw new ApiError(401, obj("error", "invalid_grant", "error_description", "The refresh token is invalid"));
            st.accessTokens.values().removeIf(t -> String.valueOf(r.p("refresh_token")).equals(s(t, "refresh_token")));
            return signIn(st, st.get("users", userId), false);
        }
        if (!grant.equals("password")) throw new ApiError(400, obj("error", "unsupported_grant_type"));
        JsonObject u = st.user(String.valueOf(r.p("email")));
        if (u != null && has(u, "_login_blocked_until") && st.ms(u, "_login_blocked_until") > st.now())
            throw new ApiError(401, obj("error", "login_blocked_until", "login_blocked_until", s(u, "_login_blocked_until"),
                    "error_description", "Too many failed attempts. Try again after " + s(u, "_login_blocked_until")));
        if (u == null || !String.valueOf(r.p("password")).equals(s(u, "_password"))) {
            if (u != null) {
                long fails = l(u, "_failed_logins") + 1;
                u.addProperty("_failed_logins", fails);
                long max = l(st.settings(), "max_failed_logins");
                if (max > 0 && fails >= max) {
                    u.addProperty("_login_blocked_until", Store.iso(st.now() + l(st.settings(), "login_block_minutes") * 60_000));
                    u.addProperty("_failed_logins", 0);
                }
            }
            throw new ApiError(401, obj("error", "invalid_grant", "error_description", "Invalid e-mail or password"));
        }
        u.addProperty("_failed_logins", 0);
        return signIn(st, u, true);
    }

    private static Object google(Store st, Req r) {
        checkClient(st, r.p("client_id"), r.p("client_secret"), true);
        String id = String.valueOf(r.p("idtoken"));
        String prefix = s(st.settings(), "google_token_prefix");
        // Unlike Google sign-in, which verifies a signed ID token, this stub accepts any idtoken
        // that starts with the configured prefix and signs in the user whose e-mail follows that
        // prefix.
        JsonObject u = id.startsWith(prefix) ? st.user(id.substring(prefix.length())) : null;
        if (u == null) throw new ApiError(401, obj("error", "invalid_grant", "error_description", "Unknown Google account"));
        return signIn(st, u, true);
    }

    /** Blocked accounts get 401 with their headers; a two-factor user gets a session first. */
    private static Object signIn(Store st, JsonObject u, boolean askSecondFactor) {
        st.scope = st.enterpriseIdOf(u);
        Map<String, String> block = blocks(st, u);
        boolean timeWorkedOnly = block.size() == 1 && block.containsKey("X-User-Blocked-By-Time-Worked");
        if (!block.isEmpty() && !timeWorkedOnly) {
            ApiError e = new ApiError(401, obj("error", blockMessage(block), "error_description", String.join(", ", block.keySet())));
            e.headers.putAll(block);
            e.headers.putAll(userHeaders(st, u));
            throw e;
        }
        if (askSecondFactor && b(u, "_tfa")) {
            String session = randomToken();
            st.tfaSessions.put(session, obj("user_id", s(u, "id"), "expires_at", st.now() + 600_000));
            throw new ApiError(401, obj("error", "two_factor_authentication_required"))
                    .header("x-tfa-token-session", session);
        }
        Resp resp = Resp.json(200, issue(st, s(u, "id")));
        resp.headers.putAll(userHeaders(st, u));
        resp.headers.putAll(block);
        return resp;
    }

    private static Object twoFactor(Store st, Req r) {
        JsonObject session = st.tfaSessions.get(String.valueOf(r.p("tfa_token_session")));
        if (session == null || l(session, "expires_at") < st.now())
            throw new ApiError(401, obj("error", "The two-factor session has expired; sign in again"));
        if (!s(st.settings(), "client_id").equals(r.p("oauth_client_id")))
            throw new ApiError(401, obj("error", "Unknown OAuth client"));
        JsonObject u = st.get("users", s(session, "user_id"));
        if (u == null || !String.valueOf(r.p("tfa_token")).trim().equals(s(u, "_tfa_code")))
            throw new ApiError(401, obj("error", "Invalid two-factor code"));
        st.tfaSessions.remove(String.valueOf(r.p("tfa_token_session")));
        return signIn(st, u, false);
    }

    private static Object samlPage(Store st, Req r) {
        String cookie = r.header("Cookie");
        String expected = "client_id=" + s(st.settings(), "client_id");
        if (cookie != null && cookie.contains("client_id=") && !cookie.contains(expected))
            return Resp.text(403, "text/html; charset=utf-8", "<html><body><p>Unknown OAuth client.</p></body></html>");
        JsonObject u = st.user(String.valueOf(r.query.get("email")));
        if (u == null || !b(u, "_sso"))
            return Resp.text(404, "text/html; charset=utf-8", "<html><body><p>No account with this e-mail.</p></body></html>");
        if (!blocks(st, u).isEmpty())
            return Resp.text(403, "text/html; charset=utf-8", "<html><body><p>This account is blocked.</p></body></html>");
        // Unlike a real SAML sign-in, the stub runs no identity-provider login and checks no
        // assertion: any SSO user who is not blocked gets a token pair straight away.
        JsonObject t = issue(st, s(u, "id"));
        StringBuilder url = new StringBuilder("runrunit://sso/callback?");
        for (String k : new String[]{"access_token", "token_type", "refresh_token", "expires_in", "created_at"})
            url.append(k).append('=').append(enc(s(t, k))).append('&');
        url.setLength(url.length() - 1);
        String mobile = "mobile".equals(r.query.get("back")) ? url.toString() : StubServer.base() + "/";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>SSO</title>"
                + "<meta http-equiv=\"refresh\" content=\"0;url=" + mobile + "\"></head><body>"
                + "<p>Signed in as " + esc(s(u, "email")) + ".</p><p><a id=\"continue\" href=\"" + mobile + "\">Continue</a></p>"
                + "<script>window.location.href = " + Store.GSON.toJson(mobile) + ";</script></body></html>";
        return Resp.text(200, "text/html; charset=utf-8", html);
    }

    // ---- blocks and headers ------------------------------------------------------------------

    /** The blocking headers the stored state calls for (empty when the account may be used). */
    static Map<String, String> blocks(Store st, JsonObject u) {
        Map<String, String> h = new LinkedHashMap<>();
        JsonObject ent = st.enterpriseOf(u);
        JsonObject plan = ent.getAsJsonObject("plan");
        if (b(u, "_ip_blocked")) h.put("X-User-Blocked-IP-Not-Allowed", "true");
        if (has(plan, "can_use_mobile") && !b(plan, "can_use_mobile")) h.put("X-Can-Use-Mobile", "false");
        if (has(u, "_can_use_mobile") && !b(u, "_can_use_mobile")) h.put("X-User-Can-Use-Mobile", "false");
        if (has(ent, "disabled_at")) h.put("X-Enterprise-Disabled", "true");
        if (has(u, "password_expired_at") && st.ms(u, "password_expired_at") <= st.now()) h.put("X-User-Blocked-By-Password-Expired", "true");
        if (has(u, "blocked_by_time_worked_at")) h.put("X-User-Blocked-By-Time-Worked", "true");
        if (b(plan, "is_trial") && has(ent, "trial_ends_at") && st.ms(ent, "trial_ends_at") < st.now()) h.put("X-Trial-Expired", "true");
        return h;
    }

    /** The refusal's text: the app shows it to a user whose address is not allowed. */
    static String blockMessage(Map<String, String> block) {
        return block.containsKey("X-User-Blocked-IP-Not-Allowed") ? "Your company does not allow access from this network address." : "blocked";
    }

    static Map<String, String> userHeaders(Store st, JsonObject u) {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("X-User-Role", b(u, "is_master") ? "admin" : b(u, "is_manager") ? "manager" : "user");
        if (has(u, "language")) h.put("X-User-Lang", s(u, "language"));
        String phone = s(st.enterpriseOf(u), "support_phone");
        if (phone != null) h.put("X-Enterprise-Support-Phone", phone);
        return h;
    }

    // ---- sign-up -----------------------------------------------------------------------------

    private static Object signup(Store st, Req r) {
        checkClient(st, r.p("client_id"), null, false);
        String email = String.valueOf(r.p("email")).trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.invalid("email", "is invalid");
        if (st.user(email) != null)
            throw new ApiError(422, obj("errors", List.of("cannot_create_enterprise_or_user: e-mail already in use")));
        String domain = email.substring(email.indexOf('@') + 1);
        if (Store.strings(st.settings(), "personal_email_domains").contains(domain) && !r.pb("allow_non_corporate_email"))
            throw new ApiError(422, obj("errors", obj("email", List.of("non_corporate_email"))));
        st.scope = null;
        JsonObject model = st.enterprise();
        String entId = Org.slug(st, domain.substring(0, domain.indexOf('.')), "enterprises");
        JsonObject ent = obj("id", entId, "name", "", "time_zone", r.p("time_zone"), "created_at", Store.iso(st.now()),
                "signup_completed", false, "signup_qualified", false, "signup_setup_team", false,
                "currency_symbol", s(model, "currency_symbol"), "language", s(model, "language"),
                "trial_ends_at", Store.iso(st.now() + l(st.single("app_metadata").getAsJsonObject(), "trial_days") * 86_400_000L));
        ent.add("plan", st.settings().getAsJsonObject("signup_plan").deepCopy());
        ent.add("configuration", model.getAsJsonObject("configuration").deepCopy());
        ent.addProperty("enterprise_id", entId);
        st.insert("enterprises", ent);
        st.scope = entId;
        JsonObject u = obj("id", Org.slug(st, email.substring(0, email.indexOf('@')), "users"), "name", email.substring(0, email.indexOf('@')),
                "email", email, "is_master", true, "is_manager", true, "can_create_client_project_and_task_types", true,
                "can_create_boards", true, "language", s(model, "language"), "time_zone", r.p("time_zone"),
                "time_tracking_mode", "smart", "created_at", Store.iso(st.now()), "_password", randomToken(),
                "_oauth_uid", r.p("oauth_uid"));
        st.insert("users", u);
        ent.addProperty("master_user_id", s(u, "id"));
        JsonObject board = st.insert("boards", obj("name", "Board", "is_default", true, "is_public", true, "created_at", Store.iso(st.now())));
        ent.addProperty("default_board_id", l(board, "id"));
        st.insert("dashboards", obj("name", "Dashboard"));
        return Resp.created(obj("enterprise", Org.enterprise(st, ent), "user", Org.user(st, u), "token", issue(st, s(u, "id"))));
    }

    private static Object qualify(Store st, Req r) {
        JsonObject ent = st.enterprise();
        JsonObject e = r.in("enterprise");
        for (String k : new String[]{"name", "phone", "country", "company_sector", "company_size"}) if (has(e, k)) ent.add(k, e.get(k));
        JsonObject profile = r.in("enterprise_profile");
        for (String k : new String[]{"master_user_position", "problem_to_solve", "how_many_will_use"}) if (has(profile, k)) ent.add(k, profile.get(k));
        JsonObject u = r.in("user");
        for (String k : new String[]{"name", "phone", "position", "language", "time_zone"}) if (has(u, k)) r.user.add(k, u.get(k));
        if (has(profile, "master_user_position")) r.user.add("position", profile.get("master_user_position"));
        ent.addProperty("signup_qualified", true);
        return obj("user", Org.user(st, r.user), "enterprise", Org.enterprise(st, ent), "invited_users", new JsonArray());
    }

    private static Object complete(Store st, Req r) {
        JsonObject ent = st.enterprise();
        JsonArray invited = new JsonArray();
        String teamName = s(r.in("team"), "name");
        JsonObject team = st.insert("teams", obj("name", teamName == null || teamName.isEmpty() ? s(ent, "name") : teamName,
                "leader_id", r.uid(), "master_user_id", r.uid(), "user_ids", List.of(r.uid())));
        if (r.body.has("invited_users")) for (JsonElement e : r.body.getAsJsonArray("invited_users")) {
            String email = s(e.getAsJsonObject(), "email");
            if (email == null || email.isEmpty() || st.user(email) != null) continue;
            JsonObject u = Org.newUser(st, obj("email", email, "name", email.substring(0, email.indexOf('@'))), r.user);
            Org.addMember(st, team, s(u, "id"), true);
            invited.add(obj("email", email));
        }
        if (r.body.has("clients")) for (JsonElement e : r.body.getAsJsonArray("clients")) {
            JsonObject c = Org.newClient(st, obj("name", s(e.getAsJsonObject(), "name")));
            JsonArray projects = e.getAsJsonObject().getAsJsonArray("projects");
            if (projects != null) for (JsonElement p : projects)
                Org.newProject(st, obj("name", s(p.getAsJsonObject(), "name"), "client_id", l(c, "id")), r.user);
        }
        long boardId = l(ent, "default_board_id");
        JsonArray statuses = r.body.has("task_statuses") ? r.body.getAsJsonArray("task_statuses") : new JsonArray();
        if (statuses.size() == 0) statuses = st.settings().getAsJsonArray("default_task_statuses");
        if (st.where("task_statuses", t -> l(t, "board_id") == boardId).isEmpty()) {
            int pos = 1;
            for (JsonElement e : statuses) {
                JsonObject t = e.getAsJsonObject();
                String group = "closed".equals(s(t, "status_group")) ? "closed" : "opened";
                st.insert("task_statuses", obj("name", s(t, "name"), "is_default", b(t, "is_default"), "status_group", s(t, "status_group"),
                        "stage_group", group, "board_id", boardId, "position", pos++));
            }
        }
        ent.addProperty("signup_completed", true);
        ent.addProperty("signup_setup_team", true);
        return obj("user", Org.user(st, r.user), "enterprise", Org.enterprise(st, ent), "invited_users", invited);
    }

    static String enc(String v) { return URLEncoder.encode(v == null ? "" : v, StandardCharsets.UTF_8); }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
