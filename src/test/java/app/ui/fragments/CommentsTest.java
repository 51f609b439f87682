package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Comments on a task: list, send with mentions and #task links, edit, delete, react, attach a file; quick reply. */
@Config(qualifiers = "h2000dp")
public class CommentsTest extends AppTestBase {

    static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView v = find(((ViewGroup) root).getChildAt(i), text);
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

    static void await(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> { idleFor(20); return condition.getAsBoolean(); });
    }

    /** A task of ana's own, copied from a seed task she is assigned to, with its own title. */
    static JsonObject task(String title) {
        JsonObject t = server.store().get("tasks", 102).deepCopy();
        t.remove("id");
        t.addProperty("title", title);
        server.store().insert("tasks", t);
        JsonObject a = server.store().get("assignments", 1002).deepCopy();
        a.remove("id");
        a.addProperty("task_id", t.get("id").getAsLong());
        server.store().insert("assignments", a);
        return t;
    }

    @Test
    public void explore() {
        task("Comentar a paleta nova");
        Activity home = signIn();
        home.findViewById(R.id.taskListFragment).performClick();
        try { await("the task", () -> texts(home).contains("Comentar a paleta nova")); } finally { show(home); }
        tap(home, "Comentar a paleta nova");
        Activity detail = next(home);
        show(detail);
    }
}
