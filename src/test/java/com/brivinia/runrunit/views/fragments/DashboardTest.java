/*
 * Tests of the home dashboard and of weekly metrics, run against the stub server. Home is built
 * through homeLife, so its lifecycle can be paused, restarted and resumed the way Android does it.
 * settle waits for pending requests and then idles for 500 ms before texts are read. api sends
 * authenticated requests straight to the stub's REST API, to set up data and to learn what each
 * screen should show. Assertions therefore compare the screen with the server's own answers. card,
 * all, find and textAfter locate views and neighbouring texts in the view tree.
 */
package com.brivinia.runrunit.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.DashSettingsActivity;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard: its cards, the web dashboard widgets, choosing and ordering cards, the blog feed, weekly metrics. */
@Config(qualifiers = "w400dp-h3000dp")
public class DashboardTest extends AppTestBase {

    /**
     * Requests finish first; the 500 ms of looper time then lets work posted after their answers
     * run.
     */
    static void settle() {
        waitUntil("the requests", AppTestBase::settled);
        idleFor(500);
    }

    static HomeActivity home(String email) {
        return homeLife(email).get();
    }

    /** Signs in as signIn() does, but keeps Home's lifecycle in hand (for leaving it and coming back). */
    static ActivityController<HomeActivity> homeLife(String email) {
        // logIn leaves the login screen having started Home. Home is built from that intent with a
        // controller instead of being launched, so tests can drive its lifecycle.
        Activity login = logIn(email, PASSWORD);
        ActivityController<HomeActivity> home = track(Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity())).setup();
        show(home.get());
        settle();
        // The dashboard redraws its cards when it is shown again (and when users or teams change),
        // not when a card's own data arrive: shown again, each card shows what has arrived.
        home.pause().resume();
        idleFor(0);
        // Drains the queued start intents, so a later getNextStartedActivity sees only what the
        // test itself triggers.
        while (shadowOf(home.get()).getNextStartedActivity() != null) { }
        return home;
    }

    /** A request to the stub server as the given user (what the server holds, or test set-up through its API). */
    static JsonElement api(String method, String path, String userId, String body) throws Exception {
        // Paths are relative to the stub's /api/v1.0/ root, for example "tasks/" followed by an
        // id.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/v1.0/" + path).openConnection();
        c.setRequestMethod(method);
        // Each call gets a fresh token for the given user id from the store, so a test can act as
        // anyone without signing in.
        c.setRequestProperty("Authorization", "Bearer " + server.store().issueToken(userId));
        // Only a request with a body sends JSON; GET calls pass null.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        // The whole response is parsed as JSON. An error status makes getInputStream throw, which
        // fails the test.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
    }

    /**
     * Collects into out, depth first, every view of the given type that is shown. isShown needs
     * every ancestor to be visible, so views under a hidden parent are never added.
     */
    static List<View> all(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && view.isShown()) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, out);
        return out;
    }

    /** The dashboard card (the list row) that shows the given text. */
    static View card(Activity activity, String text) {
        for (View v : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // contentEquals compares the displayed CharSequence as it is, and the first match
            // wins.
            if (!text.contentEquals(((TextView) v).getText())) continue;
            while (v.getParent() instanceof View && ((View) v.getParent()).getId() != R.id.recyclerView) v = (View) v.getParent();
            // The walk stops at the direct child of the RecyclerView, which is the card's row. If
            // there is no such list, it climbs all the way to the root.
            return v;
        }
        throw new AssertionError("no card shows " + text);
    }

    /**
     * Returns the text that follows the given one in screen order, or null when that text is
     * absent or comes last. With ["Open", "12"] and "Open" it gives "12".
     */
    static String textAfter(List<String> texts, String text) {
        int at = texts.indexOf(text);
        return at < 0 || at + 1 >= texts.size() ? null : texts.get(at + 1);
    }


    /** A user of her own with one task, so playing and delivering changes nothing other tests read. */
    static String newDoerWithTask(String email, String title) throws Exception {
        // The user is created through the API as the admin, so the server assigns the id. The
        // password is then set in the store, because the request body carries none.
        String id = api("POST", "users", "ana-souza", "{\"user\":{\"name\":\"" + title + " doer\",\"email\":\"" + email + "\"}}")
                .getAsJsonObject().get("id").getAsString();
        server.store().edit(st -> st.user(email).addProperty("_password", PASSWORD));
        // The task goes into project 1 and is assigned to the new user, so it becomes that user's
        // only task.
        return api("POST", "tasks", "ana-souza", "{\"task\":{\"title\":\"" + title + "\",\"project_id\":1,\"assignments\":[{\"assignee_id\":\"" + id + "\"}]}}")
                .getAsJsonObject().get("id").getAsString();
    }


    /**
     * Wraps api for lambdas: checked exceptions become AssertionError, so waitUntil predicates can
     * call it.
     */
    static JsonObject api0(String method, String path) {
        try {
            return api(method, path, "ana-souza", null).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void dashSettings_hideACardAndMoveAnother_andTheDashboardFollows() {
        ActivityController<HomeActivity> homeLife = homeLife(EMAIL);
        HomeActivity home = homeLife.get();
        home.findViewById(R.id.img_edit).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Home is paused before the settings screen is set up and stopped after it. This is the
        // order Android uses when one activity covers another.
        homeLife.pause();
        ActivityController<DashSettingsActivity> settingsLife = Robolectric.buildActivity(DashSettingsActivity.class, open).setup();
        homeLife.stop();
        DashSettingsActivity settings = show(settingsLife.get());
        String metrics = home.getString(R.string.monday_metrics), blog = home.getString(R.string.runrunit_blog);
        // Climbs from the metrics label to the row holding its on/off switch.
        View row = find(settings, metrics);
        while (row.findViewById(R.id.switch_dashboard) == null) row = (View) row.getParent();
        // Switches the weekly metrics card off.
        row.findViewById(R.id.switch_dashboard).performClick();
        for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments())
            if (f instanceof app.ui.fragments.DashboardOrderFragment) {
                app.ui.fragments.DashboardOrderFragment order = (app.ui.fragments.DashboardOrderFragment) f;
                // Moves the blog option to index 0 through the fragment's own move callback, as
                // dragging it to the top would.
                order.onItemMoved(order.collection.getList().indexOf(order.collection.findOption("blog")), 0);
            }
        settings.findViewById(R.id.img_back).performClick();
        assertTrue(settings.isFinishing());
        settingsLife.pause();
        // Home restarts and resumes before settings is destroyed, and its resume redraws the cards
        // from the saved choices.
        homeLife.restart().resume();
        settingsLife.stop().destroy();
        settle();
        List<String> seen = texts(show(home));
        // The metrics title may carry more text after the base string, so it is matched by prefix.
        assertFalse(seen.stream().anyMatch(t -> t.startsWith(metrics)));
        // The blog card must now come before next deliveries.
        assertTrue(seen.indexOf(blog) >= 0 && seen.indexOf(blog) < seen.indexOf(home.getString(R.string.next_deliveries)));

        card(home, blog).findViewById(R.id.img_options).performClick();
        // Disabling the card from its own menu removes it at once, without going through settings.
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_dash_disable, 0);
        idleFor(100);
        assertFalse(texts(show(home)).contains(blog));
    }

    @Test
    public void blogCard_showsTheServersFeed_andOpensAnArticle() throws Exception {
        // Clearing the static instance keeps a feed held from an earlier test from satisfying the
        // wait below.
        h.n.a.r.feed.FeedManager.instance = null;
        HomeActivity home = home(EMAIL);
        waitUntil("the feed", () -> !h.n.a.r.feed.FeedManager.getInstance().getItems().isEmpty());
        idleFor(300);
        // Reads the stub's RSS directly to learn the expected titles and links, in feed order.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/rss").openConnection();
        String rss = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The pattern expects title and link back to back in each item. The &amp; entity, the only
        // one undone here, is turned back into &.
        java.util.regex.Matcher item = java.util.regex.Pattern.compile("<item><title>(.*?)</title><link>(.*?)</link>").matcher(rss);
        List<String[]> items = new ArrayList<>();
        while (item.find()) items.add(new String[]{item.group(1).replace("&amp;", "&"), item.group(2)});

        View card = card(home, home.getString(R.string.runrunit_blog));
        TextView title = card.findViewById(R.id.txt_description), page = card.findViewById(R.id.txt_info_page);
        assertEquals(items.get(0)[0], title.getText().toString());
        // The card starts on item 1 of the feed's count.
        assertEquals(home.getString(R.string.info_of, 1, items.size()), page.getText().toString());
        card.findViewById(R.id.img_arrow_left).performClick();
        idleFor(500);
        // Going left from the first item stays on item 1, without wrapping to the last.
        assertEquals(home.getString(R.string.info_of, 1, items.size()), page.getText().toString());
        card.findViewById(R.id.img_arrow_right).performClick();
        idleFor(500);
        assertEquals(items.get(1)[0], title.getText().toString());

        // Tapping the title shows a dialog. After it is dismissed, a chooser that wraps the VIEW
        // intent has been started.
        title.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idleFor(100);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected link drops the last character of the feed's link and appends the campaign
        // query. A link ending in "/post/" is expected as "/post?utm_source=...".
        assertEquals(items.get(1)[1].substring(0, items.get(1)[1].length() - 1) + "?utm_source=android&utm_medium=dashboard&utm_campaign=card-blog",
                view.getDataString());
    }

    @Test
    public void weeklyMetrics_forAManager_withHelp_andAMessageToATeam() {
        HomeActivity home = home(EMAIL);
        // Opens the More tab, then its weekly metrics option.
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).findViewById(R.id.moreFragment).performClick();
        settle();
        home.findViewById(R.id.linear_option_monday_metrics).performClick();
        settle();
        assertTrue(texts(show(home)).containsAll(List.of("Desenvolvimento", "Design")));

        home.findViewById(R.id.btn_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        TextView page = help.findViewById(R.id.message_title);
        // The help has four pages, and its title follows the ViewPager: "1 of 4" at first, then "4
        // of 4" after a jump to index 3.
        assertEquals(home.getString(R.string.help_n_of_n, "1", "4"), page.getText().toString());
        help.<androidx.viewpager.widget.ViewPager>findViewById(R.id.pager).setCurrentItem(3);
        assertEquals(home.getString(R.string.help_n_of_n, "4", "4"), page.getText().toString());
        help.findViewById(R.id.dialog_positive_action).performClick();
        assertFalse(help.isShowing());

        // With no team chosen, play opens a message addressed to the whole enterprise.
        home.findViewById(R.id.btn_play).performClick();
        Activity everyone = next(home);
        assertTrue(texts(everyone).contains(home.getString(R.string.all_enterprise)));
        everyone.finish();

        ((View) find(home, "Desenvolvimento").getParent()).performClick();
        settle();
        // After a team's row has been chosen, play addresses the message to that team.
        home.findViewById(R.id.btn_play).performClick();
        Activity message = next(home);
        assertTrue(texts(message).contains("Desenvolvimento"));
        message.<TextView>findViewById(R.id.txt_message).setText("Great week, team");
        message.findViewById(R.id.btnSend).performClick();
        waitUntil("the message", message::isFinishing);
        // Exactly one comment with this text must exist, in team 1 and by the admin. A resend or a
        // wrong team would change the count.
        assertEquals(1, server.store().where("comments", c -> "Great week, team".equals(c.has("text") ? c.get("text").getAsString() : null)
                && c.has("team_id") && c.get("team_id").getAsLong() == 1 && "ana-souza".equals(c.get("user_id").getAsString())).size());
        // Leaves metrics and settles, so that no request outlives the test.
        home.findViewById(R.id.img_back).performClick();
        settle();
    }

    @Test
    public void weeklyMetrics_countAMemberOfTwoTeamsOnceInTheTotal() throws Exception {
        HomeActivity home = home(EMAIL);
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).findViewById(R.id.moreFragment).performClick();
        settle();
        home.findViewById(R.id.linear_option_monday_metrics).performClick();
        settle();
        // the total first, then each team's: Carla works in both Desenvolvimento and Design
        String available = home.getString(R.string.monday_metrics_total_hours, "");
        List<Long> hours = new ArrayList<>();
        // In screen order, the first match is the overall total and the rest are the teams'
        // totals.
        for (String t : texts(show(home))) if (t.endsWith(available.trim())) hours.add(Long.parseLong(t.substring(0, t.indexOf(' '))));
        // The server's capacity record for the member of both teams, over the same last seven
        // days, with time in seconds.
        JsonObject carla = api("GET", "reports/time_worked?include_capacity=true&user_id=carla-mendes&period_type=last_seven_days", "ana-souza", null)
                .getAsJsonObject().getAsJsonArray("capacity").get(0).getAsJsonObject();
        long teams = hours.subList(1, hours.size()).stream().mapToLong(Long::longValue).sum();
        // The total must be the teams' sum less the shared member's hours, rounded, so she is
        // counted once. Teams of 40 and 30 with 20 shared hours (72000 s) give 40 + 30 − 20 = 50.
        assertEquals(hours.toString(), teams - Math.round(carla.get("time").getAsLong() / 3600f), (long) hours.get(0));
    }

    private static View find(Activity activity, String text) {
        for (View v : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>()))
            if (text.contentEquals(((TextView) v).getText())) return v;
        throw new AssertionError("nothing shows " + text);
    }

    @Test
    public void managerDashboard_showsItsCards_andTheWebDashboardWidgetsWithTheirData() throws Exception {
        HomeActivity home = home(EMAIL);
        // A seeded doer's name showing marks the widgets' data as loaded.
        waitUntil("the widgets", () -> texts(home).contains("Diego Alves"));
        waitUntil("the next deliveries", () -> texts(home).contains(home.getString(R.string.next_deliveries)));
        List<String> seen = texts(show(home));

        // The first dashboard the API lists must show its name on screen.
        JsonObject dashboard = api("GET", "dashboards", "ana-souza", null).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(seen.contains(dashboard.get("name").getAsString()));
        for (JsonElement w : api("GET", "dashboards/" + dashboard.get("id").getAsLong() + "/dashboard_widgets", "ana-souza", null).getAsJsonArray()) {
            JsonObject widget = w.getAsJsonObject();
            String name = widget.get("name").getAsString();
            assertTrue(name, seen.contains(name));
            // Indicator widgets show one value right after their name, and it must equal the
            // result of the widget's data.
            if (widget.get("kind").getAsString().endsWith("indicator"))
                assertEquals(name, api("GET", "dashboard_widgets/" + widget.get("id").getAsLong() + "/data", "ana-souza", null)
                        .getAsJsonObject().get("result").getAsString(), textAfter(seen, name));
        }
        List<View> charts = all(home.getWindow().getDecorView(), BarChart.class, new ArrayList<>());
        // Four bar charts are expected, and each must hold at least one entry.
        assertEquals(4, charts.size());
        for (View chart : charts) assertTrue(((BarChart) chart).getData().getEntryCount() > 0);
        assertTrue(seen.containsAll(List.of(home.getString(R.string.next_deliveries), home.getString(R.string.runrunit_blog),
                home.getString(R.string.blank_state_waiting_tasks))));
        assertTrue(seen.stream().anyMatch(t -> t.startsWith(home.getString(R.string.monday_metrics))));
    }

    @Test
    public void doerNextTaskCard_playsPausesAndDeliversTheTask() throws Exception {
        // A dedicated user and task keep playing and delivering from touching the seed that other
        // tests read.
        String task = newDoerWithTask("next.task@acme.test", "Card next task");
        HomeActivity home = home("next.task@acme.test");
        waitUntil("the next task", () -> texts(home).contains("Card next task"));
        // The tasks of the day list it too: an open task's close date is its forecast delivery.
        assertTrue(find(card(home, home.getString(R.string.tasks_of_the_day)), "Card next task") != null);

        View card = card(home, "Card next task");
        // The same button plays and then pauses, and the server's is_working_on flag is polled
        // after each tap.
        card.findViewById(R.id.img_btn_play).performClick();
        waitUntil("the play", () -> api0("GET", "tasks/" + task).get("is_working_on").getAsBoolean());
        settle();
        card.findViewById(R.id.img_btn_play).performClick();
        waitUntil("the pause", () -> !api0("GET", "tasks/" + task).get("is_working_on").getAsBoolean());
        settle();

        card.findViewById(R.id.img_options).performClick();
        // Delivery goes through the card's menu, and the task must then be closed on the server.
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_action_deliver, 0);
        waitUntil("the delivery", () -> api0("GET", "tasks/" + task).get("is_closed").getAsBoolean());
        settle();
        // With its only task delivered, the card falls back to the play-next-task blank state.
        assertTrue(texts(show(home)).contains(home.getString(R.string.blank_state_play_next_task)));
    }

    @Test
    public void weeklyMetricsCard_inAWeekOfOffDays_showsNoPercentOfZeroHours() {
        // The last seven days are off days: no hours were workable, yet some were worked.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Off days are written as UTC instants: each is today or one of the six days before, taken
        // at local midnight.
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<String> offDays = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            JsonObject off = new JsonObject();
            off.addProperty("day", iso.format(new Date(LocalDate.now().minusDays(d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())));
            off.addProperty("description", "Recesso");
            offDays.add(server.store().insert("off_days", off).get("id").getAsString());
        }
        // The off days are removed in finally, so later tests see a normal week even when this one
        // fails.
        try {
            HomeActivity home = home(EMAIL);
            String metrics = home.getString(R.string.monday_metrics);
            waitUntil("the metrics card", () -> texts(home).stream().anyMatch(t -> t.startsWith(metrics)));
            // The metrics title carries more text after the base string, so it is found by prefix,
            // and its whole text then locates the card.
            View title = all(home.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                    .filter(v -> ((TextView) v).getText().toString().startsWith(metrics)).findFirst().get();
            View card = card(home, ((TextView) title).getText().toString());
            // With zero workable hours the card must show 0%.
            assertEquals("0%", card.<TextView>findViewById(R.id.txt_percent).getText().toString());
        } finally {
            for (String id : offDays) server.store().remove("off_days", id);
        }
    }

    @Test
    public void weeklyMetrics_forADoer_fromTheDashboardCard() {
        // Signs in as a doer, whose dashboard carries the weekly metrics card titled by the bare
        // string.
        HomeActivity home = home("diego@acme.test");
        waitUntil("the metrics card", () -> texts(home).contains(home.getString(R.string.monday_metrics)));
        View card = card(home, home.getString(R.string.monday_metrics));
        // Tapping the card's content first shows an about dialog. Once it is dismissed, the
        // metrics screen shows the doer's name, Today and 40 total hours.
        card.findViewById(R.id.linear_content).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        about.dismiss();
        settle();
        assertTrue(texts(show(home)).containsAll(List.of("Diego Alves", "Today", home.getString(R.string.monday_metrics_total_hours, "40"))));
    }
}
