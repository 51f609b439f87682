/*
 * Robolectric tests for the task comments screen and for replying to a comment from its
 * notification, run against the in-process server store. Each test seeds its own task, assignment
 * and comments straight into `server.store()`. It then signs in and reaches the comments through
 * the task list and the task's screen, and drives the input, the row menus and the dialogs.
 * Results are checked twice: in the stored JSON rows that `stored` finds, and in the texts shown
 * on screen. Mentions travel as `<mention>` markup on the server but show as names and numbers on
 * screen, so the assertions read the two sides differently. Pushes are built as messaging intents
 * and handed to whichever service the manifest declares for them.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Comments on a task: list, send with mentions and #task links, edit, delete, react, attach a file; quick reply. */
@Config(qualifiers = "h2000dp")
public class CommentsTest extends AppTestBase {

    /** A task of ana's own, copied from a seed task she is assigned to, with its own title. */
    static String task(String title) {
        // The seed row is deep-copied so the insert leaves task 102 untouched. Its id is removed
        // so the store gives the copy a new one, which is read back from `t` once the insert is
        // done.
        JsonObject t = server.store().get("tasks", 102).deepCopy();
        t.remove("id");
        t.addProperty("title", title);
        server.store().insert("tasks", t);
        // The seed task's assignment is copied the same way and pointed at the new task id, so the
        // new task gets the same assignee as the seed task.
        JsonObject a = server.store().get("assignments", 1002).deepCopy();
        a.remove("id");
        a.addProperty("task_id", t.get("id").getAsLong());
        server.store().insert("assignments", a);
        // The id goes back as a string because callers join it into row texts such as "id -
        // title", and `comment` parses it again with `Long.parseLong`.
        return t.get("id").getAsString();
    }

    /** A comment another user wrote on the task, straight into the server's data. */
    static JsonObject comment(String taskId, String userId, String text) {
        // `task_id` is stored as a number, while `created_at` is the store's clock (epoch millis)
        // written as an ISO-8601 instant. `document_ids` starts as an empty array so that
        // `getAsJsonArray("document_ids").size()` gives 0 rather than failing. Tests later change
        // the returned object to back-date it or to mark it as a system message.
        JsonObject c = new JsonObject();
        c.addProperty("task_id", Long.parseLong(taskId));
        c.addProperty("user_id", userId);
        c.addProperty("text", text);
        c.addProperty("created_at", Instant.ofEpochMilli(server.store().now()).toString());
        c.addProperty("is_system_message", false);
        c.add("document_ids", new com.google.gson.JsonArray());
        return server.store().insert("comments", c);
    }

    /**
     * Returns the first comment of the task whose text passes the predicate, or null, so that
     * `await` conditions can test `!= null`. The stored `task_id` is numeric but is compared
     * through `getAsString()` against the string id, so 123 matches "123". Rows without a
     * `task_id` map to null and never match.
     */
    static JsonObject stored(String taskId, java.util.function.Predicate<String> text) {
        return server.store().where("comments", c -> taskId.equals(c.has("task_id") ? c.get("task_id").getAsString() : null)
                && c.has("text") && text.test(c.get("text").getAsString())).stream().findFirst().orElse(null);
    }


    /** Types the text key by key, as the app sees a user type (searches start while typing). */
    static void type(EditText input, String text) {
        // Appending one char at a time makes each keystroke a separate edit of the field. The wait
        // after each one lets any search that keystroke started finish before the next char lands.
        // ", veja #Criar" therefore means 13 appends and 13 waits.
        for (char c : text.toCharArray()) {
            input.getText().append(c);
            waitUntil("the search", CommentsTest::settled);
        }
    }

