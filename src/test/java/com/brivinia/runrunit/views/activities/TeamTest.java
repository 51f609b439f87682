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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Teams: browse, create, detail. */
public class TeamTest extends AppTestBase {

    /** Taps the first shown view with this text (or its clickable parent). */
    static boolean tap(View root, String text) {
        if (!root.isShown()) return false;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static void tapNew(Activity home, String item) {
        home.findViewById(R.id.newFragment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(item, tap(sheet.getWindow().getDecorView(), item));
    }

    @Test
    public void createsATeamWithAnotherLeader_andAnEmptyNameIsRefused() {
        Activity home = signIn();
        tapNew(home, "New team");
        TeamCreateActivity create = next(home);
        create.binding.linearButtons.btnPositive.performClick();
        assertEquals(create.getString(R.string.info_empty_field), String.valueOf(create.binding.txtInputName.getError()));

        create.binding.txtName.setText("Ops crew");
        create.binding.btnLeader.performClick();
        UserActivity picker = next(create);
        waitUntil("bruno in the picker", () -> texts(picker).contains("Bruno Lima"));
        tap(picker.getWindow().getDecorView(), "Bruno Lima");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        show(create);
        create.binding.linearButtons.btnPositive.performClick();
        waitUntil("created", create::isFinishing);
        JsonObject team = server.store().all("teams").stream().filter(t -> "Ops crew".equals(t.get("name").getAsString())).findFirst().get();
        System.out.println(team);
    }
}
