/*
 * UI tests for the people screens, run on a tall screen, that drive the app as a user would. Each
 * test adds its fixtures to the fake server's store, taps through the screens with helpers shared
 * with TeamTest, and moves between activities with next and returnTo. Saves travel through the
 * server asynchronously, so results are checked by waiting on the store rather than read at once.
 * Two tests reload a list while a remove confirmation is open, checking that the confirm acts on
 * the row picked and not on whatever now sits in its place.
 */
package com.brivinia.runrunit.views.activities;

import static com.brivinia.runrunit.views.activities.TeamTest.openTeams;
import static com.brivinia.runrunit.views.activities.TeamTest.pick;
import static com.brivinia.runrunit.views.activities.TeamTest.rowOf;
import static com.brivinia.runrunit.views.activities.TeamTest.tapDialog;
import static com.brivinia.runrunit.views.activities.TeamTest.returnTo;
import static com.brivinia.runrunit.views.activities.TeamTest.waitFor;
import static com.brivinia.runrunit.views.activities.TeamTest.tapNew;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.google.gson.JsonObject;

import app.ui.fragments.CreateUserFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** People: profiles, password, partners and demanders, adding a user. */
@Config(qualifiers = "h1600dp")
public class UserTest extends AppTestBase {

    /** A doer of the seed's enterprise made for one test (password secret123), e.g. "Fabio Reis". */
    static JsonObject newUser(String name) {
        String id = name.toLowerCase().replace(' ', '-');
        return server.store().insert("users", com.google.gson.JsonParser.parseString("{\"id\":\"" + id + "\",\"name\":\"" + name
                + "\",\"email\":\"" + id + "@acme.test\",\"position\":\"Analista\",\"language\":\"pt-BR\",\"time_zone\":\"America/Sao_Paulo\","
                + "\"is_master\":false,\"is_manager\":false,\"_password\":\"secret123\",\"_partner_ids\":[]}").getAsJsonObject());
    }

