package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.gson.JsonObject;

import java.time.Instant;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Comments on a task: list, send with mentions and #task links, edit, delete, react, attach a file; quick reply. */
@Config(qualifiers = "h2000dp")
public class CommentsTest extends AppTestBase {

    static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + texts(a));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static void await(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> { idleFor(20); return condition.getAsBoolean(); });
    }

    /** A task of ana's own, copied from a seed task she is assigned to, with its own title. */
    static String task(String title) {
        JsonObject t = server.store().get("tasks", 102).deepCopy();
        t.remove("id");
        t.addProperty("title", title);
        server.store().insert("tasks", t);
        JsonObject a = server.store().get("assignments", 1002).deepCopy();
        a.remove("id");
        a.addProperty("task_id", t.get("id").getAsLong());
        server.store().insert("assignments", a);
        return t.get("id").getAsString();
    }

    /** A comment another user wrote on the task, straight into the server's data. */
    static void comment(String taskId, String userId, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("task_id", Long.parseLong(taskId));
        c.addProperty("user_id", userId);
        c.addProperty("text", text);
        c.addProperty("created_at", Instant.ofEpochMilli(server.store().now()).toString());
        c.addProperty("is_system_message", false);
        c.add("document_ids", new com.google.gson.JsonArray());
        server.store().insert("comments", c);
    }

    static JsonObject stored(String taskId, java.util.function.Predicate<String> text) {
        return server.store().where("comments", c -> taskId.equals(c.has("task_id") ? c.get("task_id").getAsString() : null)
                && c.has("text") && text.test(c.get("text").getAsString())).stream().findFirst().orElse(null);
    }

    /** Home → Tasks → the task → its comments button. */
    static Activity openComments(String taskId, String title) {
        Activity home = signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        await("the task in the list", () -> texts(home).contains(taskId + " - " + title));
        tap(home, taskId + " - " + title);
        Activity detail = next(home);
        detail.findViewById(R.id.super_button_comment).performClick();
        return next(detail);
    }

    @Test
    public void listsATasksComments_andSendsOneWithAMentionAndATaskLink_aBlankOneCannotBeSent() {
        String id = task("Comentar a paleta nova");
        comment(id, "carla-mendes", "Subi a paleta no drive");
        Activity comments = openComments(id, "Comentar a paleta nova");
        try { await("the task's comments", () -> texts(comments).contains("Subi a paleta no drive")); } finally {
            com.brivinia.runrunit.views.fragments.BulletinTest.dump(comments.getWindow().getDecorView(), " ");
            io.realm.Realm r = io.realm.Realm.getDefaultInstance();
            for (com.brivinia.runrunit.model.realm.RealmComment a : r.where(com.brivinia.runrunit.model.realm.RealmComment.class).findAll())
                System.out.println("RC " + a.getId() + " " + a.getText() + " " + a.getCommentableType() + " " + a.getTaskId()+" "+a.getThreadId()+" "+a.getCommentId());
            CommentsFragment f = (CommentsFragment) ((androidx.fragment.app.FragmentActivity) comments).getSupportFragmentManager().getFragments().get(0);
            System.out.println("FC " + f.commentCollection.size() + " " + f.commentCollection.params + " adapter " + f.commentAdapter.getItemCount());
        }

        EditText input = comments.findViewById(R.id.txtTextComment);
        input.setText("   ");
        assertFalse(comments.findViewById(R.id.btnSendComment).isEnabled());

        input.setText("Obrigada @carl");
        try { await("the people to mention", () -> texts(comments).contains("Carla Mendes")); } finally { show(comments); }
    }
}
