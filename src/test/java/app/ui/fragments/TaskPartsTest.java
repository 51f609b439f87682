package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity;
import com.brivinia.runrunit.views.fragments.TaskListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.menu.ItemPopupMenu;

/** A task's parts: scheduling and repetition, checklist, attachments, followers, approval, prerequisites, workflow, queue order, worked time. */
public class TaskPartsTest extends AppTestBase {

    static void settle() {
        idleFor(300);
        waitUntil("the queue", () -> !RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        idleFor(300);
    }

    /** My own task on the server (project 1, assigned to Ana), so a test changes only what it made. */
    static long newTask(String title) {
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
        server.store().insert("tasks", t);
        long id = t.get("id").getAsLong();
        JsonObject a = new JsonObject();
        a.addProperty("task_id", id);
        a.addProperty("assignee_id", "ana-souza");
        a.addProperty("team_id", 1);
        a.addProperty("queue_position", 99);
        a.addProperty("current_estimate_seconds", 3600);
        a.addProperty("is_closed", false);
        server.store().insert("assignments", a);
        return id;
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Signs in, searches my task list for the title and opens the task's screen. */
    static TaskShowWizardActivity openTask(String title) {
        FragmentActivity home = (FragmentActivity) signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        TaskListFragment list = fragment(home, TaskListFragment.class);
        list.binding.settings.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        ((ItemPopupMenu) menu).onMenuItemClick(menu.getMenu().findItem(R.id.toggle_search));
        list.binding.title.setText(title);
        idleFor(1_100);
        settle();
        RecyclerView rv = list.binding.recyclerView;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.txt_title);
            if (t != null && t.getText().toString().contains(title)) {
                rv.getChildAt(i).performClick();
                TaskShowWizardActivity show = next(home);
                settle();
                return show(show);
            }
        }
        throw new AssertionError("no row of " + title);
    }

    static void tab(TaskShowWizardActivity show, int position) {
        ((TabLayout) show.findViewById(R.id.tabLayout)).getTabAt(position).select();
        settle();
        show(show);
    }

    static List<String> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    static View row(RecyclerView rv, String text) {
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + rows(rv));
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    static void dump(String what) {
        System.out.println("== " + what);
    }

    static <T extends android.app.Activity> T started(android.app.Activity from) {
        settle();
        T a = next(from);
        settle();
        return show(a);
    }

    @Test
    public void probeScheduling() {
        long id = newTask("Scheduling probe");
        TaskShowWizardActivity show = openTask("Scheduling probe");
        tab(show, 4);
        TaskSchedulingFragment f = fragment(show, TaskSchedulingFragment.class);
        f.binding.txtScheduledTime.performClick();
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(300);
        androidx.fragment.app.DialogFragment tp = (androidx.fragment.app.DialogFragment) show.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof androidx.fragment.app.DialogFragment).findFirst().get();
        tp.requireDialog().findViewById(R.id.mdtp_ok).performClick();
        settle();
        dump("server " + server.store().get("tasks", id));
        show(show);
        f.binding.txtRepeatOption.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.repetition_option_daily).performClick();
        d.findViewById(R.id.dialog_positive_action).performClick();
        settle();
        dump("rules " + server.store().where("repetition_rules", r -> r.get("current_task_id").getAsLong() == id));
        show(show);
        f.binding.txtRepeatRecurrence.performClick();
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dump("dialog " + texts(d.getWindow().getDecorView()));
        settle();
        f.binding.imgRemoveRepeatTask.performClick();
        settle();
        dump("rules " + server.store().where("repetition_rules", r -> r.get("current_task_id").getAsLong() == id));
        show(show);
    }

    @Test
    public void probeWorkedTime() {
        long id = newTask("Worked probe");
        TaskShowWizardActivity show = openTask("Worked probe");
        tab(show, 5);
        show.findViewById(R.id.linear_manual_hours).performClick();
        android.app.Activity worked = started(show);
        worked.findViewById(R.id.btn_add).performClick();
        android.app.Activity create = started(worked);
        create.findViewById(R.id.dialog_positive_action).performClick();
        settle();
        show(create);
        dump("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        create.<TextView>findViewById(R.id.txt_worked_time).setText("130");
        create.findViewById(R.id.dialog_positive_action).performClick();
        settle();
        show(create);
        dump("server " + server.store().where("manual_work_periods", m -> m.get("task_id").getAsLong() == id));
        dump("finishing " + create.isFinishing());
        show(worked);
    }

    @Test
    public void probeApproval() {
        long id = newTask("Approval probe");
        TaskShowWizardActivity show = openTask("Approval probe");
        tab(show, 5);
        show.findViewById(R.id.linear_request_approval).performClick();
        android.app.Activity users = started(show);
        UserListFragment f = fragment((FragmentActivity) users, UserListFragment.class);
        row(f.binding.recyclerView, "Bruno Lima").performClick();
        settle();
        dump("server " + server.store().get("tasks", id));
        tab(show, 0);
        show(show);
    }

    @Test
    public void probePrerequisites() {
        long other = newTask("Prereq other");
        long id = newTask("Prereq probe");
        TaskShowWizardActivity show = openTask("Prereq probe");
        tab(show, 5);
        show.findViewById(R.id.linear_task_prerequisite).performClick();
        android.app.Activity pre = started(show);
        tapText(pre, "Add prerequisite");
        settle();
        show(pre);
    }

    @Test
    public void probeWorkflow() {
        long id = newTask("Workflow probe");
        TaskShowWizardActivity show = openTask("Workflow probe");
        tab(show, 5);
        show.findViewById(R.id.linear_workflow).performClick();
        android.app.Activity wf = started(show);
        dump("server " + server.store().where("workflows", w -> w.get("task_id").getAsLong() == id));
        TaskWorkflowFragment2 f = fragment((FragmentActivity) wf, TaskWorkflowFragment2.class);
        dump("rows " + rows(f.binding.recyclerView));
    }

    static void tapText(android.app.Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(a.getWindow().getDecorView()));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }
}
