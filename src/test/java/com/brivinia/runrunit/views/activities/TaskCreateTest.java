/*
 * Tests task creation through the wizard by driving its steps by their visible text, then checking
 * the rows the server store ends up with. openWizard signs in and opens the wizard, and firstSteps
 * fills in the title, board and assignees. toTheExtras goes on to the project and type and stops
 * at the extras step, where extra opens each extra and addPrerequisite fills the rules. The short
 * idles after steps give the wizard's step changes time to run before the next view is looked up,
 * and settle() runs after the task appears, before its follow-up rows are read.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a task with the wizard (its steps, a new type, the plan's assignee limit, the extras), and cloning one. */
public class TaskCreateTest extends AppTestBase {


    static void settle() {
        // Uses the same settling as the task-part tests, so both suites wait alike.
        app.ui.fragments.TaskPartsTest.settle();
    }

    /** Waits for the text on the wizard's current step, then taps it (or its nearest ancestor that takes taps). */
    protected static void tap(Activity a, String text) {
        // find is tried first and scroll only on a miss; scroll always returns false, so each
        // failed poll moves the lists on and the wait ends only once the text is shown.
        waitUntil(text, () -> find(a.getWindow().getDecorView(), text) != null || scroll(a.getWindow().getDecorView()));
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Scrolls the shown lists a screen further (back to the top at their end), as a user looking for a row; always false. */
    static boolean scroll(View root) {
        // Hidden views are skipped, so only the lists on screen move.
        if (!root.isShown()) return false;
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) root;
            // Scrolls half a list height per call, at least 1 px; at the end it jumps back to the
            // top so rows above are seen on later passes.
            if (rv.canScrollVertically(1)) rv.scrollBy(0, Math.max(1, rv.getHeight() / 2));
            else rv.scrollToPosition(0);
        } else if (root instanceof ViewGroup) {
            // Other groups are walked down so that nested lists scroll too; the children's results
            // are ignored.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) scroll(((ViewGroup) root).getChildAt(i));
        }
        return false;
    }

    /** The view of the wizard's current step. */
    static View step(Activity wizard) {
        // Searching inside this container keeps matches to the step on show.
        return wizard.findViewById(R.id.frameLayout);
    }

    static JsonObject taskTitled(String title) {
        List<JsonObject> found = server.store().where("tasks", t -> title.equals(t.get("title").getAsString()));
        // Returns null when there is no match and the last match when there are several; the clone
        // test takes that as the copy and then checks its id differs.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    static List<String> assignees(long taskId) {
        List<String> out = new ArrayList<>();
        for (JsonObject a : server.store().where("assignments", a -> a.get("task_id").getAsLong() == taskId))
            out.add(a.get("assignee_id").isJsonNull() ? null : a.get("assignee_id").getAsString());
        return out;
    }

    /** Signs in and opens the wizard from the "+" of the bottom bar. */
    static TaskCreateWizardActivity openWizard() {
        Activity home = signIn();
        // The session singleton outlives each test's data (a new process would start without it):
        // count the signed-in account's clients and projects again until they are stored.
        com.brivinia.runrunit.utils.Session session = com.brivinia.runrunit.utils.Session.getInstance();
        waitUntil("the account's projects", () -> { session.invalidateHasProject(); return session.hasProject(); });
        home.findViewById(R.id.newFragment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet is a dialog in its own window, so the search starts from its decor view.
        tapIn(sheet.getWindow().getDecorView(), "New task");
        return next(home);
    }

    static void tapIn(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Title, board and assignees. */
    static void firstSteps(TaskCreateWizardActivity wizard, String title, String... people) {
        step(wizard).<TextView>findViewById(R.id.txt_task_title).setText(title);
        // btn_ok leaves the title step; with an empty title it is refused, as the first test
        // checks.
        step(wizard).findViewById(R.id.btn_ok).performClick();
        tap(wizard, "Quadro padrão");
        for (String person : people) {
            tap(wizard, person);
            View strip = step(wizard).findViewById(R.id.recyclerViewAssigneeSelect);
            // "Me" (the switch) picks the signed-in user, Ana.
            String shown = person.equals(wizard.getString(R.string.me)) ? "Ana" : person.split(" ")[0];
            // The message lists the step's texts, showing what was on screen if the wait runs out.
            waitUntil(person + " among the assignees " + app.ui.fragments.TaskPartsTest.texts(step(wizard)), () -> find(strip, shown) != null);
        }
        step(wizard).findViewById(R.id.btnNext).performClick();
    }

    /** Opens the wizard and takes a task for Bruno, on Website as a meeting, to the extra-items step. */
    static TaskCreateWizardActivity toTheExtras(String title) {
        TaskCreateWizardActivity wizard = openWizard();
        firstSteps(wizard, title, "Bruno Lima");
        // The project, then the type, are chosen by their row text.
        tap(wizard, "Website");
        tap(wizard, "Reunião");
        idleFor(300);
        return wizard;
    }

    /** Opens one of the extras from the wizard's extra-items step. */
    static void extra(TaskCreateWizardActivity wizard, int button) {
        step(wizard).findViewById(button).performClick();
        idleFor(300);
    }

    /** On the rules step: prerequisites switched on, the seed's task 105 added, back on the rules. */
    static void addPrerequisite(TaskCreateWizardActivity wizard) {
        // The switch brings up the add button, and the task added is chosen by its id and title.
        step(wizard).findViewById(R.id.switch_prerequisite).performClick();
        idleFor(300);
        tap(wizard, wizard.getString(R.string.add_prerequisite));
        tap(wizard, "105 - Reunião semanal");
        idleFor(300);
        // btn_ok leaves the chosen prerequisites and returns to the rules.
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);
    }

    @Test
    public void createsATaskStepByStep_withANewTypeAChecklistAndOnGoing() {
        TaskCreateWizardActivity wizard = openWizard();
        step(wizard).findViewById(R.id.btn_ok).performClick();
        // OK with no title shows the fill-in toast.
        assertEquals(wizard.getString(R.string.fill_in_field), ShadowToast.getTextOfLatestToast());

        // The assignees are given in the order the store is later expected to list them.
        firstSteps(wizard, "Plan the launch", "Bruno Lima", "Me");
        tap(wizard, "Website");
        tap(wizard, wizard.getString(R.string.new_type));
        // New type opens the type screen for a result; next returns that screen.
        com.brivinia.runrunit.tasks.create.types.create.presentation.view.CreateActivity create = next(wizard);
        create.<TextView>findViewById(R.id.edittext_type_task).setText("Workshop");
        create.findViewById(R.id.button_positive).performClick();
        // The type is made on the server, and the screen is done once it has set a result.
        waitUntil("the new type", () -> shadowOf(create).getResultIntent() != null);
        // The result is handed back by hand: the wizard's own request intent with the type
        // screen's code and data, as Android does on return.
        shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivityForResult().intent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        idleFor(300);

        extra(wizard, R.id.btn_checklist);
        TextView item = step(wizard).findViewById(R.id.txt_text);
        item.setText("Book the room");
        // The keyboard's done action submits the typed line, as a user ending the item would.
        item.onEditorAction(EditorInfo.IME_ACTION_DONE);
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);
        extra(wizard, R.id.btn_scheduling);
        step(wizard).findViewById(R.id.switch_ongoing_task).performClick();
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);
        wizard.findViewById(R.id.btn_create_task).performClick();
        waitUntil("the task on the server", () -> taskTitled("Plan the launch") != null);
        // settle() runs after the task appears, so its assignments and checklist rows are in the
        // store before they are read.
        settle();

        JsonObject task = taskTitled("Plan the launch");
        JsonObject type = server.store().where("types", t -> "Workshop".equals(t.get("name").getAsString())).get(0);
        assertEquals(type.get("id").getAsLong(), task.get("type_id").getAsLong());
        assertEquals(1, task.get("project_id").getAsLong());
        assertEquals(1, task.get("board_id").getAsLong());
        assertTrue(task.get("on_going").getAsBoolean());
        // The assignees are listed in the order they were picked, with the signed-in user last.
        assertEquals(List.of("bruno-lima", "ana-souza"), assignees(task.get("id").getAsLong()));
        JsonObject checklist = server.store().where("checklists", c -> c.get("task_id").getAsLong() == task.get("id").getAsLong()).get(0);
        // Items are linked to their checklist by id, compared as strings.
        assertEquals("Book the room", server.store().where("checklist_items", i -> i.get("checklist_id").getAsString().equals(checklist.get("id").getAsString())).get(0).get("description").getAsString());
    }

    @Test
    public void nextIsOffUntilAnAssigneeIsPicked() {
        TaskCreateWizardActivity wizard = openWizard();
        step(wizard).<TextView>findViewById(R.id.txt_task_title).setText("Nobody on it yet");
        step(wizard).findViewById(R.id.btn_ok).performClick();
        tap(wizard, "Quadro padrão");
        // The users are waited for, scrolling if needed, before Next is checked, so a disabled
        // Next can't be caused by a list still loading.
        waitUntil("the users", () -> find(step(wizard), "Bruno Lima") != null || scroll(step(wizard)));
        assertFalse(step(wizard).findViewById(R.id.btnNext).isEnabled());
        tap(wizard, "Bruno Lima");
        waitUntil("Bruno among the assignees", () -> find(step(wizard).findViewById(R.id.recyclerViewAssigneeSelect), "Bruno") != null);
        assertTrue(step(wizard).findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void assigneesOverThePlansLimitAreRefused() {
        long max = server.store().plan().get("max_assignees_per_task").getAsLong();
        // The limit is lowered to one so the second assignee goes over it; finally puts back the
        // value read first, whether or not the checks pass.
        server.store().setPlanLimit("max_assignees_per_task", 1);
        try {
            TaskCreateWizardActivity wizard = openWizard();
            firstSteps(wizard, "Too many hands", "Bruno Lima", "Carla Mendes");
            idleFor(300);
            View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The dialog's title is formatted with the limit, 1; the long message reports the
            // plan, the dialog and the step's texts on failure.
            assertTrue("plan " + com.brivinia.runrunit.utils.Session.getInstance().getEnterprise().getPlan().getMaxAssigneesPerTask() + " dialog " + ShadowDialog.getLatestDialog() + " step " + app.ui.fragments.TaskPartsTest.texts(step(wizard)),
                    find(alert, wizard.getString(R.string.assignee_limit_title, 1)) != null);
            // The step must not have moved on to the projects.
            assertTrue(find(step(wizard), "Website") == null);
        } finally {
            server.store().setPlanLimit("max_assignees_per_task", max);
        }
    }

    @Test
    public void clonesATaskFromItsActions() {
        long id = app.ui.fragments.TaskPartsTest.newTask("Task to clone");
        TaskShowWizardActivity show = app.ui.fragments.TaskPartsTest.openTask("Task to clone");
        // Tab index 5 of the shown task holds the clone action.
        app.ui.fragments.TaskPartsTest.tab(show, 5);
        show.findViewById(R.id.linear_clone_task).performClick();
        TaskCreateWizardActivity wizard = next(show);
        idleFor(300);
        // The wizard opens filled in from the source, so create is pressed with no changes.
        wizard.findViewById(R.id.btn_create_task).performClick();
        waitUntil("the clone", () -> server.store().where("tasks", t -> "Task to clone".equals(t.get("title").getAsString())).size() == 2);
        settle();
        JsonObject clone = taskTitled("Task to clone");
        assertTrue(clone.get("id").getAsLong() != id);
        assertEquals(1, clone.get("project_id").getAsLong());
        assertEquals(1, clone.get("type_id").getAsLong());
        // The copy keeps the source's project, its type and its single assignee.
        assertEquals(List.of("ana-souza"), assignees(clone.get("id").getAsLong()));
    }

    @Test
    public void aScheduledStartClearedInTheWizardIsNotSent() {
        TaskCreateWizardActivity wizard = toTheExtras("Start whenever");

        extra(wizard, R.id.btn_scheduling);
        // The start is set with a date picker and then a time picker held in a DialogFragment,
        // confirmed with its OK button.
        step(wizard).findViewById(R.id.txt_scheduled_time).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(300);
        ((androidx.fragment.app.DialogFragment) wizard.getSupportFragmentManager().findFragmentByTag("")).requireDialog().findViewById(R.id.mdtp_ok).performClick();
        idleFor(300);
        step(wizard).findViewById(R.id.img_remove_scheduled_start).performClick();
        idleFor(300);
        // Removing the scheduled start puts the field back to the none text.
        assertEquals(wizard.getString(R.string.none), step(wizard).<TextView>findViewById(R.id.txt_scheduled_time).getText().toString());
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);

        wizard.findViewById(R.id.btn_create_task).performClick();
        waitUntil("the task on the server", () -> taskTitled("Start whenever") != null);
        settle();
        // The cleared start is stored as JSON null, not as the time picked before.
        assertTrue(taskTitled("Start whenever").get("scheduled_start_time").isJsonNull());
    }

    @Test
    public void prerequisitesSwitchedOffInTheWizardKeepTheirTasks() {
        TaskCreateWizardActivity wizard = toTheExtras("Tidy the garden");

        extra(wizard, R.id.btn_rules);
        addPrerequisite(wizard);
        // Prerequisites are switched off again after one was added.
        step(wizard).findViewById(R.id.switch_prerequisite).performClick();
        idleFor(300);

        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            // The seed's task 105 must still be in Realm: switching off drops the choice but not
            // the task it pointed at.
            assertEquals(1, realm.where(com.brivinia.runrunit.model.realm.RealmTask.class).equalTo("id", 105L).count());
        } finally {
            realm.close();
        }
    }

    @Test
    public void postsTheAttachmentWorkflowAndPrerequisitesAfterTheTask() throws Exception {
        TaskCreateWizardActivity wizard = toTheExtras("Paint the house");

        // Storage and camera permissions are granted up front, as for a user who already allowed
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        extra(wizard, R.id.btn_attachment);
        // A small file in the app's cache dir is the attachment.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "colours.txt");
        java.nio.file.Files.write(file.toPath(), "blue".getBytes());
        tap(wizard, wizard.getString(R.string.add_attachment));
        ShadowDialog.getLatestDialog().findViewById(R.id.linearFileAction).performClick();
        // The picker request gets RESULT_OK with the file's Uri, as a file picker would return it.
        shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        idleFor(300);
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);

        extra(wizard, R.id.btn_rules);
        step(wizard).findViewById(R.id.switch_workflow).performClick();
        idleFor(300);
        androidx.recyclerview.widget.RecyclerView steps = step(wizard).findViewById(R.id.recyclerView);
        // The last row of the workflow's steps is clicked, and a user is then picked for it.
        steps.getChildAt(steps.getChildCount() - 1).performClick();
        idleFor(300);
        tap(wizard, "Carla Mendes");
        step(wizard).findViewById(R.id.btnNext).performClick();
        idleFor(300);
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);
        addPrerequisite(wizard);
        step(wizard).findViewById(R.id.btn_ok).performClick();
        idleFor(300);

        wizard.findViewById(R.id.btn_create_task).performClick();
        waitUntil("the task on the server", () -> taskTitled("Paint the house") != null);
        settle();
        long id = taskTitled("Paint the house").get("id").getAsLong();
        // The upload is waited on by itself: it counts only once the document row's transfer flag
        // is true.
        waitUntil("the upload", () -> server.store().where("documents", d -> d.get("task_id").getAsLong() == id && d.get("transfered").getAsBoolean()).size() == 1);
        JsonObject workflow = server.store().where("workflows", w -> w.get("task_id").getAsLong() == id).get(0);
        assertTrue(server.store().where("workflow_elements", e -> e.get("workflow_id").getAsLong() == workflow.get("id").getAsLong())
                .stream().anyMatch(e -> e.get("user_id").getAsString().equals("carla-mendes")));
        // The prerequisite row links the new task to task 105, which was added on the rules step.
        assertEquals(105, server.store().where("prerequisites", p -> p.get("task_id").getAsLong() == id).get(0).get("prerequisite_id").getAsLong());
    }
}
