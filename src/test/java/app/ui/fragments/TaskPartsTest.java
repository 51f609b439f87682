/*
 * Robolectric tests for the parts of a task's screen. Each test creates its own task and
 * assignment in the server store with `newTask`, so it changes only rows it made. It reaches the
 * task through the task list's search with `openTask` and switches tabs with `tab`. Views are
 * driven directly, and the results are checked in store rows through `where` or in the texts
 * shown. `settle` runs after nearly every step so that jobs started by server answers also finish.
 * `fragment`, `rows`, `row` and `drag` find resumed fragments, lay lists out fully and synthesize
 * touches. The static `home` keeps the last signed-in screen so that a test can open a second task
 * from the same list.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment;
import com.brivinia.runrunit.views.activities.TaskListPrioritizeActivity;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.fragments.TaskListFragment;
import com.brivinia.runrunit.views.fragments.SearchFragment;
import com.brivinia.runrunit.views.fragments.TaskListTest;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.menu.ItemPopupMenu;

/** A task's parts: scheduling and repetition, checklist, attachments, followers, approval, prerequisites, workflow, queue order, worked time. */
public class TaskPartsTest extends AppTestBase {

    /** Lets the screens, the job queue and the server finish, including the jobs that their answers start. */
    public static void settle() {
        // Each round idles 300 ms, waits for the queue, idles 300 ms more and checks again. The
        // second idle gives answers that arrived during the wait a chance to enqueue new jobs.
        // Twenty rounds allow at least 12,000 ms of idling before the method gives up.
        for (int round = 0; round < 20; round++) {
            idleFor(300);
            waitUntil("the queue", AppTestBase::settled);
            idleFor(300);
            if (settled()) return;
        }
        throw new AssertionError("the job queue never settles");
    }

    /** Starts the screen another one asked for, keeping its controller to drive its lifecycle later. */
    static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> startedWithController(android.app.Activity from) {
        // Settling first makes sure the start request has been recorded before it is read.
        settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity(cls, intent).setup();
            settle();
            // The controller is returned rather than the activity, so the caller can later pause,
            // stop, resume or destroy it, as the worked-time test does.
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** My own task on the server (project 1, assigned to Ana), so a test changes only what it made. */
    public static long newTask(String title) {
        // Uses project 1, the default assignee id and queue place 99. `newTask("x")` therefore
        // becomes `newTask(1, "x", "ana-souza", 99, false)`.
        return newTask(title, "ana-souza", 99);
    }

    /** My own task on the server (project 1) with one open assignment at the given queue place. */
    static long newTask(String title, String assignee, long queue) {
        // Only the new task's id is returned, read from the object after the store filled it in.
        return newTask(1, title, assignee, queue, false).get("id").getAsLong();
    }

    /** My own task of the given project on the server, open or closed with its one assignment. */
    public static JsonObject newTask(long project, String title, String assignee, long queue, boolean closed) {
        // Every task gets the same type, board and status (1) and the same creator id, and is not
        // urgent.
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("project_id", project);
        t.addProperty("type_id", 1);
        t.addProperty("board_id", 1);
        t.addProperty("task_status_id", 1);
        t.addProperty("user_id", "ana-souza");
        t.addProperty("is_urgent", false);
        t.addProperty("is_closed", closed);
        t.addProperty("created_at", "2026-01-01T09:00:00.000Z");
        // A closed task also gets a close date, and its single assignment is closed along with it.
        if (closed) t.addProperty("close_date", "2026-01-02T09:00:00.000Z");
        server.store().insert("tasks", t);
        JsonObject a = new JsonObject();
        // The task's id exists only after the insert above, which is why the assignment is built
        // after it.
        a.addProperty("task_id", t.get("id").getAsLong());
        a.addProperty("assignee_id", assignee);
        a.addProperty("team_id", 1);
        a.addProperty("queue_position", queue);
        // Each assignment is estimated at 3,600 seconds and belongs to team 1.
        a.addProperty("current_estimate_seconds", 3600);
        a.addProperty("is_closed", closed);
        server.store().insert("assignments", a);
        return t;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // A breadth-first walk through the activity's fragments and their child fragments. Only a
        // resumed instance of the class is returned, so a paused fragment of the same class is
        // skipped. Returns null when none is resumed.
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * Set by `openTask`. Later steps reopen rows from the same home screen after a task screen is
     * finished.
     */
    static FragmentActivity home;

    /** Signs in, searches my task list for the title and opens the task's screen. */
    public static TaskShowWizardActivity openTask(String title) {
        return openTask(title, title);
    }

    /**
     * Search text and row title may differ. The approval test searches "Approval" so that both of
     * its tasks are listed, then opens one and later the other from `home`.
     */
    static TaskShowWizardActivity openTask(String search, String title) {
        home = (FragmentActivity) signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        TaskListFragment list = fragment(home, TaskListFragment.class);
        // The list's settings menu is opened, and its search toggle item is passed to the
        // `ItemPopupMenu` handler directly.
        list.binding.settings.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.toggle_search));
        list.binding.title.setText(search);
        // 1,100 ms of idling gives the typed search time to fire before the settle.
        idleFor(1_100);
        settle();
        return openRow(home, title);
    }