    /** Scrolls the lists on screen down a screenful, as a user looking for a row does; always false. */
    static boolean scrollDown(View v) {
        // Only a RecyclerView that is shown is scrolled, by its own height. The recursion reaches
        // lists nested anywhere under `v`. Returning false lets the call sit after `||` in an
        // `await` condition: it scrolls on each failed check but can never satisfy the check by
        // itself.
        if (v instanceof RecyclerView && v.isShown()) v.scrollBy(0, v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
        return false;
    }

    /** Home → Tasks → the task → its comments button. */
    static Activity openComments(String taskId, String title) {
        Activity home = signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        // The list row reads "id - title". Until it is in the view tree, each failed check scrolls
        // every visible list one screen further.
        await("the task in the list", () -> texts(home).contains(taskId + " - " + title) || scrollDown(home.getWindow().getDecorView()));
        tap(home, taskId + " - " + title);
        // `next(home)` returns the screen that the tap on the row started. The comments screen is
        // reached the same way from the task detail screen.
        Activity detail = next(home);
        detail.findViewById(R.id.super_button_comment).performClick();
        Activity comments = next(detail);
        await("the comments loaded", CommentsTest::settled);
        return comments;
    }

    /**
     * The send button's enabled state rules out blank input. Accepted mentions must be stored as
     * markup carrying ids but displayed as names and numbers.
     */
    @Test
    public void listsATasksComments_andSendsOneWithAMentionAndATaskLink_aBlankOneCannotBeSent() {
        String id = task("Comentar a paleta nova");
        comment(id, "carla-mendes", "Subi a paleta no drive");
        Activity comments = openComments(id, "Comentar a paleta nova");
        await("the task's comments", () -> texts(comments).contains("Subi a paleta no drive"));

        EditText input = comments.findViewById(R.id.txtTextComment);
        // Input made only of spaces must leave send disabled, so the check is on the button and
        // not on a refused request.
        input.setText("   ");
        assertFalse(comments.findViewById(R.id.btnSendComment).isEnabled());

        // The trailing "@carl" is what asks for people to mention. Tapping the suggestion replaces
        // the partial word with the chosen person.
        input.setText("Obrigada @carl");
        View mentions = comments.findViewById(R.id.mentionView);
        await("the people to mention", () -> find(mentions, "Carla Mendes") != null);
        tap(mentions, "Carla Mendes");
        // `type` is used instead of `setText` so that the "#" and the following letters arrive as
        // keystrokes, which is what brings up the task suggestions.
        type(input, ", veja #Criar");
        await("the tasks to link", () -> find(mentions, "101 - Criar página inicial") != null);
        tap(mentions, "101 - Criar página inicial");
        comments.findViewById(R.id.btnSendComment).performClick();
        await("the comment on the server", () -> stored(id, t -> t.startsWith("Obrigada")) != null);
        assertEquals("Obrigada <mention>@carla-mendes</mention>, veja <mention>#101</mention>", stored(id, t -> t.startsWith("Obrigada")).get("text").getAsString());
        await("the comment on screen", () -> texts(comments).contains("Obrigada Carla Mendes, veja 101"));
    }

    /**
     * Picking the same person twice must keep both mentions, each with its own markup, rather than
     * merging or dropping the second.
     */
    @Test
    public void sendsACommentMentioningTheSamePersonTwice() {
        String id = task("Revisar a paleta com a Carla");
        Activity comments = openComments(id, "Revisar a paleta com a Carla");
        EditText input = comments.findViewById(R.id.txtTextComment);
        View mentions = comments.findViewById(R.id.mentionView);

        input.setText("Oi @carl");
        await("the people to mention", () -> find(mentions, "Carla Mendes") != null);
        tap(mentions, "Carla Mendes");
        type(input, ", obrigada @carl");
        await("the people to mention", () -> find(mentions, "Carla Mendes") != null);
        tap(mentions, "Carla Mendes");
        comments.findViewById(R.id.btnSendComment).performClick();
        await("the comment on the server", () -> stored(id, t -> t.startsWith("Oi")) != null);
        assertEquals("Oi <mention>@carla-mendes</mention>, obrigada <mention>@carla-mendes</mention>", stored(id, t -> t.startsWith("Oi")).get("text").getAsString());
    }

    /**
     * Fills the input and presses send without waiting; every caller awaits the outcome itself.
     */
    static void send(Activity a, String text) {
        a.<EditText>findViewById(R.id.txtTextComment).setText(text);
        a.findViewById(R.id.btnSendComment).performClick();
    }

    /** Opens the more-options menu of the comment showing the text and picks the item. */
    static void pick(Activity a, String rowText, int itemId) {
        // Climbs from the view that shows the text through its parents until one holds a
        // `more_options` button; that ancestor is the comment's row.
        View row = find(a.getWindow().getDecorView(), rowText);
        while (row.findViewById(R.id.more_options) == null) row = (View) row.getParent();
        row.findViewById(R.id.more_options).performClick();
        // The popup opened by the click is the latest one Robolectric recorded. Its click listener
        // is called with the wanted item, as a tap on that item would call it.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        show(a);
    }

    /**
     * All three actions work on the same stored comment, `sent`. Because it is the store's row,
     * the awaits observe the server's state directly.
     */
    @Test
    public void editsReactsToAndDeletesOwnComment() {
        String id = task("Aprovar o orçamento");
        Activity comments = openComments(id, "Aprovar o orçamento");
        send(comments, "Orçamento enviado");
        // Waiting for the stored row, a settled queue and the text on screen ensures that the row
        // fetched next exists and that its menu can be reached.
        await("the comment", () -> stored(id, "Orçamento enviado"::equals) != null && settled() && texts(comments).contains("Orçamento enviado"));
        JsonObject sent = stored(id, "Orçamento enviado"::equals);

        pick(comments, "Orçamento enviado", R.id.context_menu_edit);
        // Choosing Edit puts the old text back into the input. The following send then changes
        // `sent` instead of adding a new comment.
        assertEquals("Orçamento enviado", comments.<EditText>findViewById(R.id.txtTextComment).getText().toString());
        send(comments, "Orçamento enviado ao cliente");
        await("the edit on the server", () -> "Orçamento enviado ao cliente".equals(sent.get("text").getAsString()));
        // The edit reloads the comments; a reaction sent before that answer is in would be shown
        // and then replaced by the older list.
        await("the edited comment", () -> texts(comments).contains("Orçamento enviado ao cliente") && settled());

        pick(comments, "Orçamento enviado ao cliente", R.id.context_menu_reaction);
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "👍");
        // Reactions are stored under `_reactions`, keyed by the emoji, and the emoji must also
        // appear on screen.
        await("the reaction", () -> sent.has("_reactions") && sent.getAsJsonObject("_reactions").has("👍") && texts(comments).contains("👍"));

        // Delete asks for confirmation through an androidx AlertDialog. Confirming sets
        // `deleted_at` on the same row, and the screen replaces the text with the
        // `deleted_comment` string.
        pick(comments, "Orçamento enviado ao cliente", R.id.context_menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the deletion", () -> sent.has("deleted_at") && texts(comments).contains(comments.getString(R.string.deleted_comment)));
    }

    @Test
    public void attachesAFileToAComment() throws Exception {
        // Storage and camera permissions are granted up front, so the attachment options can be
        // used without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        String id = task("Enviar o briefing");
        // The file lives in the app's cache dir, and its name, briefing.txt, is what both the
        // document row and the screen are matched on.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "briefing.txt");
        Files.write(file.toPath(), "Briefing do cliente".getBytes(StandardCharsets.UTF_8));
        Activity comments = openComments(id, "Enviar o briefing");

        comments.findViewById(R.id.btnSendAttachment).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.linearFileAction).performClick();
        // Choosing the file action starts a chooser. `receiveResult` answers it with the file's
        // URI, as a picker returning that file would.
        Intent chooser = shadowOf(comments).getNextStartedActivity();
        shadowOf(comments).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await("the file uploaded", () -> !server.store().where("documents", d -> d.has("data_file_name")
                && "briefing.txt".equals(d.get("data_file_name").getAsString())).isEmpty() && settled());
        send(comments, "Segue o briefing");
        await("the comment with the file", () -> stored(id, "Segue o briefing"::equals) != null
                && stored(id, "Segue o briefing"::equals).getAsJsonArray("document_ids").size() == 1);
        await("the file in the comment", () -> texts(comments).contains("briefing.txt"));
    }

