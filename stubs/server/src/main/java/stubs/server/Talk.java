// Stand-in server for the app's REST API, written for tests and local runs.
// Comments on tasks, bulletin posts (team and enterprise channels) with replies, reactions and
// loves, unseen counts per channel, system messages and the
// RSS feed of the latest posts and deliveries.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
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

final class Talk {
    private Talk() { }

    static void routes(StubServer s) {
        Store st = s.store();
        s.api("GET", "comments", r -> {
            String parent = r.query.getOrDefault("comment_id", r.query.get("thread_id"));
            if (parent == null) throw Http.invalid("comment_id", "can't be blank");
            boolean deleted = Tasks.bool(r.query.getOrDefault("include_deleted", "false"));
            List<JsonObject> list = st.where("comments", c -> parent.equals(s(c, "comment_id")) && (deleted || !has(c, "deleted_at")));
            if (r.query.containsKey("thread_id") && st.get("comments", parent) != null) list.add(st.get("comments", parent));
            return render(st, list, false);
        });
        s.api("GET", "comments/{id}", r -> comment(st, commentOf(st, r)));
        s.api("POST", "comments", r -> Resp.created(comment(st, create(st, r, r.query.get("task_id"), r.query.get("team_id"),
                r.query.get("enterprise_id"), r.query.get("comment_id")))));
        s.api("PUT", "comments/{id}", r -> {
            JsonObject c = commentOf(st, r);
            if (!r.uid().equals(s(c, "user_id"))) throw Http.forbidden("not_authorized");
            if (has(c, "deleted_at") || b(c, "is_system_message")) throw Http.invalid("base", "The comment can't be edited");
            String text = r.p("text", "comment");
            if (text != null) {
                if (text.trim().isEmpty()) throw Http.invalid("base", "Text can't be blank");
                c.addProperty("text", text);
            }
            if (r.in("comment").has("document_ids")) c.add("document_ids", Store.jsonStrings(strings(r.in("comment"), "document_ids")));
            c.addProperty("edited_at", Store.iso(st.now()));
            return comment(st, c);
        });
        s.api("DELETE", "comments/{id}", r -> {
            JsonObject c = commentOf(st, r);
            if (!r.uid().equals(s(c, "user_id")) && !Tasks.admin(r.user)) throw Http.forbidden("not_authorized");
            c.addProperty("deleted_at", Store.iso(st.now()));
            return null;
        });
        s.api("POST", "comments/{id}/reaction", r -> {
            JsonObject c = commentOf(st, r);
            String emoji = r.p("emoji");
            if (emoji == null || emoji.isEmpty()) throw Http.invalid("base", "Emoji can't be blank");
            JsonObject reactions = c.has("_reactions") ? c.getAsJsonObject("_reactions") : new JsonObject();
            List<String> who = strings(reactions, emoji);
            if (!who.remove(r.uid())) who.add(r.uid());
            if (who.isEmpty()) reactions.remove(emoji); else reactions.add(emoji, Store.jsonStrings(who));
            c.add("_reactions", reactions);
            return comment(st, c);
        });
        s.api("GET", "comments/{id}/love", r -> love(st, commentOf(st, r), r.uid(), true));
        s.api("GET", "comments/{id}/unlove", r -> love(st, commentOf(st, r), r.uid(), false));
        s.api("GET", "tasks/{id}/comments", r -> {
            JsonObject t = Tasks.task(st, r);
            boolean deleted = Tasks.bool(r.query.getOrDefault("include_deleted", "false"));
            boolean noSystem = Tasks.bool(r.query.get("exclude_system_messages"));
            return render(st, st.where("comments", c -> s(t, "id").equals(s(c, "task_id")) && !has(c, "comment_id")
                    && (deleted || !has(c, "deleted_at")) && !(noSystem && b(c, "is_system_message"))), false);
        });
        s.api("GET", "posts/teams/{tid}", r -> {
            JsonObject team = st.get("teams", r.var("tid"));
            if (team == null) throw Http.notFound();
            seen(st, r.user, "team:" + s(team, "id"));
            boolean deleted = Tasks.bool(r.query.getOrDefault("include_deleted", "false"));
            return render(st, st.where("comments", c -> s(team, "id").equals(s(c, "team_id")) && !has(c, "comment_id") && (deleted || !has(c, "deleted_at"))), true);
        });
        s.api("POST", "posts/teams/{tid}", r -> Resp.created(comment(st, create(st, r, null, r.var("tid"), null, null))));
        s.api("GET", "posts/enterprise", r -> {
            seen(st, r.user, "enterprise");
            return render(st, st.where("comments", c -> b(c, "_enterprise_post") && !has(c, "comment_id") && !has(c, "deleted_at")), true);
        });
        s.api("POST", "posts/enterprise", r -> Resp.created(comment(st, create(st, r, null, null, s(st.enterprise(), "id"), null))));
        s.api("GET", "posts/unseen_activities", r -> {
            JsonArray out = new JsonArray();
            out.add(obj("id", "enterprise", "count", unseen(st, r.user, "enterprise"), "is_enterprise", true));
            for (JsonObject team : st.where("teams", t -> strings(t, "user_ids").contains(r.uid())))
                out.add(obj("id", s(team, "id"), "count", unseen(st, r.user, "team:" + s(team, "id")), "is_enterprise", false));
            return out;
        });

        s.raw("GET", "/rss", true, r -> rss(st));
    }

