package com.brivinia.runrunit.views.activities;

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

    @Test
    public void addsAUserAsMyPartner_andABadEmailIsRefused() {
        Activity home = signIn();
        tapNew(home, "New user");
        UserCreateActivity create = next(home);
        CreateUserFragment form = (CreateUserFragment) create.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        form.binding.nameEdit.setText("Elisa Prado");
        form.binding.emailEdit.setText("elisa-at-acme");
        form.binding.linearButtons.btnPositive.performClick();
        assertEquals(create.getString(R.string.invalid_email), String.valueOf(form.binding.emailInputLayout.getError()));

        form.binding.emailEdit.setText("elisa@acme.test");
        form.binding.linearButtons.btnPositive.performClick();
        waitUntil("created", create::isFinishing);
        assertEquals("User Elisa Prado created", ShadowToast.getTextOfLatestToast());
        JsonObject elisa = server.store().user("elisa@acme.test");
        assertEquals("Elisa Prado", elisa.get("name").getAsString());
        assertTrue(server.store().user(EMAIL).get("_partner_ids").toString().contains(elisa.get("id").getAsString()));
    }

    @Test
    public void thePlansUserLimitKeepsTheFormClosed() {
        server.store().setPlanLimit("max_users", server.store().all("users").size());
        try {
            Activity home = signIn();
            tapNew(home, "New user");
            assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("Your plan allows up to 5 users", "Your plan allows no more users.")));
            for (android.content.Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
                assertNotEquals(UserCreateActivity.class.getName(), i.getComponent().getClassName());
        } finally {
            server.store().setPlanLimit("max_users", 25);
        }
    }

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
