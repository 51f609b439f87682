// Stand-in server for the app's REST API, written for tests and local runs.
// Reports computed from the stored work: time worked per user/team/day against the users' shift
// capacity (weekly "Monday metrics"), the R-rating board, badges and chart, user statistics and
// summaries, team load, dashboards and the data behind each dashboard widget; also the plain
// placeholder pictures served for avatars and thumbnails.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import stubs.server.Http.Req;
import stubs.server.Http.Resp;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;

final class Reports {
    private Reports() { }

    /** Seconds worked by a user on a task on one day, automatic (work periods) or manual. */
    record Entry(String user, long team, long task, LocalDate day, long seconds, boolean manual) { }

    static void routes(StubServer s) {
        Store st = s.store();
        s.api("GET", "reports/time_worked", r -> timeWorked(st, r));
        s.api("GET", "users/{uid}/rr_rating", r -> rating(st, userOf(st, r), st.day(st.now())));
        s.api("GET", "users/{uid}/rr_rating_chart_data", r -> {
            JsonObject u = userOf(st, r);
            JsonArray out = new JsonArray();
            LocalDate today = st.day(st.now());
            for (int i = 29; i >= 0; i--) {
                LocalDate d = today.minusDays(i);
                out.add(obj("date", Store.iso(st.startOf(d)), "value", l(rating(st, u, d).getAsJsonObject("last_indicator"), "total")));
            }
            return out;
        });
        s.api("GET", "user_statistics/{uid}", r -> {
            JsonObject u = userOf(st, r);
            return obj("id", s(u, "id"), "total", l(rating(st, u, st.day(st.now())).getAsJsonObject("last_indicator"), "total"),
                    "created_at", Store.iso(st.now()));
        });
        s.api("GET", "dashboards", r -> arr(st.where("dashboards", d -> !has(d, "user_id") || r.uid().equals(s(d, "user_id")))
                .stream().map(Org::pub).collect(Collectors.toList())));
        s.api("GET", "dashboards/{did}/dashboard_widgets", r -> {
            if (st.get("dashboards", r.var("did")) == null) throw Http.notFound();
            return arr(st.where("dashboard_widgets", w -> r.var("did").equals(s(w, "dashboard_id"))).stream().map(w -> {
                JsonObject o = Org.pub(w);
                String url = StubServer.base() + StubServer.API + "dashboard_widgets/" + s(w, "id") + "/data";
                o.addProperty("data_url", url);
                o.addProperty("data_expanded_url", url + "?expanded=true");
                o.addProperty("data_export_url", url + "?format=csv");
                o.addProperty("refreshed_at", Store.iso(st.now()));
                o.addProperty("valid", true);
                o.remove("config");
                return o;
            }).collect(Collectors.toList()));
        });
        s.api("GET", "dashboard_widgets/{wid}/data", r -> widgetData(st, r));
        s.raw("GET", "/avatars/{file}", true, r -> {
            Double size = Store.num(r.query.get("size"));
            int px = size == null ? 128 : (int) Math.min(512, Math.max(16, size));
            return Resp.bytes(200, "image/png", placeholder(r.var("file").replace(".png", ""), px, true));
        });
    }

    private static JsonObject userOf(Store st, Req r) {
        JsonObject u = "me".equals(r.var("uid")) ? r.user : st.get("users", r.var("uid"));
        if (u == null) throw Http.notFound();
        return u;
    }

    // ---- time worked -------------------------------------------------------------------------

    /** Every piece of work between from and to, work periods split at midnight. */
    static List<Entry> entries(Store st, long from, long to) {
        List<Entry> out = new ArrayList<>();
        for (JsonObject p : st.all("work_periods")) {
            long start = Math.max(from, st.ms(p, "start"));
            long end = Math.min(to, has(p, "end") ? st.ms(p, "end") : st.now());
            JsonObject a = st.get("assignments", s(p, "assignment_id"));
            long team = has(p, "team_id") ? l(p, "team_id") : a == null ? 0 : l(a, "team_id");
            while (start < end) {
                long dayEnd = st.startOf(st.day(start).plusDays(1));
                long chunk = Math.min(end, dayEnd) - start;
                out.add(new Entry(s(p, "user_id"), team, l(p, "task_id"), st.day(start), chunk / 1000, false));
                start += chunk;
            }
        }
        for (JsonObject m : st.all("manual_work_periods")) {
            long at = st.ms(m, "date_to_apply");
            if (at >= from && at < to) out.add(new Entry(s(m, "user_id"), l(m, "team_id"), l(m, "task_id"), st.day(at), l(m, "seconds"), true));
        }
        return out;
    }

