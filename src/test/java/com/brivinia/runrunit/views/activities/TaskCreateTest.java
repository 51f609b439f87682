package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Creating a task with the wizard, and cloning one. */
public class TaskCreateTest extends AppTestBase {

    /** The first shown view whose text is the given one. */
    static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing the text, or its nearest ancestor that takes taps. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void explore() {
        Activity home = signIn();
        home.findViewById(R.id.newFragment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        System.out.println("== sheet: " + texts(sheet.getWindow().getDecorView()));
        tap(sheet.getWindow().getDecorView(), "New task");
        TaskCreateWizardActivity wizard = next(home);
        show(wizard);
        View root = wizard.getWindow().getDecorView();
        wizard.findViewById(R.id.btn_ok).performClick();
        show(wizard);
        System.out.println("== toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        wizard.<TextView>findViewById(R.id.txt_task_title).setText("Plan the launch");
        wizard.findViewById(R.id.btn_ok).performClick();
        try { waitUntil("boards", () -> find(root, "Quadro padrão") != null); } catch (AssertionError e) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) wizard.getSupportFragmentManager().findFragmentByTag("TaskAssociateBoardWizardFragment").requireView().findViewById(R.id.recyclerView);
            System.out.println("== rv " + rv.getAdapter() + " " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children " + rv.getChildCount() + " shown " + rv.isShown() + " h " + rv.getHeight());
            show(wizard);
            throw e;
        }
        show(wizard);
        tap(root, "Quadro padrão");
        waitUntil("people", () -> find(root, "Bruno Lima") != null);
        show(wizard);
        tap(root, "Bruno Lima");
        show(wizard);
        wizard.findViewById(R.id.btnNext).performClick();
        waitUntil("projects", () -> find(root, "Website") != null);
        show(wizard);
        tap(root, "Website");
        waitUntil("types", () -> find(root, "Reunião") != null);
        show(wizard);
        tap(root, "Reunião");
        idleFor(500);
        show(wizard);
        View step = wizard.findViewById(R.id.frameLayout);
        step.findViewById(R.id.btn_checklist).performClick();
        show(wizard);
        waitUntil("footer", () -> wizard.findViewById(R.id.frameLayout).findViewById(R.id.txt_text) != null);
        TextView item = wizard.findViewById(R.id.frameLayout).findViewById(R.id.txt_text);
        item.setText("Book the room");
        item.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        show(wizard);
        wizard.findViewById(R.id.frameLayout).findViewById(R.id.btn_ok).performClick();
        show(wizard);
        wizard.findViewById(R.id.btn_create_task).performClick();
        waitUntil("the task on the server", () -> server.store().where("tasks", t -> "Plan the launch".equals(t.get("title").getAsString())).size() == 1);
        idleFor(2000);
        waitUntil("queue", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        System.out.println("== task " + server.store().where("tasks", t -> "Plan the launch".equals(t.get("title").getAsString())));
        show(home);
    }

    static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    static void collect(View view, java.util.List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