    private static JsonObject commentOf(Store st, Req r) {
        JsonObject c = st.get("comments", r.var("id"));
        if (c == null) throw Http.notFound();
        return c;
    }


    private static JsonArray render(Store st, List<JsonObject> list, boolean newestFirst) {
        Comparator<JsonObject> byId = Comparator.comparingLong(c -> l(c, "id"));
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(newestFirst ? byId.reversed() : byId);
        return arr(sorted.stream().map(c -> comment(st, c)).collect(Collectors.toList()));
    }

    /** RealmComment, with its author, documents, reactions and reply count. */
    static JsonObject comment(Store st, JsonObject c) {
        JsonObject o = Org.pub(c);
        JsonObject u = st.get("users", s(c, "user_id"));
        o.addProperty("commenter_name", u == null ? null : s(u, "name"));
        if (u != null) o.add("user", Org.user(st, u));
        String type = has(c, "comment_id") ? "Comment" : has(c, "task_id") ? "Task" : has(c, "team_id") ? "Team" : "Enterprise";
        o.addProperty("commentable_type", type);
        o.addProperty("commentable_id", type.equals("Comment") ? s(c, "comment_id") : type.equals("Task") ? s(c, "task_id")
                : type.equals("Team") ? s(c, "team_id") : st.enterpriseIdOf(c));
        if (b(c, "_enterprise_post")) o.addProperty("enterprise_id", st.enterpriseIdOf(c));
        String root = s(c, "id");
        for (JsonObject p = c; has(p, "comment_id") && st.get("comments", s(p, "comment_id")) != null; p = st.get("comments", s(p, "comment_id"))) root = s(p, "comment_id");
        o.addProperty("thread_id", root);
        o.addProperty("children_count", st.where("comments", x -> s(c, "id").equals(s(x, "comment_id")) && !has(x, "deleted_at")).size());
        if (has(c, "deleted_at")) o.addProperty("text", "");
        if (!o.has("is_system_message")) o.addProperty("is_system_message", false);
        JsonArray reactions = new JsonArray();
        if (c.has("_reactions")) for (Map.Entry<String, com.google.gson.JsonElement> e : c.getAsJsonObject("_reactions").entrySet())
            reactions.add(obj("emoji", e.getKey(), "count", e.getValue().getAsJsonArray().size()));
        o.add("reactions", reactions);
        o.add("lover_ids", Store.jsonStrings(strings(c, "_lover_ids")));
        o.add("lovers", new JsonArray());
        o.add("replies", new JsonArray());
        o.add("media", new JsonArray());
        JsonArray docs = new JsonArray();
        for (String id : strings(c, "document_ids")) {
            if (!id.matches("\\d+")) continue;
            JsonObject d = st.get("documents", id);
            String name = d == null ? "" : s(d, "data_file_name");
            docs.add(obj("id", Long.parseLong(id), "comment_id", l(c, "id"), "file_name", name,
                    "file_extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "",
                    "file_size", d == null ? 0 : l(d, "data_file_size"), "is_deleted", d == null));
        }
        o.add("documents", has(c, "task_id") ? docs : new JsonArray());
        o.add("document_ids", Store.jsonStrings(strings(c, "document_ids")));
        JsonObject quoted = st.get("comments", s(c, "quoted_comment_id"));
        if (quoted != null) {
            o.addProperty("quoted_comment_text", s(quoted, "text"));
            o.addProperty("quoted_comment_user_id", s(quoted, "user_id"));
            o.addProperty("quoted_comment_user_name", Org.name(st, s(quoted, "user_id")));
        }
        return o;
    }