    /**
     * Returns the first attached fragment of the type, failing the test with the type's name when
     * none is attached.
     */
    static <T> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Ana (admin) opens a person's profile as a user does: More, Teams, Users, the row's menu, See profile. */
    static UserDetailActivity openProfileOf(String name) {
        Activity home = openTeams(EMAIL);
        TeamTest.tap(home, "Users");
        rowOf(home, name).findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_see_profile);
        // The activity started by the See profile pick.
        return next(home);
    }

    @Test
    public void seesAndEditsAPersonsProfile() {
        newUser("Fabio Reis");
        // A team holding the new user, so the profile's Teams tab has a row to open.
        server.store().insert("teams", com.google.gson.JsonParser.parseString(
                "{\"name\":\"Suporte\",\"leader_id\":\"ana-souza\",\"master_user_id\":\"ana-souza\",\"user_ids\":[\"ana-souza\",\"fabio-reis\"]}").getAsJsonObject());
        UserDetailActivity detail = openProfileOf("Fabio Reis");
        // Waiting for the email shows the profile has loaded before its fields are tapped.
        waitFor(detail, "fabio-reis@acme.test");
        app.ui.fragments.UserProfileFragment profile = fragment(detail, app.ui.fragments.UserProfileFragment.class);
        profile.binding.containerPosition.performClick();
        EditActivity edit = next(detail);
        edit.binding.txtEditField.setText("Coordenador");
        edit.binding.linearButtons.btnPositive.performClick();
        returnTo(detail, edit);
        waitUntil("position saved", () -> "Coordenador".equals(server.store().user("fabio-reis").get("position").getAsString()));

        profile.binding.containerGender.performClick();
        androidx.appcompat.app.AlertDialog genders = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first gender in the list, which the test expects to be stored as male and
        // shown as Male.
        genders.getListView().performItemClick(null, 0, 0);
        genders.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("gender saved", () -> server.store().user("fabio-reis").has("gender") && "male".equals(String.valueOf(server.store().user("fabio-reis").get("gender").getAsString())));
        waitFor(detail, "Male");

        TeamTest.tap(detail, "Teams");
        TeamTest.tap(detail, "Suporte");
        // Checks only that tapping the team started TeamDetailActivity, not that it rendered.
        assertEquals(TeamDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removesThePersonFromTheTeamPicked_thoughTheListChangesBeforeTheConfirm() {
        newUser("Joana Pires");
        server.store().insert("teams", com.google.gson.JsonParser.parseString(
                "{\"name\":\"Suporte\",\"leader_id\":\"ana-souza\",\"master_user_id\":\"ana-souza\",\"user_ids\":[\"ana-souza\",\"joana-pires\"]}").getAsJsonObject());
        UserDetailActivity detail = openProfileOf("Joana Pires");
        TeamTest.tap(detail, "Teams");
        rowOf(detail, "Suporte").findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_remove);
        // While the confirmation is open Joana joins Atendimento, which the reloaded list shows first.
        server.store().insert("teams", com.google.gson.JsonParser.parseString(
                "{\"name\":\"Atendimento\",\"leader_id\":\"ana-souza\",\"master_user_id\":\"ana-souza\",\"user_ids\":[\"ana-souza\",\"joana-pires\"]}").getAsJsonObject());
        // Pulling the list reloads it, so Atendimento comes first and the rows shift under the
        // open confirmation.
        fragment(detail, app.ui.fragments.UserTeamsFragment.class).onRefresh();
        waitFor(detail, "Atendimento");
        tapDialog(detail.getString(R.string.action_remove));
        // Removing must leave Suporte while Atendimento keeps her, proving the picked team was
        // used.
        waitUntil("joana leaves suporte", () -> !TeamTest.team("Suporte").get("user_ids").toString().contains("joana-pires"));
        assertTrue(TeamTest.team("Atendimento").get("user_ids").toString().contains("joana-pires"));
    }

    @Test
    public void addsAndRemovesPartners_andAddsADemander() {
        newUser("Hugo Lemos");
        newUser("Iris Melo");
        UserDetailActivity detail = openProfileOf("Hugo Lemos");
        TeamTest.tap(detail, "Permissions");
        app.ui.fragments.UserRelationsFragment relations = fragment(detail, app.ui.fragments.UserRelationsFragment.class);
        // newUser gives an empty _partner_ids, so the partners list starts empty.
        waitFor(detail, "No partners");
        relations.binding.containerOpenTasks.performClick();
        UserTasksPermissionsActivity partners = next(detail);
        TeamTest.tap(partners, "Add user");
        UserActivity picker = next(partners);
        TeamTest.tap(picker, "Carla Mendes");
        returnTo(partners, picker);
        // A partner is recorded in the profile owner's _partner_ids.
        waitUntil("carla a partner", () -> server.store().user("hugo-lemos").get("_partner_ids").toString().contains("carla-mendes"));
        // Waiting for settled as well ensures no job is still pending before the manual refresh.
        waitUntil("the toast", () -> "Carla Mendes added".equals(ShadowToast.getTextOfLatestToast())
                && settled());
        // The list's own refresh on resume races the add; a pull shows the server's list.
        partners.onRefresh();
        waitFor(partners, "Carla Mendes");

        rowOf(partners, "Carla Mendes").findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_remove);
        tapDialog("Yes");
        waitUntil("carla removed", () -> !server.store().user("hugo-lemos").get("_partner_ids").toString().contains("carla-mendes"));
        partners.binding.backButton.performClick();
        returnTo(detail, partners);

        relations.binding.containerReceiveTasks.performClick();
        UserTasksPermissionsActivity demanders = next(detail);
        TeamTest.tap(demanders, "Add user");
        UserActivity picker2 = next(demanders);
        TeamTest.tap(picker2, "Iris Melo");
        returnTo(demanders, picker2);
        // A demander is stored the other way round: Hugo lands in Iris's _partner_ids.
        waitUntil("iris a demander", () -> server.store().user("iris-melo").get("_partner_ids").toString().contains("hugo-lemos"));
        demanders.binding.backButton.performClick();
        returnTo(detail, demanders);
        waitFor(detail, "Iris Melo");
    }

    @Test
    public void removesThePartnerPicked_thoughTheListChangesBeforeTheConfirm() {
        newUser("Lia Rocha");
        // Gson's add replaces the existing _partner_ids with a list holding Carla.
        server.store().user("lia-rocha").add("_partner_ids", com.google.gson.JsonParser.parseString("[\"carla-mendes\"]"));
        UserDetailActivity detail = openProfileOf("Lia Rocha");
        TeamTest.tap(detail, "Permissions");
        fragment(detail, app.ui.fragments.UserRelationsFragment.class).binding.containerOpenTasks.performClick();
        UserTasksPermissionsActivity partners = next(detail);
        rowOf(partners, "Carla Mendes").findViewById(R.id.more_options).performClick();
        pick(R.id.menu_action_remove);
        // While the confirmation is open Bruno becomes a partner too, and the reloaded list shows him first.
        server.store().user("lia-rocha").add("_partner_ids", com.google.gson.JsonParser.parseString("[\"bruno-lima\",\"carla-mendes\"]"));
        partners.onRefresh();
        waitFor(partners, "Bruno Lima");
        tapDialog("Yes");
        waitUntil("carla removed", () -> !server.store().user("lia-rocha").get("_partner_ids").toString().contains("carla-mendes"));
        assertTrue(server.store().user("lia-rocha").get("_partner_ids").toString().contains("bruno-lima"));
    }

    @Test
    public void changesMyPassword_andAMismatchIsRefused() {
        newUser("Gina Costa");
        Activity home = signIn("gina-costa@acme.test", PASSWORD);
        home.findViewById(R.id.moreFragment).performClick();
        TeamTest.tap(home, "My account");
        waitFor(home, "Gina Costa");
        home.findViewById(R.id.linearNavUser).performClick();
        UserDetailActivity detail = next(home);
        app.ui.fragments.UserProfileFragment profile = fragment(detail, app.ui.fragments.UserProfileFragment.class);
        profile.binding.containerPassword.performClick();
        UserChangePasswordActivity change = next(detail);
        change.binding.passwordText.setText("novaSenha9");
        // Two different entries should bring up the error the test expects for a mismatch, before
        // anything reaches the server.
        change.binding.repeatPasswordText.setText("novaSenha8");
        change.binding.positiveActionText.performClick();
        assertTrue(dialogTexts().contains(change.getString(R.string.error_user_change_password_same)));
        tapDialog("OK");
        change.binding.passwordText.setText("fraca");
        // Matching but short entries should bring up the other validation error.
        change.binding.repeatPasswordText.setText("fraca");
        change.binding.positiveActionText.performClick();
        assertTrue(dialogTexts().contains(change.getString(R.string.error_user_change_password_valid)));
        tapDialog("OK");
        change.binding.passwordText.setText("novaSenha9");

        change.binding.repeatPasswordText.setText("novaSenha9");
        change.binding.positiveActionText.performClick();
        // The screen finishing marks success; the server must then hold the new password.
        waitUntil("changed", change::isFinishing);
        assertEquals("novaSenha9", server.store().user("gina-costa").get("_password").getAsString());
    }

    @Test
    public void addsAUserAsMyPartner_refusingABadOrTakenEmail() {
        // A manager may add users where the company lets leaders invite them.
        Activity home = signIn("bruno@acme.test", PASSWORD);
        tapNew(home, "New user");
        UserCreateActivity create = next(home);
        CreateUserFragment form = (CreateUserFragment) create.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        form.binding.nameEdit.setText("Elisa Prado");
        form.binding.emailEdit.setText("elisa-at-acme");
        form.binding.linearButtons.btnPositive.performClick();
        // The malformed email is rejected on the form itself, so the error is checked without
        // waiting.
        assertEquals(create.getString(R.string.invalid_email), String.valueOf(form.binding.emailInputLayout.getError()));

        form.binding.emailEdit.setText("carla@acme.test");
        form.binding.linearButtons.btnPositive.performClick();
        // The test treats the send button being enabled again as the sign that the server's answer
        // arrived.
        waitUntil("the server's refusal", () -> form.binding.linearButtons.btnPositive.isEnabled());
        assertEquals("This e-mail is already in use.", ShadowToast.getTextOfLatestToast());

        form.binding.emailEdit.setText("elisa@acme.test");
        form.binding.linearButtons.btnPositive.performClick();
        waitUntil("created", create::isFinishing);
        assertEquals("User Elisa Prado created", ShadowToast.getTextOfLatestToast());
        // The store looks the new user up by email, as the id is assigned on creation.
        JsonObject elisa = server.store().user("elisa@acme.test");
        assertEquals("Elisa Prado", elisa.get("name").getAsString());
        // The created user also becomes one of Bruno's partners.
        assertTrue(server.store().user("bruno@acme.test").get("_partner_ids").toString().contains(elisa.get("id").getAsString()));
    }

    /**
     * Gathers the text of every TextView in the latest dialog, depth first, so title, message and
     * button labels all count.
     */
    static java.util.List<String> dialogTexts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView) out.add(String.valueOf(((android.widget.TextView) view).getText()));
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }
}
