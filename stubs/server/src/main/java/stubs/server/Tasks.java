// Stand-in server for the app's REST API, written for tests and local runs.
// Tasks: create, list with the app's filters, show, update, move between board stages, deliver,
// reopen, assignments (play, pause, deliver, reopen, reestimate, reposition, transfer, take),
// approval, urgency, followers, prerequisites, estimates, repetition rules and workflows.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import stubs.server.Http.Req;
import stubs.server.Http.Resp;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;

final class Tasks {
    private Tasks() { }

    static void routes(StubServer s) {
        Store st = s.store();
        s.api("GET", "tasks", r -> list(st, r, false));
        s.api("GET", "tasks/search", r -> list(st, r, true));
        s.api("GET", "tasks/permissions_v2", r -> st.single("task_permissions"));
        s.api("GET", "tasks/check_create_for_plan_limit", r -> obj("result", canOpenTask(st)));
        s.api("GET", "tasks/dependencies", r -> dependencies(st, r));
        s.api("POST", "tasks", r -> Resp.created(render(st, create(st, r.in("task"), r.user), r.uid())));
        s.api("GET", "tasks/{id}", r -> render(st, task(st, r), r.uid()));
        s.api("PUT", "tasks/{id}", r -> render(st, update(st, task(st, r), r.in("task"), r.user), r.uid()));
        s.api("DELETE", "tasks/{id}", r -> { destroy(st, task(st, r), r.user); return null; });
        s.api("POST", "tasks/{id}/move", r -> render(st, move(st, editable(st, r), r.p("task_status_id"), r.user), r.uid()));
        s.api("POST", "tasks/{id}/deliver", r -> render(st, close(st, editable(st, r), r.user), r.uid()));
        s.api("POST", "tasks/{id}/reopen", r -> render(st, reopen(st, editable(st, r), r.user, true), r.uid()));
        s.api("POST", "tasks/{id}/take", r -> render(st, take(st, task(st, r), r.user), r.uid()));
        s.api("POST", "tasks/{id}/repeat", r -> Resp.created(render(st, repeat(st, task(st, r), r.user), r.uid())));
        s.api("POST", "tasks/{id}/request_evaluation", r -> {
            JsonObject t = editable(st, r);
            String evaluator = r.p("evaluator_id");
            if (st.get("users", evaluator) == null) throw Http.invalid("evaluator_id", "is invalid");
            t.addProperty("current_evaluator_id", evaluator);
            t.add("approved", null);
            return render(st, t, r.uid());
        });
        s.api("POST", "tasks/{id}/cancel_evaluation_request", r -> {
            JsonObject t = editable(st, r);
            t.add("current_evaluator_id", null);
            t.add("approved", null);
            return render(st, t, r.uid());
        });
        s.api("POST", "tasks/{id}/evaluate", r -> {
            JsonObject t = task(st, r);
            if (!r.uid().equals(s(t, "current_evaluator_id")) && !admin(r.user)) throw Http.forbidden("only_evaluator");
            String result = String.valueOf(r.p("result"));
            t.addProperty("approved", result.equalsIgnoreCase("true") || result.equalsIgnoreCase("approved") ? "true" : "false");
            Talk.system(st, t, r.user, "true".equals(s(t, "approved")) ? "approved the task" : "rejected the task");
            return render(st, t, r.uid());
        });
        s.api("POST", "tasks/{id}/complete_workflow_step", r -> render(st, completeStep(st, editable(st, r), r.user), r.uid()));
        s.api("POST", "tasks/{id}/transfer_to_assignees", r -> render(st, transfer(st, editable(st, r), assigneeList(r), true, r.user), r.uid()));
        s.api("POST", "tasks/{id}/create_assignments", r -> render(st, transfer(st, editable(st, r), assigneeList(r), false, r.user), r.uid()));
        s.api("POST", "tasks/{id}/transfer_to_backlog", r -> {
            JsonObject t = editable(st, r);
            long team = r.pl("team_id");
            if (st.get("teams", team) == null) throw Http.invalid("team_id", "is invalid");
            JsonArray list = new JsonArray();
            list.add(obj("assignee_id", null, "team_id", team));
            return render(st, transfer(st, t, list, true, r.user), r.uid());
        });
        s.api("POST", "tasks/{id}/schedule", r -> {
            JsonObject t = editable(st, r);
            t.addProperty("scheduled_start_time", st.isoOf(r.p("scheduled_start_time", "task")));
            return render(st, t, r.uid());
        });
        s.api("POST", "tasks/{id}/unschedule", r -> { JsonObject t = editable(st, r); t.add("scheduled_start_time", null); return render(st, t, r.uid()); });
        s.api("POST", "tasks/{id}/mark_as_urgent", r -> urgency(st, editable(st, r), true));
        s.api("POST", "tasks/{id}/unmark_as_urgent", r -> urgency(st, editable(st, r), false));

        // assignments
        s.api("GET", "tasks/{id}/assignments", r -> arr(assignments(st, l(task(st, r), "id")).stream().map(a -> assignment(st, a)).collect(Collectors.toList())));
        s.api("POST", "tasks/{id}/assignments", r -> {
            JsonObject t = task(st, r);
            if (assignmentOf(st, t, r.uid()) == null) addAssignment(st, t, r.uid(), Org.firstTeamOf(st, r.uid()), r.user);
            return arr(assignments(st, l(t, "id")).stream().map(a -> assignment(st, a)).collect(Collectors.toList()));
        });
        s.api("GET", "tasks/{id}/assignments/{aid}", r -> assignment(st, findAssignment(st, task(st, r), r.var("aid"), r.uid())));
        s.api("DELETE", "tasks/{id}/assignments/{aid}", r -> {
            JsonObject t = task(st, r);
            JsonObject a = findAssignment(st, t, r.var("aid"), r.uid());
            removeAssignment(st, a, r.pb("destroy_worked_time"));
            Talk.system(st, t, r.user, "removed " + Org.name(st, s(a, "assignee_id")) + " from the task");
            return null;
        });
        s.api("POST", "tasks/{id}/assignments/{aid}/play", r -> assignment(st, play(st, findAssignment(st, task(st, r), r.var("aid"), r.uid()), r.user)));
        s.api("POST", "tasks/{id}/assignments/{aid}/pause", r -> assignment(st, pause(st, findAssignment(st, task(st, r), r.var("aid"), r.uid()))));
        s.api("POST", "tasks/{id}/assignments/{aid}/deliver", r -> assignment(st, deliver(st, findAssignment(st, task(st, r), r.var("aid"), r.uid()), r.user)));
        s.api("POST", "tasks/{id}/assignments/{aid}/reopen", r -> assignment(st, reopenAssignment(st, findAssignment(st, task(st, r), r.var("aid"), r.uid()), r.user)));
        s.api("POST", "tasks/{id}/assignments/{aid}/reestimate", r -> {
            JsonObject a = findAssignment(st, task(st, r), r.var("aid"), r.uid());
            Double v = Store.num(r.p("work_seconds") != null ? r.p("work_seconds") : r.p("current_estimate_seconds"));
            if (v == null || v < 0) throw Http.invalid("work_seconds", "must be zero or more");
            return assignment(st, estimate(st, a, v.longValue()));
        });
        s.api("POST", "tasks/{id}/assignments/{aid}/reposition", r -> assignment(st, reposition(st, findAssignment(st, task(st, r), r.var("aid"), r.uid()), r.pl("queue_position"))));

        // followers and prerequisites
        s.api("POST", "tasks/{id}/followers", r -> {
            JsonObject t = task(st, r);
            String userId = r.p("id") != null ? r.p("id") : r.p("user_id");
            JsonObject u = st.get("users", userId);
            if (u == null) throw Http.invalid("id", "is invalid");
            List<String> f = strings(t, "follower_ids");
            if (!f.contains(userId)) f.add(userId);
            t.add("follower_ids", Store.jsonStrings(f));
            return Resp.created(Org.user(st, u));
        });
        s.api("DELETE", "tasks/{id}/followers/{uid}", r -> {
            JsonObject t = task(st, r);
            List<String> f = strings(t, "follower_ids");
            if (!f.remove(r.var("uid"))) throw Http.notFound();
            t.add("follower_ids", Store.jsonStrings(f));
            return null;
        });
        s.api("GET", "tasks/{id}/prerequisites", r -> arr(prerequisitesOf(st, l(task(st, r), "id")).stream().map(p -> render(st, p, r.uid())).collect(Collectors.toList())));
        s.api("GET", "tasks/{id}/prerequisites/{pid}", r -> {
            JsonObject t = task(st, r);
            JsonObject p = prerequisitesOf(st, l(t, "id")).stream().filter(x -> s(x, "id").equals(r.var("pid"))).findFirst().orElseThrow(Http::notFound);
            return render(st, p, r.uid());
        });
        s.api("POST", "tasks/{id}/prerequisites", r -> Resp.created(render(st, addPrerequisite(st, task(st, r), r.pl("id")), r.uid())));
        s.api("DELETE", "tasks/{id}/prerequisites/{pid}", r -> {
            JsonObject t = task(st, r);
            List<JsonObject> links = st.where("prerequisites", p -> l(p, "task_id") == l(t, "id") && s(p, "prerequisite_id").equals(r.var("pid")));
            if (links.isEmpty()) throw Http.notFound();
            links.forEach(p -> st.remove("prerequisites", s(p, "id")));
            return render(st, t, r.uid());
        });

        // estimates
        s.api("GET", "tasks/{id}/estimates", r -> arr(st.where("estimates", e -> l(e, "task_id") == l(task(st, r), "id")).stream().map(Org::pub).collect(Collectors.toList())));
        s.api("GET", "tasks/{id}/estimates/{eid}", r -> {
            JsonObject e = st.get("estimates", r.var("eid"));
            if (e == null || l(e, "task_id") != l(task(st, r), "id")) throw Http.notFound();
            return Org.pub(e);
        });
        s.api("POST", "tasks/{id}/estimates", r -> {
            JsonObject t = task(st, r);
            JsonObject a = assignmentOf(st, t, r.uid());
            long seconds = r.pl("work_seconds");
            if (a != null) estimate(st, a, seconds);
            else st.insert("estimates", obj("task_id", l(t, "id"), "work_seconds", seconds, "created_at", Store.iso(st.now())));
            List<JsonObject> all = st.where("estimates", e -> l(e, "task_id") == l(t, "id"));
            return Resp.created(Org.pub(all.get(all.size() - 1)));
        });

        // repetition rules
        s.api("GET", "task/{id}/repetition_rule", r -> rule(st, ruleOf(st, task(st, r)).orElseThrow(Http::notFound)));
        s.api("POST", "task/{id}/repetition_rule", r -> Resp.created(rule(st, saveRule(st, task(st, r), r))));
        s.api("PUT", "task/{id}/repetition_rule", r -> rule(st, saveRule(st, task(st, r), r)));
        s.api("DELETE", "task/{id}/repetition_rule", r -> {
            JsonObject rule = ruleOf(st, task(st, r)).orElseThrow(Http::notFound);
            st.remove("repetition_rules", s(rule, "id"));
            return null;
        });

        // workflows
        s.api("GET", "workflows", r -> workflow(st, workflowOf(st, r.pl("task_id")).orElseThrow(Http::notFound)));
        s.api("POST", "workflows", r -> {
            JsonObject t = st.get("tasks", r.pl("task_id"));
            if (t == null) throw Http.invalid("task_id", "is invalid");
            JsonObject w = workflowOf(st, l(t, "id")).orElseGet(() -> st.insert("workflows", obj("task_id", l(t, "id"), "created_at", Store.iso(st.now()))));
            return Resp.created(workflow(st, w));
        });
        s.api("DELETE", "workflows", r -> {
            JsonObject w = workflowOf(st, r.pl("task_id")).orElseThrow(Http::notFound);
            st.where("workflow_elements", e -> s(e, "workflow_id").equals(s(w, "id"))).forEach(e -> st.remove("workflow_elements", s(e, "id")));
            st.remove("workflows", s(w, "id"));
            return null;
        });
        s.api("GET", "workflows/{wid}/workflow_elements", r -> arr(elements(st, workflowById(st, r.var("wid")))));
        s.api("POST", "workflows/{wid}/workflow_elements", r -> {
            JsonObject w = workflowById(st, r.var("wid"));
            String user = r.p("user_id", "workflow_element");
            long team = r.pl("team_id", "workflow_element");
            if ((user == null || user.isEmpty()) && team == 0) throw Http.invalid("user_id", "can't be blank");
            List<JsonObject> els = elements(st, w);
            boolean first = els.isEmpty();
            JsonObject e = st.insert("workflow_elements", obj("workflow_id", s(w, "id"), "order", els.size() + 1,
                    "user_id", user == null || user.isEmpty() ? null : user, "team_id", team == 0 ? null : team,
                    "current", first, "completed", false, "started_at", first ? Store.iso(st.now()) : null));
            return Resp.created(element(st, e));
        });
        s.api("DELETE", "workflows/{wid}/workflow_elements/{eid}", r -> {
            JsonObject w = workflowById(st, r.var("wid"));
            JsonObject e = st.get("workflow_elements", r.var("eid"));
            if (e == null || !s(e, "workflow_id").equals(s(w, "id"))) throw Http.notFound();
            st.remove("workflow_elements", s(e, "id"));
            int order = 1;
            for (JsonObject x : elements(st, w)) x.addProperty("order", order++);
            if (b(e, "current")) elements(st, w).stream().filter(x -> !b(x, "completed")).findFirst().ifPresent(x -> x.addProperty("current", true));
            return null;
        });
    }

