// Stand-in server for the app's REST API, written for tests and local runs.
// The organisation: enterprise and plan, users with partners/demanders, teams and members,
// clients, project groups and sub-groups, team authorisations, projects with their counters,
// extra costs, task types, boards and stages, tags, features, off days, notification settings
// and page metadata.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubs.server.Http.Req;
import stubs.server.Http.Resp;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.d;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;

final class Org {
    private Org() { }

    static void routes(StubServer s) {
        Store st = s.store();
        // enterprise
        s.api("GET", "enterprises", r -> enterprise(st, st.enterprise()));
        s.api("GET", "enterprise_configuration", r -> st.configuration());
        s.api("PUT", "enterprises/{id}", r -> {
            JsonObject ent = st.enterprise();
            if (!s(ent, "id").equals(r.var("id"))) throw Http.notFound();
            if (!b(r.user, "is_master")) throw Http.forbidden("not_authorized");
            JsonObject in = r.in("enterprise");
            for (String k : new String[]{"name", "company_size", "company_sector", "phone", "country", "time_zone", "currency_symbol"})
                if (has(in, k)) ent.add(k, in.get(k));
            JsonObject profile = in.has("enterprise_profile") && in.get("enterprise_profile").isJsonObject() ? in.getAsJsonObject("enterprise_profile") : new JsonObject();
            for (String k : new String[]{"master_user_position", "problem_to_solve", "how_many_will_use"}) if (has(profile, k)) ent.add(k, profile.get(k));
            return enterprise(st, ent);
        });
        s.api("GET", "features", r -> {
            List<String> keys = strings(st.plan(), "feature_keys");
            return arr(st.all("features").stream().filter(f -> !st.plan().has("feature_keys") || keys.contains(s(f, "key_name")))
                    .map(Org::pub).collect(Collectors.toList()));
        });
        s.api("GET", "off_days", r -> arr(sorted(st.all("off_days"), "day", r.query)));

        // users
        s.api("GET", "users", r -> arr(sorted(filter(st.all("users"), r.query), "name", r.query).stream().map(u -> user(st, u)).collect(Collectors.toList())));
        s.api("POST", "users", r -> Resp.created(user(st, createUser(st, r))));
        s.api("GET", "users/{uid}", r -> user(st, userOf(st, r)));
        s.api("PUT", "users/{uid}", r -> user(st, updateUser(st, userOf(st, r), r)));
        s.api("GET", "users/{uid}/partners", r -> {
            List<JsonObject> list = partners(st, userOf(st, r));
            // The assignee picker (which sends its project, type or board) lists the user too, for its "Me" switch.
            if (r.query.containsKey("project_id") || r.query.containsKey("type_id") || r.query.containsKey("board_id")) list.add(userOf(st, r));
            return arr(sorted(filter(list, r.query), "name", r.query).stream().map(u -> user(st, u)).collect(Collectors.toList()));
        });
        s.api("GET", "users/{uid}/demanders", r -> arr(sorted(filter(demanders(st, userOf(st, r)), r.query), "name", r.query).stream().map(u -> user(st, u)).collect(Collectors.toList())));
        s.api("POST", "users/{uid}/partners", r -> relate(st, r, userOf(st, r), st.get("users", r.p("partner_id"))));
        s.api("POST", "users/{uid}/demanders", r -> relate(st, r, st.get("users", r.p("demander_id")), userOf(st, r)));
        s.api("DELETE", "users/{uid}/partners/{other}", r -> unrelate(st, r, userOf(st, r), st.get("users", r.var("other"))));
        s.api("DELETE", "users/{uid}/demanders/{other}", r -> unrelate(st, r, st.get("users", r.var("other")), userOf(st, r)));
        s.api("GET", "users/{uid}/summary", r -> Reports.summary(st, userOf(st, r)));

        // teams
        s.api("GET", "teams", r -> arr(sorted(filter(st.all("teams"), r.query), "name", r.query).stream().map(t -> team(st, t)).collect(Collectors.toList())));
        s.api("POST", "teams", r -> {
            requireManager(r);
            String name = r.p("name", "team");
            if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            String leader = r.p("master_user_id", "team") != null ? r.p("master_user_id", "team") : r.p("leader_id", "team");
            if (leader != null && st.get("users", leader) == null) throw Http.invalid("base", "Leader is invalid");
            JsonObject t = st.insert("teams", obj("name", name.trim(), "leader_id", leader, "master_user_id", leader,
                    "user_ids", leader == null ? List.of() : List.of(leader), "created_at", Store.iso(st.now())));
            return Resp.created(team(st, t));
        });
        s.api("GET", "teams/{tid}", r -> team(st, teamOf(st, r)));
        s.api("PUT", "teams/{tid}", r -> {
            JsonObject t = teamOf(st, r);
            requireLeader(st, r, t);
            String name = r.p("name", "team");
            if (name != null && !name.trim().isEmpty()) t.addProperty("name", name.trim());
            String leader = r.p("master_user_id", "team") != null ? r.p("master_user_id", "team") : r.p("leader_id", "team");
            if (leader != null && !leader.isEmpty()) {
                if (st.get("users", leader) == null) throw Http.invalid("base", "Leader is invalid");
                t.addProperty("leader_id", leader);
                t.addProperty("master_user_id", leader);
                addMember(st, t, leader, false);
            }
            if (r.p("cost_center", "team") != null) t.addProperty("cost_center", r.p("cost_center", "team"));
            return team(st, t);
        });
        s.api("DELETE", "teams/{tid}", r -> {
            JsonObject t = teamOf(st, r);
            requireManager(r);
            st.remove("teams", s(t, "id"));
            return null;
        });
        s.api("POST", "teams/{tid}/add_member", r -> {
            JsonObject t = teamOf(st, r);
            requireLeader(st, r, t);
            if (st.get("users", r.p("user_id")) == null) throw Http.invalid("base", "User is invalid");
            addMember(st, t, r.p("user_id"), r.pb("team_partnership"));
            return team(st, t);
        });
        s.api("POST", "teams/{tid}/remove_member", r -> {
            JsonObject t = teamOf(st, r);
            requireLeader(st, r, t);
            List<String> ids = strings(t, "user_ids");
            if (!ids.remove(r.p("user_id"))) throw Http.notFound();
            t.add("user_ids", Store.jsonStrings(ids));
            if (String.valueOf(r.p("user_id")).equals(s(t, "leader_id"))) { t.add("leader_id", null); t.add("master_user_id", null); }
            return team(st, t);
        });
        s.api("GET", "teams/{tid}/load", r -> Reports.load(st, teamOf(st, r)));

        // clients, groups, sub-groups and team authorisations
        s.api("GET", "clients", r -> arr(sorted(filter(st.all("clients"), r.query), "name", r.query).stream().map(c -> client(st, c)).collect(Collectors.toList())));
        s.api("POST", "clients", r -> { requireCreator(r); return Resp.created(client(st, newClient(st, r.in("client")))); });
        s.api("GET", "clients/{cid}", r -> client(st, clientOf(st, r)));
        s.api("PUT", "clients/{cid}", r -> {
            JsonObject c = clientOf(st, r);
            requireCreator(r);
            JsonObject in = r.in("client");
            if (has(in, "name")) { if (s(in, "name").trim().isEmpty()) throw Http.invalid("name", "can't be blank"); c.addProperty("name", s(in, "name").trim()); }
            if (has(in, "is_visible")) c.addProperty("is_visible", b(in, "is_visible"));
            return client(st, c);
        });
        s.api("DELETE", "clients/{cid}", r -> {
            JsonObject c = clientOf(st, r);
            requireCreator(r);
            JsonObject set = r.in("settings");
            JsonObject toClient = st.get("clients", s(set, "new_client_id"));
            JsonObject toProject = st.get("projects", s(set, "new_project_id"));
            for (JsonObject p : st.where("projects", p -> l(p, "client_id") == l(c, "id"))) {
                if (toClient != null) { p.addProperty("client_id", l(toClient, "id")); placeInDefaultGroup(st, p); continue; }
                for (JsonObject t : st.where("tasks", t -> s(p, "id").equals(s(t, "project_id"))))
                    t.add("project_id", toProject == null ? null : toProject.get("id"));
                st.remove("projects", s(p, "id"));
            }
            for (JsonObject g : st.where("project_groups", g -> l(g, "client_id") == l(c, "id"))) {
                st.where("project_sub_groups", x -> l(x, "project_group_id") == l(g, "id")).forEach(x -> st.remove("project_sub_groups", s(x, "id")));
                st.remove("project_groups", s(g, "id"));
            }
            st.remove("clients", s(c, "id"));
            return null;
        });
        s.api("GET", "clients/{cid}/team_authorizations", r -> arr(authorizations(st, clientOf(st, r))));
        s.api("POST", "clients/{cid}/include_team", r -> {
            JsonObject c = clientOf(st, r);
            JsonObject t = st.get("teams", r.p("id", "team"));
            if (t == null) throw Http.invalid("base", "Team is invalid");
            JsonObject a = st.where("team_authorizations", x -> l(x, "team_authorizable_id") == l(c, "id") && l(x, "team_id") == l(t, "id"))
                    .stream().findFirst().orElseGet(() -> st.insert("team_authorizations", obj("team_id", l(t, "id"),
                            "team_authorizable_id", l(c, "id"), "team_authorizable_type", "Client", "all_users", false)));
            return Resp.created(authorization(st, a));
        });
        s.api("DELETE", "clients/{cid}/exclude_team/{aid}", r -> {
            JsonObject a = st.get("team_authorizations", r.var("aid"));
            if (a == null || !s(a, "team_authorizable_id").equals(s(clientOf(st, r), "id"))) throw Http.notFound();
            st.remove("team_authorizations", s(a, "id"));
            return null;
        });
        s.api("POST", "clients/{cid}/team_authorizations/authorize_all_teams", r -> {
            JsonObject c = clientOf(st, r);
            for (JsonObject t : st.all("teams"))
                if (st.where("team_authorizations", x -> l(x, "team_authorizable_id") == l(c, "id") && l(x, "team_id") == l(t, "id")).isEmpty())
                    st.insert("team_authorizations", obj("team_id", l(t, "id"), "team_authorizable_id", l(c, "id"), "team_authorizable_type", "Client", "all_users", true));
            return Resp.created(arr(authorizations(st, c)));
        });
        s.api("DELETE", "clients/{cid}/team_authorizations/deauthorize_all_teams", r -> {
            JsonObject c = clientOf(st, r);
            st.where("team_authorizations", x -> l(x, "team_authorizable_id") == l(c, "id")).forEach(x -> st.remove("team_authorizations", s(x, "id")));
            return null;
        });
        s.api("GET", "clients/{cid}/project_groups", r -> arr(st.where("project_groups", g -> l(g, "client_id") == l(clientOf(st, r), "id")).stream().map(g -> group(st, g)).collect(Collectors.toList())));
        s.api("GET", "clients/{cid}/project_groups/{gid}", r -> group(st, groupOf(st, r)));
        s.api("POST", "clients/{cid}/project_groups", r -> {
            JsonObject c = clientOf(st, r);
            requireCreator(r);
            String name = r.p("name", "project_group");
            if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            JsonObject g = st.insert("project_groups", obj("name", name.trim(), "client_id", l(c, "id"), "is_default", false));
            st.insert("project_sub_groups", obj("name", name.trim(), "project_group_id", l(g, "id"), "is_default", true));
            return Resp.created(group(st, g));
        });
        s.api("PUT", "clients/{cid}/project_groups/{gid}", r -> {
            JsonObject g = groupOf(st, r);
            String name = r.p("name", "project_group");
            if (name != null && !name.trim().isEmpty()) g.addProperty("name", name.trim());
            return group(st, g);
        });
        s.api("DELETE", "clients/{cid}/project_groups/{gid}", r -> {
            JsonObject g = groupOf(st, r);
            if (b(g, "is_default")) throw Http.forbidden("default_group");
            for (JsonObject p : st.where("projects", p -> l(p, "project_group_id") == l(g, "id"))) { p.add("project_group_id", null); placeInDefaultGroup(st, p); }
            st.where("project_sub_groups", x -> l(x, "project_group_id") == l(g, "id")).forEach(x -> st.remove("project_sub_groups", s(x, "id")));
            st.remove("project_groups", s(g, "id"));
            return null;
        });
        s.api("GET", "project_groups/{gid}/project_sub_groups", r -> arr(st.where("project_sub_groups", x -> l(x, "project_group_id") == r.varL("gid")).stream().map(Org::pub).collect(Collectors.toList())));
        s.api("POST", "project_groups/{gid}/project_sub_groups", r -> {
            if (st.get("project_groups", r.var("gid")) == null) throw Http.notFound();
            String name = r.p("name", "project_sub_group");
            if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            return Resp.created(pub(st.insert("project_sub_groups", obj("name", name.trim(), "project_group_id", r.varL("gid"), "is_default", false))));
        });
        s.api("PUT", "project_groups/{gid}/project_sub_groups/{sid}", r -> {
            JsonObject x = subGroupOf(st, r);
            String name = r.p("name", "project_sub_group");
            if (name != null && !name.trim().isEmpty()) x.addProperty("name", name.trim());
            return pub(x);
        });
        s.api("DELETE", "project_groups/{gid}/project_sub_groups/{sid}", r -> {
            JsonObject x = subGroupOf(st, r);
            if (b(x, "is_default")) throw Http.forbidden("default_sub_group");
            for (JsonObject p : st.where("projects", p -> l(p, "project_sub_group_id") == l(x, "id"))) { p.add("project_sub_group_id", null); placeInDefaultGroup(st, p); }
            st.remove("project_sub_groups", s(x, "id"));
            return null;
        });

        // projects
        s.api("GET", "projects", r -> projects(st, r));
        s.api("POST", "projects", r -> { requireCreator(r); return Resp.created(project(st, newProject(st, r.in("project"), r.user))); });
        s.api("GET", "projects/{pid}", r -> project(st, projectOf(st, r)));
        s.api("PUT", "projects/{pid}", r -> {
            JsonObject p = projectOf(st, r);
            JsonObject in = r.in("project");
            if (has(in, "name")) { if (s(in, "name").trim().isEmpty()) throw Http.invalid("name", "can't be blank"); p.addProperty("name", s(in, "name").trim()); }
            if (has(in, "is_active")) {
                p.addProperty("is_active", b(in, "is_active"));
                p.addProperty("close_date", b(in, "is_active") ? null : Store.iso(st.now()));
            }
            if (in.has("desired_date")) p.addProperty("desired_date", st.isoOf(s(in, "desired_date")));
            if (has(in, "budgeted_cost") && d(in, "budgeted_cost") != d(p, "budgeted_cost")) {
                if (!b(r.user, "budget_manager") && !b(r.user, "is_master")) throw Http.forbidden("not_budget_manager");
                p.addProperty("budgeted_cost", d(in, "budgeted_cost"));
            }
            if (in.has("description")) p.addProperty("_description", s(in, "description"));
            for (String k : new String[]{"client_id", "project_group_id", "project_sub_group_id"}) if (has(in, k)) p.addProperty(k, l(in, k));
            placeInDefaultGroup(st, p);
            p.addProperty("updated_at", Store.iso(st.now()));
            return project(st, p);
        });
        s.api("GET", "projects/{pid}/involved_users", r -> {
            JsonObject p = projectOf(st, r);
            return arr(involved(st, p).stream().map(u -> user(st, u)).collect(Collectors.toList()));
        });
        s.api("GET", "descriptions", r -> {
            JsonObject p = st.get("projects", r.query.get("project_id"));
            if (p == null) throw Http.notFound();
            return obj("id", l(p, "id"), "project_id", s(p, "id"), "description", s(p, "_description") == null ? "" : s(p, "_description"));
        });
        s.api("GET", "projects/{pid}/extra_costs", r -> arr(st.where("extra_costs", x -> s(projectOf(st, r), "id").equals(s(x, "project_id"))).stream().map(x -> extraCost(st, x)).collect(Collectors.toList())));
        s.api("GET", "projects/{pid}/extra_costs/{xid}", r -> extraCost(st, extraCostOf(st, r)));
        s.api("POST", "projects/{pid}/extra_costs", r -> {
            JsonObject p = projectOf(st, r);
            if (!b(r.user, "budget_manager") && !b(r.user, "is_master")) throw Http.forbidden("not_budget_manager");
            String[] w = {"project_extra_cost", "extra_cost"};
            String text = r.p("description", w);
            if (text == null || text.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            String date = st.isoOf(r.p("date", w));
            JsonObject x = st.insert("extra_costs", obj("project_id", s(p, "id"), "description", text.trim(),
                    "amount", Store.num(r.p("amount", w)) == null ? 0.0 : Store.num(r.p("amount", w)),
                    "date", date == null ? Store.iso(st.now()) : date, "author_id", r.uid()));
            return Resp.created(extraCost(st, x));
        });
        s.api("DELETE", "projects/{pid}/extra_costs/{xid}", r -> { st.remove("extra_costs", s(extraCostOf(st, r), "id")); return null; });

        // types, boards, stages, tags
        s.api("GET", "types", r -> {
            List<JsonObject> list = filter(st.all("types"), r.query);
            if (Tasks.bool(r.query.get("exclude_invisible"))) list.removeIf(t -> has(t, "is_visible") && !b(t, "is_visible"));
            return arr(sorted(list, "name", r.query).stream().map(t -> type(st, t)).collect(Collectors.toList()));
        });
        s.api("GET", "types/{id}", r -> { JsonObject t = st.get("types", r.var("id")); if (t == null) throw Http.notFound(); return type(st, t); });
        s.api("POST", "types", r -> {
            if (!b(r.user, "can_create_client_project_and_task_types") && !Tasks.admin(r.user)) throw Http.forbidden("not_authorized");
            String name = r.p("name", "type") != null ? r.p("name", "type") : r.p("type[name]");
            String effort = r.p("standard_effort", "type") != null ? r.p("standard_effort", "type") : r.p("type[standard_effort]");
            if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            if (!st.where("types", t -> name.trim().equalsIgnoreCase(s(t, "name"))).isEmpty()) throw Http.invalid("name", "has already been taken");
            return Resp.created(type(st, st.insert("types", obj("name", name.trim(), "is_visible", true,
                    "standard_effort", Store.num(effort) == null ? 0 : Store.num(effort).longValue()))));
        });
        s.api("GET", "boards", r -> arr(sorted(filter(st.all("boards"), r.query), "name", r.query).stream().map(x -> {
            JsonObject o = pub(x);
            o.add("permissions", new JsonArray());
            return o;
        }).collect(Collectors.toList())));
        s.api("GET", "boards/{bid}/stages", r -> {
            if (st.get("boards", r.var("bid")) == null) throw Http.notFound();
            return arr(sorted(st.where("task_statuses", x -> l(x, "board_id") == r.varL("bid")), "position", r.query).stream().map(Org::pub).collect(Collectors.toList()));
        });
        s.api("GET", "task_statuses", r -> arr(sorted(st.all("task_statuses"), "id", r.query).stream().map(Org::pub).collect(Collectors.toList())));
        s.api("GET", "task_statuses/{id}", r -> { JsonObject x = st.get("task_statuses", r.var("id")); if (x == null) throw Http.notFound(); return pub(x); });
        s.api("GET", "tags", r -> {
            String term = r.query.getOrDefault("term", r.query.get("search_term"));
            List<String> onTask = st.get("tasks", r.query.get("task_id")) == null ? List.of()
                    : List.of(String.valueOf(s(st.get("tasks", r.query.get("task_id")), "tag_list")).split(",\\s*"));
            return arr(sorted(st.where("tags", g -> (term == null || fold(s(g, "name")).contains(fold(term))) && !(term != null && onTask.contains(s(g, "name")))),
                    "name", Map.of()).stream().map(Org::pub).collect(Collectors.toList()));
        });

        // notification settings and page metadata
        s.api("GET", "notification_setting", r -> obj("data", notificationSettings(st, r.user)));
        s.api("PUT", "notification_setting", r -> {
            JsonObject current = notificationSettings(st, r.user);
            JsonObject in = r.in("notification_setting");
            merge(current, in);
            r.user.add("_notification_setting", current);
            return obj("data", current);
        });
        s.api("GET", "page_metadata", r -> obj("data", r.user.has("_page_metadata") ? r.user.get("_page_metadata") : new JsonObject()));
        s.api("PUT", "page_metadata", r -> {
            JsonObject current = r.user.has("_page_metadata") ? r.user.getAsJsonObject("_page_metadata") : new JsonObject();
            for (String k : new String[]{"data", "page_metadata"})
                if (r.body.has(k) && r.body.get(k).isJsonObject()) merge(current, r.body.getAsJsonObject(k));
            r.user.add("_page_metadata", current);
            return obj("data", current);
        });
    }

    // ---- rendering ---------------------------------------------------------------------------

    /** A copy without the server's own keys ("_..." and enterprise_id). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getKey().startsWith("_") && !e.getKey().equals("enterprise_id")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static String name(JsonObject o) { return o == null ? null : s(o, "name"); }

    static String name(Store st, String userId) { return name(st.get("users", userId)); }

    static JsonObject user(Store st, JsonObject u) {
        JsonObject o = pub(u);
        String id = s(u, "id");
        o.addProperty("partners_count", strings(u, "_partner_ids").size());
        o.addProperty("demanders_count", demanders(st, u).size());
        if (!has(o, "avatar_url")) o.addProperty("avatar_url", StubServer.base() + "/avatars/" + id + ".png");
        if (!has(o, "avatar_large_url")) o.addProperty("avatar_large_url", StubServer.base() + "/avatars/" + id + ".png?size=256");
        if (!o.has("is_mensurable")) o.addProperty("is_mensurable", true);
        if (!has(o, "time_zone")) o.addProperty("time_zone", s(st.enterpriseOf(u), "time_zone"));
        JsonArray shifts = shifts(st, u);
        o.add("shifts", shifts);
        long week = 0;
        for (JsonElement e : shifts) if (b(e.getAsJsonObject(), "work_day")) week += l(e.getAsJsonObject(), "work_time");
        o.addProperty("shift_work_time_per_week", week);
        return o;
    }

    static JsonArray shifts(Store st, JsonObject u) {
        return u.has("shifts") && u.get("shifts").isJsonArray() ? u.getAsJsonArray("shifts") : st.settings().getAsJsonArray("default_shifts");
    }

    static JsonObject team(Store st, JsonObject t) {
        JsonObject o = pub(t);
        o.add("user_ids", Store.jsonStrings(strings(t, "user_ids")));
        o.addProperty("leader_name", name(st, s(t, "leader_id")));
        o.addProperty("master_user_name", name(st, s(t, "master_user_id")));
        return o;
    }

    static JsonObject enterprise(Store st, JsonObject ent) {
        JsonObject o = pub(ent);
        String id = s(ent, "id");
        long used = st.all("documents").stream().mapToLong(d -> l(d, "data_file_size")).sum();
        JsonObject plan = ent.getAsJsonObject("plan");
        o.addProperty("attachments_sum", used);
        o.addProperty("total_users_sum", st.all("users").size());
        o.addProperty("remaining_attachment_space", Math.max(0, l(plan, "max_storage") - used));
        o.addProperty("is_trial", b(plan, "is_trial"));
        if (has(ent, "trial_ends_at"))
            o.addProperty("trial_days_left", String.valueOf(Math.max(0, (long) Math.ceil((st.ms(ent, "trial_ends_at") - st.now()) / 86_400_000.0))));
        o.addProperty("id", id);
        return o;
    }

    static JsonObject client(Store st, JsonObject c) {
        JsonObject o = pub(c);
        if (!o.has("is_visible")) o.addProperty("is_visible", true);
        o.add("project_groups", arr(st.where("project_groups", g -> l(g, "client_id") == l(c, "id")).stream().map(g -> group(st, g)).collect(Collectors.toList())));
        o.add("projects", new JsonArray());
        o.add("team_authorizations", arr(authorizations(st, c)));
        return o;
    }

    static JsonObject group(Store st, JsonObject g) {
        JsonObject o = pub(g);
        o.add("project_sub_groups", arr(st.where("project_sub_groups", x -> l(x, "project_group_id") == l(g, "id")).stream().map(Org::pub).collect(Collectors.toList())));
        return o;
    }

    private static List<JsonObject> authorizations(Store st, JsonObject c) {
        return st.where("team_authorizations", x -> l(x, "team_authorizable_id") == l(c, "id")).stream().map(a -> authorization(st, a)).collect(Collectors.toList());
    }

    private static JsonObject authorization(Store st, JsonObject a) {
        JsonObject o = pub(a);
        JsonObject t = st.get("teams", s(a, "team_id"));
        if (t != null) o.add("team", team(st, t));
        return o;
    }

    static JsonObject type(Store st, JsonObject t) {
        JsonObject o = pub(t);
        o.addProperty("standard_effort", String.valueOf(l(t, "standard_effort")));
        if (!o.has("is_visible")) o.addProperty("is_visible", true);
        List<JsonObject> closed = st.where("tasks", x -> b(x, "is_closed") && s(t, "id").equals(s(x, "type_id")) && has(x, "close_date"));
        o.addProperty("avg_delivery", closed.isEmpty() ? 0 : (int) (closed.stream().mapToLong(x -> st.ms(x, "close_date") - st.ms(x, "created_at")).sum() / closed.size() / 1000));
        return o;
    }

    private static JsonObject extraCost(Store st, JsonObject x) {
        JsonObject o = pub(x);
        JsonObject u = st.get("users", s(x, "author_id"));
        if (u != null) {
            JsonObject ru = user(st, u);
            o.addProperty("author_name", s(u, "name"));
            o.add("author_avatar_url", ru.get("avatar_url"));
            o.add("author", ru);
        }
        return o;
    }

    /** RealmProject with its task, time, cost and activity counters computed from the store. */
    static JsonObject project(Store st, JsonObject p) {
        JsonObject o = pub(p);
        String id = s(p, "id");
        JsonObject c = st.get("clients", s(p, "client_id"));
        JsonObject g = st.get("project_groups", s(p, "project_group_id"));
        JsonObject x = st.get("project_sub_groups", s(p, "project_sub_group_id"));
        o.addProperty("client_name", name(c));
        o.addProperty("project_group_name", name(g));
        o.addProperty("project_group_is_default", g != null && b(g, "is_default"));
        o.addProperty("project_sub_group_name", name(x));
        o.addProperty("project_sub_group_is_default", x != null && b(x, "is_default"));
        if (!o.has("is_active")) o.addProperty("is_active", true);
        o.addProperty("is_closed", !b(o, "is_active"));
        List<JsonObject> tasks = st.where("tasks", t -> id.equals(s(t, "project_id")));
        long count = tasks.size(), closed = 0, backlog = 0, working = 0, queued = 0, worked = 0, pending = 0, pendingBacklog = 0, pendingQueued = 0;
        double costWorked = 0, costPending = 0;
        long[] activity = new long[8];
        long today = st.startOf(st.day(st.now()));
        for (JsonObject t : tasks) {
            List<JsonObject> as = Tasks.assignments(st, l(t, "id"));
            boolean assigned = as.stream().anyMatch(a -> has(a, "assignee_id"));
            boolean work = as.stream().anyMatch(a -> Tasks.openPeriod(st, a) != null);
            if (b(t, "is_closed")) closed++; else if (!assigned) backlog++; else if (work) working++; else queued++;
            for (JsonObject a : as) {
                long w = Tasks.worked(st, a);
                long left = b(a, "is_closed") || b(t, "is_closed") ? 0 : Math.max(0, l(a, "current_estimate_seconds") - w);
                double rate = d(st.get("users", s(a, "assignee_id")), "_cost_per_hour");
                worked += w;
                pending += left;
                if (assigned) pendingQueued += left; else pendingBacklog += left;
                costWorked += w / 3600.0 * rate;
                costPending += left / 3600.0 * rate;
            }
            for (JsonObject wp : st.where("work_periods", wp -> l(wp, "task_id") == l(t, "id"))) {
                long days = (today - st.startOf(st.day(st.ms(wp, "start")))) / 86_400_000L;
                if (days >= 0 && days < 8) activity[(int) days]++;
            }
        }
        double extra = st.where("extra_costs", e -> id.equals(s(e, "project_id"))).stream().mapToDouble(e -> d(e, "amount")).sum();
        o.addProperty("tasks_count", count);
        o.addProperty("tasks_closed_count", closed);
        o.addProperty("tasks_backlog_count", backlog);
        o.addProperty("tasks_working_on_count", working);
        o.addProperty("tasks_queued_count", queued);
        o.addProperty("tasks_count_progress", count == 0 ? 0 : closed * 100.0 / count);
        o.addProperty("time_worked", worked);
        o.addProperty("time_pending", pending);
        o.addProperty("time_pending_backlog", pendingBacklog);
        o.addProperty("time_pending_queued", pendingQueued);
        o.addProperty("time_total", worked + pending);
        o.addProperty("time_progress", worked + pending == 0 ? 0 : worked * 100.0 / (worked + pending));
        o.addProperty("cost_worked", costWorked);
        o.addProperty("cost_pending", costPending);
        o.addProperty("extra_costs", extra);
        o.addProperty("cost_total", costWorked + costPending + extra);
        o.addProperty("over_budget", String.valueOf(d(p, "budgeted_cost") > 0 && costWorked + costPending + extra > d(p, "budgeted_cost")));
        boolean late = has(p, "desired_date") && closed < count && st.ms(p, "desired_date") < st.now();
        o.addProperty("overdue", late ? "overdue" : "on_time");
        for (int i = 1; i <= 7; i++) o.addProperty("activities_" + i + "_days_ago", activity[i]);
        o.addProperty("activities", activity[0]);
        tasks.stream().filter(t -> has(t, "start_date")).map(t -> s(t, "start_date")).min(String::compareTo).ifPresent(v -> o.addProperty("start_date", v));
        return o;
    }

    private static Object projects(Store st, Req r) {
        Map<String, String> q = r.query;
        String filter = q.getOrDefault("filter_id", "all");
        Set<String> users = q.containsKey("user_ids") ? Set.of(q.get("user_ids").split(",")) : null;
        Set<String> teams = q.containsKey("team_ids") ? Set.of(q.get("team_ids").split(",")) : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : filter(st.all("projects"), q)) {
            boolean active = !p.has("is_active") || b(p, "is_active");
            if (filter.equals("open") && !active || filter.equals("closed") && active) continue;
            JsonObject c = st.get("clients", s(p, "client_id"));
            if (Tasks.bool(q.get("exclude_inactive_clients")) && c != null && has(c, "is_visible") && !b(c, "is_visible")) continue;
            JsonObject project = p;
            if (java.util.stream.Stream.of("client_id", "project_group_id", "project_sub_group_id")
                    .anyMatch(k -> q.containsKey(k) && !q.get(k).equals(s(project, k)))) continue;
            String pid = s(p, "id");
            if (users != null && involved(st, p).stream().noneMatch(u -> users.contains(s(u, "id")))) continue;
            if (teams != null && st.where("tasks", t -> pid.equals(s(t, "project_id"))).stream()
                    .flatMap(t -> Tasks.assignments(st, l(t, "id")).stream()).noneMatch(a -> teams.contains(s(a, "team_id")))) continue;
            list.add(project(st, p));
        }
        String sort = q.getOrDefault("sort", "name");
        Comparator<JsonObject> cmp = Comparator.comparing(o -> {
            JsonElement e = o.get(sort.equals("updated_at") && !o.has("updated_at") ? "created_at" : sort);
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
            return e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsDouble() : e.getAsString().toLowerCase(Locale.ROOT);
        }, Tasks::compareKeys);
        if ("desc".equalsIgnoreCase(q.get("sort_dir"))) cmp = cmp.reversed();
        list.sort(cmp);
        List<JsonObject> page = Tasks.page(list, q);
        int from = page.isEmpty() ? 0 : list.indexOf(page.get(0));
        // The list screen reads the total after the "/" to know whether another page exists.
        return Resp.json(200, arr(page)).header("X-Item-Range", "items " + from + "-" + (from + page.size() - 1) + "/" + list.size());
    }