    /** Seconds the user can work on that day: their shift, none on off days or on vacation. */
    static long capacity(Store st, JsonObject u, LocalDate day) {
        if (b(u, "on_vacation")) return 0;
        for (JsonObject off : st.all("off_days")) if (has(off, "day") && st.day(st.ms(off, "day")).equals(day)) return 0;
        int weekday = day.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : day.getDayOfWeek().getValue();
        for (JsonElement e : Org.shifts(st, u)) {
            JsonObject shift = e.getAsJsonObject();
            if (l(shift, "weekday") == weekday) return b(shift, "work_day") ? l(shift, "work_time") : 0;
        }
        return 0;
    }

    /** First and last day of a period_type (last_seven_days, this_week, last_week, this_month, last_thirty_days). */
    static LocalDate[] period(Store st, Map<String, String> q) {
        LocalDate today = st.day(st.now());
        String type = q.getOrDefault("period_type", "last_seven_days");
        if (q.containsKey("period_start") && q.containsKey("period_end"))
            return new LocalDate[]{st.day(st.ms(q.get("period_start"))), st.day(st.ms(q.get("period_end")))};
        switch (type) {
            case "this_week": return new LocalDate[]{today.minusDays(today.getDayOfWeek().getValue() - 1), today};
            case "last_week": { LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() + 6); return new LocalDate[]{monday, monday.plusDays(6)}; }
            case "this_month": return new LocalDate[]{today.withDayOfMonth(1), today};
            case "last_thirty_days": return new LocalDate[]{today.minusDays(29), today};
            default: return new LocalDate[]{today.minusDays(6), today};
        }
    }

    private static JsonObject meta(Store st, LocalDate[] p) {
        return obj("period_start", Store.iso(st.startOf(p[0])), "period_end", Store.iso(st.startOf(p[1].plusDays(1)) - 1000), "unit", "second");
    }

    private static Object timeWorked(Store st, Req r) {
        Map<String, String> q = r.query;
        LocalDate[] p = period(st, q);
        List<String> groups = List.of(q.getOrDefault("group_by", "user_id").split(","));
        List<JsonObject> users = st.all("users");
        if (q.containsKey("user_id")) users.removeIf(u -> !q.get("user_id").equals(s(u, "id")));
        if (q.containsKey("team_id")) users.removeIf(u -> st.get("teams", q.get("team_id")) == null
                || !strings(st.get("teams", q.get("team_id")), "user_ids").contains(s(u, "id")));
        Set<String> ids = users.stream().map(u -> s(u, "id")).collect(Collectors.toSet());
        Map<String, JsonObject> result = new LinkedHashMap<>();
        for (Entry e : entries(st, st.startOf(p[0]), st.startOf(p[1].plusDays(1)))) {
            if (!ids.contains(e.user())) continue;
            if (q.containsKey("team_id") && !q.get("team_id").equals(String.valueOf(e.team()))) continue;
            JsonObject row = new JsonObject();
            for (String g : groups) {
                switch (g.trim()) {
                    case "user_id": row.addProperty("user_id", e.user()); row.addProperty("user_name", Org.name(st, e.user())); break;
                    case "team_id": row.addProperty("team_id", e.team()); row.addProperty("team_name", Org.name(st.get("teams", e.team()))); break;
                    case "date": row.addProperty("date", Store.iso(st.startOf(e.day()))); break;
                    case "task_id": row.addProperty("task_id", e.task()); break;
                    default: break;
                }
            }
            JsonObject sum = result.computeIfAbsent(row.toString(), k -> { row.addProperty("time", 0L); row.addProperty("automatic_time", 0L); row.addProperty("manual_time", 0L); return row; });
            sum.addProperty("time", l(sum, "time") + e.seconds());
            String kind = e.manual() ? "manual_time" : "automatic_time";
            sum.addProperty(kind, l(sum, kind) + e.seconds());
        }
        JsonObject out = obj("meta", meta(st, p), "result", arr(new ArrayList<>(result.values())));
        if (!"false".equals(q.get("include_capacity"))) {
            JsonArray cap = new JsonArray();
            for (JsonObject u : users) {
                long total = 0;
                for (LocalDate d = p[0]; !d.isAfter(p[1]); d = d.plusDays(1)) {
                    long c = capacity(st, u, d);
                    total += c;
                    if (groups.contains("date")) cap.add(obj("user_id", s(u, "id"), "user_name", s(u, "name"), "date", Store.iso(st.startOf(d)), "time", c));
                }
                if (!groups.contains("date")) cap.add(obj("user_id", s(u, "id"), "user_name", s(u, "name"), "time", total));
            }
            out.add("capacity", cap);
        }
        return out;
    }

    // ---- R-rating ----------------------------------------------------------------------------

    private static Map<String, Long> metrics(Store st, String user, long from, long to) {
        Map<String, Long> m = new LinkedHashMap<>();
        for (String k : new String[]{"delivered_tasks", "reopened_tasks", "delivered_tasks_on_estimated_time",
                "tasks_with_no_more_than_2_estimates", "delivered_tasks_on_desired_date", "tasks_created", "tasks_involved"}) m.put(k, 0L);
        Set<Long> involved = new HashSet<>();
        for (JsonObject a : st.where("activities", a -> user.equals(s(a, "user_id")) && st.ms(a, "at") >= from && st.ms(a, "at") < to)) {
            involved.add(l(a, "task_id"));
            switch (s(a, "type")) {
                case "assignment_delivered":
                    m.merge("delivered_tasks", 1L, Long::sum);
                    if (b(a, "on_estimated_time")) m.merge("delivered_tasks_on_estimated_time", 1L, Long::sum);
                    if (b(a, "on_desired_date")) m.merge("delivered_tasks_on_desired_date", 1L, Long::sum);
                    if (l(a, "estimates") <= 2) m.merge("tasks_with_no_more_than_2_estimates", 1L, Long::sum);
                    break;
                case "assignment_reopened": m.merge("reopened_tasks", 1L, Long::sum); break;
                case "task_created": m.merge("tasks_created", 1L, Long::sum); break;
                default: break;
            }
        }
        for (Entry e : entries(st, from, to)) if (user.equals(e.user())) involved.add(e.task());
        m.put("tasks_involved", (long) involved.size());
        return m;
    }

    /** RealmRRating for the 30 days ending on the given day, against the 30 days before. */
    static JsonObject rating(Store st, JsonObject u, LocalDate day) {
        long end = st.startOf(day.plusDays(1)), start = end - 30 * 86_400_000L, before = start - 30 * 86_400_000L;
        JsonObject factors = st.settings().getAsJsonObject("rr_rating_factors");
        Map<String, Long> now = metrics(st, s(u, "id"), start, end), prev = metrics(st, s(u, "id"), before, start);
        JsonArray board = new JsonArray();
        long total = 0, prevTotal = 0;
        for (String k : now.keySet()) {
            long f = l(factors, k);
            board.add(obj("metric", k, "plain_value", now.get(k), "factor", f, "final_value", now.get(k) * f,
                    "month_variation", (now.get(k) - prev.get(k)) * f));
            total += now.get(k) * f;
            prevTotal += prev.get(k) * f;
        }
        JsonArray badges = new JsonArray();
        Map<String, Long> ever = metrics(st, s(u, "id"), 0, end);
        for (JsonElement e : st.settings().getAsJsonArray("rr_rating_badges")) {
            JsonObject def = e.getAsJsonObject();
            long amount = ever.getOrDefault(s(def, "metric"), 0L);
            int level = 0;
            for (JsonElement t : def.getAsJsonArray("levels")) if (amount >= t.getAsLong()) level++;
            if (level > 0) badges.add(obj("name", s(def, "name"), "level", level, "amount", amount, "earned_at", Store.iso(end - 1000),
                    "last_metric", now.getOrDefault(s(def, "metric"), 0L)));
        }
        return obj("user_id", s(u, "id"), "last_indicator", obj("total", total, "created_at", Store.iso(Math.min(st.now(), end - 1000)),
                "total_month_variation", total - prevTotal), "badges", badges, "board", board);
    }

    // ---- summaries and load ------------------------------------------------------------------

    static JsonObject summary(Store st, JsonObject u) {
        String id = s(u, "id");
        List<JsonObject> open = st.where("assignments", a -> id.equals(s(a, "assignee_id")) && !b(a, "is_closed"));
        String working = open.stream().filter(a -> Tasks.openPeriod(st, a) != null).map(a -> s(a, "task_id")).findFirst().orElse(null);
        long available = st.now();
        for (JsonObject a : open) {
            JsonObject ra = Tasks.assignment(st, a);
            if (has(ra, "estimated_delivery_date")) available = Math.max(available, st.ms(ra, "estimated_delivery_date"));
        }
        return obj("id", id, "name", s(u, "name"),
                "total_byme", st.where("tasks", t -> id.equals(s(t, "user_id")) && !b(t, "is_closed")).size(),
                "total_forme", open.size(),
                "total_followedme", st.where("tasks", t -> strings(t, "follower_ids").contains(id) && !b(t, "is_closed")).size(),
                "available_on", Store.iso(available), "task_id", working);
    }

    private static double pendingHours(Store st, String user) {
        return st.where("assignments", a -> user.equals(s(a, "assignee_id")) && !b(a, "is_closed"))
                .stream().mapToLong(a -> Math.max(0, l(a, "current_estimate_seconds") - Tasks.worked(st, a))).sum() / 3600.0;
    }

    static JsonObject load(Store st, JsonObject team) {
        List<String> members = strings(team, "user_ids");
        double teamAvg = members.isEmpty() ? 0 : members.stream().mapToDouble(m -> pendingHours(st, m)).sum() / members.size();
        List<JsonObject> all = st.all("users");
        double entAvg = all.isEmpty() ? 0 : all.stream().mapToDouble(u -> pendingHours(st, s(u, "id"))).sum() / all.size();
        return obj("id", l(team, "id"), "team_average", teamAvg, "enterprise_average", entAvg, "workRate", entAvg == 0 ? 0 : teamAvg / entAvg);
    }

    // ---- dashboard widgets -------------------------------------------------------------------

    private static Object widgetData(Store st, Req r) {
        JsonObject w = st.get("dashboard_widgets", r.var("wid"));
        if (w == null) throw Http.notFound();
        JsonObject config = w.has("config") ? w.getAsJsonObject("config") : new JsonObject();
        long days = has(config, "period_days") ? l(config, "period_days") : 30;
        LocalDate today = st.day(st.now());
        LocalDate[] p = {today.minusDays(days - 1), today};
        List<Entry> entries = entries(st, st.startOf(p[0]), st.startOf(today.plusDays(1)));
        String kind = s(w, "kind");
        switch (kind) {
            case "task_indicator": case "project_indicator":
                return obj("widgetId", l(w, "id"), "widgetName", s(w, "name"), "result", indicator(st, String.valueOf(s(config, "indicator"))));
            case "project_list":
                return arr(st.where("projects", x -> !x.has("is_active") || b(x, "is_active")).stream().map(x -> {
                    JsonObject o = Org.project(st, x);
                    o.add("activities_0_days_ago", o.get("activities"));
                    return o;
                }).collect(Collectors.toList()));
            case "time_by_user_list": {
                Map<String, long[]> per = new LinkedHashMap<>();
                for (Entry e : entries) { long[] t = per.computeIfAbsent(e.user(), k -> new long[2]); t[e.manual() ? 1 : 0] += e.seconds(); }
                JsonArray result = new JsonArray(), capacity = new JsonArray();
                for (JsonObject u : st.all("users")) {
                    long[] t = per.getOrDefault(s(u, "id"), new long[2]);
                    result.add(obj("user_id", s(u, "id"), "user_name", s(u, "name"), "time", t[0] + t[1], "automatic_time", t[0], "manual_time", t[1]));
                    long c = 0;
                    for (LocalDate d = p[0]; !d.isAfter(p[1]); d = d.plusDays(1)) c += capacity(st, u, d);
                    capacity.add(obj("user_id", s(u, "id"), "user_name", s(u, "name"), "time", c));
                }
                return obj("capacity", capacity, "result", result, "meta", meta(st, p));
            }
            case "time_by_task_type_chart": case "time_by_client_chart": case "time_by_project_chart": {
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                JsonObject colors = st.single("app_metadata").getAsJsonObject().getAsJsonObject("chart_colors");
                for (Entry e : entries) {
                    JsonObject t = st.get("tasks", e.task());
                    JsonObject project = t == null ? null : st.get("projects", s(t, "project_id"));
                    JsonObject client = project == null ? null : st.get("clients", s(project, "client_id"));
                    JsonObject type = t == null ? null : st.get("types", s(t, "type_id"));
                    JsonObject row;
                    String day = Store.dayText(e.day());
                    if (kind.equals("time_by_task_type_chart")) {
                        String key = type == null ? "0" : s(type, "id");
                        row = rows.computeIfAbsent(day + "|" + key, k -> obj("type_id", Long.parseLong(key), "type_name", named(type),
                                "color", s(colors, String.format("color_%02d", rows.size() % 18 + 1)).substring(1))); // hex digits without '#'; the app adds it
                    } else if (kind.equals("time_by_client_chart")) {
                        String key = client == null ? "0" : s(client, "id");
                        row = rows.computeIfAbsent(day + "|" + key, k -> obj("client_id", Long.parseLong(key), "client_name", named(client)));
                    } else {
                        String key = project == null ? "0" : s(project, "id");
                        row = rows.computeIfAbsent(day + "|" + key, k -> obj("project_id", Long.parseLong(key),
                                "project_name", named(project), "client_id", client == null ? 0 : l(client, "id"), "client_name", named(client)));
                    }
                    row.addProperty("date", day);
                    row.addProperty("time", l(row, "time") + e.seconds());
                    String k = e.manual() ? "manual_time" : "automatic_time";
                    row.addProperty(k, l(row, k) + e.seconds());
                }
                for (JsonObject row : rows.values()) for (String k : new String[]{"automatic_time", "manual_time"}) if (!row.has(k)) row.addProperty(k, 0);
                JsonArray untracked = new JsonArray();
                for (LocalDate d = p[0]; !d.isAfter(p[1]); d = d.plusDays(1)) {
                    LocalDate day = d;
                    long cap = st.all("users").stream().mapToLong(u -> capacity(st, u, day)).sum();
                    long done = entries.stream().filter(e -> e.day().equals(day)).mapToLong(Entry::seconds).sum();
                    untracked.add(obj("date", Store.dayText(d), "time", Math.max(0, cap - done)));
                }
                List<JsonObject> sorted = new ArrayList<>(rows.values());
                sorted.sort(Comparator.comparingLong((JsonObject x) -> l(x, "time")).reversed());
                JsonObject meta = meta(st, p);
                meta.addProperty("unit", "day"); // the charts group their bars by day
                return obj("meta", meta, "untracked", untracked, "result", arr(sorted), "others", new JsonArray());
            }
            default: throw Http.notFound();
        }
    }

    /** The app's chart rows need a name even for time on tasks without a type, project or client. */
    private static String named(JsonObject o) { return o == null ? "" : Org.name(o); }

    private static long indicator(Store st, String which) {
        switch (which) {
            case "open_tasks": return st.where("tasks", t -> !b(t, "is_closed")).size();
            case "delivered_tasks": return st.where("tasks", t -> b(t, "is_closed")).size();
            case "overdue_tasks": return st.where("tasks", t -> !b(t, "is_closed") && has(t, "desired_date") && st.ms(t, "desired_date") < st.now()).size();
            case "working_on": return st.where("work_periods", x -> !has(x, "end")).size();
            case "active_projects": return st.where("projects", x -> !x.has("is_active") || b(x, "is_active")).size();
            case "overdue_projects": return st.all("projects").stream().filter(x -> "overdue".equals(s(Org.project(st, x), "overdue"))).count();
            default: throw Http.invalid("base", "Unknown indicator " + which);
        }
    }

    // ---- placeholder pictures ----------------------------------------------------------------

    /** A plain picture: one solid shape (circle or square) in a colour picked from the seed text. */
    static byte[] placeholder(String seed, int size, boolean circle) {
        try {
            if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            float hue = (String.valueOf(seed).hashCode() & 0xffff) / 65535f;
            g.setColor(Color.getHSBColor(hue, 0.55f, 0.75f));
            if (circle) g.fillOval(0, 0, size, size); else g.fillRect(0, 0, size, size);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
