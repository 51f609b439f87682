/*
 * Tests of the bulletin, a set of channels holding posts with threaded replies. The tests drive
 * the real screens under Robolectric against the stub server. comment writes posts straight into
 * the store as another user, and stored reads a comment back by its text. send and pick act as the
 * signed-in user, through the comment box and through a row's popup menu. Every request is
 * asynchronous, so each step awaits the store or the visible texts. Some steps also await settled,
 * so that a late answer cannot redraw the screen under the next action.
 */
package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.gson.JsonObject;

import java.time.Instant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The bulletin: channels with unseen counts, posts and replies; writing, replying, reacting, editing, deleting. */
@Config(qualifiers = "h2000dp")
public class BulletinTest extends AppTestBase {

    /** A comment written by another user straight into the server's data. */
    static JsonObject comment(String userId, String text, Object... keysAndValues) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", userId);
        c.addProperty("text", text);
        // Extra fields come as key and value pairs, and every value is stored as a string.
        // ("team_id", 2) gives "team_id":"2", so the arguments must come in pairs.
        for (int i = 0; i < keysAndValues.length; i += 2) c.addProperty((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        // created_at is an ISO-8601 instant taken from the store's own clock, not from the
        // device's time.
        c.addProperty("created_at", Instant.ofEpochMilli(server.store().now()).toString());
        c.addProperty("is_system_message", false);
        c.add("document_ids", new com.google.gson.JsonArray());
        // insert returns the stored object, whose id serves as comment_id when making a reply.
        return server.store().insert("comments", c);
    }

    /** Home → More → Bulletin: the channel list. */
    static Activity openChannels() {
        // Signs in as the default user, then opens More and the bulletin option there.
        Activity home = signIn();
        home.findViewById(R.id.moreFragment).performClick();
        show(home).findViewById(R.id.linear_option_bulletin).performClick();
        // Design is a seeded channel, so its name showing marks the channel list as loaded.
        await("the channels", () -> texts(home).contains("Design"));
        return show(home);
    }


    /** The server's comment with this text (null until it is there). */
    static JsonObject stored(String text) {
        // Returns the first comment whose text matches exactly. Comments with no text field are
        // skipped rather than read.
        return server.store().where("comments", c -> c.has("text") && text.equals(c.get("text").getAsString()))
                .stream().findFirst().orElse(null);
    }

    static void send(Activity a, String text) {
        // The text is set before the click, because the send button is enabled only for non-blank
        // text, as the blank-post test shows.
        a.<EditText>findViewById(R.id.txtTextComment).setText(text);
        a.findViewById(R.id.btnSendComment).performClick();
    }

    /** Opens the more-options menu of the row showing the text and picks the item. */
    static void pick(Activity a, String rowText, int itemId) {
        // Climbs from the view showing the text to the first ancestor holding a more_options
        // button, which is the row. The text must therefore sit inside such a row.
        View row = find(a.getWindow().getDecorView(), rowText);
        while (row.findViewById(R.id.more_options) == null) row = (View) row.getParent();
        row.findViewById(R.id.more_options).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calling the popup's registered listener with the menu's own item stands for the user
        // picking that item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        show(a);
    }

    @Test
    public void aBulletinLinkOpensTheBulletin() {
        // The session is set up before the link arrives, so the link is handled as by a signed-in
        // user.
        signIn();
        // the link as a browser hands it over, to the screen that takes it in the manifest
        Context ctx = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tasks.example/bulletin"));
        // The intent goes to the app's launcher activity, the screen that takes such links in the
        // manifest.
        link.setComponent(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()).getComponent());
        Activity splash = start(link);
        // Idles 1100 ms so the splash's timed start runs. Home is two starts away from the splash,
        // hence the two next calls.
        idleFor(1_100);
        Activity home = next(next(splash));
        // Home must then show the bulletin, recognised by the seeded welcome post.
        await("the bulletin", () -> texts(home).contains("Bem-vindos ao novo sistema de tarefas!"));
    }

    @Test
    public void readsATeamChannelWithItsUnseenCount_itsPostsAndAThreadsReplies() {
        // A post in team 2, the Design channel, plus one reply to it; the two together make that
        // channel's unseen count of 2.
        JsonObject post = comment("carla-mendes", "Novas cores publicadas no mural", "team_id", 2);
        comment("bruno-lima", "Ficaram ótimas", "team_id", 2, "comment_id", post.get("id").getAsString());

        Activity home = openChannels();
        TextView design = (TextView) find(home.getWindow().getDecorView(), "Design");
        // The count badge is a sibling of the channel's name inside the same row.
        TextView badge = ((View) design.getParent()).findViewById(R.id.bulletinTextQtdCommentsEnterprise);
        assertEquals("2", badge.getText().toString());

        tap(home, "Design");
        Activity bulletin = next(home);
        await("the team's posts", () -> texts(bulletin).contains("Novas cores publicadas no mural"));
        assertTrue(texts(bulletin).contains("Design"));

        // Tapping a post opens its thread in the same activity.
        tap(bulletin, "Novas cores publicadas no mural");
        await("the thread's replies", () -> texts(bulletin).contains("Ficaram ótimas"));
        // The thread shows the post itself as well as its replies.
        assertTrue(texts(show(bulletin)).contains("Novas cores publicadas no mural"));
    }