    // ---- lookups -----------------------------------------------------------------------------

    static JsonObject task(Store st, Req r) {
        JsonObject t = st.get("tasks", r.varL("id"));
        if (t == null) throw Http.notFound();
        return t;
    }

    private static JsonObject editable(Store st, Req r) {
        JsonObject t = task(st, r);
        checkCanEdit(st, t, r.user);
        return t;
    }

    static boolean admin(JsonObject u) { return b(u, "is_master") || b(u, "is_manager"); }

    static List<JsonObject> assignments(Store st, long taskId) {
        return st.where("assignments", a -> l(a, "task_id") == taskId);
    }

    static JsonObject assignmentOf(Store st, JsonObject t, String userId) {
        return assignments(st, l(t, "id")).stream().filter(a -> userId != null && userId.equals(s(a, "assignee_id"))).findFirst().orElse(null);
    }

    /** The path id may be an assignment id or an assignee's user id; empty means the caller's. */
    static JsonObject findAssignment(Store st, JsonObject t, String id, String userId) {
        List<JsonObject> list = assignments(st, l(t, "id"));
        String key = id == null || id.isEmpty() || id.equals("null") ? userId : id;
        for (JsonObject a : list) if (s(a, "id").equals(key)) return a;
        for (JsonObject a : list) if (key.equals(s(a, "assignee_id"))) return a;
        throw Http.notFound();
    }