    /** Opens the task of my list's row that shows the title. */
    static TaskShowWizardActivity openRow(FragmentActivity home, String title) {
        // The row is matched by the end of its text, and the screen its click starts is then
        // settled and shown.
        row(fragment(home, TaskListFragment.class).binding.recyclerView, title).performClick();
        TaskShowWizardActivity show = next(home);
        settle();
        return show(show);
    }

    /**
     * Positions are zero-based. The tests use tab 0 for details, 1 for the checklist, 2 for
     * attachments, 3 for followers, 4 for scheduling, and 5 for worked time, prerequisites,
     * workflow and approval.
     */
    public static void tab(TaskShowWizardActivity show, int position) {
        ((TabLayout) show.findViewById(R.id.tabLayout)).getTabAt(position).select();
        settle();
        show(show);
    }

    static List<String> rows(RecyclerView rv) {
        // Measuring and laying out at exactly 1,080 × 20,000 px gives the list room to bind every
        // row, not just those that fit a normal window. Each row's visible texts are joined with "
        // | ".
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    static View row(RecyclerView rv, String text) {
        rows(rv);
        // Uses `endsWith` so that a title preceded by other texts in the same view still matches,
        // for example "12 - Buy paint" for "Buy paint". A failure lists all rows.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).stream().anyMatch(t -> t.endsWith(text))) return rv.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + rows(rv));
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is dropped together with all its children. Texts are trimmed,
        // blank ones are left out, and the order is depth-first.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static <T extends android.app.Activity> T started(android.app.Activity from) {
        // Settles on both sides of `next`, so the started screen is created and its first loads
        // are done before it is shown.
        settle();
        T a = next(from);
        settle();
        return show(a);
    }

    /** Presses a button of the alert shown last (androidx or platform). */
    static void press(int which) {
        // The latest dialog is either an androidx or a platform AlertDialog. Neither class extends
        // the other, so each needs its own cast to reach `getButton`.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        else ((android.app.AlertDialog) d).getButton(which).performClick();
        settle();
    }

    static String message() {
        // Reads the platform message view of the latest dialog; returns null when that dialog has
        // no such view.
        TextView m = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Drags a row by its handle onto the place of another row, as a finger would. */
    static void drag(RecyclerView rv, View from, View to) {
        View handle = from.findViewById(R.id.img_drag);
        android.graphics.Rect r = new android.graphics.Rect();
        // The drag handle's drawing rect is converted into the list's coordinates, so the touches
        // hit the handle's centre.
        handle.getDrawingRect(r);
        rv.offsetDescendantRectToMyCoords(handle, r);
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        // The row is let go just past the middle of the target row.
        int y = to.getTop() + (to.getTop() > from.getTop() ? 1 : -1) + (r.centerY() - from.getTop());
        // The move and the release come 50 ms and 100 ms after the press, at the same x.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, r.centerX(), y, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, r.centerX(), y, 0));
        settle();
    }

    static List<JsonObject> where(String table, String key, long id) {
        // Rows missing the key or holding JSON null are skipped, and the value is compared as a
        // long.
        return server.store().where(table, o -> o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsLong() == id);
    }

    /** The users of the workflow's steps on the server, in their order. */
    static List<String> elements(long workflow) {
        List<JsonObject> els = where("workflow_elements", "workflow_id", workflow);
        // Steps are sorted by their `order` field, so the list reflects the stored sequence rather
        // than insertion order.
        els.sort(java.util.Comparator.comparingLong(e -> e.get("order").getAsLong()));
        return els.stream().map(e -> e.get("user_id").getAsString()).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Three items are added through the footer row. The test then ticks the first, renames the
     * second, drags the third to the top and deletes the renamed one. The stored order and ticks
     * must match, and the progress must read "1 of 2".
     */
    @Test
    public void checklistItemsAreAddedTickedEditedReorderedAndDeleted() {
        long id = newTask("Checklist of a task");
        TaskShowWizardActivity show = openTask("Checklist of a task");
        tab(show, 1);
        CheckListFragment f = fragment(show, CheckListFragment.class);
        RecyclerView rv = f.binding.recyclerView;
        for (String item : new String[]{"Buy paint", "Paint the wall", "Clean up"}) {
            // Laying the list out first guarantees that the last child, the footer input, exists.
            // Pressing Done on it adds the item.
            rows(rv);
            TextView footer = rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.txt_text);
            footer.setText(item);
            footer.onEditorAction(EditorInfo.IME_ACTION_DONE);
            settle();
        }
        // The checklist row is read only after the first item created it on the server.
        JsonObject checklist = where("checklists", "task_id", id).get(0);
        row(rv, "Buy paint").findViewById(R.id.chk_item).performClick();
        settle();
        TextView second = row(rv, "Paint the wall").findViewById(R.id.txt_text);
        second.setText("Paint both walls");
        second.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        // Dropping "Clean up" onto the place of "Buy paint" moves it above; after the removal,
        // positions sort to "Clean up", "Buy paint [x]".
        drag(rv, row(rv, "Clean up"), row(rv, "Buy paint"));
        row(rv, "Paint both walls").findViewById(R.id.img_remove).performClick();
        settle();

        List<JsonObject> items = where("checklist_items", "checklist_id", checklist.get("id").getAsLong());
        items.sort(java.util.Comparator.comparingLong(o -> o.get("position").getAsLong()));
        List<String> texts = new ArrayList<>();
        for (JsonObject o : items) texts.add(o.get("description").getAsString() + (o.get("checked").getAsBoolean() ? " [x]" : ""));
        assertEquals(java.util.Arrays.asList("Clean up", "Buy paint [x]"), texts);
        assertTrue(texts(show.getWindow().getDecorView()).contains("1 of 2"));
    }

    @Test
    public void followersAreAddedAndRemoved() {
        long id = newTask("Followed task");
        TaskShowWizardActivity show = openTask("Followed task");
        tab(show, 3);
        UserListFragment f = fragment(show, UserListFragment.class);
        // The same follow control both adds and removes a follower. `follower_ids` goes from
        // ["bruno-lima"] back to [], and the count text follows each change.
        row(f.binding.recyclerView, "Bruno Lima").findViewById(R.id.linear_follow).performClick();
        settle();
        assertEquals("[\"bruno-lima\"]", server.store().get("tasks", id).get("follower_ids").toString());
        assertEquals("1", f.binding.txtFollowers.getText().toString());
        row(f.binding.recyclerView, "Bruno Lima").findViewById(R.id.linear_follow).performClick();
        settle();
        assertEquals("[]", server.store().get("tasks", id).get("follower_ids").toString());
        assertEquals("0", f.binding.txtFollowers.getText().toString());
    }

    @Test
    public void schedulingSetsTheDates_andTheRepetitionIsCreatedEditedAndRemoved() {
        long id = newTask("Scheduled task");
        TaskShowWizardActivity show = openTask("Scheduled task");
        tab(show, 4);
        TaskSchedulingFragment f = fragment(show, TaskSchedulingFragment.class);
        // Each date field opens a platform date dialog and then a time picker fragment. Both are
        // confirmed with their defaults, so only the presence of the dates is asserted.
        for (View field : new View[]{f.binding.txtScheduledTime, f.binding.txtDesiredTime}) {
            field.performClick();
            ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(300);
            // The time picker is found by the tag the fragment manager holds it under; its OK
            // button is `mdtp_ok`.
            androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) show.getSupportFragmentManager().findFragmentByTag("");
            picker.requireDialog().findViewById(R.id.mdtp_ok).performClick();
            settle();
        }
        JsonObject task = server.store().get("tasks", id);
        // The task's JSON is the failure message, so a failing run shows which date stayed null.
        assertTrue(task.toString(), !task.get("desired_start_date").isJsonNull() && !task.get("desired_date").isJsonNull());
        assertTrue(f.binding.imgRemoveDesiredDate.isShown());
        // The scheduled start stays shown, and with it the repetition may be set.
        assertTrue(f.binding.txtRepeatOption.isClickable() && !show.getString(R.string.none).contentEquals(f.binding.txtScheduledTime.getText()));

        f.binding.txtRepeatOption.performClick();
        app.dialogs.RepetitionDialog options = (app.dialogs.RepetitionDialog) ShadowDialog.getLatestDialog();
        options.optionsBinding.repetitionOptionDaily.performClick();
        options.optionsBinding.positiveAction.performClick();
        settle();
        // There is one rule per task, looked up by `current_task_id`. The daily option alone gives
        // "FREQ=DAILY".
        assertEquals("FREQ=DAILY", where("repetition_rules", "current_task_id", id).get(0).get("rrule_text").getAsString());

        f.binding.txtRepeatRecurrence.performClick();
        app.dialogs.RepetitionDialog details = (app.dialogs.RepetitionDialog) ShadowDialog.getLatestDialog();
        // Adding Monday and 5 occurrences gives "FREQ=DAILY;BYDAY=MO;COUNT=5".
        tap(details.getWindow().getDecorView(), "Monday");
        details.detailsBinding.occurrencesInput.setText("5");
        details.detailsBinding.positiveButton.performClick();
        settle();
        assertEquals("FREQ=DAILY;BYDAY=MO;COUNT=5", where("repetition_rules", "current_task_id", id).get(0).get("rrule_text").getAsString());

        // Choosing an end day and accepting the date dialog's default replaces COUNT with UNTIL.
        // The expected value is today's date formatted as yyyyMMdd in the default time zone.
        f.binding.txtRepeatEndRecurrence.performClick();
        ((app.dialogs.RecurrenceDialog) ShadowDialog.getLatestDialog()).binding.optionDay.performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("FREQ=DAILY;BYDAY=MO;UNTIL=" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), where("repetition_rules", "current_task_id", id).get(0).get("rrule_text").getAsString());

        // Removing the repetition deletes the rule row, and the option text returns to the `never`
        // string.
        f.binding.imgRemoveRepeatTask.performClick();
        settle();
        assertEquals(0, where("repetition_rules", "current_task_id", id).size());
        assertEquals(show.getString(R.string.never), f.binding.txtRepeatOption.getText().toString());
    }