    static List<JsonObject> involved(Store st, JsonObject p) {
        List<String> ids = new ArrayList<>();
        for (JsonObject t : st.where("tasks", t -> s(p, "id").equals(s(t, "project_id")))) {
            ids.add(s(t, "user_id"));
            Tasks.assignments(st, l(t, "id")).forEach(a -> ids.add(s(a, "assignee_id")));
            ids.addAll(strings(t, "follower_ids"));
        }
        return ids.stream().distinct().map(i -> st.get("users", i)).filter(u -> u != null).collect(Collectors.toList());
    }

    // ---- lookups and filters -----------------------------------------------------------------

    static String fold(String v) {
        return Normalizer.normalize(String.valueOf(v), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** search_term / term matched against name, title or e-mail. */
    static List<JsonObject> filter(List<JsonObject> list, Map<String, String> q) {
        String term = q.getOrDefault("search_term", q.get("term"));
        if (term == null || term.isEmpty()) return new ArrayList<>(list);
        return list.stream().filter(o -> fold(s(o, "name")).contains(fold(term)) || fold(s(o, "email")).contains(fold(term))
                || fold(s(o, "title")).contains(fold(term))).collect(Collectors.toList());
    }

    static List<JsonObject> sorted(List<JsonObject> list, String fallback, Map<String, String> q) {
        String sort = q.getOrDefault("sort", fallback);
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> cmp = Comparator.comparing(o -> {
            JsonElement e = o.get(sort);
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
            return e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsDouble() : fold(e.getAsString());
        }, Tasks::compareKeys);
        if ("desc".equalsIgnoreCase(q.get("sort_dir"))) cmp = cmp.reversed();
        out.sort(cmp);
        return out;
    }

    private static JsonObject userOf(Store st, Req r) {
        String id = r.var("uid");
        JsonObject u = "me".equals(id) ? r.user : st.get("users", id);
        if (u == null) throw Http.notFound();
        return u;
    }

    private static JsonObject teamOf(Store st, Req r) {
        JsonObject t = st.get("teams", r.var("tid"));
        if (t == null) throw Http.notFound();
        return t;
    }

    private static JsonObject clientOf(Store st, Req r) {
        JsonObject c = st.get("clients", r.var("cid"));
        if (c == null) throw Http.notFound();
        return c;
    }

    private static JsonObject groupOf(Store st, Req r) {
        JsonObject g = st.get("project_groups", r.var("gid"));
        if (g == null || !s(g, "client_id").equals(r.var("cid"))) throw Http.notFound();
        return g;
    }

    private static JsonObject subGroupOf(Store st, Req r) {
        JsonObject x = st.get("project_sub_groups", r.var("sid"));
        if (x == null || !s(x, "project_group_id").equals(r.var("gid"))) throw Http.notFound();
        return x;
    }

    private static JsonObject projectOf(Store st, Req r) {
        JsonObject p = st.get("projects", r.var("pid"));
        if (p == null) throw Http.notFound();
        return p;
    }

    private static JsonObject extraCostOf(Store st, Req r) {
        JsonObject x = st.get("extra_costs", r.var("xid"));
        if (x == null || !s(x, "project_id").equals(s(projectOf(st, r), "id"))) throw Http.notFound();
        return x;
    }

    static Long firstTeamOf(Store st, String userId) {
        return st.all("teams").stream().filter(t -> strings(t, "user_ids").contains(userId)).map(t -> l(t, "id")).findFirst().orElse(null);
    }

    static List<JsonObject> partners(Store st, JsonObject u) {
        return strings(u, "_partner_ids").stream().map(i -> st.get("users", i)).filter(x -> x != null).collect(Collectors.toList());
    }

    static List<JsonObject> demanders(Store st, JsonObject u) {
        return st.where("users", x -> strings(x, "_partner_ids").contains(s(u, "id")));
    }

    private static void requireManager(Req r) { if (!Tasks.admin(r.user)) throw Http.forbidden("not_authorized"); }

    private static void requireCreator(Req r) {
        if (!Tasks.admin(r.user) && !b(r.user, "can_create_client_project_and_task_types")) throw Http.forbidden("not_authorized");
    }

    private static void requireLeader(Store st, Req r, JsonObject t) {
        if (!Tasks.admin(r.user) && !r.uid().equals(s(t, "leader_id"))) throw Http.forbidden("not_authorized");
    }

    // ---- changes -----------------------------------------------------------------------------

    /** A readable id (e.g. "ana-souza") not yet used in the table. */
    static String slug(Store st, String text, String table) {
        String base = fold(text).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        if (base.isEmpty()) base = table.substring(0, table.length() - 1);
        String id = base;
        for (int i = 2; st.table(table).containsKey(id); i++) id = base + "-" + i;
        return id;
    }

    static void partner(JsonObject a, JsonObject b) {
        List<String> ids = strings(a, "_partner_ids");
        if (!ids.contains(s(b, "id")) && !s(a, "id").equals(s(b, "id"))) ids.add(s(b, "id"));
        a.add("_partner_ids", Store.jsonStrings(ids));
    }

    private static Object relate(Store st, Req r, JsonObject who, JsonObject partner) {
        if (who == null || partner == null) throw Http.invalid("base", "User is invalid");
        if (!Tasks.admin(r.user) && !r.uid().equals(s(who, "id")) && !r.uid().equals(s(partner, "id"))) throw Http.forbidden("not_authorized");
        partner(who, partner);
        return Resp.created(obj("user_id", s(who, "id"), "partner_id", s(partner, "id")));
    }

    private static Object unrelate(Store st, Req r, JsonObject who, JsonObject partner) {
        if (who == null || partner == null) throw Http.notFound();
        if (!Tasks.admin(r.user) && !r.uid().equals(s(who, "id")) && !r.uid().equals(s(partner, "id"))) throw Http.forbidden("not_authorized");
        List<String> ids = strings(who, "_partner_ids");
        if (!ids.remove(s(partner, "id"))) throw Http.notFound();
        who.add("_partner_ids", Store.jsonStrings(ids));
        return null;
    }

    static void addMember(Store st, JsonObject team, String userId, boolean partnership) {
        List<String> ids = strings(team, "user_ids");
        if (!ids.contains(userId)) ids.add(userId);
        team.add("user_ids", Store.jsonStrings(ids));
        if (!partnership) return;
        JsonObject u = st.get("users", userId);
        for (String other : ids) {
            JsonObject o = st.get("users", other);
            if (o == null || u == null || other.equals(userId)) continue;
            partner(u, o);
            partner(o, u);
        }
    }

    /** Creates a user of the current enterprise; the creator becomes their partner when asked. */
    static JsonObject newUser(Store st, JsonObject in, JsonObject creator) {
        String email = s(in, "email");
        if (email == null || !email.contains("@")) throw Http.invalid("email", "email is invalid");
        if (st.user(email) != null) throw Http.invalid("email", "email has already been taken");
        long max = l(st.plan(), "max_users");
        if (max > 0 && st.all("users").size() >= max) throw Http.forbidden("user_limit_reached");
        String name = s(in, "name") == null || s(in, "name").trim().isEmpty() ? email.substring(0, email.indexOf('@')) : s(in, "name").trim();
        JsonObject u = obj("id", slug(st, name, "users"), "name", name, "email", email.trim().toLowerCase(Locale.ROOT),
                "position", s(in, "position"), "is_master", false, "is_manager", b(in, "is_manager"), "is_auditor", b(in, "is_auditor"),
                "can_create_client_project_and_task_types", b(in, "can_create_client_project_and_task_types"),
                "budget_manager", b(in, "budget_manager"), "can_create_boards", false, "on_vacation", false,
                "language", s(in, "language") != null ? s(in, "language") : s(creator, "language"), "time_tracking_mode", "smart",
                "created_at", Store.iso(st.now()), "_password", Auth.randomToken(), "_partner_ids", new JsonArray());
        return st.insert("users", u);
    }

    private static JsonObject createUser(Store st, Req r) {
        String inviters = s(st.configuration(), "permitted_user_inviters");
        boolean leader = Tasks.admin(r.user) || !st.where("teams", t -> r.uid().equals(s(t, "leader_id"))).isEmpty();
        if (!b(r.user, "is_master") && !"everybody".equals(inviters) && !("leaders".equals(inviters) && leader)) throw Http.forbidden("not_authorized");
        JsonObject u = newUser(st, r.in("user"), r.user);
        if (r.pb("make_my_partner")) partner(r.user, u);
        if (r.pb("make_everybody_mutual_partners") || b(st.configuration(), "new_users_mutual_partners_by_default"))
            for (JsonObject o : st.all("users")) { partner(u, o); partner(o, u); }
        JsonObject team = st.get("teams", r.p("team_id"));
        if (team != null) addMember(st, team, s(u, "id"), false);
        return u;
    }

    private static JsonObject updateUser(Store st, JsonObject u, Req r) {
        boolean self = r.uid().equals(s(u, "id"));
        if (!self && !Tasks.admin(r.user)) throw Http.forbidden("not_authorized");
        JsonObject in = r.in("user");
        if (in.has("password")) {
            String pass = s(in, "password");
            long min = l(st.single("app_metadata").getAsJsonObject(), "password_minimum_length");
            if (pass == null || pass.length() < Math.max(min, 1)) throw Http.invalid("password", "is too short (minimum is " + min + " characters)");
            if (in.has("password_confirmation") && !pass.equals(s(in, "password_confirmation"))) throw Http.invalid("password", "doesn't match the confirmation");
            u.addProperty("_password", pass);
            u.addProperty("password_updated_at", Store.iso(st.now()));
            u.add("password_expired_at", null);
        }
        for (String k : new String[]{"name", "position", "phone", "gender", "marital_status", "language", "time_zone", "time_tracking_mode"})
            if (in.has(k)) u.add(k, in.get(k));
        for (String k : new String[]{"birthday", "in_company_since"}) if (in.has(k)) u.addProperty(k, st.isoOf(s(in, k)));
        if (has(in, "on_vacation")) u.addProperty("on_vacation", b(in, "on_vacation"));
        if (in.has("shifts") && in.get("shifts").isJsonArray()) u.add("shifts", in.get("shifts"));
        if (Tasks.admin(r.user)) for (String k : new String[]{"is_manager", "is_auditor", "budget_manager", "can_create_client_project_and_task_types", "can_create_boards"})
            if (has(in, k)) u.addProperty(k, b(in, k));
        if (has(in, "email") && !s(in, "email").equalsIgnoreCase(s(u, "email"))) {
            if (st.user(s(in, "email")) != null) throw Http.invalid("email", "email has already been taken");
            u.addProperty("email", s(in, "email").toLowerCase(Locale.ROOT));
        }
        if (has(u, "name") && s(u, "name").trim().isEmpty()) throw Http.invalid("name", "can't be blank");
        return u;
    }

    static JsonObject newClient(Store st, JsonObject in) {
        String name = s(in, "name");
        if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
        if (!st.where("clients", c -> name.trim().equalsIgnoreCase(s(c, "name"))).isEmpty()) throw Http.invalid("name", "has already been taken");
        JsonObject c = st.insert("clients", obj("name", name.trim(), "is_visible", !in.has("is_visible") || b(in, "is_visible")));
        JsonObject g = st.insert("project_groups", obj("name", name.trim(), "client_id", l(c, "id"), "is_default", true));
        st.insert("project_sub_groups", obj("name", name.trim(), "project_group_id", l(g, "id"), "is_default", true));
        return c;
    }

    /** Puts a project into its client's default group and sub-group when it has none (or a foreign one). */
    static void placeInDefaultGroup(Store st, JsonObject p) {
        JsonObject g = st.get("project_groups", s(p, "project_group_id"));
        if (g == null || l(g, "client_id") != l(p, "client_id")) {
            g = st.where("project_groups", x -> l(x, "client_id") == l(p, "client_id") && b(x, "is_default")).stream().findFirst().orElse(null);
            p.add("project_group_id", g == null ? null : g.get("id"));
            p.add("project_sub_group_id", null);
        }
        JsonObject x = st.get("project_sub_groups", s(p, "project_sub_group_id"));
        if (g != null && (x == null || l(x, "project_group_id") != l(g, "id"))) {
            long gid = l(g, "id");
            x = st.where("project_sub_groups", y -> l(y, "project_group_id") == gid && b(y, "is_default")).stream().findFirst().orElse(null);
            p.add("project_sub_group_id", x == null ? null : x.get("id"));
        }
    }

    static JsonObject newProject(Store st, JsonObject in, JsonObject user) {
        String name = s(in, "name");
        if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
        JsonObject c = st.get("clients", s(in, "client_id"));
        if (c == null) throw Http.invalid("base", "Client can't be blank");
        if (!st.where("projects", p -> l(p, "client_id") == l(c, "id") && name.trim().equalsIgnoreCase(s(p, "name"))).isEmpty())
            throw Http.invalid("name", "has already been taken");
        JsonObject p = obj("name", name.trim(), "client_id", l(c, "id"), "project_group_id", has(in, "project_group_id") ? l(in, "project_group_id") : null,
                "project_sub_group_id", has(in, "project_sub_group_id") ? l(in, "project_sub_group_id") : null,
                "is_active", !in.has("is_active") || b(in, "is_active"), "is_favorite", false, "budgeted_cost", d(in, "budgeted_cost"),
                "desired_date", st.isoOf(s(in, "desired_date")), "created_at", Store.iso(st.now()), "updated_at", Store.iso(st.now()),
                "_description", s(in, "description"), "_creator_id", s(user, "id"));
        placeInDefaultGroup(st, p);
        return st.insert("projects", p);
    }

    static JsonObject notificationSettings(Store st, JsonObject u) {
        if (u.has("_notification_setting")) return u.getAsJsonObject("_notification_setting");
        return st.settings().getAsJsonObject("notification_setting_defaults").deepCopy();
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject())
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }
}