    /** The items the more-options menu of the comment showing the text offers. */
    static java.util.List<Integer> menuOf(Activity a, String rowText) {
        // Uses the same row search as `pick`. The item ids are read in menu order without choosing
        // any of them, so callers can compare the whole list or test single items.
        View row = find(a.getWindow().getDecorView(), rowText);
        while (row.findViewById(R.id.more_options) == null) row = (View) row.getParent();
        row.findViewById(R.id.more_options).performClick();
        android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        java.util.List<Integer> items = new java.util.ArrayList<>();
        for (int i = 0; i < menu.size(); i++) items.add(menu.getItem(i).getItemId());
        return items;
    }

    /**
     * Three comments separate age and authorship: one of the user's own, back-dated; one by
     * another user; one fresh comment of the user's own. Only the last may be edited.
     */
    @Test
    public void onlyFreshCommentsCanBeChanged_andOnlyTheAuthorEditsWhileAManagerMayDelete() {
        String id = task("Fechar o cronograma");
        JsonObject old = comment(id, "ana-souza", "Cronograma de ontem");
        // `created_at` is moved 86,400,000 ms (24 hours) back. This happens after the insert but
        // before the screen opens, so the screen loads the older time.
        old.addProperty("created_at", Instant.ofEpochMilli(server.store().now() - 86_400_000L).toString());
        comment(id, "carla-mendes", "Cronograma da Carla");
        comment(id, "ana-souza", "Cronograma da Ana");
        Activity comments = openComments(id, "Fechar o cronograma");
        await("the comments", () -> texts(comments).contains("Cronograma da Ana"));

        // A fresh own comment offers exactly reply, reaction, edit and delete, in that order.
        // Another user's comment loses edit but keeps delete, and the old own comment loses both.
        assertEquals(java.util.List.of(R.id.context_menu_reply, R.id.context_menu_reaction, R.id.context_menu_edit, R.id.context_menu_delete),
                menuOf(comments, "Cronograma da Ana"));
        assertFalse(menuOf(comments, "Cronograma da Carla").contains(R.id.context_menu_edit));
        assertTrue(menuOf(comments, "Cronograma da Carla").contains(R.id.context_menu_delete));
        assertFalse(menuOf(comments, "Cronograma de ontem").contains(R.id.context_menu_edit));
        assertFalse(menuOf(comments, "Cronograma de ontem").contains(R.id.context_menu_delete));
    }

