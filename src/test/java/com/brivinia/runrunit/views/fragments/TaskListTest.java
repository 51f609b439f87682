/*
 * Drives the task-list screens end to end under Robolectric. Each test seeds the test server's
 * store as needed, signs in, opens a screen by clicking its real views, and checks the task-row
 * titles the list renders. The helpers follow a fixed order: every click is followed by settle()
 * so queued work finishes before anything is read, fragment() then finds the resumed screen, and
 * rows() forces a full layout so rows are bound before titles are collected. tap() and
 * openSearch() are not private, so other tests can reuse them.
 */
package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.TaskListActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.activities.TasksActivity;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.notification.redirect.TaskMenuActions;
import app.ui.menu.ItemPopupMenu;

/** My task list (filter, order, board), another person's list, the approval list, search. */
public class TaskListTest extends AppTestBase {

    /**
     * Idles, waits for the base class's settled condition, then idles again, so work posted while
     * the queue drains also runs before a test reads views.
     */
    private static void settle() {
        idleFor(300);
        waitUntil("the queue", AppTestBase::settled);
        idleFor(300);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Breadth-first walk over the activity's fragments and, through each child fragment
        // manager, their nested fragments. The first fragment that is both of the class and
        // resumed wins, so a paused instance of the same type is skipped.
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        // Fails the test instead of returning null when no resumed fragment of that type exists.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The titles of the task rows, laid out in full. */
    private static List<String> rows(RecyclerView rv) {
        // Measuring and laying out at an exact 1080 by 20000 size makes the RecyclerView bind
        // every row that fits in that height, not only those a phone screen would show. The paging
        // test needs this to count all 23 rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Children without a txt_title view are skipped, so the result holds only titled rows,
            // in child order.
            TextView title = rv.getChildAt(i).findViewById(R.id.txt_title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** Taps the row, or the clickable view, that shows the text. */
    protected static void tap(View root, String text) {
        // Waiting first lets text that loads asynchronously appear; the lookup is repeated because
        // the wait only reports whether a match exists.
        waitUntil(text, () -> find(root, text) != null);
        // From the view holding the text, the loop climbs to the first clickable ancestor, or
        // stops at a direct RecyclerView child (a row) or at the root, and the click lands there.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static TaskListFragment openMyList(FragmentActivity home) {
        // Clicks the taskListFragment navigation item and returns the list once it is resumed.
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        return fragment(home, TaskListFragment.class);
    }

    /** More → the search button. */
    public static SearchFragment openSearch(FragmentActivity home) {
        home.findViewById(R.id.moreFragment).performClick();
        settle();
        // The search button sits in the MoreFragment's view, so that screen must be resumed before
        // the click.
        fragment(home, MoreFragment.class).getView().findViewById(R.id.img_search).performClick();
        settle();
        return fragment(home, SearchFragment.class);
    }

    private static void filter(TaskListFragment list, boolean byMe, boolean following, boolean delivered) {
        // The header click creates list.dialog, so its binding can only be read after this line.
        // byMe wins over following, and with both false the for container is picked. Then
        // delivered picks closed over open, and the positive button applies the choice.
        list.binding.clickableContainer.performClick();
        (byMe ? list.dialog.binding.byContainer : following ? list.dialog.binding.followContainer : list.dialog.binding.forContainer).contentLayout.performClick();
        (delivered ? list.dialog.binding.closedContainer : list.dialog.binding.openContainer).contentLayout.performClick();
        list.dialog.binding.positiveButton.performClick();
        settle();
    }

    /**
     * Closed tasks get status 4 and open ones status 1; project, type and board are all fixed at
     * 1. The returned object is later read for its "id", which the store supplies.
     */
    private static JsonObject task(String title, String owner, boolean closed) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("project_id", 1);
        t.addProperty("type_id", 1);
        t.addProperty("board_id", 1);
        t.addProperty("task_status_id", closed ? 4 : 1);
        t.addProperty("user_id", owner);
        t.addProperty("is_closed", closed);
        t.addProperty("created_at", "2026-01-01T09:00:00.000Z");
        return server.store().insert("tasks", t);
    }

    @Test
    public void myListShowsMyOpenTasks_andTheFilterSwitchesToCreatedByMeDeliveredOrFollowed() {
        // Seeded before sign-in so the first load already sees it.
        JsonObject done = task("Closed by Ana for the filter", "ana-souza", true);
        FragmentActivity home = (FragmentActivity) signIn();
        TaskListFragment list = openMyList(home);
        RecyclerView rv = list.binding.recyclerView;
        assertTrue(rows(rv).contains("102 - Revisar identidade visual"));
        assertFalse("Ana only created 101", rows(rv).contains("101 - Criar página inicial"));

        // Created by me and delivered. The title changes, and the open task 102 drops out because
        // only closed tasks remain.
        filter(list, true, false, true);
        assertEquals("Closed tasks created by me", list.binding.title.getText().toString());
        assertTrue(rows(rv).contains(done.get("id").getAsString() + " - Closed by Ana for the filter"));
        assertFalse(rows(rv).contains("102 - Revisar identidade visual"));

        // Followed and open.
        filter(list, false, true, false);
        assertTrue("Ana follows 101", rows(rv).contains("101 - Criar página inicial"));
        assertFalse(rows(rv).contains("105 - Reunião semanal"));
    }

    @Test
    public void myListWithMoreThanAPageLoadsTheNextPageWhenScrolledToTheEnd() {
        // Adds 21 open tasks, numbered 3 to 23, each assigned to the same user at queue position
        // i. Together with the two tasks already in the list, that makes 23.
        for (int i = 3; i <= 23; i++) {
            JsonObject t = task("Open task " + i, "ana-souza", false);
            JsonObject a = new JsonObject();
            a.addProperty("task_id", t.get("id").getAsLong());
            a.addProperty("assignee_id", "ana-souza");
            a.addProperty("queue_position", i);
            a.addProperty("is_closed", false);
            server.store().insert("assignments", a);
        }
        FragmentActivity home = (FragmentActivity) signIn();
        TaskListFragment list = openMyList(home);
        assertEquals("the first page", 20, rows(list.binding.recyclerView).size());
        // The full layout in rows() reaches the end of the list. This settle lets the list fetch
        // the second page, so 20 plus 3 gives 23.
        settle();
        assertEquals(23, rows(list.binding.recyclerView).size());
    }

    @Test
    public void orderByTitleReordersMyList_andTheBoardPickerShowsOneBoardsStages() {
        FragmentActivity home = (FragmentActivity) signIn();
        TaskListFragment list = openMyList(home);
        RecyclerView rv = list.binding.recyclerView;
        // In the default order, 102 comes before 105.
        assertTrue(rows(rv).indexOf("102 - Revisar identidade visual") < rows(rv).indexOf("105 - Reunião semanal"));

        // The settings button shows a popup. The test calls the popup's item handler directly with
        // filter_panel, which opens the order dialog.
        list.binding.settings.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.filter_panel));
        settle();
        Dialog order = ShadowDialog.getLatestDialog();
        tap(order.getWindow().getDecorView(), "Title");
        order.findViewById(R.id.taskOrderPositiveButton).performClick();
        settle();
        // By title, "Reunião" sorts before "Revisar" because u comes before v, so 105 now comes
        // first.
        assertTrue(rows(rv).indexOf("105 - Reunião semanal") < rows(rv).indexOf("102 - Revisar identidade visual"));

        list.binding.settings.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.filter_panel));
        settle();
        order = ShadowDialog.getLatestDialog();
        // Reorders by task status before the board picker is used.
        tap(order.getWindow().getDecorView(), "Task status");
        order.findViewById(R.id.taskOrderPositiveButton).performClick();
        settle();
        // The board selector opens a dialog listing boards; picking Design keeps only that board's
        // tasks.
        list.binding.boardSelector.performClick();
        settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Design");
        assertTrue("102 is on the Design board", rows(rv).contains("102 - Revisar identidade visual"));
        assertFalse("105 is on the default board", rows(rv).contains("105 - Reunião semanal"));
    }

    @Test
    public void searchFindsATaskAndOpensIt() {
        FragmentActivity home = (FragmentActivity) signIn();
        SearchFragment search = openSearch(home);
        ((RunrunitSearchTitle) search.getView().findViewById(R.id.txt_title)).setText("identidade");
        settle();
        List<String> found = rows(search.getView().findViewById(R.id.recyclerView));
        assertTrue(found.contains("102 - Revisar identidade visual"));
        assertFalse(found.contains("105 - Reunião semanal"));

        tap(search.getView(), "102 - Revisar identidade visual");
        TaskShowWizardActivity show = next(home);
        // The detail screen shows the bare title, without the "102 - " prefix used in list rows.
        assertEquals("Revisar identidade visual", show.<TextView>findViewById(R.id.txt_title).getText().toString());
    }

    @Test
    public void recentTasksListTheTasksIOpened_andCleanEmptiesIt() {
        FragmentActivity home = (FragmentActivity) signIn();
        SearchFragment search = openSearch(home);
        ((RunrunitSearchTitle) search.getView().findViewById(R.id.txt_title)).setText("Criar");
        settle();
        // Opening the task from search is what puts it in the recent list checked below.
        tap(search.getView(), "101 - Criar página inicial");
        TaskShowWizardActivity show = next(home);
        settle();
        show.finish();

        // nothing in the app calls this starter yet
        new TaskMenuActions(home, null).openRecentTasks();
        TasksActivity recent = next(home);
        settle();
        assertTrue(texts(recent).contains("Last access"));
        RecyclerView rv = recent.findViewById(R.id.recyclerView);
        // Exactly one entry, the task opened above.
        assertEquals(List.of("101 - Criar página inicial"), rows(rv));
        // The clean button empties the recent list in place; the same RecyclerView is read again.
        recent.findViewById(R.id.img_clean).performClick();
        settle();
        assertTrue(rows(rv).isEmpty());
    }

    @Test
    public void searchedPersonOpensTheirTaskList() {
        FragmentActivity home = (FragmentActivity) signIn();
        SearchFragment search = openSearch(home);
        ((TabLayout) search.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        ((RunrunitSearchTitle) search.getView().findViewById(R.id.txt_title)).setText("Bruno");
        settle();
        tap(search.getView(), "Bruno Lima");

        TaskListActivity theirs = next(home);
        settle();
        TaskListFragment list = fragment(theirs, TaskListFragment.class);
        // The other person's list takes their name as its title.
        assertEquals("Bruno Lima", list.binding.title.getText().toString());
        assertTrue(rows(list.binding.recyclerView).contains("105 - Reunião semanal"));
        assertFalse("Bruno has no part in 102", rows(list.binding.recyclerView).contains("102 - Revisar identidade visual"));
    }

    @Test
    public void approvalCardListsTheTasksWaitingForMyApproval() {
        // Owned by another user, with the signed-in user set as current evaluator.
        JsonObject waiting = task("Waiting for Ana's approval", "bruno-lima", false);
        waiting.addProperty("current_evaluator_id", "ana-souza");
        FragmentActivity home = (FragmentActivity) signIn();
        settle();
        RecyclerView cards = fragment(home, DashboardFragment.class).getView().findViewById(R.id.recyclerView);
        // Called only for its layout side effect, so the card views exist before findViewById
        // runs.
        rows(cards);
        // The waiting-tasks text is found, and the loop climbs to its nearest clickable ancestor,
        // the card.
        View card = cards.findViewById(R.id.txt_waiting_tasks);
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        settle();
        Dialog firstTime = ShadowDialog.getLatestDialog();
        // A dialog may appear on first opening. It is confirmed only when showing, so the test
        // passes either way.
        if (firstTime != null && firstTime.isShowing()) firstTime.findViewById(R.id.btn_positive).performClick();
        settle();

        TasksActivity approvals = next(home);
        settle();
        // The shared tasks screen is in approval mode, shown by its heading text.
        assertTrue(texts(approvals).contains("Approval request"));
        assertTrue(rows(approvals.findViewById(R.id.recyclerView)).contains(waiting.get("id").getAsString() + " - Waiting for Ana's approval"));
    }
}
