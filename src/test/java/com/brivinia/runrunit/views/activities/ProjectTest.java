package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Projects and clients: the list, creating, the detail, editing, extra costs. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
public class ProjectTest extends AppTestBase {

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

    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The next screen of the given kind the activity asked for (others it started are left). */
    static <T extends Activity> T nextOf(Activity from, Class<T> kind) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null)
            if (i.getComponent().getClassName().equals(kind.getName())) return start(i);
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + kind.getSimpleName());
    }

    static View root(Activity a) { return a.getWindow().getDecorView(); }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    static void back(Activity parent, Intent started, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        show(parent);
    }

    static void pick(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    static HomeActivity projects() {
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.projectListFragment).performClick();
        try {
        waitUntil("projects", () -> find(root(home), "Website") != null);
        } catch (AssertionError e) { show(home); throw e; }
        return home;
    }

    @Test
    public void exploreList() {
        HomeActivity home = projects();
        show(home);
        home.findViewById(R.id.img_edit).performClick();
        pick(R.id.menu_lowest_activity);
        idleFor(500);
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(home);
        home.findViewById(R.id.img_edit).performClick();
        pick(R.id.menu_action_search);
        home.<TextView>findViewById(R.id.txt_title).setText("Rotinas");
        idleFor(500);
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(home);
        home.findViewById(R.id.container_project_favorite).performClick();
        tap(root(home), "Favorites");
        idleFor(500);
        show(home);
    }

    @Test
    public void exploreDetail() {
        HomeActivity home = projects();
        tap(root(home), "Website");
        ProjectDetailActivity detail = next(home);
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(detail);
        detail.findViewById(R.id.progressTaskLayout).performClick();
        idleFor(500);
        show(detail);
        detail.onBackPressed();
        detail.findViewById(R.id.progressHourLayout).performClick();
        idleFor(500);
        show(detail);
        detail.onBackPressed();
        detail.findViewById(R.id.progressCostLayout).performClick();
        idleFor(500);
        show(detail);
    }

    @Test
    public void exploreCreate() {
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.newFragment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        show(home);
        tap(sheet.getWindow().getDecorView(), "New project");
        ProjectCreateActivity create = next(home);
        create.<TextView>findViewById(R.id.txtName).setText("Explore project");
        create.findViewById(R.id.btnClient).performClick();
        Intent started = shadowOf(create).peekNextStartedActivity();
        SearchClientActivity clients = next(create);
        waitUntil("clients", () -> find(root(clients), "Acme Interno") != null);
        clients.findViewById(R.id.btn_create).performClick();
        Intent started2 = shadowOf(clients).peekNextStartedActivity();
        ClientCreateActivity client = next(clients);
        client.<TextView>findViewById(R.id.txtName).setText("Explore client");
        client.findViewById(R.id.btn_positive).performClick();
        waitUntil("client saved", client::isFinishing);
        back(clients, started2, client);
        back(create, started, clients);
        create.findViewById(R.id.btnGroup).performClick();
        Intent g = shadowOf(create).peekNextStartedActivity();
        SearchGroupProjectActivity groups = next(create);
        groups.findViewById(R.id.btn_create).performClick();
        Intent g2 = shadowOf(groups).peekNextStartedActivity();
        ProjectGroupCreateActivity group = next(groups);
        group.<TextView>findViewById(R.id.txtName).setText("Explore group");
        group.findViewById(R.id.btn_positive).performClick();
        waitUntil("group saved", group::isFinishing);
        back(groups, g2, group);
        back(create, g, groups);
        create.findViewById(R.id.btnSubGroup).performClick();
        Intent sg = shadowOf(create).peekNextStartedActivity();
        SearchSubGroupProjectActivity subs = next(create);
        subs.findViewById(R.id.btn_create).performClick();
        Intent sg2 = shadowOf(subs).peekNextStartedActivity();
        ProjectSubGroupCreateActivity sub = next(subs);
        sub.<TextView>findViewById(R.id.txtName).setText("Explore sub");
        sub.findViewById(R.id.btn_positive).performClick();
        waitUntil("sub saved", sub::isFinishing);
        back(subs, sg2, sub);
        back(create, sg, subs);
        create.findViewById(R.id.btn_positive).performClick();
        waitUntil("project saved", create::isFinishing);
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("== store " + server.store().all("projects"));
    }

    static String newProject(String name) {
        com.google.gson.JsonObject p = new com.google.gson.JsonObject();
        p.addProperty("name", name);
        p.addProperty("client_id", 2);
        p.addProperty("project_group_id", 2);
        p.addProperty("project_sub_group_id", 2);
        p.addProperty("is_active", true);
        p.addProperty("budgeted_cost", 0);
        server.store().edit(st -> st.insert("projects", p));
        return p.get("id").getAsString();
    }

    static ProjectDetailActivity openProject(String name) {
        HomeActivity home = projects();
        home.findViewById(R.id.img_edit).performClick();
        pick(R.id.menu_action_search);
        home.<TextView>findViewById(R.id.txt_title).setText(name);
        View list = home.findViewById(R.id.recyclerView);
        waitUntil("found", () -> find(list, name) != null && !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        idleFor(100);
        tap(list, name);
        ProjectDetailActivity detail = nextOf(home, ProjectDetailActivity.class);
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        return show(detail);
    }

    @Test
    public void exploreEdit() {
        String id = newProject("Explore edit");
        ProjectDetailActivity detail = openProject("Explore edit");
        shadowOf(detail).clickMenuItem(R.id.menu_action_edit);
        ProjectDetailDescriptionActivity edit = next(detail);
        edit.<TextView>findViewById(R.id.txtDescription).setText("A new description");
        edit.findViewById(R.id.btn_positive).performClick();
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(edit);
        System.out.println("== store " + server.store().get("projects", id));
        detail.findViewById(R.id.linear_desired).performClick();
        Dialog budget = ShadowDialog.getLatestDialog();
        ((TextView) budget.findViewById(R.id.txtValue)).setText("250000");
        System.out.println("== budget " + ((TextView) budget.findViewById(R.id.txtValue)).getText());
        budget.findViewById(R.id.budgetConfirmButton).performClick();
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        System.out.println("== store " + server.store().get("projects", id));
        show(detail);
        detail.findViewById(R.id.linear_project_cost).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        date.findViewById(R.id.radioSelectedDate).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, 4, 20);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        System.out.println("== store " + server.store().get("projects", id));
        show(detail);
        shadowOf(detail).clickMenuItem(R.id.menu_action_archive);
        Dialog archive = ShadowDialog.getLatestDialog();
        archive.findViewById(R.id.dialog_positive_action).performClick();
        waitUntil("archived", detail::isFinishing);
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("== store " + server.store().get("projects", id));
    }

    @Test
    public void exploreExtraCosts() {
        newProject("Explore costs");
        ProjectDetailActivity detail = openProject("Explore costs");
        detail.findViewById(R.id.btn_project_extra_cost).performClick();
        ExtraCostActivity costs = next(detail);
        idleFor(500);
        show(costs);
        costs.findViewById(R.id.linearCreateNew).performClick();
        Intent c = shadowOf(costs).peekNextStartedActivity();
        ExtraCostCreateActivity add = next(costs);
        add.<TextView>findViewById(R.id.txt_description).setText("Fonts");
        add.<TextView>findViewById(R.id.txt_value).setText("12345");
        show(add);
        add.findViewById(R.id.btn_positive).performClick();
        waitUntil("cost saved", add::isFinishing);
        back(costs, c, add);
        waitUntil("listed", () -> find(root(costs), "Fonts") != null);
        show(costs);
        costs.findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_delete);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(costs);
        System.out.println("== store " + server.store().all("extra_costs"));
    }

    @Test
    public void exploreEmpty() {
        com.google.gson.JsonObject ent = server.store().enterprise().deepCopy();
        ent.addProperty("id", "emptyco");
        ent.addProperty("enterprise_id", "emptyco");
        com.google.gson.JsonObject u = server.store().user("ana@acme.test").deepCopy();
        u.addProperty("id", "eva-empty");
        u.addProperty("email", "eva@empty.test");
        u.addProperty("enterprise_id", "emptyco");
        com.google.gson.JsonObject dash = new com.google.gson.JsonObject();
        dash.addProperty("name", "Geral");
        dash.addProperty("enterprise_id", "emptyco");
        server.store().edit(st -> { st.insert("enterprises", ent); st.insert("users", u); st.insert("dashboards", dash); });
        HomeActivity home = (HomeActivity) signIn("eva@empty.test", PASSWORD);
        home.findViewById(R.id.newFragment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.getWindow().getDecorView(), "New task");
        ProjectCreateEmptyActivity empty = next(home);
        empty.findViewById(R.id.btn_positive).performClick();
        show(empty);
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        empty.<TextView>findViewById(R.id.txt_client_name).setText("First client");
        empty.<TextView>findViewById(R.id.txtName).setText("First project");
        empty.findViewById(R.id.btn_positive).performClick();
        waitUntil("wizard", empty::isFinishing);
        Intent wizard = shadowOf(empty).getNextStartedActivity();
        System.out.println("== wizard " + wizard + " " + wizard.getExtras());
        System.out.println("== store " + server.store().all("projects"));
    }

    @Test
    public void exploreAppMobile() {
        ProjectDetailActivity detail = openProject("App Mobile");
        detail.findViewById(R.id.progressTaskLayout).performClick();
        idleFor(500);
        show(detail);
        detail.findViewById(R.id.linear_backlog).performClick();
        idleFor(500);
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(detail);
        detail.onBackPressed();
        detail.findViewById(R.id.linear_pending).performClick();
        idleFor(500);
        waitUntil("q", () -> !com.brivinia.runrunit.RunRunitApplication.getInstance().getRequestCache().hasPendingRequests());
        show(detail);
    }

    @Test
    public void exploreDrafts() {
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.newFragment).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "New project");
        ProjectCreateActivity create = next(home);
        create.findViewById(R.id.btn_positive).performClick();
        show(create);
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.btnClient).performClick();
        Intent started = shadowOf(create).peekNextStartedActivity();
        SearchClientActivity clients = next(create);
        clients.findViewById(R.id.btn_create).performClick();
        ClientCreateActivity client = next(clients);
        client.<TextView>findViewById(R.id.txtName).setText("Draft client");
        client.findViewById(R.id.btn_negative).performClick();
        System.out.println("== drafts " + io.realm.Realm.getDefaultInstance().where(com.brivinia.runrunit.model.realm.RealmClient.class).count());
        waitUntil("clients", () -> find(root(clients), "Acme Interno") != null);
        tap(root(clients), "Acme Interno");
        back(create, started, clients);
        create.findViewById(R.id.btnGroup).performClick();
        SearchGroupProjectActivity groups = next(create);
        groups.findViewById(R.id.btn_create).performClick();
        ProjectGroupCreateActivity group = next(groups);
        group.findViewById(R.id.btn_positive).performClick();
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        show(group);
    }
}
