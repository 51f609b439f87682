/*
 * Checks the signed-in home screen of the app against a test server running under Robolectric on a
 * tall 400 by 2000 dp screen. Each test signs in with home(), moves between screens with tab(),
 * and waits with settle() before it reads the views. Where counts or scores are compared, the
 * expected value comes straight from the server through get(), using a token issued for the user.
 * Tests that change plan limits or the trial on the shared store put the old values back in a
 * finally block.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home shell: bottom navigation, first fetches, the More badge, the new-item menu, the More screen. */
@Config(qualifiers = "w400dp-h2000dp")
public class HomeTest extends AppTestBase {

    static void settle() {
        // Waits until AppTestBase reports that no request is pending, then idles 300 ms more so
        // that the answers can reach the views before a test reads them.
        waitUntil("the requests", AppTestBase::settled);
        idleFor(300);
    }

    /** Signs in as signIn() does, then drops the further Home starts of the sign-in screens. */
    private HomeActivity home(String email) {
        // Waits for the first fetches before the started-activity queue is drained, so that a
        // start caused by those fetches is drained too.
        HomeActivity home = next(logIn(email, PASSWORD));
        settle();
        // Each call to getNextStartedActivity removes one start from the queue. Emptying it means
        // later assertions see only the starts made by the test's own taps.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    /** Taps a bottom navigation item as the user does. */
    static void tab(HomeActivity home, int id) {
        // The view with the menu item's id inside the navigation view is clicked as a user would
        // click it. This goes through the bar's listener rather than setting the selection
        // directly.
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).findViewById(id).performClick();
        settle();
    }

    /** Taps the entry of the open bottom sheet (or dialog) whose text is the given one. */
    static void tapText(Dialog dialog, String text) {
        // The search covers the whole window of the dialog, so it finds labels in bottom sheets as
        // well as in plain dialogs.
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no '" + text + "' on the dialog");
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idleFor(100);
    }

    /**
     * Depth-first search that returns the first view in child order whose text equals the given
     * one. It returns null when nothing matches.
     */
    protected static View find(View view, String text) {
        // contentEquals compares the characters, so a styled CharSequence still matches a plain
        // String, which equals would not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> dialogTexts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collectAll(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectAll(View view, List<String> out) {
        // Empty texts are skipped so that the list holds only visible wording, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectAll(((ViewGroup) view).getChildAt(i), out);
    }