    static JsonObject openPeriod(Store st, JsonObject a) {
        return st.where("work_periods", p -> l(p, "assignment_id") == l(a, "id") && !has(p, "end")).stream().findFirst().orElse(null);
    }

    /** Seconds worked on the assignment: closed and running periods plus manual periods. */
    static long worked(Store st, JsonObject a) {
        long ms = 0;
        for (JsonObject p : st.where("work_periods", p -> l(p, "assignment_id") == l(a, "id")))
            ms += (has(p, "end") ? st.ms(p, "end") : st.now()) - st.ms(p, "start");
        long manual = st.where("manual_work_periods", m -> l(m, "task_id") == l(a, "task_id") && String.valueOf(s(a, "assignee_id")).equals(s(m, "user_id")))
                .stream().mapToLong(m -> l(m, "seconds")).sum();
        return ms / 1000 + manual;
    }

    static boolean canOpenTask(Store st) {
        long max = l(st.plan(), "max_open_tasks");
        return max <= 0 || st.where("tasks", t -> !b(t, "is_closed")).size() < max;
    }

    private static void checkOpenLimit(Store st) {
        if (!canOpenTask(st)) throw Http.forbidden("open_task_limit_reached");
    }

    private static void checkCanEdit(Store st, JsonObject t, JsonObject u) {
        if (admin(u) || s(u, "id").equals(s(t, "user_id")) || assignmentOf(st, t, s(u, "id")) != null
                || strings(t, "follower_ids").contains(s(u, "id")) || strings(u, "_partner_ids").contains(s(t, "user_id"))) return;
        throw Http.forbidden("not_authorized");
    }

    // ---- rendering ---------------------------------------------------------------------------

    static JsonObject assignment(Store st, JsonObject a) {
        JsonObject o = Org.pub(a);
        JsonObject user = st.get("users", s(a, "assignee_id"));
        JsonObject team = st.get("teams", s(a, "team_id"));
        o.addProperty("assignee_name", user == null ? null : s(user, "name"));
        o.addProperty("team_name", team == null ? null : s(team, "name"));
        if (user != null) {
            JsonObject ru = Org.user(st, user);
            o.add("assignee_avatar_url", ru.get("avatar_url"));
            o.add("assignee_avatar_large_url", ru.get("avatar_large_url"));
        }
        o.addProperty("time_worked", worked(st, a));
        o.addProperty("is_working_on", openPeriod(st, a) != null);
        if (!b(a, "is_closed") && user != null) {
            long start = st.now();
            List<JsonObject> queue = st.where("assignments", x -> !b(x, "is_closed") && s(a, "assignee_id").equals(s(x, "assignee_id")));
            queue.sort(Comparator.comparingLong(x -> l(x, "queue_position")));
            for (JsonObject x : queue) {
                long remaining = Math.max(0, l(x, "current_estimate_seconds") - worked(st, x)) * 1000;
                if (s(x, "id").equals(s(a, "id"))) {
                    o.addProperty("estimated_start_date", Store.iso(start));
                    o.addProperty("estimated_delivery_date", Store.iso(start + remaining));
                    break;
                }
                start += remaining;
            }
        }
        return o;
    }

    static JsonObject render(Store st, JsonObject t, String viewer) {
        JsonObject o = Org.pub(t);
        long id = l(t, "id");
        JsonObject type = st.get("types", s(t, "type_id"));
        JsonObject stage = st.get("task_statuses", s(t, "task_status_id"));
        o.addProperty("type_name", type == null ? null : s(type, "name"));
        o.addProperty("board_stage_name", stage == null ? null : s(stage, "name"));
        o.addProperty("board_stage_position", stage == null ? 0 : l(stage, "position"));
        o.addProperty("desired_date_with_time", s(t, "desired_date"));
        JsonArray list = new JsonArray();
        long workedSum = 0, estimateSum = 0;
        boolean working = false, assigned = false;
        String forecast = null;
        for (JsonObject a : assignments(st, id)) {
            JsonObject ra = assignment(st, a);
            list.add(ra);
            workedSum += l(ra, "time_worked");
            estimateSum += l(a, "current_estimate_seconds");
            working |= b(ra, "is_working_on");
            assigned |= has(a, "assignee_id");
            if (has(ra, "estimated_delivery_date") && (forecast == null || s(ra, "estimated_delivery_date").compareTo(forecast) > 0)) forecast = s(ra, "estimated_delivery_date");
            if (has(a, "assignee_id") && s(a, "assignee_id").equals(viewer)) {
                o.addProperty("assignment_queue_position", l(a, "queue_position"));
                o.addProperty("queue_position", l(a, "queue_position"));
                o.addProperty("assignment_is_closed", b(a, "is_closed"));
                o.add("assignment_close_date", a.get("close_date"));
                o.add("estimated_start_date", ra.get("estimated_start_date"));
            }
            if (!has(a, "assignee_id") && st.get("teams", s(a, "team_id")) != null) {
                JsonObject team = st.get("teams", s(a, "team_id"));
                o.add("team", obj("id", l(team, "id"), "name", s(team, "name"), "user_ids", strings(team, "user_ids")));
            }
        }
        o.add("assignments", list);
        o.addProperty("current_worked_time", workedSum);
        o.addProperty("current_estimate_seconds", estimateSum);
        o.addProperty("is_working_on", working);
        o.addProperty("is_assigned", assigned);
        o.addProperty("is_task_closed", b(t, "is_closed"));
        // An open task's close date is its forecast delivery: its assignments' last estimated end.
        if (!b(t, "is_closed")) o.addProperty("close_date", forecast);
        o.add("follower_ids", Store.jsonStrings(strings(t, "follower_ids")));
        o.addProperty("attachments_count", st.where("documents", d -> l(d, "task_id") == id).size());
        o.addProperty("checklist_id", st.where("checklists", c -> l(c, "task_id") == id).stream().map(c -> s(c, "id")).findFirst().orElse(null));
        o.addProperty("workflow_id", workflowOf(st, id).map(w -> s(w, "id")).orElse(null));
        o.addProperty("repetition_rule_id", ruleOf(st, t).map(w -> s(w, "id")).orElse(null));
        return o;
    }

    // ---- listing -----------------------------------------------------------------------------

