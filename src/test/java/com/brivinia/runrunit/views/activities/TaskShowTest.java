/*
 * Drives the task screen end to end through the app's UI against the test server, checking each
 * action against the rows in `server.store()`. Each test builds its own task with `newTask()`,
 * which can add open assignments, repetition rules or workflow elements. The test then opens the
 * task from the signed-in user's searchable list through `openTask()`. Interactions go through
 * `tap`, `click`, `yes` and `actionsTab`, and each one ends in `settle()`, so the next step sees
 * the screen after the app's queued work has run. `home` holds the signed-in screen so that a
 * later task in the same test can be opened with `openFromList()` without signing in again.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.fragments.TaskListFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.AlertMessageDialog;
import app.dialogs.UpgradePlanDialog;
import app.ui.fragments.TaskDescriptionFragment;
import app.ui.menu.ItemPopupMenu;

/** A task's screen with its tabs, and the actions on a task. Each test makes its own task. */
public class TaskShowTest extends AppTestBase {

    /**
     * Idles before and after waiting on `AppTestBase.settled`, so work started by the last action
     * is queued before the wait and anything it posts on finishing also runs.
     */
    private static void settle() {
        idleFor(300);
        waitUntil("the queue", AppTestBase::settled);
        idleFor(300);
    }

    /** A task of project 1 created by Ana, with an open assignment (1 h) for each given user. */
    private static JsonObject newTask(String title, String... assignees) {
        // Every task is on project, type, board and status 1, and the screen tests read those
        // rows' labels and compare ids against them.
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("project_id", 1);
        t.addProperty("type_id", 1);
        t.addProperty("board_id", 1);
        t.addProperty("task_status_id", 1);
        t.addProperty("user_id", "ana-souza");
        t.addProperty("is_urgent", false);
        t.addProperty("is_closed", false);
        t.addProperty("created_at", "2026-01-01T09:00:00.000Z");
        // The loop below reads `t`'s id right after this insert, so the insert must have given `t`
        // an id.
        server.store().insert("tasks", t);
        for (String user : assignees) {
            // Puts the new assignment at the end of that user's open queue: one more than the
            // highest open `queue_position`, or 1 when the user has none. For example, open
            // positions 1 and 3 give 4.
            long queue = server.store().where("assignments", a -> user.equals(str(a, "assignee_id")) && !a.get("is_closed").getAsBoolean())
                    .stream().mapToLong(a -> a.get("queue_position").getAsLong()).max().orElse(0) + 1;
            JsonObject a = new JsonObject();
            // Each assignment is tied to its task by id, and `assignments()` matches on this
            // field.
            a.addProperty("task_id", t.get("id").getAsLong());
            a.addProperty("assignee_id", user);
            a.addProperty("team_id", 2);
            a.addProperty("queue_position", queue);
            a.addProperty("current_estimate_seconds", 3600);
            a.addProperty("is_closed", false);
            server.store().insert("assignments", a);
        }
        return t;
    }

    /**
     * Returns null for a missing key or a JSON null, otherwise the string form, so numeric ids
     * come back as text, for example "3", and tests compare them as strings.
     */
    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    /**
     * Compares both ids as strings, so a number and a string holding the same digits still match.
     */
    private static List<JsonObject> assignments(JsonObject t) {
        return server.store().where("assignments", a -> str(a, "task_id").equals(str(t, "id")));
    }

    private static List<String> assignees(JsonObject t) {
        return assignments(t).stream().map(a -> str(a, "assignee_id")).collect(Collectors.toList());
    }