    /** What the server answers the given user (to compare with what the screen shows). */
    private static JsonElement get(String path, String userId) throws Exception {
        // Talks to the server directly, outside the app. The token is issued for the given user,
        // so the answer is what that user would see.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/v1.0/" + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + server.store().issueToken(userId));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** What the server says the user has not seen yet on the bulletin (the More badge adds the unviewed alerts). */
    private static int unseenOnServer(String userId) throws Exception {
        JsonArray counts = get("posts/unseen_activities", userId).getAsJsonArray();
        int sum = 0;
        // Adds the count of every entry. For example, entries with counts 2 and 1 give 3.
        for (JsonElement e : counts) sum += e.getAsJsonObject().get("count").getAsInt();
        return sum;
    }

    @Test
    public void bottomNavigationOpensEachTab_andMoreCarriesTheUnseenBadge() throws Exception {
        // Before sign-in, carla-mendes posts a comment to team 2, so the bulletin already holds
        // something unseen when Home makes its first fetches.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/api/v1.0/comments?team_id=2").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + server.store().issueToken("carla-mendes"));
        post.getOutputStream().write("{\"comment\":{\"text\":\"New layouts are up\"}}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // 201 shows that the comment was created, so the badge assertion later does not rest on an
        // empty bulletin.
        assertEquals(201, post.getResponseCode());
        HomeActivity home = home(EMAIL);
        assertTrue(texts(home).contains(home.getString(R.string.dashboard_full_name)));

        tab(home, R.id.taskListFragment);
        assertTrue(texts(show(home)).contains("My open tasks"));
        tab(home, R.id.projectListFragment);
        assertTrue(texts(show(home)).toString(), texts(home).contains("All projects"));
        tab(home, R.id.moreFragment);
        assertTrue(texts(show(home)).toString(), texts(home).containsAll(List.of("Acme Ltda", "My account", "Rate the app")));

        int unseen = unseenOnServer("ana-souza");
        BadgeDrawable badge = home.<BottomNavigationView>findViewById(R.id.bottom_navigation).getBadge(R.id.moreFragment);
        // The badge is only checked if the server really has something unseen, so a zero badge
        // cannot pass by chance.
        assertTrue(unseen > 0);
        // The badge number is capped at 99. For example, 3 unseen gives 3, and 150 unseen gives
        // 99.
        assertEquals(Math.min(unseen, 99), badge.getNumber());
    }

    @Test
    public void newItemMenu_opensEachCreateScreen_behindThePlanLimits() {
        // A limit of 1 puts the fixture's data at its limits, so New task and New user answer with
        // a limit dialog instead of a screen.
        server.store().setPlanLimit("max_open_tasks", 1);
        server.store().setPlanLimit("max_users", 1);
        try {
            HomeActivity home = home(EMAIL);
            tab(home, R.id.newFragment);
            Dialog sheet = ShadowDialog.getLatestDialog();
            System.out.println("== sheet: " + dialogTexts(sheet));

            tapText(sheet, "New task");
            // The limit check waits for the server, so the test waits until a new dialog has
            // replaced the sheet.
            waitUntil("the plan answer", () -> ShadowDialog.getLatestDialog() != sheet);
            Dialog limit = ShadowDialog.getLatestDialog();
            System.out.println("== limit: " + dialogTexts(limit));
            assertTrue(dialogTexts(limit).contains(home.getString(R.string.task_open_limit_title, 1)));
            // peek leaves the queue as it is. Null here shows the limit stopped the create screen
            // from opening.
            assertTrue(shadowOf(home).peekNextStartedActivity() == null);
            limit.dismiss();

            // With the limit raised, the same tap must now reach the wizard. This shows the dialog
            // came from the limit and not from the tap.
            server.store().setPlanLimit("max_open_tasks", 1000);
            tab(home, R.id.newFragment);
            tapText(ShadowDialog.getLatestDialog(), "New task");
            waitUntil("the wizard", () -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(TaskCreateWizardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            tab(home, R.id.newFragment);
            tapText(ShadowDialog.getLatestDialog(), "New user");
            // Unlike the task case, this dialog is read without waiting.
            assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains(home.getString(R.string.user_limit_title, 1)));
            assertTrue(shadowOf(home).peekNextStartedActivity() == null);
            ShadowDialog.getLatestDialog().dismiss();

            tab(home, R.id.newFragment);
            tapText(ShadowDialog.getLatestDialog(), "New project");
            assertEquals(ProjectCreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            tab(home, R.id.newFragment);
            tapText(ShadowDialog.getLatestDialog(), "New team");
            assertEquals(TeamCreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restoring in finally keeps a failed assertion from leaving these limits on the
            // shared store for the tests that follow.
            server.store().setPlanLimit("max_open_tasks", 0);
            server.store().setPlanLimit("max_users", 25);
        }
    }

    @Test
    public void newItem_forADoerWithoutCreateRights_opensTheTaskWizardStraightAway() {
        HomeActivity home = home("diego@acme.test");
        tab(home, R.id.newFragment);
        // For this user the New tab shows no sheet. The tap itself starts the wizard.
        assertEquals(TaskCreateWizardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreScreen_showsTheTrialRing_myAccount_andRatesTheApp() {
        server.store().edit(st -> {
            st.plan().addProperty("is_trial", true);
            // The trial ends one minute short of five days: 432,000,000 ms minus 60,000 ms is
            // 431,940,000 ms. The test expects 5, so part of a day counts as a whole day.
            st.enterprise().addProperty("trial_ends_at", String.valueOf(st.now() + 5 * 86_400_000L - 60_000));
        });
        try {
            HomeActivity home = home(EMAIL);
            tab(home, R.id.moreFragment);
            List<String> more = texts(show(home));
            assertTrue(more.toString(), more.containsAll(List.of("5", home.getString(R.string.info_trial_days_left_condesed))));

            home.findViewById(R.id.linear_option_rate_app).performClick();
            Intent market = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            // The rating link opens the store page of the app's own package.
            assertEquals("market://details?id=" + home.getPackageName(), market.getDataString());

            home.findViewById(R.id.linear_option_settings).performClick();
            settle();
            // Shows that the settings option reached a screen with the signed-in user's email.
            assertTrue(texts(show(home)).toString(), texts(home).contains(EMAIL));
        } finally {
            server.store().edit(st -> {
                st.plan().addProperty("is_trial", false);
                st.enterprise().remove("trial_ends_at");
            });
        }
    }

    @Test
    public void ratingFromMore_showsTheScoreTheServerGives_andExplainsABadge() throws Exception {
        HomeActivity home = home(EMAIL);
        tab(home, R.id.moreFragment);
        home.findViewById(R.id.linear_rr_rating).performClick();
        RRatingActivity rating = next(home);
        settle();
        // Fetched after the screen has settled, so both sides come from the same server state.
        JsonObject onServer = get("users/ana-souza/rr_rating", "ana-souza").getAsJsonObject();
        assertTrue(texts(show(rating)).containsAll(List.of("Ana Souza", rating.getString(R.string.rr_rating), rating.getString(R.string.badges))));
        // The score on screen must be the server's last_indicator total as text, unformatted.
        assertEquals(onServer.getAsJsonObject("last_indicator").get("total").getAsString(),
                rating.<TextView>findViewById(R.id.txt_rr_rating).getText().toString());

        // Precondition: the server lists the engaged badge and not the diamond one. The next
        // assertion and the tap rest on this.
        assertTrue(onServer.getAsJsonArray("badges").toString().contains("\"engajado\""));
        // A badge the server does not list shows its level-0 image.
        assertEquals(rating.getDrawable(R.drawable.badge_diamond_level0).getConstantState(), rating.<android.widget.ImageView>findViewById(R.id.img_badge_diamond).getDrawable().getConstantState());
        // Tapping a listed badge opens a dialog that names it.
        rating.findViewById(R.id.img_badge_engaged).performClick();
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains(rating.getString(R.string.engaged)));
    }
}