    private static Object list(Store st, Req r, boolean search) {
        Map<String, String> q = new java.util.HashMap<>(r.query);
        String[][] aliases = {{"responsible_id", "task_list_user_id"}, {"board", "board_id"}, {"search", "search_term"}};
        for (String[] a : aliases) if (q.containsKey(a[0])) q.putIfAbsent(a[1], q.get(a[0]));
        String listUser = q.get("task_list_user_id");
        String term = q.getOrDefault("search_term", q.get("term"));
        Set<String> ids = q.containsKey("ids") ? new HashSet<>(List.of(q.get("ids").split(","))) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : st.all("tasks")) {
            List<JsonObject> as = assignments(st, l(t, "id"));
            JsonObject mine = listUser == null ? null : as.stream().filter(a -> listUser.equals(s(a, "assignee_id"))).findFirst().orElse(null);
            if (listUser != null && mine == null) continue;
            if (ids != null && !ids.contains(s(t, "id"))) continue;
            if (q.containsKey("user_id") && !q.get("user_id").equals(s(t, "user_id"))) continue;
            if (q.containsKey("follower_id") && !strings(t, "follower_ids").contains(q.get("follower_id"))) continue;
            if (q.containsKey("is_task_closed") && bool(q.get("is_task_closed")) != b(t, "is_closed")) continue;
            if (q.containsKey("is_closed") && bool(q.get("is_closed")) != (mine != null ? b(mine, "is_closed") : b(t, "is_closed"))) continue;
            if (q.containsKey("board_id") && !q.get("board_id").equals(s(t, "board_id"))) continue;
            if (q.containsKey("project_id") && !q.get("project_id").equals(s(t, "project_id"))) continue;
            if (q.containsKey("type_id") && !q.get("type_id").equals(s(t, "type_id"))) continue;
            if (q.containsKey("task_status_id") && !q.get("task_status_id").equals(s(t, "task_status_id"))) continue;
            if (q.containsKey("current_evaluator_id") && !q.get("current_evaluator_id").equals(s(t, "current_evaluator_id"))) continue;
            if ("pending".equals(q.get("approval_status")) && (has(t, "approved") || !has(t, "current_evaluator_id"))) continue;
            if (q.containsKey("is_assigned") && bool(q.get("is_assigned")) != as.stream().anyMatch(a -> has(a, "assignee_id"))) continue;
            if (q.containsKey("is_working_on") && bool(q.get("is_working_on")) != as.stream().anyMatch(a -> openPeriod(st, a) != null)) continue;
            if (q.containsKey("is_urgent") && bool(q.get("is_urgent")) != b(t, "is_urgent")) continue;
            if (q.containsKey("team_id") && as.stream().noneMatch(a -> q.get("team_id").equals(s(a, "team_id")))) continue;
            if (q.containsKey("exclude_id") && q.get("exclude_id").equals(s(t, "id"))) continue;
            if (term != null && !term.isEmpty() && !s(t, "id").equals(term.replace("#", ""))
                    && !String.valueOf(s(t, "title")).toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) continue;
            found.add(t);
        }
        String viewer = listUser != null ? listUser : r.uid();
        List<JsonObject> rendered = found.stream().map(t -> render(st, t, viewer)).collect(Collectors.toList());
        String sort = q.getOrDefault("sort", search ? "id" : "id");
        Comparator<JsonObject> cmp = Comparator.comparing(o -> sortKey(st, o, sort), Tasks::compareKeys);
        if ("desc".equalsIgnoreCase(q.get("sort_dir"))) cmp = cmp.reversed();
        rendered.sort(cmp);
        List<JsonObject> page = page(rendered, q);
        int from = page.isEmpty() ? 0 : rendered.indexOf(page.get(0));
        // The task lists read the total after the "/" to know whether another page exists.
        return Resp.json(200, arr(page)).header("X-Item-Range", "items " + from + "-" + (from + page.size() - 1) + "/" + rendered.size());
    }

    static <T> List<T> page(List<T> items, Map<String, String> q) {
        int limit = Store.num(q.get("limit")) == null ? 0 : Store.num(q.get("limit")).intValue();
        int page = Store.num(q.get("page")) == null ? 1 : Store.num(q.get("page")).intValue();
        int offset = Store.num(q.get("offset")) != null ? Store.num(q.get("offset")).intValue() : limit > 0 ? (page - 1) * limit : 0;
        int from = Math.min(Math.max(offset, 0), items.size());
        int to = limit > 0 ? Math.min(items.size(), from + limit) : items.size();
        return items.subList(from, to);
    }

    static boolean bool(String v) { return "true".equalsIgnoreCase(v) || "1".equals(v); }

    private static Object sortKey(Store st, JsonObject o, String sort) {
        switch (sort) {
            case "queue_position": return l(o, "queue_position") == 0 ? Long.MAX_VALUE : l(o, "queue_position");
            case "normalized_board_position": return l(o, "board_stage_position") * 100_000 + l(o, "queue_position");
            case "user_name": return Org.name(st, s(o, "user_id"));
            case "project_name": case "client_name": {
                JsonObject p = st.get("projects", s(o, "project_id"));
                return p == null ? null : sort.equals("project_name") ? s(p, "name") : Org.name(st.get("clients", s(p, "client_id")));
            }
            case "assignee_name": return o.getAsJsonArray("assignments").size() == 0 ? null : s(o.getAsJsonArray("assignments").get(0).getAsJsonObject(), "assignee_name");
            default: {
                JsonElement e = o.get(sort);
                if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
                return e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsDouble() : e.getAsString().toLowerCase(Locale.ROOT);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareKeys(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a.toString()).compareTo(b.toString());
    }

    // ---- create, update, delete --------------------------------------------------------------

    static JsonObject create(Store st, JsonObject in, JsonObject user) {
        String title = s(in, "title");
        if (title == null || title.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
        checkOpenLimit(st);
        JsonObject project = st.get("projects", s(in, "project_id"));
        if (project == null && !b(st.configuration(), "allow_create_tasks_without_project") && !b(in, "without_project"))
            throw Http.invalid("base", "Project can't be blank");
        JsonObject type = st.get("types", s(in, "type_id"));
        long boardId = st.get("boards", s(in, "board_id")) != null ? l(in, "board_id") : l(st.enterprise(), "default_board_id");
        JsonArray wanted = in.has("assignments") && in.get("assignments").isJsonArray() ? in.getAsJsonArray("assignments") : new JsonArray();
        long maxAssignees = l(st.plan(), "max_assignees_per_task");
        if (maxAssignees > 0 && wanted.size() > maxAssignees) throw Http.forbidden("assignee_limit_reached");
        JsonObject t = obj("title", title.trim(), "type_id", type == null ? null : l(type, "id"),
                "project_id", project == null ? null : l(project, "id"), "board_id", boardId,
                "task_status_id", defaultStage(st, boardId), "user_id", s(user, "id"), "is_urgent", bool(s(in, "is_urgent")),
                "is_closed", false, "on_going", bool(s(in, "on_going")), "created_at", Store.iso(st.now()),
                "desired_date", st.isoOf(s(in, "desired_date")), "desired_start_date", st.isoOf(s(in, "desired_start_date")),
                "scheduled_start_time", st.isoOf(s(in, "scheduled_start_time")), "tag_list", null, "approved", null,
                "current_evaluator_id", null, "priority", 0, "follower_ids", strings(in, "follower_ids"));
        if (has(in, "description")) t.addProperty("_description", s(in, "description"));
        st.insert("tasks", t);
        setTags(st, t, s(in, "tag_list"));
        long estimate = has(in, "current_estimate_seconds") ? l(in, "current_estimate_seconds") : type == null ? 0 : l(type, "standard_effort");
        t.addProperty("_initial_estimate", estimate);
        if (wanted.size() == 0) {
            long team = l(in, "team_id");
            if (team > 0) wanted.add(obj("assignee_id", null, "team_id", team));
            else wanted.add(obj("assignee_id", s(user, "id"), "team_id", null));
        }
        transfer(st, t, wanted, false, user);
        for (String prereq : strings(in, "preloaded_prereqs")) if (prereq.matches("\\d+")) addPrerequisite(st, t, Long.parseLong(prereq));
        if (has(in, "repetition_rule_attributes") && in.get("repetition_rule_attributes").isJsonObject()) {
            JsonObject rr = in.getAsJsonObject("repetition_rule_attributes");
            st.insert("repetition_rules", obj("rrule_text", s(rr, "rrule_text"), "rrule_time", s(rr, "rrule_time"), "current_task_id", l(t, "id")));
        }
        st.insert("activities", obj("type", "task_created", "user_id", s(user, "id"), "task_id", l(t, "id"), "at", Store.iso(st.now())));
        Talk.system(st, t, user, "created the task");
        return t;
    }

    static JsonObject update(Store st, JsonObject t, JsonObject in, JsonObject user) {
        checkCanEdit(st, t, user);
        if (has(in, "title")) {
            if (s(in, "title").trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            t.addProperty("title", s(in, "title").trim());
        }
        if (has(in, "type_id") && st.get("types", s(in, "type_id")) != null) t.addProperty("type_id", l(in, "type_id"));
        if (has(in, "project_id")) {
            if (st.get("projects", s(in, "project_id")) == null) throw Http.invalid("base", "Project is invalid");
            t.addProperty("project_id", l(in, "project_id"));
        }
        if (has(in, "board_id") && l(in, "board_id") != l(t, "board_id") && st.get("boards", s(in, "board_id")) != null) {
            t.addProperty("board_id", l(in, "board_id"));
            t.addProperty("task_status_id", defaultStage(st, l(in, "board_id")));
        }
        for (String k : new String[]{"desired_date", "desired_start_date", "scheduled_start_time"})
            if (in.has(k)) t.addProperty(k, st.isoOf(s(in, k)));
        // The app sends a scheduled start as the desired start date.
        if (in.has("desired_start_date") && !in.has("scheduled_start_time")) t.addProperty("scheduled_start_time", st.isoOf(s(in, "desired_start_date")));
        for (String k : new String[]{"is_urgent", "on_going"}) if (has(in, k)) t.addProperty(k, bool(s(in, k)));
        if (in.has("tag_list")) setTags(st, t, s(in, "tag_list"));
        if (has(in, "description")) t.addProperty("_description", s(in, "description"));
        if (has(in, "follower_ids")) t.add("follower_ids", Store.jsonStrings(strings(in, "follower_ids")));
        if (has(in, "evaluator_id")) t.addProperty("current_evaluator_id", s(in, "evaluator_id"));
        if (has(in, "current_estimate_seconds"))
            for (JsonObject a : assignments(st, l(t, "id"))) if (!b(a, "is_closed")) estimate(st, a, l(in, "current_estimate_seconds"));
        t.addProperty("updated_at", Store.iso(st.now()));
        return t;
    }

    static void destroy(Store st, JsonObject t, JsonObject user) {
        boolean onlyAdmins = b(st.configuration(), "only_admins_can_delete_tasks");
        if (onlyAdmins ? !admin(user) : !(admin(user) || s(user, "id").equals(s(t, "user_id")))) throw Http.forbidden("not_authorized");
        long id = l(t, "id");
        for (JsonObject a : assignments(st, id)) removeAssignment(st, a, true);
        String[][] children = {{"comments", "task_id"}, {"documents", "task_id"}, {"checklists", "task_id"}, {"estimates", "task_id"},
                {"manual_work_periods", "task_id"}, {"prerequisites", "task_id"}, {"prerequisites", "prerequisite_id"},
                {"repetition_rules", "current_task_id"}, {"workflows", "task_id"}};
        for (String[] c : children) st.where(c[0], o -> l(o, c[1]) == id).forEach(o -> st.remove(c[0], s(o, "id")));
        st.remove("tasks", id);
    }

    static void setTags(Store st, JsonObject t, String list) {
        List<String> names = new ArrayList<>();
        if (list != null) for (String n : list.split(",")) if (!n.trim().isEmpty()) names.add(n.trim());
        for (String n : names)
            if (st.where("tags", g -> n.equalsIgnoreCase(s(g, "name"))).isEmpty()) st.insert("tags", obj("name", n));
        t.addProperty("tag_list", names.isEmpty() ? null : String.join(", ", names));
    }

    static long defaultStage(Store st, long boardId) {
        List<JsonObject> stages = stages(st, boardId);
        return stages.stream().filter(x -> b(x, "is_default")).findFirst()
                .or(() -> stages.stream().filter(x -> !"closed".equals(s(x, "stage_group"))).findFirst())
                .map(x -> l(x, "id")).orElse(0L);
    }

    static List<JsonObject> stages(Store st, long boardId) {
        List<JsonObject> list = st.where("task_statuses", x -> l(x, "board_id") == boardId);
        list.sort(Comparator.comparingLong(x -> l(x, "position")));
        return list;
    }

    private static JsonObject urgency(Store st, JsonObject t, boolean urgent) {
        t.addProperty("is_urgent", urgent);
        return obj("id", l(t, "id"), "task_id", l(t, "id"), "isUrgent", urgent, "is_urgent", urgent);
    }

    // ---- status, delivery, reopening ---------------------------------------------------------

    static JsonObject move(Store st, JsonObject t, String stageId, JsonObject user) {
        JsonObject stage = st.get("task_statuses", stageId);
        if (stage == null) throw Http.invalid("task_status_id", "is invalid");
        boolean closing = "closed".equals(s(stage, "stage_group"));
        if (closing && !b(t, "is_closed")) close(st, t, user);
        if (!closing && b(t, "is_closed")) reopen(st, t, user, true);
        if (l(stage, "board_id") != l(t, "board_id")) t.addProperty("board_id", l(stage, "board_id"));
        t.addProperty("task_status_id", l(stage, "id"));
        Talk.system(st, t, user, "moved the task to " + s(stage, "name"));
        return t;
    }

    private static void checkClosable(Store st, JsonObject t) {
        if (has(t, "current_evaluator_id") && !"true".equals(s(t, "approved"))) throw Http.invalid("base", "The task is waiting for approval");
        if (prerequisitesOf(st, l(t, "id")).stream().anyMatch(p -> !b(p, "is_closed"))) throw Http.invalid("base", "The task has open prerequisites");
    }

    static JsonObject close(Store st, JsonObject t, JsonObject user) {
        if (b(t, "is_closed")) return t;
        checkClosable(st, t);
        for (JsonObject a : assignments(st, l(t, "id"))) if (!b(a, "is_closed") && has(a, "assignee_id")) closeAssignment(st, a);
        t.addProperty("is_closed", true);
        t.addProperty("close_date", Store.iso(st.now()));
        stages(st, l(t, "board_id")).stream().filter(x -> "closed".equals(s(x, "stage_group"))).findFirst()
                .ifPresent(x -> t.addProperty("task_status_id", l(x, "id")));
        workflowOf(st, l(t, "id")).ifPresent(w -> elements(st, w).forEach(e -> { e.addProperty("completed", true); e.addProperty("current", false); }));
        Talk.system(st, t, user, "delivered the task");
        return t;
    }

    static JsonObject reopen(Store st, JsonObject t, JsonObject user, boolean allAssignments) {
        if (!b(t, "is_closed")) return t;
        checkOpenLimit(st);
        t.addProperty("is_closed", false);
        t.add("close_date", null);
        t.addProperty("was_reopened", true);
        if (allAssignments) for (JsonObject a : assignments(st, l(t, "id"))) reopenOne(st, a);
        JsonObject stage = st.get("task_statuses", s(t, "task_status_id"));
        if (stage == null || "closed".equals(s(stage, "stage_group"))) t.addProperty("task_status_id", defaultStage(st, l(t, "board_id")));
        Talk.system(st, t, user, "reopened the task");
        return t;
    }

    private static void reopenOne(Store st, JsonObject a) {
        if (!b(a, "is_closed")) return;
        a.addProperty("is_closed", false);
        a.add("close_date", null);
        a.addProperty("queue_position", nextQueue(st, s(a, "assignee_id")));
        if (has(a, "assignee_id"))
            st.insert("activities", obj("type", "assignment_reopened", "user_id", s(a, "assignee_id"), "task_id", l(a, "task_id"), "at", Store.iso(st.now())));
    }

    private static void closeAssignment(Store st, JsonObject a) {
        pause(st, a);
        a.addProperty("is_closed", true);
        a.addProperty("close_date", Store.iso(st.now()));
        a.addProperty("updated_at", Store.iso(st.now()));
        JsonObject t = st.get("tasks", l(a, "task_id"));
        long worked = worked(st, a);
        boolean onEstimate = l(a, "current_estimate_seconds") > 0 && worked <= l(a, "current_estimate_seconds");
        boolean onDesired = t != null && has(t, "desired_date") && st.now() <= st.ms(t, "desired_date");
        st.insert("activities", obj("type", "assignment_delivered", "user_id", s(a, "assignee_id"), "task_id", l(a, "task_id"),
                "at", Store.iso(st.now()), "on_estimated_time", onEstimate, "on_desired_date", onDesired,
                "estimates", st.where("estimates", e -> l(e, "assignment_id") == l(a, "id")).size()));
        renumber(st, s(a, "assignee_id"));
    }

    static JsonObject deliver(Store st, JsonObject a, JsonObject user) {
        JsonObject t = st.get("tasks", l(a, "task_id"));
        if (!s(user, "id").equals(s(a, "assignee_id")) && !admin(user)) throw Http.forbidden("not_authorized");
        if (b(a, "is_closed")) return a;
        boolean lastOne = assignments(st, l(t, "id")).stream().allMatch(x -> x == a || s(x, "id").equals(s(a, "id")) || b(x, "is_closed") || !has(x, "assignee_id"))
                && (!st.configuration().has("deliver_task_after_last_assignment_delivery") || b(st.configuration(), "deliver_task_after_last_assignment_delivery"));
        if (lastOne) checkClosable(st, t);
        else if (has(t, "current_evaluator_id") && !"true".equals(s(t, "approved"))) throw Http.invalid("base", "The task is waiting for approval");
        closeAssignment(st, a);
        Talk.system(st, t, user, "delivered their part");
        if (lastOne) close(st, t, user);
        return a;
    }

    static JsonObject reopenAssignment(Store st, JsonObject a, JsonObject user) {
        JsonObject t = st.get("tasks", l(a, "task_id"));
        if (b(t, "is_closed")) reopen(st, t, user, false);
        reopenOne(st, a);
        return a;
    }

    // ---- assignments -------------------------------------------------------------------------

    static long nextQueue(Store st, String assignee) {
        if (assignee == null) return 0;
        return st.where("assignments", x -> !b(x, "is_closed") && assignee.equals(s(x, "assignee_id")))
                .stream().mapToLong(x -> l(x, "queue_position")).max().orElse(0) + 1;
    }

    static void renumber(Store st, String assignee) {
        if (assignee == null) return;
        List<JsonObject> queue = st.where("assignments", x -> !b(x, "is_closed") && assignee.equals(s(x, "assignee_id")));
        queue.sort(Comparator.comparingLong(x -> l(x, "queue_position")));
        int i = 1;
        for (JsonObject x : queue) x.addProperty("queue_position", i++);
    }

    static JsonObject addAssignment(Store st, JsonObject t, String userId, Long teamId, JsonObject actor) {
        if (userId != null && st.get("users", userId) == null) throw Http.invalid("responsible", "is invalid");
        if (teamId != null && teamId > 0 && st.get("teams", teamId) == null) throw Http.invalid("responsible", "team is invalid");
        long estimate = l(t, "_initial_estimate");
        if (estimate == 0) { JsonObject type = st.get("types", s(t, "type_id")); estimate = type == null ? 0 : l(type, "standard_effort"); }
        JsonObject a = st.insert("assignments", obj("task_id", l(t, "id"), "assignee_id", userId,
                "team_id", teamId == null || teamId <= 0 ? null : teamId, "queue_position", nextQueue(st, userId),
                "priority", 0, "current_estimate_seconds", estimate, "estimate_updated", false, "reestimate_count", 0,
                "is_closed", false, "created_at", Store.iso(st.now()), "updated_at", Store.iso(st.now()),
                "start_date", null, "close_date", null, "estimated_at", Store.iso(st.now())));
        return a;
    }

    static void removeAssignment(Store st, JsonObject a, boolean dropWork) {
        pause(st, a);
        if (dropWork) {
            st.where("work_periods", p -> l(p, "assignment_id") == l(a, "id")).forEach(p -> st.remove("work_periods", s(p, "id")));
            st.where("manual_work_periods", m -> l(m, "task_id") == l(a, "task_id") && String.valueOf(s(a, "assignee_id")).equals(s(m, "user_id")))
                    .forEach(m -> st.remove("manual_work_periods", s(m, "id")));
        }
        st.remove("assignments", s(a, "id"));
        renumber(st, s(a, "assignee_id"));
    }

    private static JsonArray assigneeList(Req r) {
        return r.body.has("assignments") && r.body.get("assignments").isJsonArray() ? r.body.getAsJsonArray("assignments") : new JsonArray();
    }

    /** Adds the wanted assignees; with replace, open assignments not wanted are removed. */
    static JsonObject transfer(Store st, JsonObject t, JsonArray wanted, boolean replace, JsonObject actor) {
        if (wanted.size() == 0 && replace) throw Http.invalid("responsible", "can't be blank");
        long max = l(st.plan(), "max_assignees_per_task");
        Set<String> keys = new LinkedHashSet<>();
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            String user = s(w, "assignee_id");
            keys.add(user == null || user.isEmpty() ? "team:" + l(w, "team_id") : user);
        }
        if (replace)
            for (JsonObject a : assignments(st, l(t, "id"))) {
                String key = has(a, "assignee_id") ? s(a, "assignee_id") : "team:" + l(a, "team_id");
                if (!b(a, "is_closed") && !keys.contains(key)) removeAssignment(st, a, false);
            }
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            String user = s(w, "assignee_id");
            user = user == null || user.isEmpty() ? null : user;
            long team = l(w, "team_id");
            String u = user;
            JsonObject existing = assignments(st, l(t, "id")).stream()
                    .filter(a -> u != null ? u.equals(s(a, "assignee_id")) : !has(a, "assignee_id") && l(a, "team_id") == team).findFirst().orElse(null);
            if (existing != null) { if (b(existing, "is_closed") && replace) reopenOne(st, existing); continue; }
            if (user != null) st.where("assignments", a -> l(a, "task_id") == l(t, "id") && !has(a, "assignee_id")).forEach(a -> st.remove("assignments", s(a, "id")));
            addAssignment(st, t, user, team > 0 ? Long.valueOf(team) : user == null ? null : Org.firstTeamOf(st, user), actor);
        }
        if (max > 0 && assignments(st, l(t, "id")).stream().filter(a -> has(a, "assignee_id")).count() > max) throw Http.forbidden("assignee_limit_reached");
        if (b(t, "is_closed") && assignments(st, l(t, "id")).stream().anyMatch(a -> !b(a, "is_closed"))) {
            t.addProperty("is_closed", false);
            t.add("close_date", null);
        }
        return t;
    }

    private static JsonObject take(Store st, JsonObject t, JsonObject user) {
        JsonObject backlog = assignments(st, l(t, "id")).stream().filter(a -> !has(a, "assignee_id")).findFirst().orElse(null);
        if (backlog == null && assignmentOf(st, t, s(user, "id")) != null) return t;
        Long team = backlog != null ? l(backlog, "team_id") : Org.firstTeamOf(st, s(user, "id"));
        if (backlog != null) st.remove("assignments", s(backlog, "id"));
        addAssignment(st, t, s(user, "id"), team, user);
        return t;
    }

    static JsonObject play(Store st, JsonObject a, JsonObject user) {
        if (!s(user, "id").equals(s(a, "assignee_id"))) throw Http.forbidden("only_the_assignee_can_play");
        if (b(a, "is_closed")) throw Http.invalid("base", "The assignment is delivered");
        JsonObject t = st.get("tasks", l(a, "task_id"));
        if (b(st.configuration(), "work_on_task_only_with_estimates") && l(a, "current_estimate_seconds") <= 0)
            throw Http.invalid("base", "Estimate the task before working on it");
        if (openPeriod(st, a) != null) return a;
        for (JsonObject other : st.where("assignments", x -> s(user, "id").equals(s(x, "assignee_id")))) pause(st, other);
        st.insert("work_periods", obj("task_id", l(a, "task_id"), "assignment_id", l(a, "id"), "user_id", s(user, "id"),
                "team_id", a.get("team_id"), "start", Store.iso(st.now()), "end", null));
        if (!has(a, "start_date")) a.addProperty("start_date", Store.iso(st.now()));
        if (!has(t, "start_date")) t.addProperty("start_date", Store.iso(st.now()));
        return a;
    }

    static JsonObject pause(Store st, JsonObject a) {
        JsonObject p = openPeriod(st, a);
        if (p != null) {
            p.addProperty("end", Store.iso(st.now()));
            p.addProperty("worked_time", (st.ms(p, "end") - st.ms(p, "start")) / 1000);
        }
        return a;
    }

    static JsonObject estimate(Store st, JsonObject a, long seconds) {
        a.addProperty("current_estimate_seconds", seconds);
        a.addProperty("reestimate_count", l(a, "reestimate_count") + 1);
        a.addProperty("estimate_updated", true);
        a.addProperty("estimated_at", Store.iso(st.now()));
        st.insert("estimates", obj("task_id", l(a, "task_id"), "assignment_id", l(a, "id"), "workflow_element_id", 0,
                "work_seconds", seconds, "created_at", Store.iso(st.now())));
        return a;
    }

    static JsonObject reposition(Store st, JsonObject a, long position) {
        if (b(a, "is_closed") || !has(a, "assignee_id")) throw Http.invalid("base", "Only open assignments have a queue");
        List<JsonObject> queue = st.where("assignments", x -> !b(x, "is_closed") && s(a, "assignee_id").equals(s(x, "assignee_id")) && !s(x, "id").equals(s(a, "id")));
        queue.sort(Comparator.comparingLong(x -> l(x, "queue_position")));
        queue.add((int) Math.max(0, Math.min(queue.size(), position - 1)), a);
        int i = 1;
        for (JsonObject x : queue) x.addProperty("queue_position", i++);
        return a;
    }

    // ---- prerequisites -----------------------------------------------------------------------

    static List<JsonObject> prerequisitesOf(Store st, long taskId) {
        return st.where("prerequisites", p -> l(p, "task_id") == taskId).stream()
                .map(p -> st.get("tasks", s(p, "prerequisite_id"))).filter(x -> x != null).collect(Collectors.toList());
    }

    private static boolean dependsOn(Store st, long task, long ancestor, Set<Long> seen) {
        if (task == ancestor) return true;
        if (!seen.add(task)) return false;
        for (JsonObject p : prerequisitesOf(st, task)) if (dependsOn(st, l(p, "id"), ancestor, seen)) return true;
        return false;
    }

    static JsonObject addPrerequisite(Store st, JsonObject t, long prereqId) {
        JsonObject p = st.get("tasks", prereqId);
        if (p == null) throw Http.invalid("id", "is invalid");
        if (dependsOn(st, prereqId, l(t, "id"), new HashSet<>())) throw Http.forbidden("prerequisite_cycle");
        if (prerequisitesOf(st, l(t, "id")).stream().noneMatch(x -> l(x, "id") == prereqId))
            st.insert("prerequisites", obj("task_id", l(t, "id"), "prerequisite_id", prereqId));
        return p;
    }

    private static Object dependencies(Store st, Req r) {
        Set<String> ids = new HashSet<>(strings(Store.obj("ids", String.valueOf(r.query.getOrDefault("task_ids", ""))), "ids"));
        JsonArray out = new JsonArray();
        for (JsonObject p : st.all("prerequisites")) {
            if (!ids.contains(s(p, "task_id")) && !ids.contains(s(p, "prerequisite_id"))) continue;
            JsonObject ancestor = st.get("tasks", s(p, "prerequisite_id"));
            if (ancestor == null) continue;
            out.add(obj("id", l(p, "id"), "ancestor_id", s(p, "prerequisite_id"), "descendant_id", s(p, "task_id"),
                    "ancestor_title", s(ancestor, "title"), "ancestor_is_closed", b(ancestor, "is_closed"), "direct", true));
        }
        return out;
    }

    // ---- repetition --------------------------------------------------------------------------

    static java.util.Optional<JsonObject> ruleOf(Store st, JsonObject t) {
        return st.where("repetition_rules", x -> l(x, "current_task_id") == l(t, "id")).stream().findFirst();
    }

    private static JsonObject rule(Store st, JsonObject x) {
        return obj("id", s(x, "id"), "rrule_text", s(x, "rrule_text"), "rrule_time", s(x, "rrule_time"), "current_task_id", l(x, "current_task_id"));
    }

    private static JsonObject saveRule(Store st, JsonObject t, Req r) {
        String text = r.p("rrule_text", "repetition_rule");
        if (text == null || !text.toUpperCase(Locale.ROOT).contains("FREQ=")) throw Http.invalid("rrule_text", "is invalid");
        JsonObject x = ruleOf(st, t).orElseGet(() -> st.insert("repetition_rules", obj("current_task_id", l(t, "id"))));
        x.addProperty("rrule_text", text);
        x.addProperty("rrule_time", r.p("rrule_time", "repetition_rule"));
        return x;
    }

    /** The next date of an RRULE (FREQ=DAILY|WEEKLY|MONTHLY|YEARLY;INTERVAL=n) after the given one. */
    static String nextDate(Store st, String iso, String rrule) {
        if (iso == null) return null;
        ZonedDateTime d = java.time.Instant.ofEpochMilli(st.ms(iso)).atZone(st.zone());
        String freq = "WEEKLY";
        int interval = 1;
        // Only the FREQ and INTERVAL parts are read, so other RRULE parts such as BYDAY, COUNT or
        // UNTIL have no effect here, unlike in an iCalendar RRULE. A rule with no FREQ, or with
        // HOURLY, MINUTELY or SECONDLY, steps by weeks here instead of failing or stepping by that
        // unit.
        for (String part : String.valueOf(rrule).toUpperCase(Locale.ROOT).replace("RRULE:", "").split(";")) {
            if (part.startsWith("FREQ=")) freq = part.substring(5);
            if (part.startsWith("INTERVAL=")) interval = Integer.parseInt(part.substring(9));
        }
        switch (freq) {
            case "DAILY": d = d.plusDays(interval); break;
            case "MONTHLY": d = d.plusMonths(interval); break;
            case "YEARLY": d = d.plusYears(interval); break;
            default: d = d.plusWeeks(interval);
        }
        return Store.iso(d.toInstant().toEpochMilli());
    }

    private static JsonObject repeat(Store st, JsonObject t, JsonObject user) {
        checkOpenLimit(st);
        String rrule = ruleOf(st, t).map(x -> s(x, "rrule_text")).orElse("FREQ=WEEKLY");
        JsonObject copy = obj("title", s(t, "title"), "type_id", t.get("type_id"), "project_id", t.get("project_id"),
                "board_id", l(t, "board_id"), "task_status_id", defaultStage(st, l(t, "board_id")), "user_id", s(t, "user_id"),
                "is_urgent", b(t, "is_urgent"), "is_closed", false, "on_going", b(t, "on_going"), "created_at", Store.iso(st.now()),
                "desired_date", nextDate(st, s(t, "desired_date"), rrule), "desired_start_date", nextDate(st, s(t, "desired_start_date"), rrule),
                "scheduled_start_time", nextDate(st, s(t, "scheduled_start_time"), rrule), "tag_list", t.get("tag_list"),
                "priority", 0, "follower_ids", strings(t, "follower_ids"), "_description", t.get("_description"));
        st.insert("tasks", copy);
        for (JsonObject a : assignments(st, l(t, "id"))) {
            copy.addProperty("_initial_estimate", l(a, "current_estimate_seconds"));
            addAssignment(st, copy, s(a, "assignee_id"), has(a, "team_id") ? l(a, "team_id") : null, user);
        }
        ruleOf(st, t).ifPresent(x -> x.addProperty("current_task_id", l(copy, "id")));
        Talk.system(st, copy, user, "created the task as a repetition of #" + s(t, "id"));
        return copy;
    }

    // ---- workflows ---------------------------------------------------------------------------

    static java.util.Optional<JsonObject> workflowOf(Store st, long taskId) {
        return st.where("workflows", w -> l(w, "task_id") == taskId).stream().findFirst();
    }

    private static JsonObject workflowById(Store st, String id) {
        JsonObject w = st.get("workflows", id);
        if (w == null) throw Http.notFound();
        return w;
    }

    static List<JsonObject> elements(Store st, JsonObject w) {
        List<JsonObject> list = st.where("workflow_elements", e -> s(w, "id").equals(s(e, "workflow_id")));
        list.sort(Comparator.comparingLong(e -> l(e, "order")));
        return list;
    }

    private static JsonObject element(Store st, JsonObject e) {
        JsonObject o = Org.pub(e);
        o.addProperty("id", s(e, "id"));
        o.addProperty("workflow_id", s(e, "workflow_id"));
        return o;
    }

    private static JsonObject workflow(Store st, JsonObject w) {
        List<JsonObject> els = elements(st, w);
        JsonObject current = els.stream().filter(e -> b(e, "current")).findFirst().orElse(null);
        return obj("id", s(w, "id"), "task_id", l(w, "task_id"),
                "current_workflow_element_id", current == null ? null : s(current, "id"),
                "is_last_element", current != null && els.indexOf(current) == els.size() - 1,
                "elements", arr(els.stream().map(e -> element(st, e)).collect(Collectors.toList())));
    }

    private static JsonObject completeStep(Store st, JsonObject t, JsonObject user) {
        JsonObject w = workflowOf(st, l(t, "id")).orElseThrow(() -> Http.invalid("base", "The task has no workflow"));
        List<JsonObject> els = elements(st, w);
        JsonObject current = els.stream().filter(e -> b(e, "current")).findFirst().orElse(null);
        if (current == null) return close(st, t, user);
        current.addProperty("current", false);
        current.addProperty("completed", true);
        current.addProperty("completed_at", Store.iso(st.now()));
        int i = els.indexOf(current);
        if (i == els.size() - 1) return close(st, t, user);
        JsonObject next = els.get(i + 1);
        next.addProperty("current", true);
        next.addProperty("started_at", Store.iso(st.now()));
        JsonArray wanted = new JsonArray();
        wanted.add(obj("assignee_id", s(next, "user_id"), "team_id", has(next, "team_id") ? l(next, "team_id") : 0));
        for (JsonObject a : assignments(st, l(t, "id"))) if (!b(a, "is_closed") && has(a, "assignee_id")) closeAssignment(st, a);
        transfer(st, t, wanted, true, user);
        Talk.system(st, t, user, "completed a workflow step");
        return t;
    }
}
