package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** My task list, another person's list, recent and approval lists, search. */
public class TaskListTest extends AppTestBase {

    private static void settle() {
        idleFor(300);
        waitUntil("the queue", () -> !RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        idleFor(300);
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        List<Fragment> todo = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (cls.isInstance(f)) return cls.cast(f);
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    static List<String> rowTexts(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    @Test
    public void probe() {
        FragmentActivity home = (FragmentActivity) signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        settle();
        TaskListFragment list = fragment(home, TaskListFragment.class);
        RecyclerView rv = list.binding.recyclerView;
        System.out.println("== rows: " + rowTexts(rv) + " count " + rv.getAdapter().getItemCount());
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        for (com.brivinia.runrunit.model.realm.RealmTask t : realm.where(com.brivinia.runrunit.model.realm.RealmTask.class).findAll())
            System.out.println("== task " + t.getId() + " " + t.getTitle() + " aqp=" + t.getAssignmentQueuePosition() + " tc=" + t.isTaskClosed() + " ac=" + t.assignmentIsClosed() + " as=" + t.getAssignments().size());
        rv.getChildAt(0).performClick();
        settle();
        Activity show = next(home);
        settle();
        show(show);
        androidx.viewpager2.widget.ViewPager2 pager = show.findViewById(R.id.viewPager);
        for (int i = 1; i < 6; i++) { pager.setCurrentItem(i, false); settle(); show(show); }
    }
}
