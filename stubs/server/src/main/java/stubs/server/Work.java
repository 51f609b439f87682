// Stand-in server for the app's REST API, written for tests and local runs.
// Task descriptions (with the edit lock and the mobile description page), checklists, documents
// (registration, S3-style signed upload, signed download, thumbnails), work periods and manual
// work periods.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.server.Http.Part;
import stubs.server.Http.Req;
import stubs.server.Http.Resp;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.has;
import static stubs.server.Store.l;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class Work {
    private Work() { }

    static void routes(StubServer s) {
        Store st = s.store();
        // description
        s.api("GET", "tasks/{id}/description", r -> description(st, Tasks.task(st, r)));
        s.api("PUT", "tasks/{id}/description", r -> {
            JsonObject t = Tasks.task(st, r);
            if (lockedByOther(st, t, r.uid())) throw Http.forbidden("description_locked");
            String text = r.p("description", "task_description", "description");
            t.addProperty("_description", text == null ? "" : text);
            t.addProperty("_description_edited_at", Store.iso(st.now()));
            t.addProperty("_description_editor_id", r.uid());
            return description(st, t);
        });
        s.api("POST", "tasks/{id}/description/lock_edit", r -> {
            JsonObject t = Tasks.task(st, r);
            if (!lockedByOther(st, t, r.uid())) {
                t.addProperty("_description_editor_id", r.uid());
                t.addProperty("_description_locked_at", Store.iso(st.now()));
            }
            return description(st, t);
        });
        s.api("POST", "tasks/{id}/description/unlock_edit", r -> {
            JsonObject t = Tasks.task(st, r);
            if (!lockedByOther(st, t, r.uid())) t.add("_description_locked_at", null);
            return description(st, t);
        });
        s.raw("GET", "/{slug}/mobile_description", true, r -> Resp.text(200, "text/html; charset=utf-8", DESCRIPTION_PAGE));

        // checklists
        s.api("GET", "tasks/{id}/checklist", r -> checklist(st, checklistOf(st, Tasks.task(st, r))));
        s.api("POST", "tasks/{id}/checklist", r -> {
            JsonObject t = Tasks.task(st, r);
            if (!st.where("checklists", c -> l(c, "task_id") == l(t, "id")).isEmpty()) throw Http.invalid("base", "The task already has a checklist");
            String title = r.p("title", "checklist");
            return Resp.created(checklist(st, st.insert("checklists", obj("task_id", l(t, "id"), "creator_id", r.uid(),
                    "title", title == null || title.isEmpty() ? "Checklist" : title))));
        });
        s.api("PUT", "tasks/{id}/checklist", r -> {
            JsonObject c = checklistOf(st, Tasks.task(st, r));
            if (r.p("title", "checklist") != null) c.addProperty("title", r.p("title", "checklist"));
            return checklist(st, c);
        });
        s.api("DELETE", "tasks/{id}/checklist", r -> {
            JsonObject c = checklistOf(st, Tasks.task(st, r));
            items(st, s(c, "id")).forEach(i -> st.remove("checklist_items", s(i, "id")));
            st.remove("checklists", s(c, "id"));
            return null;
        });
        s.api("GET", "checklists/{cid}/items", r -> arr(items(st, checklist(st, r).get("id").getAsString()).stream().map(Org::pub).collect(Collectors.toList())));
        s.api("POST", "checklists/{cid}/items", r -> {
            JsonObject c = checklist(st, r);
            String text = r.p("description", "checklist_item");
            if (text == null || text.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
            boolean checked = r.pb("checked", "checklist_item");
            JsonObject item = st.insert("checklist_items", obj("checklist_id", s(c, "id"), "description", text.trim(), "checked", checked,
                    "checker_id", checked ? r.uid() : null, "checked_at", checked ? Store.iso(st.now()) : null,
                    "position", items(st, s(c, "id")).size() + 1));
            return Resp.created(Org.pub(item));
        });
        s.api("PUT", "checklists/{cid}/items/{iid}", r -> {
            JsonObject item = item(st, r);
            String text = r.p("description", "checklist_item");
            if (text != null && !text.trim().isEmpty()) item.addProperty("description", text.trim());
            if (r.p("checked", "checklist_item") != null) {
                boolean checked = r.pb("checked", "checklist_item");
                if (checked != b(item, "checked")) {
                    item.addProperty("checked", checked);
                    item.addProperty("checker_id", checked ? r.uid() : null);
                    item.addProperty("checked_at", checked ? Store.iso(st.now()) : null);
                }
            }
            String position = r.p("position", "checklist_item");
            if (Store.num(position) != null) {
                List<JsonObject> list = items(st, s(item, "checklist_id"));
                list.remove(item);
                list.add((int) Math.max(0, Math.min(list.size(), Store.num(position).longValue() - 1)), item);
                int i = 1;
                for (JsonObject x : list) x.addProperty("position", i++);
            }
            return Org.pub(item);
        });
        s.api("DELETE", "checklists/{cid}/items/{iid}", r -> {
            JsonObject item = item(st, r);
            st.remove("checklist_items", s(item, "id"));
            int i = 1;
            for (JsonObject x : items(st, s(item, "checklist_id"))) x.addProperty("position", i++);
            return null;
        });

        // documents
        s.api("GET", "tasks/{id}/documents", r -> {
            JsonObject t = Tasks.task(st, r);
            return arr(st.where("documents", d -> l(d, "task_id") == l(t, "id")).stream().map(d -> attachment(st, d)).collect(Collectors.toList()));
        });
        s.api("POST", "tasks/{id}/documents", r -> newDocument(st, Tasks.task(st, r), r));
        s.api("GET", "documents/{id}", r -> document(st, doc(st, r)));
        s.api("PUT", "documents/{id}", r -> {
            JsonObject d = doc(st, r);
            byte[] bytes = st.files.get(s(d, "key"));
            if (bytes == null) throw Http.invalid("base", "The file has not been uploaded");
            String name = r.p("data_file_name", "document");
            if (name != null && !name.trim().isEmpty()) d.addProperty("data_file_name", name.trim());
            d.addProperty("data_file_size", bytes.length);
            d.addProperty("data_updated_at", Store.iso(st.now()));
            d.addProperty("transfered", true);
            return attachment(st, d);
        });
        s.api("DELETE", "documents/{id}", r -> {
            JsonObject d = doc(st, r);
            if (!r.uid().equals(s(d, "uploader_id")) && !Tasks.admin(r.user)) throw Http.forbidden("not_authorized");
            st.files.remove(s(d, "key"));
            st.remove("documents", s(d, "id"));
            return null;
        });
        s.api("GET", "documents/{id}/download", r -> {
            JsonObject d = doc(st, r);
            if (!st.files.containsKey(s(d, "key"))) throw Http.notFound();
            long expires = st.now() / 1000 + 300;
            return Resp.redirect(StubServer.base() + "/runrunit/" + s(d, "key") + "?expires=" + expires
                    + "&signature=" + Auth.enc(sign(st, s(d, "key") + ":" + expires)));
        });
        // The download URL is checked only for an expiry and an HMAC of key and expiry in this
        // stub, unlike S3 query-string authentication, which takes AWSAccessKeyId, Expires and
        // Signature and signs a string that also holds the method and bucket.
        s.raw("GET", "/runrunit/{key}", true, r -> {
            String key = r.var("key");
            long expires = Store.num(r.query.get("expires")) == null ? 0 : Store.num(r.query.get("expires")).longValue();
            if (expires * 1000 < st.now() || !sign(st, key + ":" + expires).equals(r.query.get("signature")))
                return Resp.text(403, "application/xml", s3Error("AccessDenied", "Request has expired or the signature does not match"));
            byte[] bytes = st.files.get(key);
            if (bytes == null) return Resp.text(404, "application/xml", s3Error("NoSuchKey", "The specified key does not exist."));
            JsonObject d = st.where("documents", x -> key.equals(s(x, "key"))).stream().findFirst().orElse(null);
            // Content-Disposition is always set to attachment here, while S3 sends that header
            // only when the object stores one or the request asks for it.
            return Resp.bytes(200, d == null ? "application/octet-stream" : s(d, "data_content_type"), bytes)
                    .header("Content-Disposition", "attachment; filename=\"" + (d == null ? key : s(d, "data_file_name")) + "\"");
        });
        s.raw("POST", "/runrunit", true, r -> upload(st, r));
        s.raw("GET", "/api/documents/{id}/thumbnail", true, r -> {
            JsonObject d = st.get("documents", r.var("id"));
            if (d == null) throw Http.notFound();
            byte[] bytes = st.files.get(s(d, "key"));
            if (bytes != null && String.valueOf(s(d, "data_content_type")).startsWith("image/"))
                return Resp.bytes(200, s(d, "data_content_type"), bytes);
            return Resp.bytes(200, "image/png", Reports.placeholder(s(d, "data_file_name"), 96, false));
        });

        // work periods
        s.api("GET", "work_periods", r -> {
            List<JsonObject> list = st.where("work_periods", p -> (!r.query.containsKey("task_id") || r.query.get("task_id").equals(s(p, "task_id")))
                    && (!r.query.containsKey("user_id") || r.query.get("user_id").equals(s(p, "user_id"))));
            return arr(list.stream().map(p -> {
                JsonObject o = Org.pub(p);
                o.addProperty("worked_time", ((has(p, "end") ? st.ms(p, "end") : st.now()) - st.ms(p, "start")) / 1000);
                JsonObject u = st.get("users", s(p, "user_id"));
                if (u != null) o.add("worker", Org.user(st, u));
                return o;
            }).collect(Collectors.toList()));
        });
        s.api("GET", "manual_work_periods", r -> arr(st.where("manual_work_periods",
                m -> !r.query.containsKey("task_id") || r.query.get("task_id").equals(s(m, "task_id"))).stream().map(m -> manual(st, m)).collect(Collectors.toList())));
        s.api("GET", "manual_work_periods/{id}", r -> {
            JsonObject m = st.get("manual_work_periods", r.var("id"));
            if (m == null) throw Http.notFound();
            JsonArray one = new JsonArray();
            one.add(manual(st, m));
            return one;
        });
        s.api("POST", "manual_work_periods", r -> {
            String[] w = {"manual_work_period", "manualWorkPeriodPost"};
            JsonObject t = st.get("tasks", r.pl("task_id", w));
            if (t == null) throw Http.invalid("task_id", "is invalid");
            long seconds = r.pl("seconds", w);
            if (seconds <= 0) throw Http.invalid("seconds", "must be greater than 0");
            String user = r.p("user_id", w) == null || r.p("user_id", w).isEmpty() ? r.uid() : r.p("user_id", w);
            if (st.get("users", user) == null) throw Http.invalid("base", "User is invalid");
            if (!user.equals(r.uid()) && !Tasks.admin(r.user)) throw Http.forbidden("not_authorized");
            String date = st.isoOf(r.p("date_to_apply", w));
            if (date == null) date = Store.iso(st.now());
            if (st.ms(date) > st.now() + 86_400_000L) throw Http.invalid("base", "The date can't be in the future");
            long team = r.pl("team_id", w);
            JsonObject m = st.insert("manual_work_periods", obj("task_id", l(t, "id"), "user_id", user, "seconds", seconds,
                    "date_to_apply", date, "team_id", team > 0 ? team : Org.firstTeamOf(st, user), "created_at", Store.iso(st.now())));
            String status = r.p("taskStatusId", w) != null ? r.p("taskStatusId", w) : r.p("task_status_id", w);
            if (status != null && !status.isEmpty() && !status.equals("0") && !status.equals(s(t, "task_status_id"))) {
                Tasks.move(st, t, status, r.user);
                m.addProperty("task_status_id", status);
            }
            return Resp.created(manual(st, m));
        });
        s.api("DELETE", "manual_work_periods/{id}", r -> {
            JsonObject m = st.get("manual_work_periods", r.var("id"));
            if (m == null) throw Http.notFound();
            if (!r.uid().equals(s(m, "user_id")) && !Tasks.admin(r.user)) throw Http.forbidden("not_authorized");
            st.remove("manual_work_periods", s(m, "id"));
            return null;
        });
    }

    // ---- descriptions ------------------------------------------------------------------------

    private static boolean lockedByOther(Store st, JsonObject t, String user) {
        long window = l(st.single("app_metadata").getAsJsonObject(), "description_edit_lock_seconds");
        return has(t, "_description_locked_at") && !user.equals(s(t, "_description_editor_id"))
                && st.ms(t, "_description_locked_at") + (window > 0 ? window : 60) * 1000 > st.now();
    }

    private static JsonObject description(Store st, JsonObject t) {
        long window = l(st.single("app_metadata").getAsJsonObject(), "description_edit_lock_seconds");
        boolean locked = has(t, "_description_locked_at") && st.ms(t, "_description_locked_at") + (window > 0 ? window : 60) * 1000 > st.now();
        String editor = s(t, "_description_editor_id");
        return obj("id", l(t, "id"), "task_id", l(t, "id"), "description", s(t, "_description") == null ? "" : s(t, "_description"),
                "current_editor_id", locked ? editor : null, "current_editor_name", locked ? Org.name(st, editor) : null,
                "edited_at", s(t, "_description_edited_at"), "locked_at", locked ? s(t, "_description_locked_at") : null);
    }

    private static final String DESCRIPTION_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Description</title>"
            + "<style>body{font-family:sans-serif;margin:8px}#editor{min-height:200px;outline:none}</style></head><body>"
            + "<div id=\"editor\"></div><script>"
            + "var editor=document.getElementById('editor');"
            + "function showDescription(text,platform,canEdit){editor.innerHTML=text||'';editor.contentEditable=canEdit?'true':'false';}"
            + "editor.addEventListener('input',function(){if(window.Android&&Android.sendData){Android.sendData(editor.innerHTML);}});"
            + "</script></body></html>";

    // ---- checklists --------------------------------------------------------------------------

    private static JsonObject checklistOf(Store st, JsonObject t) {
        return st.where("checklists", c -> l(c, "task_id") == l(t, "id")).stream().findFirst().orElseThrow(Http::notFound);
    }

    private static JsonObject checklist(Store st, Req r) {
        JsonObject c = st.get("checklists", r.var("cid"));
        if (c == null) throw Http.notFound();
        return c;
    }

    private static List<JsonObject> items(Store st, String checklistId) {
        List<JsonObject> list = st.where("checklist_items", i -> checklistId.equals(s(i, "checklist_id")));
        list.sort(Comparator.comparingLong(i -> l(i, "position")));
        return list;
    }

    private static JsonObject item(Store st, Req r) {
        JsonObject i = st.get("checklist_items", r.var("iid"));
        if (i == null || !r.var("cid").equals(s(i, "checklist_id"))) throw Http.notFound();
        return i;
    }

    private static JsonObject checklist(Store st, JsonObject c) {
        JsonObject o = Org.pub(c);
        o.addProperty("id", s(c, "id"));
        o.addProperty("task_id", s(c, "task_id"));
        o.add("checkListItems", arr(items(st, s(c, "id")).stream().map(Org::pub).collect(Collectors.toList())));
        return o;
    }

    // ---- documents ---------------------------------------------------------------------------

    private static JsonObject doc(Store st, Req r) {
        JsonObject d = st.get("documents", r.var("id"));
        if (d == null) throw Http.notFound();
        return d;
    }

    static String contentType(String name) {
        String n = String.valueOf(name).toLowerCase(Locale.ROOT);
        String ext = n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain";
            case "csv": return "text/csv";
            case "mp4": return "video/mp4";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls": return "application/vnd.ms-excel";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "zip": return "application/zip";
            default: return "application/octet-stream";
        }
    }

    private static Object newDocument(Store st, JsonObject t, Req r) {
        String name = r.p("data_file_name", "document");
        if (name == null || name.trim().isEmpty()) throw Http.invalid("name", "can't be blank");
        name = name.trim().replaceAll("[/\\\\]", "_");
        long size = r.pl("data_file_size", "document");
        JsonObject plan = st.plan();
        if (l(plan, "max_document_size") > 0 && size > l(plan, "max_document_size")) throw Http.invalid("base", "The file is larger than the plan allows");
        long used = st.all("documents").stream().mapToLong(d -> l(d, "data_file_size")).sum();
        if (l(plan, "max_storage") > 0 && used + size > l(plan, "max_storage")) throw Http.invalid("base", "The account storage is full");
        String n = name;
        if (r.pb("warning_duplicate")) {
            if (st.where("documents", d -> l(d, "task_id") == l(t, "id") && n.equalsIgnoreCase(s(d, "data_file_name"))).isEmpty())
                return obj("data_file_name", n, "task_id", l(t, "id"));
            JsonArray errors = new JsonArray();
            errors.add(obj("message", "A file named " + n + " is already attached to this task. Keep both?"));
            throw new Http.ApiError(422, obj("errors", errors));
        }
        long id = st.nextId("documents");
        String type = contentType(name);
        JsonObject d = st.insert("documents", obj("id", id, "task_id", l(t, "id"), "data_file_name", name, "data_content_type", type,
                "data_file_size", size, "data_updated_at", Store.iso(st.now()), "uploader_id", r.uid(), "uploader_name", s(r.user, "name"),
                "thumbnail_file_name", type.startsWith("image/") ? "thumb_" + name : null, "transfered", false,
                "key", "doc" + id + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"), "created_at", Store.iso(st.now())));
        JsonObject o = attachment(st, d);
        String policy = Base64.getEncoder().encodeToString(obj("expiration", Store.iso(st.now() + 3_600_000),
                "conditions", List.of(obj("bucket", "runrunit"), obj("key", s(d, "key")), obj("acl", "private"),
                        obj("success_action_status", "201"), List.of("content-length-range", 0, l(plan, "max_document_size") > 0 ? l(plan, "max_document_size") : Long.MAX_VALUE)))
                .toString().getBytes(StandardCharsets.UTF_8));
        o.add("fields", obj("key", s(d, "key"), "acl", "private", "policy", policy, "signature", sign(st, policy),
                "AWSAccessKeyId", s(st.settings(), "upload_access_key"), "content_type", type, "filename", name));
        return Resp.created(o);
    }

    /** RealmAttachment as the task's document list reads it. */
    static JsonObject attachment(Store st, JsonObject d) {
        JsonObject o = Org.pub(d);
        o.remove("key");
        return o;
    }

    /** RealmAttachmentDocument, as GET documents/{id} gives it. */
    private static JsonObject document(Store st, JsonObject d) {
        JsonObject o = attachment(st, d);
        JsonObject t = st.get("tasks", s(d, "task_id"));
        String name = s(d, "data_file_name");
        o.addProperty("file_name", name);
        o.addProperty("file_extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        o.addProperty("file_size", l(d, "data_file_size"));
        o.addProperty("file_content_type", s(d, "data_content_type"));
        o.addProperty("attachable_id", l(d, "task_id"));
        o.addProperty("attachable_type", "Task");
        o.addProperty("attachable_name", t == null ? null : s(t, "title"));
        o.addProperty("uploaded_at", s(d, "data_updated_at"));
        return o;
    }

    static String sign(Store st, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(s(st.settings(), "upload_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String s3Error(String code, String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message + "</Message></Error>";
    }

    /** The S3-style form POST: checks the policy and its signature, then keeps the bytes. */
    private static Object upload(Store st, Req r) throws Exception {
        String policy = part(r, "policy"), key = part(r, "key");
        Part file = r.parts.get("file");
        if (file == null || key == null || policy == null)
            return Resp.text(400, "application/xml", s3Error("InvalidArgument", "POST requires key, policy, signature and file"));
        if (!sign(st, policy).equals(part(r, "signature")) || !s(st.settings(), "upload_access_key").equals(part(r, "AWSAccessKeyId")))
            return Resp.text(403, "application/xml", s3Error("SignatureDoesNotMatch", "The request signature does not match"));
        JsonObject p = com.google.gson.JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (st.ms(p, "expiration") < st.now()) return Resp.text(403, "application/xml", s3Error("AccessDenied", "Policy expired"));
        String allowedKey = null;
        long max = Long.MAX_VALUE;
        // Only an exact key condition and the upper bound of content-length-range are read. S3
        // also enforces starts-with, bucket, acl and success_action_status conditions, and it
        // rejects form fields that the policy does not cover.
        for (com.google.gson.JsonElement c : p.getAsJsonArray("conditions")) {
            if (c.isJsonObject() && c.getAsJsonObject().has("key")) allowedKey = s(c.getAsJsonObject(), "key");
            if (c.isJsonArray() && "content-length-range".equals(c.getAsJsonArray().get(0).getAsString())) max = c.getAsJsonArray().get(2).getAsLong();
        }
        if (!key.equals(allowedKey)) return Resp.text(403, "application/xml", s3Error("AccessDenied", "Invalid according to Policy: key"));
        // Only the maximum is checked, while S3 also rejects a file below the range's minimum.
        if (file.data.length > max) return Resp.text(400, "application/xml", s3Error("EntityTooLarge", "Your proposed upload exceeds the maximum allowed size"));
        st.files.put(key, file.data);
        // A part named content_type sets the type here, whereas S3 takes it from the Content-Type
        // form field.
        String type = part(r, "content_type") != null ? part(r, "content_type") : file.contentType;
        st.where("documents", d -> key.equals(s(d, "key"))).forEach(d -> {
            d.addProperty("data_file_size", file.data.length);
            if (type != null && !type.isEmpty()) d.addProperty("data_content_type", type);
        });
        String etag = hex(MessageDigest.getInstance("MD5").digest(file.data));
        // A missing or other value gives 201 with the XML body, while S3 answers 204 with an empty
        // body by default and sends the PostResponse document only for 201.
        int status = "200".equals(part(r, "success_action_status")) ? 200 : 201;
        return Resp.text(status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PostResponse><Location>"
                + StubServer.base() + "/runrunit/" + key + "</Location><Bucket>runrunit</Bucket><Key>" + key
                + "</Key><ETag>\"" + etag + "\"</ETag></PostResponse>").header("ETag", "\"" + etag + "\"");
    }

    private static String part(Req r, String name) { return r.parts.containsKey(name) ? r.parts.get(name).text() : null; }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- manual work periods -----------------------------------------------------------------

    private static JsonObject manual(Store st, JsonObject m) {
        JsonObject o = Org.pub(m);
        JsonObject u = st.get("users", s(m, "user_id"));
        o.addProperty("worker_name", u == null ? null : s(u, "name"));
        if (u != null) o.add("worker", Org.user(st, u));
        JsonObject team = st.get("teams", s(m, "team_id"));
        if (team != null) o.add("team", Org.team(st, team));
        return o;
    }
}
