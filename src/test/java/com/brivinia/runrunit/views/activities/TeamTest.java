/*
 * Drives the teams screens through the UI against the test server: browsing teams and users, the
 * limits on a doer's team view, creating a team with a picked leader, and renaming, changing
 * members of and deleting a team. It redefines the view helpers to look only at shown views and to
 * scroll lists while waiting for text. This is why the class asks for a tall screen, so more rows
 * are laid out at once. `returnTo` stands in for Android's back-and-result step, so tests that
 * open a picker or editor must call it to see the caller update.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;

/** Teams: browse teams and people, create a team, a team's detail. */
@Config(qualifiers = "h1600dp")
public class TeamTest extends AppTestBase {

    /** The shown view with this text, or null. */
    protected static View find(View root, String text) {
        // Hidden views and their whole subtrees are skipped, so text that is laid out but not
        // shown is never found.
        if (!root.isShown()) return null;
        // Matches the full text exactly, depth first, and returns the first match.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /**
     * Waits until the screen shows the text (letting views lay out, and scrolling its lists as a
     * user would when the text is further down) and gives its view.
     */
    static View waitFor(Activity screen, String text) {
        // Each poll idles 20 ms and searches. If the text is missing it scrolls every shown list
        // once, so repeated polls walk down each list and wrap back to the top.
        waitUntil(text, () -> {
            idleFor(20);
            if (find(screen.getWindow().getDecorView(), text) != null) return true;
            scrollLists(screen.getWindow().getDecorView());
            return false;
        });
        return find(screen.getWindow().getDecorView(), text);
    }

    /** Scrolls each shown list down by half a screen, or back to its top at the end. */
    private static void scrollLists(View root) {
        // A hidden subtree is neither scrolled nor searched.
        if (!root.isShown()) return;
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // Scrolls by half the list's height but at least one pixel, so a list with no height
            // yet still moves. At the bottom it jumps back to position 0.
            if (list.canScrollVertically(1)) list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            else list.scrollToPosition(0);
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) scrollLists(((ViewGroup) root).getChildAt(i));
    }

