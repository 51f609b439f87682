package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;

/** The bulletin: channels with unseen counts, posts and replies; writing, replying, reacting, editing, deleting. */
public class BulletinTest extends AppTestBase {

    /** The first visible view showing the text (or its clickable parent row). */
    static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + texts(a));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP" + indent + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** Waits as waitUntil does, letting frames (layout passes) run too. */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> { idleFor(20); return condition.getAsBoolean(); });
    }

    @Test
    public void readsTheBulletin() {
        Activity home = signIn();
        home.findViewById(R.id.moreFragment).performClick();
        show(home);
        home.findViewById(R.id.linear_option_bulletin).performClick();
        waitUntil("channels", () -> texts(home).contains("Design"));
        show(home);
        tap(home, "Whole company");
        Activity bulletin = next(home);
        try { await("posts", () -> texts(bulletin).contains("Bem-vindos ao novo sistema de tarefas!")); } finally { show(bulletin);
            io.realm.Realm r = io.realm.Realm.getDefaultInstance();
            for (com.brivinia.runrunit.model.realm.RealmComment a : r.where(com.brivinia.runrunit.model.realm.RealmComment.class).findAll())
                System.out.println("RC " + a.getId() + " " + a.getText() + " " + a.getCommentableType() + " " + a.getTeamId()+" "+a.getUuid()); 
            BulletinFragment f = (BulletinFragment) ((androidx.fragment.app.FragmentActivity) bulletin).getSupportFragmentManager().getFragments().get(0);
            System.out.println("FC valid " + f.comments.getResults().isValid() + " rsize " + f.comments.getResults().size() + " " + f.comments.size() + " " + f.comments.params + " adapter " + f.adapter.getItemCount());
            System.out.println("CC " + com.brivinia.runrunit.collections.CommentCollection.forTeamOrEnterprise("enterprise", "0", new String[]{"created_at"}, new io.realm.Sort[]{io.realm.Sort.ASCENDING}, true).size());
            dump(bulletin.getWindow().getDecorView(), " ");
            androidx.recyclerview.widget.RecyclerView rv = bulletin.findViewById(R.id.recyclerView);
            System.out.println("RV " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h " + rv.getHeight()); }
    }
}