    /**
     * Searches the fragment tree breadth first, child managers included, and returns the first
     * resumed instance of the class, so a copy of that class that is not resumed is passed over.
     * If none is found it fails the test.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            // Only a resumed fragment counts, which is why the tree walk keeps going past other
            // copies.
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the list row, or the clickable view, that shows the text. */
    protected static void tap(Activity a, String text) {
        // Waits for the text to appear before looking it up again, since lists fill in
        // asynchronously. It then climbs to the row directly under a `RecyclerView` or to the
        // first clickable ancestor, stopping at the root.
        waitUntil(text, () -> find(a.getWindow().getDecorView(), text) != null);
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /**
     * Clicks by id and settles, so any dialog or screen the click starts exists before the next
     * step.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Answers yes to the confirmation the app shows. */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void actionsTab(TaskShowWizardActivity show) {
        // Index 5 is the last of the six tabs, the one showing "Advanced options". The jump is
        // made without smooth scrolling, so the page is current at once.
        show.<ViewPager2>findViewById(R.id.viewPager).setCurrentItem(5, false);
        settle();
    }

    /**
     * Set by `openTask` and reused by `openFromList`, so a test can open several tasks from the
     * same signed-in list.
     */
    private static FragmentActivity home;

    /** Signs in, searches my task list for the title and opens the task's screen from its row. */
    private static TaskShowWizardActivity openTask(JsonObject task) {
        // Signs in, switches to the task list, and turns on its search through the settings
        // popup's `toggle_search` item. The listener is called directly because the popup is not
        // shown as a real menu.
        home = (FragmentActivity) signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        TaskListFragment list = fragment(home, TaskListFragment.class);
        // The next line casts the latest popup menu to `ItemPopupMenu`, so this settings click
        // must be what opened it.
        list.binding.settings.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.toggle_search));
        return openFromList(home, task);
    }

    /** Types the title into my list's open search and opens the task from its row. */
    private static TaskShowWizardActivity openFromList(FragmentActivity home, JsonObject task) {
        // Searches by the full title, so only the task just made should match among the user's
        // tasks.
        fragment(home, TaskListFragment.class).binding.title.setText(str(task, "title"));
        // Idles 1.1 s so the typed search can take effect before the row is looked for.
        idleFor(1_100);
        settle();
        // A row reads "id - title", for example "7 - Show the tabs" for task 7.
        tap(home, str(task, "id") + " - " + str(task, "title"));
        // The task screen is whatever the row tap started. It is settled once more so its tabs are
        // loaded before the checks.
        TaskShowWizardActivity show = next(home);
        settle();
        return show;
    }

    @Test
    public void opensATaskFromMyListWithItsSixTabs() {
        JsonObject t = newTask("Show the tabs", "ana-souza");
        TaskShowWizardActivity show = openTask(t);
        assertTrue(texts(show).containsAll(List.of("Show the tabs", str(t, "id"), "Cliente Exemplo > Website", "A fazer", "Quadro padrão")));
        ViewPager2 pager = show.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getItemCount());

        // Expected text per tab index. Null means the tab is only opened, and index 0 is covered
        // by the checks above.
        String[] shows = {null, "0 of 0", "Add attachment", null, "Scheduling", "Advanced options"};
        // Starts at 1 because the first tab is already showing.
        for (int i = 1; i < 6; i++) {
            pager.setCurrentItem(i, false);
            settle();
            if (shows[i] != null) assertTrue(i + " shows " + shows[i], texts(show).contains(shows[i]));
        }
    }

    @Test
    public void playStartsWorkOnMyPart_andTheSameButtonPauses() {
        JsonObject t = newTask("Play and pause", "ana-souza");
        TaskShowWizardActivity show = openTask(t);
        click(show, R.id.super_button_play);
        // The play click must have stored exactly one open work period (no `end`) for this task.
        List<JsonObject> periods = server.store().where("work_periods", p -> str(p, "task_id").equals(str(t, "id")));
        assertEquals(1, periods.size());
        assertNull(str(periods.get(0), "end"));
        assertEquals("pause", show.findViewById(R.id.super_button_play).getTag());

        // The same button, now tagged "pause", closes that period and flips its tag back to
        // "play".
        click(show, R.id.super_button_play);
        assertNotNull(str(periods.get(0), "end"));
        assertEquals("play", show.findViewById(R.id.super_button_play).getTag());
    }

    @Test
    public void deliversMyPart_thenTheWholeTask() {
        // Two assignees, so delivering one part must leave the task open for the other.
        JsonObject t = newTask("Deliver it", "ana-souza", "bruno-lima");
        TaskShowWizardActivity show = openTask(t);
        click(show, R.id.button_deliver_assignee);
        yes();
        // Only the signed-in user's assignments must be closed; the second assignee's assignment
        // is still open, so the task stays open.
        assertTrue(assignments(t).stream().filter(a -> "ana-souza".equals(str(a, "assignee_id"))).allMatch(a -> a.get("is_closed").getAsBoolean()));
        // The whole task is delivered only from the actions tab below, after which the reopen
        // action must be shown.
        assertFalse("Bruno's part is still open", t.get("is_closed").getAsBoolean());
        assertTrue(texts(show).contains("Reopen my part"));

        actionsTab(show);
        click(show, R.id.linear_deliver_task);
        yes();
        assertTrue(t.get("is_closed").getAsBoolean());
        assertTrue(show.findViewById(R.id.linear_reopen_task).isShown());
    }

    @Test
    public void deliveringAWorkflowTaskCompletesTheStepAndHandsItOn() {
        JsonObject t = newTask("Workflow step", "ana-souza");
        // A workflow on the task with two steps in order. Only the first is current, so delivering
        // must complete it and hand the task on to the second step's user.
        JsonObject w = new JsonObject();
        w.addProperty("task_id", t.get("id").getAsLong());
        server.store().insert("workflows", w);
        String[] users = {"ana-souza", "bruno-lima"};
        // Step i gets order i + 1 and the i-th user, and only step 1 starts as current.
        for (int i = 0; i < 2; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("workflow_id", str(w, "id"));
            e.addProperty("order", i + 1);
            e.addProperty("user_id", users[i]);
            e.addProperty("current", i == 0);
            e.addProperty("completed", false);
            server.store().insert("workflow_elements", e);
        }
        TaskShowWizardActivity show = openTask(t);
        actionsTab(show);
        click(show, R.id.linear_deliver_task);
        yes();
        // The task stays open, and a new open assignment exists for the second step's user.
        assertFalse(t.get("is_closed").getAsBoolean());
        assertTrue(assignments(t).stream().anyMatch(a -> "bruno-lima".equals(str(a, "assignee_id")) && !a.get("is_closed").getAsBoolean()));
    }

    @Test
    public void reopensADeliveredTask_andMyDeliveredPart() {
        JsonObject t = newTask("Reopen it", "ana-souza", "bruno-lima");
        TaskShowWizardActivity show = openTask(t);
        // Delivers and then reopens the user's own part first, and checks that no assignment stays
        // closed. The whole task then goes through the same cycle from the actions tab.
        click(show, R.id.button_deliver_assignee);
        yes();
        click(show, R.id.super_button_reopen);
        yes();
        assertTrue(assignments(t).stream().noneMatch(a -> a.get("is_closed").getAsBoolean()));

        actionsTab(show);
        click(show, R.id.linear_deliver_task);
        yes();
        click(show, R.id.linear_reopen_task);
        yes();
        assertFalse(t.get("is_closed").getAsBoolean());
        // Reopening the whole task must also set `was_reopened`.
        assertTrue(t.get("was_reopened").getAsBoolean());
    }

    @Test
    public void reopeningBeyondTheOpenTaskLimitOffersTheUpgradeInstead() {
        JsonObject t = newTask("Limit reached", "ana-souza");
        // With at most one open task allowed, reopening this task after delivering it must hit the
        // limit.
        server.store().setPlanLimit("max_open_tasks", 1);
        try {
            TaskShowWizardActivity show = openTask(t);
            actionsTab(show);
            click(show, R.id.linear_deliver_task);
            yes();
            click(show, R.id.linear_reopen_task);
            // Waits for the limit dialog rather than a confirmation, because the reopen click
            // shows no yes/no dialog here.
            waitUntil("the plan's limit", () -> ShadowDialog.getLatestDialog() instanceof AlertMessageDialog);
            Dialog limit = ShadowDialog.getLatestDialog();
            // The title is formatted with the limit, 1, as set above.
            assertEquals(show.getString(R.string.task_open_limit_title, 1),
                    limit.<TextView>findViewById(R.id.alertDialogTitle).getText().toString());
            // Accepting the limit dialog must lead to the upgrade dialog, while the task stays
            // delivered.
            limit.findViewById(R.id.alertDialogButtonPositiveButton).performClick();
            settle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpgradePlanDialog);
            assertTrue(t.get("is_closed").getAsBoolean());
        } finally {
            // Puts the limit back to 0 whether or not the assertions pass, so the value set here
            // does not carry over to later tests that share the server.
            server.store().setPlanLimit("max_open_tasks", 0);
        }
    }

    @Test
    public void editsTitleStatusTypeProjectTagsAndDescription_butNotAnEmptyTitle() {
        JsonObject t = newTask("Edit me", "ana-souza");
        TaskShowWizardActivity show = openTask(t);

        click(show, R.id.linear_title);
        Activity title = next(show);
        // A title of spaces only must be refused, leaving the old title, before a real title is
        // saved.
        title.<EditText>findViewById(R.id.txt_task_title).setText("  ");
        click(title, R.id.btn_ok);
        assertEquals("Edit me", str(t, "title"));
        title.<EditText>findViewById(R.id.txt_task_title).setText("Edited title");
        click(title, R.id.btn_ok);
        assertEquals("Edited title", str(t, "title"));

        click(show, R.id.linear_status);
        tap(next(show), "Em revisão");
        // Picking "Em revisão" must store status id "3", the string form returned by `str`.
        assertEquals("3", str(t, "task_status_id"));

        click(show, R.id.linear_project);
        tap(next(show), "App Mobile");
        assertEquals("2", str(t, "project_id"));

        click(show, R.id.linear_task_type);
        tap(next(show), "Design");
        assertEquals("3", str(t, "type_id"));

        click(show, R.id.linear_tags);
        Activity tags = next(show);
        settle();
        EditText tag = tags.findViewById(R.id.txtTag);
        tag.setText("revisado");
        // Sending IME_ACTION_DONE adds the tag. The idle and settle that follow let it reach the
        // server before `tag_list` is checked.
        tag.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        idleFor(1_100);
        settle();
        assertEquals("revisado", str(t, "tag_list"));
        click(tags, R.id.btn_ok);

        click(show, R.id.descriptionContainer);
        // The description page is built by hand from the intent the task screen started, so its
        // lifecycle can be driven through to destroy.
        ActivityController<TaskDescriptionActivity> page = Robolectric.buildActivity(TaskDescriptionActivity.class, shadowOf(show).getNextStartedActivity()).setup();
        settle();
        // Opening the page must lock the description for the signed-in user.
        assertEquals("locked by me", "ana-souza", str(t, "_description_editor_id"));
        fragment(page.get(), TaskDescriptionFragment.class).sendData("<p>New description</p>");
        idleFor(500);
        settle();
        click(page.get(), R.id.buttonOk);
        // Tearing the page down is what must release the lock, so the text and the unlock are
        // checked only after destroy.
        page.pause().stop().destroy();
        settle();
        assertEquals("<p>New description</p>", str(t, "_description"));
        assertNull("unlocked", str(t, "_description_locked_at"));
        assertTrue(texts(show).containsAll(List.of("Edited title", "Em revisão", "Design", "Cliente Exemplo > App Mobile", "revisado", "New description")));
    }

    @Test
    public void changesMyEffortEstimate_butNotToAnEmptyOne() {
        JsonObject t = newTask("Estimate it", "ana-souza");
        TaskShowWizardActivity show = openTask(t);
        click(show, R.id.linear_total_effort_time_assignee);
        // Peeks at the request before `next(show)` so its intent can later be passed to
        // `receiveResult`. The result is then delivered by hand.
        Intent request = shadowOf(show).peekNextStartedActivityForResult().intent;
        EditActivity edit = next(show);
        assertEquals("01:00", edit.<EditText>findViewById(R.id.txtEffort).getText().toString());
        // An empty effort must raise the empty-field toast and keep the editor open.
        edit.<EditText>findViewById(R.id.txtEffort).setText("");
        edit.findViewById(R.id.btn_positive).performClick();
        assertEquals(edit.getString(R.string.info_empty_field), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // "230" is read as 2 h 30 min, which shows as "02:30" and is stored as 2×3600 + 30×60 =
        // 9000 seconds.
        edit.<EditText>findViewById(R.id.txtEffort).setText("230");
        edit.findViewById(R.id.btn_positive).performClick();
        // Delivers the editor's result code and intent to the task screen, which then saves the
        // estimate.
        shadowOf(show).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        assertEquals(9000, assignments(t).get(0).get("current_estimate_seconds").getAsLong());
        assertTrue(texts(show).contains("02:30"));
    }

    @Test
    public void addsAnAssigneeKeepingMine_transfersToTheBacklog() {
        JsonObject t = newTask("Assign it", "ana-souza");
        TaskShowWizardActivity show = openTask(t);
        click(show, R.id.relative_add_assignments);
        Activity add = next(show);
        settle();
        tap(add, "Bruno Lima");
        click(add, R.id.btnNext);
        // Adding keeps the existing assignee first and appends the one picked.
        assertEquals(List.of("ana-souza", "bruno-lima"), assignees(t));

        actionsTab(show);
        click(show, R.id.linear_transfer_to_backlog);
        Activity backlog = next(show);
        settle();
        tap(backlog, "Design");
        click(backlog, R.id.btnNext);
        yes();
        // Transferring to the backlog leaves a single assignment with no assignee and team id "2".
        assertEquals(1, assignments(t).size());
        assertNull(str(assignments(t).get(0), "assignee_id"));
        assertEquals("2", str(assignments(t).get(0), "team_id"));
    }

    @Test
    public void transfersToAnotherAssignee_andRemovesOne() {
        JsonObject t = newTask("Transfer it", "ana-souza");
        TaskShowWizardActivity show = openTask(t);
        click(show, R.id.transfer_to_assignee);
        Activity transfer = next(show);
        settle();
        tap(transfer, "Ana"); // the current assignee starts selected: a transfer leaves her out
        tap(transfer, "Bruno Lima");
        click(transfer, R.id.btnNext);
        assertEquals(List.of("bruno-lima"), assignees(t));

        click(show, R.id.remove_assignee);
        // Removing an assignee confirms through the dialog's own positive action view, not an
        // `AlertDialog` button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_action).performClick();
        settle();
        assertTrue(assignments(t).isEmpty());
    }

    @Test
    public void marksAndUnmarksTheTaskUrgent() {
        JsonObject t = newTask("Urgent or not", "ana-souza");
        TaskShowWizardActivity show = openTask(t);
        click(show, R.id.urgency);
        assertTrue(t.get("is_urgent").getAsBoolean());
        click(show, R.id.urgency);
        assertFalse(t.get("is_urgent").getAsBoolean());
    }

    @Test
    public void deletingOneRepetitionKeepsTheSeries_deletingAllEndsIt() {
        JsonObject one = repeating("Delete this one");
        JsonObject all = repeating("Delete them all");
        JsonObject plain = newTask("Delete a plain one", "ana-souza");
        TaskShowWizardActivity show = openTask(one);
        // Option 1 deletes only this occurrence. A new task with the same title must exist, and
        // exactly one repetition rule must point to it as current.
        delete(show, R.id.radioButton1);
        assertNull(server.store().get("tasks", str(one, "id")));
        List<JsonObject> next = server.store().where("tasks", x -> "Delete this one".equals(str(x, "title")));
        assertEquals(1, next.size());
        // Matches rules on `current_task_id` as strings against the new task's id.
        assertEquals("the series goes on", 1, server.store().where("repetition_rules", r -> str(next.get(0), "id").equals(str(r, "current_task_id"))).size());

        // Opens the next task from the same list without signing in again.
        show = openFromList(home, all);
        delete(show, R.id.radioButton2);
        assertNull(server.store().get("tasks", str(all, "id")));
        assertTrue(server.store().where("tasks", x -> "Delete them all".equals(str(x, "title"))).isEmpty());
        assertTrue(server.store().where("repetition_rules", r -> str(all, "id").equals(str(r, "current_task_id"))).isEmpty());

        show = openFromList(home, plain);
        actionsTab(show);
        click(show, R.id.linear_delete_task);
        // For a task without a repetition rule, the delete dialog must hide the repetition choice.
        assertFalse("a task that does not repeat offers no repetition choice", ShadowDialog.getLatestDialog().findViewById(R.id.radioButton1).isShown());
    }

    private static JsonObject repeating(String title) {
        JsonObject t = newTask(title, "ana-souza");
        JsonObject rule = new JsonObject();
        // A weekly rule whose `current_task_id` marks this task as the series' current occurrence.
        rule.addProperty("rrule_text", "FREQ=WEEKLY;INTERVAL=1");
        rule.addProperty("current_task_id", t.get("id").getAsLong());
        server.store().insert("repetition_rules", rule);
        return t;
    }

    private static void delete(TaskShowWizardActivity show, int option) {
        actionsTab(show);
        click(show, R.id.linear_delete_task);
        Dialog delete = ShadowDialog.getLatestDialog();
        // Picks the repetition option, then confirms. The task screen must finish after the
        // delete.
        delete.findViewById(option).performClick();
        delete.findViewById(R.id.dialog_positive_action).performClick();
        settle();
        assertTrue(show.isFinishing());
    }
}
