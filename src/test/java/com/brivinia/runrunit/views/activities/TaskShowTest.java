package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.views.fragments.TaskListFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.menu.ItemPopupMenu;

/** A task's screen (tabs) and the actions on a task. */
public class TaskShowTest extends AppTestBase {

    private static void settle() {
        idleFor(300);
        waitUntil("the queue", () -> !RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        idleFor(300);
    }

    /** A task of the seed's project 1 created by Ana, with one open assignment per given user. */
    static JsonObject newTask(String title, String... assignees) {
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
        for (String user : assignees) {
            long queue = server.store().where("assignments", a -> user.equals(str(a, "assignee_id")) && !a.get("is_closed").getAsBoolean())
                    .stream().mapToLong(a -> a.get("queue_position").getAsLong()).max().orElse(0) + 1;
            JsonObject a = new JsonObject();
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

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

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
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println("== row " + i + " " + rv.getChildAt(i).findViewById(R.id.txt_title));
        for (int i = 0; i < rv.getChildCount() && row == null; i++) {
            android.widget.TextView t = rv.getChildAt(i).findViewById(R.id.txt_title);
            if (t != null && t.getText().toString().contains(title)) row = rv.getChildAt(i);
        }
        assertTrue("row of " + title, row != null);
        row.performClick();
        TaskShowWizardActivity show = next(home);
        settle();
        return show(show);
    }

    static void yes() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("== dialog " + d);
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        else if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static android.widget.TextView findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().trim().equals(text)) return (android.widget.TextView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the list row (or the clickable view) that shows the text. */
    static void tap(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        assertTrue("shows " + text, v != null);
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    @Test
    public void probe() {
        for (int option : new int[]{R.id.radioButton1, R.id.radioButton2}) {
        JsonObject t = newTask("Probe repeat " + option, "ana-souza");
        JsonObject rule = new JsonObject();
        rule.addProperty("rrule_text", "FREQ=WEEKLY;INTERVAL=1");
        rule.addProperty("current_task_id", t.get("id").getAsLong());
        server.store().insert("repetition_rules", rule);
        TaskShowWizardActivity show = openTask("Probe repeat " + option);
        androidx.viewpager2.widget.ViewPager2 pager = show.findViewById(R.id.viewPager);
        pager.setCurrentItem(5, false); settle();
        show.findViewById(R.id.linear_delete_task).performClick(); settle();
        android.app.Dialog d2 = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d2.findViewById(option).performClick();
        d2.findViewById(R.id.dialog_positive_action).performClick(); settle();
        System.out.println("== server: " + server.store().get("tasks", str(t, "id")) + " finishing " + show.isFinishing());
        System.out.println("== server: " + server.store().where("tasks", x -> str(x, "title").startsWith("Probe repeat")) + server.store().all("repetition_rules"));
        }
    }
}