    @Test
    public void workedTimeIsLoggedListedAndDeleted_andAnEmptyTimeIsRefused() {
        long id = newTask("Worked on task");
        TaskShowWizardActivity show = openTask("Worked on task");
        tab(show, 5);
        show.findViewById(R.id.linear_manual_hours).performClick();
        // Controllers are kept for both screens because their lifecycle is moved by hand further
        // on.
        org.robolectric.android.controller.ActivityController<FragmentActivity> workedScreen = startedWithController(show);
        FragmentActivity worked = workedScreen.get();
        worked.findViewById(R.id.btn_add).performClick();
        org.robolectric.android.controller.ActivityController<FragmentActivity> createScreen = startedWithController(worked);
        FragmentActivity create = createScreen.get();
        // Sending the empty form must show the validation message in an alert, which is then
        // dismissed before a valid entry.
        create.findViewById(R.id.dialog_positive_action).performClick();
        assertEquals(create.getString(R.string.alertdialogmanualwork_validatemessage), message());
        press(DialogInterface.BUTTON_POSITIVE);
        // The entry "130" must be stored as 5,400 seconds: one hour plus thirty minutes is 3,600 +
        // 1,800.
        create.<TextView>findViewById(R.id.txt_worked_time).setText("130");
        create.findViewById(R.id.dialog_positive_action).performClick();
        waitUntil("the period is sent", create::isFinishing);
        // Android then takes the form down and brings the list back.
        createScreen.pause().stop().destroy();
        // Pausing and resuming the list screen gives it the return it would get once the form
        // above it is gone.
        workedScreen.pause().resume();
        settle();
        assertEquals(5400, where("manual_work_periods", "task_id", id).get(0).get("seconds").getAsLong());

        ManualWorkPeriodFragment list = fragment(worked, ManualWorkPeriodFragment.class);
        RecyclerView rv = list.binding.recyclerView;
        // The first row's remove icon is clicked and the confirmation is accepted; afterwards no
        // period of the task is left.
        rv.getChildAt(0).findViewById(R.id.img_remove).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, where("manual_work_periods", "task_id", id).size());
    }

    /** Half an hour of worked time that Bruno logged on the task, on the server. */
    static void insertBrunosWorkedTime(long id) {
        // 1,800 seconds logged on team 1 by a user other than the creator, with fixed apply and
        // creation times.
        JsonObject m = new JsonObject();
        m.addProperty("task_id", id);
        m.addProperty("user_id", "bruno-lima");
        m.addProperty("team_id", 1);
        m.addProperty("seconds", 1800);
        m.addProperty("date_to_apply", "2026-01-02T12:00:00.000Z");
        m.addProperty("created_at", "2026-01-02T12:00:00.000Z");
        server.store().insert("manual_work_periods", m);
    }

    /** Opens the task's worked time from its fifth tab. */
    static ManualWorkPeriodFragment openWorkedTime(TaskShowWizardActivity show) {
        // Only the activity of the started screen is used here; its controller is not kept.
        tab(show, 5);
        show.findViewById(R.id.linear_manual_hours).performClick();
        FragmentActivity worked = TaskPartsTest.<FragmentActivity>startedWithController(show).get();
        return fragment(worked, ManualWorkPeriodFragment.class);
    }

    @Test
    public void anotherPersonsWorkedTimeOffersNoRemoveButton() {
        long id = newTask("Worked on by Bruno");
        insertBrunosWorkedTime(id);
        TaskShowWizardActivity show = openTask("Worked on by Bruno");
        ManualWorkPeriodFragment list = openWorkedTime(show);
        // The row is found by the other user's name; its remove icon must not be shown to the
        // signed-in user.
        assertFalse(row(list.binding.recyclerView, "Bruno Lima").findViewById(R.id.img_remove).isShown());
    }

    @Test
    public void aTeammateWithoutTheWorkedTimePermissionGetsNoEditButton() {
        // This time the task is assigned to the other user, and a third account (same `PASSWORD`)
        // signs in and opens it through the search screen.
        long id = newTask("Worked on by Bruno", "bruno-lima", 99);
        insertBrunosWorkedTime(id);
        // Diego, a teammate on Bruno's task, finds it through the search screen.
        FragmentActivity diego = (FragmentActivity) signIn("diego@acme.test", PASSWORD);
        SearchFragment search = TaskListTest.openSearch(diego);
        ((RunrunitSearchTitle) search.getView().findViewById(R.id.txt_title)).setText("Worked on by Bruno");
        settle();
        tap(search.getView(), id + " - Worked on by Bruno");
        TaskShowWizardActivity show = show(next(diego));
        settle();
        ManualWorkPeriodFragment list = openWorkedTime(show);
        assertTrue(texts(list.binding.recyclerView).contains("Bruno Lima"));
        // That account sees the logged time but neither the add button nor the edit icon.
        assertFalse(list.binding.btnAdd.isShown());
        assertFalse(list.binding.imgEdit.isShown());
    }

    /** Opens the task's prerequisites from its fifth tab and adds the task listed under the given text. */
    static FragmentActivity addPrerequisite(TaskShowWizardActivity show, String prerequisite) {
        // `tapText` clicks the nearest clickable ancestor of the text, so both the "Add
        // prerequisite" row and the task row respond however their layouts nest.
        tab(show, 5);
        show.findViewById(R.id.linear_task_prerequisite).performClick();
        FragmentActivity screen = started(show);
        tapText(screen, "Add prerequisite");
        settle();
        tapText(screen, prerequisite);
        settle();
        return screen;
    }

    @Test
    public void prerequisitesAreAddedListedAndRemoved() {
        long other = newTask("Lay the foundation");
        long id = newTask("Raise the walls");
        TaskShowWizardActivity show = openTask("Raise the walls");
        FragmentActivity screen = addPrerequisite(show, other + " - Lay the foundation");
        View list = fragment(screen, PrerequisitesFragment.class).requireView();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The added prerequisite must be the first listed row and exactly one stored link.
        assertTrue(rows(rv).toString(), rows(rv).get(0).contains("Lay the foundation"));
        assertEquals(1, where("prerequisites", "task_id", id).size());
        // Edit mode shows the remove icons. The list is laid out again before its first child is
        // read.
        list.findViewById(R.id.img_edit).performClick();
        rows(rv);
        rv.getChildAt(0).findViewById(R.id.img_remove).performClick();
        settle();
        assertEquals(0, where("prerequisites", "task_id", id).size());
    }

    @Test
    public void aPrerequisiteTheServerRefusesDoesNotStayListed() {
        // Two tasks are created, and a link is stored making the second wait for the first. Adding
        // the first's wait on the second would close a loop, which the server refuses.
        long id = newTask("Pour the concrete");
        long other = newTask("Cure the concrete");
        // on the server the other task already waits for this one, so the reverse is a cycle
        JsonObject link = new JsonObject();
        link.addProperty("task_id", other);
        link.addProperty("prerequisite_id", id);
        server.store().insert("prerequisites", link);
        TaskShowWizardActivity show = openTask("Pour the concrete");
        FragmentActivity screen = addPrerequisite(show, other + " - Cure the concrete");
        // No link with this task as `task_id` may be stored after the refused add.
        assertEquals(0, where("prerequisites", "task_id", id).size());
        // left and opened again, the list shows what the server holds
        screen.finish();
        show.findViewById(R.id.linear_task_prerequisite).performClick();
        FragmentActivity again = started(show);
        RecyclerView rv = fragment(again, PrerequisitesFragment.class).requireView().findViewById(R.id.recyclerView);
        assertTrue(rows(rv).toString(), rows(rv).stream().noneMatch(r -> r.contains("Cure the concrete")));
    }

    @Test
    public void workflowStepsAreAddedAndRemoved_andTheWorkflowIsDeleted() {
        long id = newTask("Task with a workflow");
        // A copy of the task's assignment with a second assignee gives the task another person;
        // that person becomes the workflow's first step.
        JsonObject carla = where("assignments", "task_id", id).get(0).deepCopy();
        carla.remove("id");
        carla.addProperty("assignee_id", "carla-mendes");
        server.store().insert("assignments", carla);
        TaskShowWizardActivity show = openTask("Task with a workflow");
        tab(show, 5);
        show.findViewById(R.id.linear_workflow).performClick();
        FragmentActivity screen = started(show);
        // Opening the workflow screen already created the task's workflow row, so its id can be
        // read at once.
        long workflow = where("workflows", "task_id", id).get(0).get("id").getAsLong();
        // the picker starts with the task's assignee Carla selected
        for (String person : new String[]{"Diego Alves", "Bruno Lima"}) {
            // The fragment is looked up anew on each pass, because the picker replaces it while
            // open.
            TaskWorkflowWizardFragment f = fragment(screen, TaskWorkflowWizardFragment.class);
            rows(f.binding.recyclerView);
            // The last row of the workflow list is its add row. Clicking it opens the people
            // picker, whose rows are awaited before the person is tapped.
            f.binding.recyclerView.getChildAt(f.binding.recyclerView.getChildCount() - 1).performClick();
            settle();
            RecyclerView picker = fragment(screen, TaskAssignmentsWizardFragment.class).requireView().findViewById(R.id.recyclerView);
            waitUntil(person, () -> rows(picker).toString().contains(person));
            tapText(screen, person);
            screen.findViewById(R.id.btnNext).performClick();
            settle();
        }
        // The steps must hold the assignee first, then the two people in the order they were
        // added.
        assertEquals(List.of("carla-mendes", "diego-alves", "bruno-lima"), elements(workflow));
        TaskWorkflowWizardFragment f = fragment(screen, TaskWorkflowWizardFragment.class);
        row(f.binding.recyclerView, "Diego Alves").findViewById(R.id.img_remove).performClick();
        settle();
        assertEquals(List.of("carla-mendes", "bruno-lima"), elements(workflow));
        // After removing the middle step, two steps and the add row give three rows.
        assertEquals("two steps and the add row", 3, rows(f.binding.recyclerView).size());
        f.binding.imgEdit.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.editItem));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, where("workflows", "task_id", id).size());
    }

    @Test
    public void approvalIsRequestedAndCancelled_andTheEvaluatorApproves() {
        long mine = newTask("Approval I ask for");
        long asked = newTask("Approval asked of me");
        // The second task names the test's own user as its evaluator, so that user is the one
        // asked to approve it.
        server.store().get("tasks", asked).addProperty("current_evaluator_id", "ana-souza");
        where("assignments", "task_id", mine).get(0).addProperty("team_id", 2);
        TaskShowWizardActivity show = openTask("Approval", "Approval I ask for");
        tab(show, 5);
        show.findViewById(R.id.linear_request_approval).performClick();
        FragmentActivity users = started(show);
        // Approvers are masters, managers and the task's people (its team is Ana and Carla): not Diego.
        String approvers = String.join("\n", rows(fragment(users, UserListFragment.class).binding.recyclerView));
        assertTrue(approvers.contains("Carla Mendes"));
        assertFalse(approvers.contains("Diego Alves"));
        // Picking an approver sets the task's `current_evaluator_id` to that user.
        row(fragment(users, UserListFragment.class).binding.recyclerView, "Bruno Lima").performClick();
        settle();
        assertEquals("bruno-lima", server.store().get("tasks", mine).get("current_evaluator_id").getAsString());
        tab(show, 0);
        TaskShowFragment detail = fragment(show, TaskShowFragment.class);
        assertTrue(texts(detail.binding.requestApproval.getRoot()).contains("Waiting for approval from Bruno Lima"));
        // The same approval button on the detail tab then cancels the request, and the evaluator
        // becomes JSON null.
        detail.binding.requestApproval.btnRequestApproval.performClick();
        settle();
        assertTrue(server.store().get("tasks", mine).get("current_evaluator_id").isJsonNull());

        show.finish();
        // The first task screen is finished, and the second task is opened from the list that the
        // "Approval" search left on `home`.
        show = openRow(home, "Approval asked of me");
        detail = fragment(show, TaskShowFragment.class);
        assertTrue(detail.binding.requestApproval.btnRequestApprovalApprove.isShown());
        detail.binding.requestApproval.btnRequestApprovalApprove.performClick();
        settle();
        // Approving stores `approved` as a boolean, which `getAsString` reads as "true".
        assertEquals("true", server.store().get("tasks", asked).get("approved").getAsString());
    }

    /** Opens the attachments tab with the storage and camera permissions granted. */
    static AttachmentFragment attachments(TaskShowWizardActivity show) throws Exception {
        // As on a device, the public Download folder lies in the external storage; FileProvider
        // keeps its roots in a static cache that outlives each test's folders.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Clearing the provider's static root cache through reflection makes it resolve its roots
        // again against this test's folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Storage and camera permissions are granted before the attachments tab opens, so its
        // actions can run without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        tab(show, 2);
        return fragment(show, AttachmentFragment.class);
    }

    /** A transferred brief.pdf that Bruno attached to the task on the server. */
    private void insertBrief(long id) {
        // `transfered` marks the upload as finished. The size is 9 bytes and the uploader name is
        // what the list shows.
        JsonObject brief = new JsonObject();
        brief.addProperty("task_id", id);
        brief.addProperty("data_file_name", "brief.pdf");
        brief.addProperty("data_content_type", "application/pdf");
        brief.addProperty("data_file_size", 9);
        brief.addProperty("uploader_name", "Bruno Lima");
        brief.addProperty("transfered", true);
        brief.addProperty("created_at", "2026-01-01T09:00:00.000Z");
        server.store().insert("documents", brief);
    }

    @Test
    public void aPickedFileIsUploadedListedOpenedAndDeleted() throws Exception {
        long id = newTask("Task with a file");
        insertBrief(id);
        TaskShowWizardActivity show = openTask("Task with a file");
        AttachmentFragment f = attachments(show);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.txt");
        java.nio.file.Files.write(file.toPath(), "the plan".getBytes());
        f.binding.btnCreate.getRoot().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearFileAction).performClick();
        // The file action asks for a result. Answering that request with the file's URI is what
        // starts the upload.
        Intent picker = shadowOf(show).getNextStartedActivityForResult().intent;
        shadowOf(show).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        // The new document is the second row of the task, and the wait lasts until it too is
        // marked as transferred.
        waitUntil("the upload", () -> where("documents", "task_id", id).size() == 2 && where("documents", "task_id", id).get(1).get("transfered").getAsBoolean());
        settle();
        List<String> listed = rows(f.binding.recyclerView);
        assertTrue(listed.toString(), listed.stream().anyMatch(r -> r.contains("brief.pdf")) && listed.stream().anyMatch(r -> r.contains("plan.txt")));

        row(f.binding.recyclerView, "plan.txt").performClick();
        // Tapping a file opens a chooser. `peek` looks at the start without taking it off the
        // queue.
        waitUntil("the file opens", () -> { Intent i = shadowOf(show).peekNextStartedActivity(); return i != null && Intent.ACTION_CHOOSER.equals(i.getAction()); });

        // Edit mode shows the remove buttons. Removing plan.txt and confirming leaves only the
        // brief.
        f.binding.imgEdit.performClick();
        row(f.binding.recyclerView, "plan.txt").findViewById(R.id.remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_action).performClick();
        settle();
        assertEquals(1, where("documents", "task_id", id).size());
    }

    @Test
    public void aCoveredTaskScreenAsksNothingWhenAnAttachmentIsRemovedAboveIt() throws Exception {
        long id = newTask("Task with a brief");
        insertBrief(id);
        TaskShowWizardActivity below = openTask("Task with a brief");
        attachments(below);
        // The task is opened again over the first screen, which Android pauses and stops.
        cover(below);
        TaskShowWizardActivity above = openRow(home, "Task with a brief");
        AttachmentFragment f = attachments(above);
        f.binding.imgEdit.performClick();
        // The number of dialogs shown so far is recorded, so exactly one new confirmation can be
        // required after the remove.
        int shown = ShadowDialog.getShownDialogs().size();
        row(f.binding.recyclerView, "brief.pdf").findViewById(R.id.remove).performClick();
        assertEquals("one confirmation, the covered screen's stays out", shown + 1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_action).performClick();
        settle();
        assertEquals(0, where("documents", "task_id", id).size());
    }

    @Test
    public void aPhotoOverThePlansFileSizeIsRefused() throws Exception {
        long id = newTask("Task with a photo");
        // The plan's limit is saved, then lowered to 4 bytes. The `finally` block restores it even
        // when an assertion fails, so later tests see the original limit.
        long max = server.store().plan().get("max_document_size").getAsLong();
        server.store().setPlanLimit("max_document_size", 4);
        try {
            TaskShowWizardActivity show = openTask("Task with a photo");
            AttachmentFragment f = attachments(show);
            // A camera activity is registered for the image-capture intent, so the take-picture
            // action finds one to start.
            android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
            camera.activityInfo = new android.content.pm.ActivityInfo();
            camera.activityInfo.packageName = "camera.app";
            camera.activityInfo.name = "camera.app.Capture";
            camera.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
            camera.activityInfo.applicationInfo.packageName = "camera.app";
            shadowOf(show.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
            f.binding.btnCreate.getRoot().performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.linearTakePictureAction).performClick();
            Intent capture = shadowOf(show).getNextStartedActivityForResult().intent;
            android.net.Uri photo = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // The photo is written where the app asked for it, under the public Downloads folder,
            // in a folder named after the app plus the URI's last segment. Its 6 bytes exceed the
            // 4-byte limit.
            java.io.File shot = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), show.getString(R.string.app_name) + "/" + photo.getLastPathSegment());
            java.nio.file.Files.write(shot.toPath(), new byte[]{1, 2, 3, 4, 5, 6});
            shadowOf(show).receiveResult(capture, android.app.Activity.RESULT_OK, null);
            settle();
            // The result must show the limit message and create no document for the task.
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(show.getString(R.string.attachment_limit_message)));
            assertEquals(0, where("documents", "task_id", id).size());
        } finally {
            server.store().setPlanLimit("max_document_size", max);
        }
    }

    @Test
    public void aPersonsQueueIsReordered_fromTheirListsMenu_andMyOwnFromALongPress() {
        // Both tasks are queued for another user at places 1 and 2, and the drag must swap those
        // places.
        long first = newTask("Diego first", "diego-alves", 1);
        long second = newTask("Diego second", "diego-alves", 2);
        FragmentActivity home = (FragmentActivity) signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        TaskListFragment mine = fragment(home, TaskListFragment.class);
        rows(mine.binding.recyclerView);
        // A long press on the first row of the test user's own list asks for the prioritizing
        // screen for that user. Only the intent is checked; the screen is not started.
        mine.binding.recyclerView.getChildAt(0).performLongClick();
        settle();
        Intent own = shadowOf(home).getNextStartedActivity();
        assertEquals(TaskListPrioritizeActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("ana-souza", own.getStringExtra("user_id"));

        home.findViewById(R.id.moreFragment).performClick();
        settle();
        fragment(home, com.brivinia.runrunit.views.fragments.MoreFragment.class).binding.searchImage.performClick();
        settle();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        row(fragment(home, SearchUserFragment.class).binding.recyclerView, "Diego Alves").performClick();
        FragmentActivity list = started(home);
        fragment(list, TaskListFragment.class).binding.settings.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // In another user's list, the settings menu offers `reload` titled `prioritizing_tasks`,
        // and that entry opens the queue screen.
        assertEquals(list.getString(R.string.prioritizing_tasks), menu.getMenu().findItem(R.id.reload).getTitle().toString());
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.reload));
        FragmentActivity queue = started(list);
        RecyclerView rv = fragment(queue, TaskPrioritizeFragment.class).requireView().findViewById(R.id.recyclerView);
        drag(rv, row(rv, "Diego second"), row(rv, "Diego first"));
        settle();
        List<String> after = rows(rv);
        assertTrue(after.toString(), after.size() == 2 && after.get(0).endsWith("Diego second") && after.get(1).endsWith("Diego first"));
        // The drag rewrites both assignments, so the second task's `queue_position` becomes 1 and
        // the first's becomes 2.
        assertEquals(1, where("assignments", "task_id", second).get(0).get("queue_position").getAsLong());
        assertEquals(2, where("assignments", "task_id", first).get(0).get("queue_position").getAsLong());
    }

    static void tapText(android.app.Activity a, String text) {
        // The search starts at the view that shows the text and climbs to the nearest ancestor
        // with a click listener. It stops at the root once the parent is no longer a View.
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(a.getWindow().getDecorView()));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
