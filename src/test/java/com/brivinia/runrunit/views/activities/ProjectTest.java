/*
 * Runs end-to-end tests of projects and clients by driving Robolectric activities against the test
 * server's store. Each test signs in and walks the screens by clicking views, then checks what the
 * screen shows and what rows the store now holds. Robolectric records the screens an activity
 * starts but never launches them, so open builds the next requested activity from its start
 * intent, and close finishes a child and feeds its result back to its parent. A test must
 * therefore pair each open with a close, innermost screen first. newProject and stored write and
 * read the same store the app talks to.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Projects and clients: creating them, a project's detail, editing it, its extra costs. */
@Config(qualifiers = "w400dp-h1600dp")
public class ProjectTest extends AppTestBase {

    // ---- helpers (also used by ProjectListTest) ----

    public static View root(Activity a) {
        // The decor view is passed to find and tap as the search root, so toolbar and content
        // views of the whole window are covered.
        return a.getWindow().getDecorView();
    }

    /**
     * A dialog has its own window, so its views are not under the activity's decor view and need
     * this root instead.
     */
    public static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** Picks an item of the popup menu just opened. */
    public static void pick(int itemId) {
        // Only the most recent popup is used, so this must follow the click that opened the menu;
        // an older menu would be searched otherwise.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu's own item, as a tap would call it,
        // without the popup being laid out.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /** The next screen of the given kind the activity asked for (others it started are passed over), once its first fetches are done. */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> kind) {
        // getNextStartedActivity removes each intent it returns, so starts of other kinds seen
        // before the match are dropped, and a later open for the same kind only sees later starts.
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            // Compared by fully qualified class name, so a class with the same simple name in
            // another package does not match.
            if (i.getComponent().getClassName().equals(kind.getName())) {
                // as a user, once what the screen below asked for has come (the company's settings among it)
                waitUntil("the answers before " + kind.getSimpleName(), AppTestBase::settled);
                // setup() takes the activity through create, start and resume with the parent's
                // own intent, so any extras the parent put in arrive as they would in the app.
                ActivityController<T> c = Robolectric.buildActivity(kind, i).setup();
                show(c.get());
                // a screen opened on top meanwhile would take their answers for its own
                waitUntil(kind.getSimpleName() + "'s first fetches", AppTestBase::settled);
                return c;
            }
        }
        // Reached once the queue is empty with no match, which includes a screen already taken by
        // an earlier open.
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + kind.getSimpleName());
    }

    /** Closes a finished screen as Android does and hands its result to the screen that started it. */
    public static void close(Activity parent, ActivityController<? extends Activity> child) {
        // The child must have called finish itself; the assertion keeps a test from handing back a
        // result the screen never set.
        Activity a = child.get();
        assertTrue(a.getClass().getSimpleName() + " is still open", a.isFinishing());
        // The start intent, code and data are all read before the lifecycle is torn down; the
        // start intent lets receiveResult find the request the parent made.
        Intent started = a.getIntent();
        int code = shadowOf(a).getResultCode();
        Intent data = shadowOf(a).getResultIntent();
        // Pause, stop and destroy, in the order Android uses when a finished screen goes away.
        child.pause().stop().destroy();
        // This runs the parent's onActivityResult before the parent is shown again, as on a real
        // return.
        shadowOf(parent).receiveResult(started, code, data);
        show(parent);
    }

    /** Signs in as Ana and opens the projects tab. */
    public static HomeActivity projects() {
        // The cast assumes sign-in lands on the home screen; any other first screen fails here
        // with a ClassCastException.
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.projectListFragment).performClick();
        // The seeded Website row showing is what marks the list's first page as arrived.
        waitUntil("the projects", () -> find(home.findViewById(R.id.recyclerView), "Website") != null);
        return home;
    }

    /** A project of Acme Interno stored on the server for one test. */
    static String newProject(String name) {
        // The three ids are the same fixed values for every project made here, so all of these
        // projects share one client, group and sub-group.
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("client_id", 2);
        p.addProperty("project_group_id", 2);
        p.addProperty("project_sub_group_id", 2);
        p.addProperty("is_active", true);
        p.addProperty("budgeted_cost", 0);
        // The insert runs inside edit and p is read back after it: the id is taken from p, so the
        // insert must have put one there.
        server.store().edit(st -> st.insert("projects", p));
        // The id is returned as a string because stored() and the tests' store queries compare ids
        // as strings.
        return p.get("id").getAsString();
    }

    /** Finds the project with the list's search and opens it. */
    static ActivityController<ProjectDetailActivity> openProject(String name) {
        HomeActivity home = projects();
        // Search is reached through the edit button and its popup item, and the text then goes
        // into the title field.
        home.findViewById(R.id.img_edit).performClick();
        pick(R.id.menu_action_search);
        home.<TextView>findViewById(R.id.txt_title).setText(name);
        View list = home.findViewById(R.id.recyclerView);
        // The wait ends once nothing is pending and the searched row is shown; for any other name
        // it also requires the seeded Website row to be gone, which proves the list holds search
        // results and not its first page. For example, a search for a new project waits until its
        // row appears and Website has left.
        waitUntil("the search", () -> settled() && find(list, name) != null && (name.equals("Website") || find(list, "Website") == null));
        // Tapping the row only queues the detail screen's start on home; nothing is launched until
        // open below.
        tap(list, name);
        // Home's list, left resumed, would page again on each of the project's answers, and such a
        // page could be stored over a change still being sent
        cover(home);
        // open already waits for the first fetches; the second wait also lets whatever the shown
        // detail then asked for be answered before the caller clicks.
        ActivityController<ProjectDetailActivity> detail = open(home, ProjectDetailActivity.class);
        waitUntil("the project", AppTestBase::settled);
        return detail;
    }

    /**
     * The row as the server holds it at the moment of the call, read by table and id.
     */
    static JsonObject stored(String table, String id) {
        return server.store().get(table, id);
    }

    // ---- E2, E3: creating a project, its client, group and sub-group ----

    @Test
    public void createsAProjectWithANewClientGroupAndSubGroup_andRefusesAnEmptyName() {
        // Saving with no name comes first, before any field is set, so the toast can only come
        // from the name rule.
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.newFragment).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "New project");
        ProjectCreateActivity create = open(home, ProjectCreateActivity.class).get();
        create.findViewById(R.id.btn_positive).performClick();
        assertEquals("Enter the project name.", ShadowToast.getTextOfLatestToast());
        create.<TextView>findViewById(R.id.txtName).setText("Launch site");

        // The client, the group and the sub-group each take the same path: search screen, its
        // create button, a create screen that finishes after saving, then two closes from the
        // innermost screen out. Each search screen has to finish on getting the created item back,
        // because close asserts that it is finishing.
        create.findViewById(R.id.btnClient).performClick();
        ActivityController<SearchClientActivity> clients = open(create, SearchClientActivity.class);
        clients.get().findViewById(R.id.btn_create).performClick();
        ActivityController<ClientCreateActivity> client = open(clients.get(), ClientCreateActivity.class);
        client.get().<TextView>findViewById(R.id.txtName).setText("Nova Loja");
        client.get().findViewById(R.id.btn_positive).performClick();
        // Saving goes to the server, so the test waits for the create screen to finish instead of
        // checking at once.
        waitUntil("the new client", () -> client.get().isFinishing());
        close(clients.get(), client);
        close(create, clients);

        create.findViewById(R.id.btnGroup).performClick();
        ActivityController<SearchGroupProjectActivity> groups = open(create, SearchGroupProjectActivity.class);
        groups.get().findViewById(R.id.btn_create).performClick();
        ActivityController<ProjectGroupCreateActivity> group = open(groups.get(), ProjectGroupCreateActivity.class);
        group.get().<TextView>findViewById(R.id.txtName).setText("Lojas");
        group.get().findViewById(R.id.btn_positive).performClick();
        waitUntil("the new group", () -> group.get().isFinishing());
        close(groups.get(), group);
        close(create, groups);

        create.findViewById(R.id.btnSubGroup).performClick();
        ActivityController<SearchSubGroupProjectActivity> subs = open(create, SearchSubGroupProjectActivity.class);
        subs.get().findViewById(R.id.btn_create).performClick();
        ActivityController<ProjectSubGroupCreateActivity> sub = open(subs.get(), ProjectSubGroupCreateActivity.class);
        sub.get().<TextView>findViewById(R.id.txtName).setText("Centro");
        sub.get().findViewById(R.id.btn_positive).performClick();
        waitUntil("the new sub-group", () -> sub.get().isFinishing());
        close(subs.get(), sub);
        close(create, subs);
        // All three names are on the create screen, so each result passed through both screens
        // back to it.
        assertTrue(texts(create).containsAll(java.util.Arrays.asList("Nova Loja", "Lojas", "Centro")));

        create.findViewById(R.id.btn_positive).performClick();
        waitUntil("the new project", create::isFinishing);
        assertEquals("Project created", ShadowToast.getTextOfLatestToast());
        // The project is found by name because the server gives its id; get(0) throws if no
        // project was stored.
        JsonObject p = server.store().where("projects", x -> "Launch site".equals(x.get("name").getAsString())).get(0);
        // Following the stored ids proves the project points at the three rows just made, not
        // merely at rows with the same names.
        assertEquals("Nova Loja", stored("clients", p.get("client_id").getAsString()).get("name").getAsString());
        assertEquals("Lojas", stored("project_groups", p.get("project_group_id").getAsString()).get("name").getAsString());
        assertEquals("Centro", stored("project_sub_groups", p.get("project_sub_group_id").getAsString()).get("name").getAsString());
    }

    @Test
    public void aNameTheClientAlreadyHasIsRefusedWithTheServersMessage() {
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.newFragment).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "New project");
        ProjectCreateActivity create = open(home, ProjectCreateActivity.class).get();
        // The seeded client below already has a project with this name, so saving reaches the
        // server and is refused there.
        create.<TextView>findViewById(R.id.txtName).setText("Website");
        create.findViewById(R.id.btnClient).performClick();
        ActivityController<SearchClientActivity> clients = open(create, SearchClientActivity.class);
        waitUntil("the clients", () -> find(root(clients.get()), "Cliente Exemplo") != null);
        tap(root(clients.get()), "Cliente Exemplo");
        close(create, clients);

        create.findViewById(R.id.btn_positive).performClick();
        // Both a settled state and a toast are required, since the refusal arrives as a server
        // answer.
        waitUntil("the refusal", () -> settled() && ShadowToast.getLatestToast() != null);
        assertEquals("Name has already been taken", ShadowToast.getTextOfLatestToast());
        // The screen stays open for another name, and the store still holds exactly one project
        // with that name.
        assertFalse(create.isFinishing());
        assertEquals(1, server.store().where("projects", x -> "Website".equals(x.get("name").getAsString())).size());
    }

    @Test
    public void cancelledClientAndGroupDraftsAreDeleted_andAnEmptyGroupNameIsRefused() {
        HomeActivity home = (HomeActivity) signIn();
        home.findViewById(R.id.newFragment).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "New project");
        ProjectCreateActivity create = open(home, ProjectCreateActivity.class).get();
        create.findViewById(R.id.btnClient).performClick();
        ActivityController<SearchClientActivity> clients = open(create, SearchClientActivity.class);
        clients.get().findViewById(R.id.btn_create).performClick();
        ActivityController<ClientCreateActivity> client = open(clients.get(), ClientCreateActivity.class);
        client.get().<TextView>findViewById(R.id.txtName).setText("Rascunho");
        // The create screen is cancelled with the negative button after a name was typed.
        client.get().findViewById(R.id.btn_negative).performClick();
        close(clients.get(), client);
        // The draft is checked by name in the local Realm, and then on the server, so it neither
        // stays on the device nor was sent.
        waitUntil("the draft deleted", () -> settled()
                && Realm.getDefaultInstance().where(RealmClient.class).equalTo("name", "Rascunho").count() == 0);
        assertTrue(server.store().where("clients", c -> "Rascunho".equals(c.get("name").getAsString())).isEmpty());

        // The search screen is still open under the cancelled one; picking an existing client
        // there finishes it with a result for create.
        waitUntil("the clients", () -> find(root(clients.get()), "Acme Interno") != null);
        tap(root(clients.get()), "Acme Interno");
        close(create, clients);
        create.findViewById(R.id.btnGroup).performClick();
        ActivityController<SearchGroupProjectActivity> groups = open(create, SearchGroupProjectActivity.class);
        groups.get().findViewById(R.id.btn_create).performClick();
        ActivityController<ProjectGroupCreateActivity> group = open(groups.get(), ProjectGroupCreateActivity.class);
        // Saving an empty group name is checked with no wait, so the refusal toast has to be shown
        // before anything else happens.
        group.get().findViewById(R.id.btn_positive).performClick();
        assertEquals("Fill in the required fields", ShadowToast.getTextOfLatestToast());
        group.get().findViewById(R.id.btn_negative).performClick();
        close(groups.get(), group);
        // Count 0 for the group draft in Realm shows that cancelling removed it.
        waitUntil("the group draft deleted", () -> settled()
                && Realm.getDefaultInstance().where(RealmProjectGroup.class).equalTo("id", 0L).count() == 0);
    }

    // ---- E4: a project's detail ----

    @Test
    public void projectDetailShowsOverviewTasksBacklogHoursAndCost() {
        ProjectDetailActivity detail = openProject("App Mobile").get();
        // The seed gives App Mobile a desired date 90 days after the server's start.
        String desired = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 90 * 86_400_000L));
        // The description, the desired date, the hours and the task progress must all be shown
        // together in the overview.
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("Aplicativo para Android e iOS.", desired, "7/11h", "1 / 2")));

        // The task progress opens per-state counts; the backlog entry then lists its tasks as id
        // and title.
        detail.findViewById(R.id.progressTaskLayout).performClick();
        waitUntil("the task counts", () -> find(root(detail), "1 in backlog") != null);
        assertNotNull(find(root(detail), "1 closed"));
        detail.findViewById(R.id.linear_backlog).performClick();
        waitUntil("the backlog", () -> find(root(detail), "104 - Pesquisar bibliotecas de gráficos") != null);
        // Two backs undo the two views just opened, the backlog and the counts, before the hours
        // are opened.
        detail.onBackPressed();
        detail.onBackPressed();

        detail.findViewById(R.id.progressHourLayout).performClick();
        waitUntil("the hours", () -> settled() && find(root(detail), "7/11h") != null);
        detail.onBackPressed();
        detail.findViewById(R.id.progressCostLayout).performClick();
        // The cost view must show the seed's total for this project.
        waitUntil("the cost", () -> settled() && find(root(detail), "R$ 385.00") != null);
    }

    /** A task of the project on the server, queued for Ana or already closed. */
    static JsonObject newTask(String projectId, String title, boolean closed) {
        // The shared task helper is given a fixed assignee id and number; the object it returns
        // carries the server's id.
        return app.ui.fragments.TaskPartsTest.newTask(Long.parseLong(projectId), title, "ana-souza", 99, closed);
    }

    @Test
    public void aTaskClosedWhileTheProjectsTasksAreShownCanBeOpenedFromItsRow() {
        String id = newProject("Loja online");
        // One open task is made first, so the counts start at zero closed.
        newTask(id, "Montar o catálogo", false);
        ActivityController<ProjectDetailActivity> controller = openProject("Loja online");
        ProjectDetailActivity detail = controller.get();
        detail.findViewById(R.id.progressTaskLayout).performClick();
        waitUntil("the task counts", () -> find(root(detail), "0 closed") != null);

        // meanwhile another task of the project is delivered
        JsonObject closed = newTask(id, "Escolher o domínio", true);
        // the screen shown again fetches its project
        controller.pause().resume();
        waitUntil("the new count", () -> settled() && find(root(detail), "1 closed") != null);
        detail.findViewById(R.id.linear_completed).performClick();
        // The closed row is labelled with the server's id and the title, so the id is read from
        // the object newTask returned.
        waitUntil("the closed task", () -> settled() && find(root(detail), closed.get("id").getAsString() + " - Escolher o domínio") != null);
    }

    // ---- E5: editing a project ----

    @Test
    public void editsDescriptionBudgetDesiredDateAndArchives() {
        String id = newProject("Portal do cliente");
        ActivityController<ProjectDetailActivity> controller = openProject("Portal do cliente");
        ProjectDetailActivity detail = controller.get();

        // The edit item of the detail's options menu opens the description screen.
        shadowOf(detail).clickMenuItem(R.id.menu_action_edit);
        ActivityController<ProjectDetailDescriptionActivity> edit = open(detail, ProjectDetailDescriptionActivity.class);
        // A name of a single space counts as empty: after a short idle the screen is still open.
        // An idle is used, not a wait, since nothing should happen.
        edit.get().<TextView>findViewById(R.id.txtName).setText(" ");
        edit.get().findViewById(R.id.btn_positive).performClick();
        idleFor(200);
        assertFalse(edit.get().isFinishing());
        edit.get().<TextView>findViewById(R.id.txtName).setText("Portal do cliente");
        edit.get().<TextView>findViewById(R.id.txtDescription).setText("Área de login para clientes");
        edit.get().findViewById(R.id.btn_positive).performClick();
        waitUntil("the description saved", () -> edit.get().isFinishing());
        close(detail, edit);
        waitUntil("the description sent", AppTestBase::settled);
        // Checked in the stored _description field once the change was sent.
        assertEquals("Área de login para clientes", stored("projects", id).get("_description").getAsString());

        // On this screen linear_desired is the row that opens the budget dialog.
        detail.findViewById(R.id.linear_desired).performClick();
        Dialog budget = ShadowDialog.getLatestDialog();
        ((TextView) budget.findViewById(R.id.txtValue)).setText("250000");
        // The field reads typed digits as cents: 250000 shows as 2,500.00 and is stored as 2500.0.
        assertEquals("2,500.00", ((TextView) budget.findViewById(R.id.txtValue)).getText().toString());
        budget.findViewById(R.id.budgetConfirmButton).performClick();
        waitUntil("the budget saved", () -> settled() && stored("projects", id).get("budgeted_cost").getAsDouble() == 2500.0);
        waitUntil("the budget shown", () -> find(detail.findViewById(R.id.linear_desired), "R$ 2,500.00") != null);

        // linear_project_cost opens the date choice; choosing a selected date then shows a
        // DatePickerDialog.
        detail.findViewById(R.id.linear_project_cost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radioSelectedDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is the fifth month, since DatePicker counts months from zero; that is why both
        // the shown date and the stored prefix carry 05.
        picker.updateDate(2031, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the date shown", () -> settled() && find(detail.findViewById(R.id.linear_project_cost), "20/05/2031") != null);
        // Only the year-month prefix of the stored text is checked, so its time or zone part does
        // not matter.
        assertTrue(stored("projects", id).get("desired_date").getAsString().startsWith("2031-05"));

        shadowOf(detail).clickMenuItem(R.id.menu_action_archive);
        // The archive action asks first, and its positive action confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_action).performClick();
        waitUntil("the project archived", detail::isFinishing);
        assertEquals("Project archived", ShadowToast.getTextOfLatestToast());
        // Archiving closes the detail and turns is_active off on the server.
        assertFalse(stored("projects", id).get("is_active").getAsBoolean());
    }

    // ---- E6: extra costs ----

    @Test
    public void addsListsAndDeletesExtraCosts_andAnEmptyDescriptionIsRefused() {
        String id = newProject("Evento anual");
        ProjectDetailActivity detail = openProject("Evento anual").get();
        detail.findViewById(R.id.btn_project_extra_cost).performClick();
        ExtraCostActivity costs = open(detail, ExtraCostActivity.class).get();
        // A new project has no extra costs, so the empty text shows.
        waitUntil("the empty list", () -> settled() && find(root(costs), "No extra costs yet.") != null);

        costs.findViewById(R.id.linearCreateNew).performClick();
        ActivityController<ExtraCostCreateActivity> add = open(costs, ExtraCostCreateActivity.class);
        // A value with no description: after everything settles the screen is still open, so the
        // cost was refused.
        add.get().<TextView>findViewById(R.id.txt_value).setText("12345");
        add.get().findViewById(R.id.btn_positive).performClick();
        waitUntil("the refusal", AppTestBase::settled);
        assertFalse(add.get().isFinishing());
        add.get().<TextView>findViewById(R.id.txt_description).setText("Aluguel do salão");
        add.get().findViewById(R.id.btn_positive).performClick();
        waitUntil("the cost saved", () -> add.get().isFinishing());
        close(costs, add);
        // The list shown again fetches the costs: a delete sent meanwhile would race that answer.
        waitUntil("the cost listed", () -> settled() && find(root(costs), "Aluguel do salão") != null);
        // 12345 set in one go is read as cents: R$ 123.45.
        assertNotNull(find(root(costs), "R$ 123.45"));
        // Exactly one cost row now belongs to this project id.
        assertEquals(1, server.store().where("extra_costs", x -> id.equals(x.get("project_id").getAsString())).size());

        // The row's more-options button opens a popup; its delete item asks in an AlertDialog,
        // whose positive button deletes the cost.
        costs.findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the cost deleted", () -> settled() && find(root(costs), "No extra costs yet.") != null);
        // The list is empty again, and the server has no cost left for the project.
        assertTrue(server.store().where("extra_costs", x -> id.equals(x.get("project_id").getAsString())).isEmpty());
    }

    /** In French the thousands are grouped with a narrow no-break space. */
    @Test
    @Config(qualifiers = "+fr-rFR")
    public void anExtraCostsValueTypedKeyByKeyIsReadAsCents() {
        String id = newProject("Feira de maio");
        ProjectDetailActivity detail = openProject("Feira de maio").get();
        detail.findViewById(R.id.btn_project_extra_cost).performClick();
        ExtraCostActivity costs = open(detail, ExtraCostActivity.class).get();
        costs.findViewById(R.id.linearCreateNew).performClick();
        ActivityController<ExtraCostCreateActivity> add = open(costs, ExtraCostCreateActivity.class);
        TextView value = add.get().findViewById(R.id.txt_value);
        // Each digit is appended on its own, so the field's formatting runs after every key and
        // the next key lands on the already formatted text; the seven digits still end as
        // 12345.67, read as cents.
        for (char c : "1234567".toCharArray()) value.append(String.valueOf(c));
        add.get().<TextView>findViewById(R.id.txt_description).setText("Estande");
        add.get().findViewById(R.id.btn_positive).performClick();
        waitUntil("the cost saved", () -> add.get().isFinishing());
        // Compared as a double with a 0.001 tolerance.
        assertEquals(12345.67, server.store().where("extra_costs", x -> id.equals(x.get("project_id").getAsString())).get(0).get("amount").getAsDouble(), 0.001);
    }

    // ---- E7: the first client and project ----

    @Test
    public void aNewTaskWithNoClientYetStartsWithTheFirstClientAndProject() {
        // A second enterprise is copied from the seed's with its own id, and a user and a
        // dashboard are added to it; deepCopy leaves the seed's objects untouched. Nothing else is
        // stored under it, so its user starts with no client and no project.
        JsonObject ent = server.store().enterprise().deepCopy();
        ent.addProperty("id", "padaria");
        ent.addProperty("enterprise_id", "padaria");
        JsonObject user = server.store().user(EMAIL).deepCopy();
        user.addProperty("id", "eva-padaria");
        user.addProperty("email", "eva@padaria.test");
        user.addProperty("enterprise_id", "padaria");
        JsonObject dashboard = new JsonObject();
        dashboard.addProperty("name", "Geral");
        dashboard.addProperty("enterprise_id", "padaria");
        // All three rows go in within one edit of the store.
        server.store().edit(st -> {
            st.insert("enterprises", ent);
            st.insert("users", user);
            st.insert("dashboards", dashboard);
        });

        HomeActivity home = (HomeActivity) signIn("eva@padaria.test", PASSWORD);
        home.findViewById(R.id.newFragment).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "New task");
        // With no client yet, New task opens the empty-project screen instead of the wizard, and
        // open fails if that screen was not started.
        ProjectCreateEmptyActivity empty = open(home, ProjectCreateEmptyActivity.class).get();
        empty.<TextView>findViewById(R.id.txt_client_name).setText("Padaria Central");
        // A client name alone is refused because the project name is missing.
        empty.findViewById(R.id.btn_positive).performClick();
        assertEquals("Enter the project name.", ShadowToast.getTextOfLatestToast());

        empty.<TextView>findViewById(R.id.txtName).setText("Cardápio novo");
        empty.findViewById(R.id.btn_positive).performClick();
        // Saving finishes this screen and starts the task wizard; the intent is only read, since
        // the test checks just its target.
        waitUntil("the task wizard", empty::isFinishing);
        Intent wizard = shadowOf(empty).getNextStartedActivity();
        assertEquals(TaskCreateWizardActivity.class.getName(), wizard.getComponent().getClassName());
        JsonObject project = server.store().where("projects", x -> "Cardápio novo".equals(x.get("name").getAsString())).get(0);
        assertEquals("Cardápio novo", project.get("name").getAsString());
        // The stored project points at a client carrying the name typed on the same screen.
        assertEquals("Padaria Central", stored("clients", project.get("client_id").getAsString()).get("name").getAsString());
    }
}