    /** A push as the messaging service hands it over, sent to the service the manifest names. */
    static void push(String event, String id, String taskId, String title, String message) {
        // Every push sent through this overload relates to a task.
        push(event, id, "Task", taskId, title, message);
    }

    static void push(String event, String id, String relatedType, String relatedId, String title, String message) {
        // The messaging action plus the app's own package narrows the service lookup below to this
        // app's manifest.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The payload is one JSON string built by concatenation. Event, ids and type go in
        // verbatim, and the actor is always the same fixed user id.
        intent.putExtra("extra", "{\"event\":\"" + event + "\",\"id\":\"" + id + "\",\"related_object_type\":\"" + relatedType + "\",\"related_object_id\":\""
                + relatedId + "\",\"actor_id\":\"carla-mendes\"}");
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        // The first service the package manager resolves for the intent is the one that gets the
        // push.
        String service = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(intent, 0).get(0).serviceInfo.name;
        try {
            // The service is created and given one start command carrying the intent (flags 0,
            // start id 1). A missing class becomes an AssertionError, so the test fails instead of
            // skipping.
            Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The notification's first action must be Reply. A one-letter reply must be refused with a
     * toast, and a longer one must be stored as a reply to the notified comment.
     */
    @Test
    public void quickRepliesToACommentNotification_aTooShortReplyIsRefused() throws Exception {
        String id = task("Definir as fontes");
        JsonObject question = comment(id, "carla-mendes", "Qual fonte usamos?");
        Activity home = signIn();
        // The home screen is paused before the push arrives, so the push reaches an app with no
        // screen in front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home); // the user leaves the app
        push("comment:create", question.get("id").getAsString(), id, "Carla Mendes commented", "Qual fonte usamos?");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        await("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        // Only the first notification is read, because this test posts exactly one push.
        Notification.Action reply = shadowOf(manager).getAllNotifications().get(0).actions[0];
        assertEquals(home.getString(R.string.action_reply), reply.title.toString());

        // Sending the action's pending intent records an activity start on the application. That
        // start is then launched as the quick-reply screen.
        reply.actionIntent.send();
        Activity quick = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        await("the task and its last comment", () -> find(dialog.getWindow().getDecorView(), "Qual fonte usamos?") != null);
        assertTrue(find(dialog.getWindow().getDecorView(), id + " - Definir as fontes") != null);

        // "a" is a single character; sending it must show `info_shortComment` as the latest toast.
        dialog.<EditText>findViewById(R.id.txtTextComment).setText("a");
        dialog.findViewById(R.id.btnSendComment).performClick();
        assertEquals(home.getString(R.string.info_shortComment), ShadowToast.getTextOfLatestToast());

        dialog.<EditText>findViewById(R.id.txtTextComment).setText("Vamos de Open Sans");
        dialog.findViewById(R.id.btnSendComment).performClick();
        await("the reply on the server", () -> stored(id, "Vamos de Open Sans"::equals) != null && quick.isFinishing());
        // The reply's `comment_id` equals the pushed comment's id, which threads the reply under
        // the question.
        assertEquals(question.get("id").getAsString(), stored(id, "Vamos de Open Sans"::equals).get("comment_id").getAsString());
        assertEquals(home.getString(R.string.info_commentSuccessfullyCreated), ShadowToast.getTextOfLatestToast());
    }

    /** The notification shown with a reply to the task; null when there is none. */
    static Notification replyable(NotificationManager manager, String taskId) {
        // Picks, among the posted notifications, the one whose first action's saved intent has the
        // data "tasks/<id>". Notifications without actions are skipped. `String.valueOf` turns
        // missing data into "null", which never matches.
        return shadowOf(manager).getAllNotifications().stream().filter(n -> n.actions != null
                && String.valueOf(shadowOf(n.actions[0].actionIntent).getSavedIntent().getData()).equals("tasks/" + taskId)).findFirst().orElse(null);
    }

    /** Taps the notification's reply and starts the screen it asks for. */
    static Activity quickReply(Notification n) throws Exception {
        // Sends the Reply action and launches the screen it asked for, as `start` launches the
        // recorded intent.
        n.actions[0].actionIntent.send();
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void quickRepliesToATaskWithOnlyASystemMessage_andAReplyToATaskDeletedMeanwhileClosesAtOnce() throws Exception {
        String id = task("Escolher o papel");
        // The comment is marked as a system message only after the insert, through the returned
        // row, before the push announces it.
        JsonObject delivered = comment(id, "carla-mendes", "Carla Mendes entregou a tarefa");
        delivered.addProperty("is_system_message", true);
        Activity home = signIn();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home); // the user leaves the app
        push("comment:create", delivered.get("id").getAsString(), id, "Carla Mendes commented", "Carla Mendes entregou a tarefa");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        await("the notification", () -> replyable(manager, id) != null && settled());

        // no comment of a user to answer yet: the reply goes to the task itself
        Activity quick = quickReply(replyable(manager, id));
        Dialog dialog = ShadowDialog.getLatestDialog();
        await("the task", () -> find(dialog.getWindow().getDecorView(), id + " - Escolher o papel") != null);
        dialog.<EditText>findViewById(R.id.txtTextComment).setText("Papel reciclado");
        dialog.findViewById(R.id.btnSendComment).performClick();
        await("the comment on the server", () -> stored(id, "Papel reciclado"::equals) != null && quick.isFinishing());

        // another comment's notification, then the task is deleted before the user replies
        String gone = task("Descartar o rascunho");
        JsonObject note = comment(gone, "carla-mendes", "Pode descartar");
        push("comment:create", note.get("id").getAsString(), gone, "Carla Mendes commented", "Pode descartar");
        await("the second notification", () -> replyable(manager, gone) != null && settled());
        Notification second = replyable(manager, gone);
        // The task row is removed from the store first. Then a `task:destroy` push with empty
        // related fields tells the app that the task is gone.
        server.store().remove("tasks", gone);
        push("task:destroy", gone, "", "", "Carla Mendes deleted a task", "Descartar o rascunho");
        // The wait ends once the local Task model for that id reports itself invalid, meaning the
        // app has dropped the task before the old notification is used.
        await("the task deleted", () -> settled() && !new com.brivinia.runrunit.model.Task(Long.parseLong(gone)).isValid());
        Activity replyToGone = quickReply(second);
        // Replying to the stale notification must finish the screen and leave no dialog showing.
        await("the reply screen closed", () -> replyToGone.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());
    }
}
