// Stand-in server for the app's REST API, written for tests and local runs.
// The in-memory store: one table of JSON objects per collection, ids from counters, a few single
// objects (enterprise, settings, permissions, ...), uploaded files, tokens and a clock.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Tables hold JsonObjects keyed by their "id" (as text). Keys starting with "_" are the server's
 * own (passwords, flags, texts) and are never sent. Tests may read and change any object; wrap
 * changes made while requests run in {@link #edit}.
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private final Map<String, JsonElement> singles = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, JsonObject> tfaSessions = new HashMap<>();
    private long clockOffset;
    /** The enterprise the current request acts in (null: all); set from the signed-in user. */
    String scope;

    /** A store filled from the seed file on the class path (seed.json). */
    public static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    /**
     * Every array in the seed becomes a table, every object a single. Strings like "@-2d", "@+3h",
     * "@-90m" or "@-1d@09:30" are times relative to the start (days at 09:30 local time).
     */
    public Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = resolveTimes(e.getValue().deepCopy());
            if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) insert(e.getKey(), item.getAsJsonObject());
            } else {
                singles.put(e.getKey(), v);
            }
        }
    }

    private static final Pattern REL = Pattern.compile("@([+-]\\d+)([dhm])(?:@(\\d{1,2}):(\\d{2}))?");

    private JsonElement resolveTimes(JsonElement v) {
        if (v.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) e.setValue(resolveTimes(e.getValue()));
        } else if (v.isJsonArray()) {
            JsonArray a = v.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveTimes(a.get(i)));
        } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(v.getAsString());
            if (m.matches()) {
                long n = Long.parseLong(m.group(1));
                long unit = m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L;
                long t = now() + n * unit;
                if (m.group(3) != null) {
                    LocalDate day = Instant.ofEpochMilli(t).atZone(zone()).toLocalDate();
                    t = day.atTime(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))).atZone(zone()).toInstant().toEpochMilli();
                }
                return new JsonPrimitive(iso(t));
            }
        }
        return v;
    }

    // ---- clock -------------------------------------------------------------------------------

    public synchronized long now() { return System.currentTimeMillis() + clockOffset; }

    /** Moves the server's clock (work periods, trial ends, lock windows) forward or back. */
    public synchronized void advanceClock(long millis) { clockOffset += millis; }

    public ZoneId zone() {
        JsonElement s = singles.get("settings");
        String z = s != null ? Store.s(s.getAsJsonObject(), "time_zone") : null;
        return z == null || z.isEmpty() ? ZoneId.systemDefault() : ZoneId.of(z);
    }

    // ---- tables ------------------------------------------------------------------------------

    LinkedHashMap<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Id of the enterprise that owns objects without an enterprise_id (the seed's first one). */
    String defaultEnterprise() {
        return table("enterprises").isEmpty() ? "" : table("enterprises").keySet().iterator().next();
    }

    String enterpriseIdOf(JsonObject o) {
        String e = s(o, "enterprise_id");
        return e != null ? e : defaultEnterprise();
    }

    private boolean inScope(JsonObject o) { return scope == null || scope.equals(enterpriseIdOf(o)); }

    /** Every object of the table in the current enterprise (all of them from tests). */
    public synchronized List<JsonObject> all(String table) {
        return table(table).values().stream().filter(this::inScope).collect(Collectors.toList());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).values().stream().filter(o -> inScope(o) && p.test(o)).collect(Collectors.toList());
    }

    public synchronized JsonObject get(String table, Object id) {
        JsonObject o = id == null ? null : table(table).get(String.valueOf(id));
        return o != null && inScope(o) ? o : null;
    }

    public synchronized long nextId(String table) {
        long id = counters.getOrDefault(table, 1L);
        counters.put(table, id + 1);
        return id;
    }

    /** Stores the object; a missing id gets the next number of the table. */
    public synchronized JsonObject insert(String table, JsonObject o) {
        if (!o.has("id") || o.get("id").isJsonNull()) o.addProperty("id", nextId(table));
        if (scope != null && !o.has("enterprise_id")) o.addProperty("enterprise_id", scope);
        JsonPrimitive id = o.getAsJsonPrimitive("id");
        if (id.isNumber()) counters.put(table, Math.max(counters.getOrDefault(table, 1L), id.getAsLong() + 1));
        table(table).put(id.getAsString(), o);
        return o;
    }

    public synchronized JsonObject remove(String table, Object id) { return table(table).remove(String.valueOf(id)); }

    public synchronized JsonElement single(String name) { return singles.get(name); }

    public synchronized void putSingle(String name, JsonElement value) { singles.put(name, value); }

    /** Runs a change to the store while no request is being handled. */
    public synchronized void edit(Consumer<Store> change) { change.accept(this); }

    // ---- handy views for tests ---------------------------------------------------------------

    /** The enterprise of the current request, or the seed's enterprise from tests. */
    public synchronized JsonObject enterprise() {
        return table("enterprises").get(scope != null ? scope : defaultEnterprise());
    }

    synchronized JsonObject enterpriseOf(JsonObject user) { return table("enterprises").get(enterpriseIdOf(user)); }

    public synchronized JsonObject plan() { return enterprise().getAsJsonObject("plan"); }

    public synchronized JsonObject configuration() { return enterprise().getAsJsonObject("configuration"); }

    public synchronized JsonObject settings() { return singles.get("settings").getAsJsonObject(); }

    /** A user by e-mail or id, or null. */
    public synchronized JsonObject user(String emailOrId) {
        JsonObject u = table("users").get(emailOrId);
        if (u != null) return u;
        for (JsonObject o : table("users").values()) if (emailOrId.equalsIgnoreCase(s(o, "email"))) return o;
        return null;
    }

    /**
     * Sets the stored state that makes the server send one blocking header for this user, e.g.
     * block("bruno@acme.test", "X-User-Blocked-IP-Not-Allowed"). Enterprise-wide headers
     * (X-Can-Use-Mobile, X-Enterprise-Disabled, X-Trial-Expired) block the user's enterprise.
     */
    public synchronized void block(String emailOrId, String header) {
        JsonObject u = user(emailOrId), ent = enterpriseOf(u), plan = ent.getAsJsonObject("plan");
        switch (header) {
            case "X-User-Blocked-IP-Not-Allowed": u.addProperty("_ip_blocked", true); break;
            case "X-User-Can-Use-Mobile": u.addProperty("_can_use_mobile", false); break;
            case "X-Can-Use-Mobile": plan.addProperty("can_use_mobile", false); break;
            case "X-Enterprise-Disabled": ent.addProperty("disabled_at", iso(now())); ent.addProperty("disabled_reason", "blocked"); break;
            case "X-User-Blocked-By-Password-Expired": u.addProperty("password_expired_at", iso(now())); break;
            case "X-User-Blocked-By-Time-Worked": u.addProperty("blocked_by_time_worked_at", iso(now())); break;
            case "X-Trial-Expired": plan.addProperty("is_trial", true); ent.addProperty("trial_ends_at", iso(now() - 86_400_000L)); break;
            default: throw new IllegalArgumentException("no stored state sends " + header);
        }
    }

    /** Clears every blocking state of the user and of their enterprise. */
    public synchronized void unblock(String emailOrId) {
        JsonObject u = user(emailOrId), ent = enterpriseOf(u), plan = ent.getAsJsonObject("plan");
        u.remove("_ip_blocked");
        u.remove("_can_use_mobile");
        u.remove("_login_blocked_until");
        u.add("password_expired_at", null);
        u.add("blocked_by_time_worked_at", null);
        plan.addProperty("can_use_mobile", true);
        ent.add("disabled_at", null);
        ent.remove("trial_ends_at");
    }

    /** Sets a plan field of the seed's enterprise, e.g. setPlanLimit("max_open_tasks", 3); 0 means no limit. */
    public synchronized void setPlanLimit(String field, long value) { table("enterprises").get(defaultEnterprise()).getAsJsonObject("plan").addProperty(field, value); }

    /** Bytes stored by an upload under the given S3-style key, or null. */
    public synchronized byte[] file(String key) { return files.get(key); }

    /** Issues a token pair for the user as the password grant does; returns the access token. */
    public synchronized String issueToken(String userId) { return Auth.issue(this, userId).get("access_token").getAsString(); }

    // ---- JSON helpers ------------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return 0;
        try { return (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    /** The number in the text, or null when there is none. */
    static Double num(String v) {
        try { return v == null || v.trim().isEmpty() ? null : Double.valueOf(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (!has(o, k)) return out;
        JsonElement e = o.get(k);
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString()); }
        else for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    static JsonArray jsonStrings(List<String> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---- dates -------------------------------------------------------------------------------

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Epoch millis of a date the app sent (ISO 8601, Gson's default US text, a date or a number); -1 if none. */
    long ms(String v) {
        if (v == null || v.trim().isEmpty() || v.equals("null")) return -1;
        String t = v.trim();
        if (t.matches("-?\\d{9,}")) return Long.parseLong(t);
        try { return OffsetDateTime.parse(t).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        try { return LocalDateTime.parse(t).atZone(zone()).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        try { return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t).atStartOfDay(zone()).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        String u = t.replace(',', ' ').replace('\u202f', ' ').replaceAll("\\s+", " ");
        for (String p : new String[]{"MMM d yyyy h:mm:ss a", "MMM d yyyy HH:mm:ss", "EEE MMM dd HH:mm:ss zzz yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone(zone()));
                return f.parse(u).getTime();
            } catch (Exception ignored) { }
        }
        return -1;
    }

    long ms(JsonObject o, String k) { return ms(s(o, k)); }

    /** Normalises a date the app sent to the ISO text the store keeps; null when empty. */
    String isoOf(String v) {
        long t = ms(v);
        return t < 0 ? null : iso(t);
    }

    LocalDate day(long millis) { return Instant.ofEpochMilli(millis).atZone(zone()).toLocalDate(); }

    long startOf(LocalDate d) { return d.atStartOfDay(zone()).toInstant().toEpochMilli(); }

    static String dayText(LocalDate d) { return d.format(DateTimeFormatter.ISO_LOCAL_DATE); }
}