    @Test
    public void writesAPostAndRepliesInItsThread_aBlankPostCannotBeSent() {
        Activity home = openChannels();
        tap(home, "Design");
        Activity bulletin = next(home);
        await("the channel loaded", BulletinTest::settled);
        // With only spaces in the box the send button stays disabled, so a blank post cannot be
        // sent.
        bulletin.<EditText>findViewById(R.id.txtTextComment).setText("   ");
        assertFalse(bulletin.findViewById(R.id.btnSendComment).isEnabled());

        send(bulletin, "Revisão dos ícones na sexta");
        await("the post on the server", () -> stored("Revisão dos ícones na sexta") != null);
        JsonObject post = stored("Revisão dos ícones na sexta");
        // A post sent from the Design channel carries that team's id and the signed-in user's id.
        assertEquals("2", post.get("team_id").getAsString());
        assertEquals("ana-souza", post.get("user_id").getAsString());
        // settled is awaited so that tapping the post is not raced by the answer to the send.
        await("the post on screen", () -> settled() && texts(bulletin).contains("Revisão dos ícones na sexta"));

        tap(bulletin, "Revisão dos ícones na sexta");
        // the thread slides in over the channel (whose view leaves when the slide ends) and loads
        await("the thread", () -> settled() && texts(bulletin).contains("Comments")
                && ((ViewGroup) bulletin.findViewById(R.id.container)).getChildCount() == 1);
        // Inside a thread the same comment box sends a reply.
        send(bulletin, "Levo os rascunhos");
        await("the reply on the server", () -> stored("Levo os rascunhos") != null);
        // A reply's comment_id is the id of its post.
        assertEquals(post.get("id").getAsString(), stored("Levo os rascunhos").get("comment_id").getAsString());
        await("the reply in the thread", () -> texts(bulletin).contains("Levo os rascunhos"));
    }

    @Test
    public void reactsToEditsAndDeletesOwnPost() {
        Activity home = openChannels();
        // The company-wide channel holds the seeded welcome post.
        tap(home, "Whole company");
        Activity bulletin = next(home);
        await("the channel loaded", () -> settled() && texts(bulletin).contains("Bem-vindos ao novo sistema de tarefas!"));
        send(bulletin, "Quem topa um café?");
        await("the post", () -> stored("Quem topa um café?") != null && settled() && texts(bulletin).contains("Quem topa um café?"));
        JsonObject post = stored("Quem topa um café?");

        // The reaction item opens an emoji picker dialog, and the emoji is then tapped by its
        // text.
        pick(bulletin, "Quem topa um café?", R.id.context_menu_reaction);
        Dialog picker = ShadowDialog.getLatestDialog();
        await("the emoji picker", () -> find(picker.getWindow().getDecorView(), "☕") != null);
        tap(picker.getWindow().getDecorView(), "☕");
        // The poll reads post again and again, so it relies on the store handing back its live
        // object. The emoji must also show on screen.
        await("the reaction", () -> post.has("_reactions") && post.getAsJsonObject("_reactions").has("☕") && texts(bulletin).contains("☕"));

        // Edit puts the post's text back into the comment box, and the next send saves that text
        // as an edit.
        pick(bulletin, "Quem topa um café?", R.id.context_menu_edit);
        assertEquals("Quem topa um café?", bulletin.<EditText>findViewById(R.id.txtTextComment).getText().toString());
        send(bulletin, "Quem topa um café às 16h?");
        // The same stored object changes its text, which shows the send was saved as an edit, not
        // as a new post.
        await("the edit on the server", () -> "Quem topa um café às 16h?".equals(post.get("text").getAsString()));
        // The edit shows at once, saved locally; its answer, stored after a deletion made
        // meanwhile, would show the post again undeleted.
        await("the edited post", () -> texts(bulletin).contains("Quem topa um café às 16h?") && settled());

        // Delete asks for confirmation, and its positive button carries the deletion out.
        pick(bulletin, "Quem topa um café às 16h?", R.id.context_menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored post is marked with deleted_at rather than removed, and the screen shows the
        // deleted-comment text in its place.
        await("the deletion on the server", () -> post.has("deleted_at"));
        await("the deleted post", () -> !texts(bulletin).contains("Quem topa um café às 16h?")
                && texts(bulletin).contains(bulletin.getString(R.string.deleted_comment)));
    }
}