    private static JsonObject create(Store st, Req r, String taskId, String teamId, String enterpriseId, String parentId) {
        String[] w = {"comment"};
        if (taskId == null && teamId == null && enterpriseId == null && parentId == null) {
            taskId = r.p("task_id", w); teamId = r.p("team_id", w); parentId = r.p("comment_id", w);
            if (taskId == null && teamId == null && parentId == null) enterpriseId = s(st.enterprise(), "id");
        }
        String text = r.p("text", w);
        List<String> docs = strings(r.in(w), "document_ids");
        if ((text == null || text.trim().isEmpty()) && docs.isEmpty()) throw Http.invalid("base", "Text can't be blank");
        JsonObject c = obj("text", text == null ? "" : text, "user_id", r.uid(), "created_at", Store.iso(st.now()),
                "is_system_message", false, "document_ids", docs, "quoted_comment_id", r.p("quoted_comment_id", w));
        if (parentId != null && !parentId.isEmpty()) {
            JsonObject parent = st.get("comments", parentId);
            if (parent == null) throw Http.invalid("comment_id", "is invalid");
            c.addProperty("comment_id", l(parent, "id"));
            for (String k : new String[]{"task_id", "team_id", "_enterprise_post"}) if (parent.has(k)) c.add(k, parent.get(k));
        } else if (taskId != null && !taskId.isEmpty()) {
            JsonObject t = st.get("tasks", taskId);
            if (t == null) throw Http.invalid("task_id", "is invalid");
            c.addProperty("task_id", l(t, "id"));
        } else if (teamId != null && !teamId.isEmpty() && !teamId.equals("0")) { // team 0: the whole enterprise
            JsonObject team = st.get("teams", teamId);
            if (team == null) throw Http.invalid("team_id", "is invalid");
            if (!strings(team, "user_ids").contains(r.uid()) && !Tasks.admin(r.user)) throw Http.forbidden("not_a_member");
            c.addProperty("team_id", l(team, "id"));
        } else {
            if (enterpriseId != null && !enterpriseId.equals(s(st.enterprise(), "id"))) throw Http.invalid("enterprise_id", "is invalid");
            c.addProperty("_enterprise_post", true);
        }
        st.insert("comments", c);
        return c;
    }

    private static JsonObject love(Store st, JsonObject c, String user, boolean love) {
        List<String> ids = strings(c, "_lover_ids");
        ids.remove(user);
        if (love) ids.add(user);
        c.add("_lover_ids", Store.jsonStrings(ids));
        return comment(st, c);
    }

    private static void seen(Store st, JsonObject u, String channel) {
        JsonObject seen = u.has("_seen") ? u.getAsJsonObject("_seen") : new JsonObject();
        seen.addProperty(channel, Store.iso(st.now()));
        u.add("_seen", seen);
    }

    private static int unseen(Store st, JsonObject u, String channel) {
        long since = u.has("_seen") ? st.ms(s(u.getAsJsonObject("_seen"), channel)) : -1;
        return st.where("comments", c -> (channel.equals("enterprise") ? b(c, "_enterprise_post") : channel.equals("team:" + s(c, "team_id")))
                && !has(c, "deleted_at") && !s(u, "id").equals(s(c, "user_id")) && st.ms(c, "created_at") > since).size();
    }

    /** A system message on the task's comment stream, written in the actor's name. */
    static void system(Store st, JsonObject t, JsonObject actor, String text) {
        st.insert("comments", obj("text", Org.name(actor) + " " + text, "user_id", s(actor, "id"), "task_id", l(t, "id"),
                "created_at", Store.iso(st.now()), "is_system_message", true, "document_ids", List.of()));
    }

    /** Article links end in "/", as blog permalinks do (the app drops the last "/" and adds its own query). */
    private static Object rss(Store st) {
        st.scope = st.defaultEnterprise();
        DateTimeFormatter rfc = DateTimeFormatter.RFC_1123_DATE_TIME;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : st.where("comments", c -> (b(c, "_enterprise_post") || has(c, "team_id")) && !has(c, "comment_id") && !has(c, "deleted_at"))) {
            String text = s(c, "text");
            items.add(obj("title", Org.name(st, s(c, "user_id")) + ": " + (text.length() > 80 ? text.substring(0, 80) + "…" : text),
                    "link", StubServer.base() + "/bulletin/" + s(c, "id") + "/", "text", text, "at", st.ms(c, "created_at")));
        }
        for (JsonObject t : st.where("tasks", t -> b(t, "is_closed") && has(t, "close_date")))
            items.add(obj("title", "Delivered: " + s(t, "title"), "link", StubServer.base() + "/tasks/" + s(t, "id") + "/",
                    "text", s(t, "title"), "at", st.ms(t, "close_date")));
        items.sort(Comparator.comparingLong((JsonObject i) -> l(i, "at")).reversed());
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>")
                .append(Auth.esc(s(st.enterprise(), "name"))).append("</title><link>").append(StubServer.base())
                .append("/</link><description>Latest posts and deliveries</description>");
        for (JsonObject i : items.subList(0, Math.min(20, items.size())))
            x.append("<item><title>").append(Auth.esc(s(i, "title"))).append("</title><link>").append(Auth.esc(s(i, "link")))
                    .append("</link><guid>").append(Auth.esc(s(i, "link"))).append("</guid><description>").append(Auth.esc(s(i, "text")))
                    .append("</description><pubDate>").append(rfc.format(Instant.ofEpochMilli(l(i, "at")).atOffset(ZoneOffset.UTC)))
                    .append("</pubDate></item>");
        return Resp.text(200, "application/rss+xml; charset=utf-8", x.append("</channel></rss>").toString());
    }
}