    /** Taps the text's view, or its nearest clickable parent. */
    protected static void tap(Activity screen, String text) {
        // Climbs from the text to the first clickable ancestor, or the root.
        View v = waitFor(screen, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // Fails unless the click reached a listener, since `performClick` returns false when none
        // handled it.
        assertTrue(text, v.performClick());
    }

    /** The list row that shows the text. */
    static View rowOf(Activity screen, String text) {
        // Climbs until the parent is a `RecyclerView`, so the view must sit inside a list.
        View v = waitFor(screen, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Picks an item of the popup menu opened last. */
    static void pick(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item must be visible, which a direct listener call would not check.
        assertTrue(menu.getMenu().findItem(itemId).isVisible());
        // Invokes the popup's listener directly rather than through a shown menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /**
     * Goes back from a finished screen to the one that started it, as Android does: the caller,
     * paused while the other screen showed, gets the result and resumes.
     */
    static void returnTo(Activity caller, Activity callee) {
        // Only a finished screen may hand back a result.
        assertTrue(callee.isFinishing());
        // Pauses the caller first, so it resumes from a paused state as it would when coming back
        // to the front.
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performPause");
        // Passes the callee's result code and intent back against the callee's own intent.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // Resumes the caller through `Activity.performResume(boolean, String)`, called by
        // reflection because it is not public.
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        show(caller);
    }

    /** Taps the text's view (or its clickable parent) in the dialog shown last. */
    static void tapDialog(String text) {
        idleFor(20);
        // Searches only the latest dialog, so the text must be in the dialog opened last.
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        assertTrue(text, v.performClick());
    }

    static void tapNew(Activity home, String item) {
        home.findViewById(R.id.newFragment).performClick();
        tapDialog(item);
    }

    static Activity openTeams(String email) {
        // Signs in as the given email and opens Teams from the More tab.
        Activity home = signIn(email, PASSWORD);
        home.findViewById(R.id.moreFragment).performClick();
        tap(home, "Teams");
        return show(home);
    }

    static JsonObject team(String name) {
        // Gives the first team with that exact name, or null, which the tests use to check that a
        // team has gone.
        return server.store().all("teams").stream().filter(t -> name.equals(t.get("name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void browsesTeamsAndPeople() {
        Activity home = openTeams(EMAIL);
        waitFor(home, "Desenvolvimento");
        waitFor(home, "Design");
        tap(home, "Users");
        tap(home, "Bruno Lima");
        // Tapping a user must start the task list screen.
        assertEquals(TaskListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDoerSeesOnlyTheirTeams_andCannotChangeOne() {
        // A new user who is a member, but not leader or master, of a team created here.
        UserTest.newUser("Joana Dias");
        server.store().insert("teams", com.google.gson.JsonParser.parseString(
                "{\"name\":\"Plantao\",\"leader_id\":\"ana-souza\",\"master_user_id\":\"ana-souza\",\"user_ids\":[\"ana-souza\",\"joana-dias\"]}").getAsJsonObject());
        Activity home = openTeams("joana-dias@acme.test");
        tap(home, "Plantao");
        // The user sees only their own team, not "Design".
        assertFalse(texts(home).contains("Design"));
        TeamDetailActivity detail = next(home);
        rowOf(detail, "Ana Souza").findViewById(R.id.more_options).performClick();
        // The remove action is hidden in a member's options, and "Add user" is not shown.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_action_remove).isVisible());
        assertFalse(texts(detail).contains("Add user"));
    }

    @Test
    public void createsATeamWithAnotherLeader_andAnEmptyNameIsRefused() {
        Activity home = signIn();
        tapNew(home, "New team");
        TeamCreateActivity create = next(home);
        // Saving with no name sets the empty-field error on the name input instead of saving.
        create.binding.linearButtons.btnPositive.performClick();
        assertEquals(create.getString(R.string.info_empty_field), String.valueOf(create.binding.txtInputName.getError()));

        create.binding.txtName.setText("Ops crew");
        create.binding.btnLeader.performClick();
        UserActivity picker = next(create);
        tap(picker, "Bruno Lima");
        // The picker's result sets the leader on the create screen.
        returnTo(create, picker);
        assertEquals("Bruno Lima", create.binding.txtSelectedLeader.getText().toString());
        create.binding.linearButtons.btnPositive.performClick();
        // The create screen finishes once the team is saved. The stored team's leader must be the
        // one picked.
        waitUntil("created", create::isFinishing);
        assertEquals("bruno-lima", team("Ops crew").get("leader_id").getAsString());
    }

    @Test
    public void teamDetail_renamesAddsAndRemovesMembersAndDeletesTheTeam() {
        server.store().insert("teams", com.google.gson.JsonParser.parseString(
                "{\"name\":\"QA squad\",\"leader_id\":\"ana-souza\",\"master_user_id\":\"ana-souza\",\"user_ids\":[\"ana-souza\",\"bruno-lima\"]}").getAsJsonObject());
        Activity home = openTeams(EMAIL);
        tap(home, "QA squad");
        TeamDetailActivity detail = next(home);
        // Waits for the member rows before editing, so the taps below find them.
        waitFor(detail, "Bruno Lima");

        tap(detail, "QA squad");
        EditActivity edit = next(detail);
        edit.binding.txtEditField.setText("QA guild");
        edit.binding.linearButtons.btnPositive.performClick();
        // Tapping the team's name opens the editor, and the new name reaches the server after the
        // result comes back.
        returnTo(detail, edit);
        waitUntil("renamed", () -> team("QA guild") != null);

        tap(detail, "Add user");
        UserActivity picker = next(detail);
        tap(picker, "Carla Mendes");
        returnTo(detail, picker);
        // Waits until the server has the new member and the app's queue has settled, before the
        // pull below.
        waitUntil("carla added", () -> team("QA guild").get("user_ids").toString().contains("carla-mendes")
                && settled());
        // The add and the put that follows it run at once, and the older answer may land last;
        // a pull shows the server's team.
        detail.onRefresh();
        waitFor(detail, "Carla Mendes");

        rowOf(detail, "Ana Souza").findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_remove);
        // Removing the leader shows a dialog that refuses it, which is dismissed with OK.
        assertTrue(UserTest.dialogTexts().contains(detail.getString(R.string.info_leader_cant_be_removed)));
        tapDialog(detail.getString(R.string.action_ok));
        rowOf(detail, "Bruno Lima").findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_remove);
        tapDialog("Remove");
        // The other member is removed only after the "Remove" confirmation.
        waitUntil("bruno removed", () -> !team("QA guild").get("user_ids").toString().contains("bruno-lima"));

        detail.binding.imgEdit.performClick();
        pick(R.id.menu_action_delete_team);
        tapDialog("Delete");
        waitUntil("deleted", detail::isFinishing);
        assertNull(team("QA guild"));
        // Returns to the teams list after the delete, which must then drop the deleted team while
        // still listing "Design".
        returnTo(home, detail);
        // Idles on each poll so the list has time to reload.
        waitUntil("the list without it", () -> {
            idleFor(20);
            return !texts(home).contains("QA guild") && texts(home).contains("Design");
        });
    }
}
