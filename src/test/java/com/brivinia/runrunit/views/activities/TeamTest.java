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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;

/** Teams: browse, create, detail. */
@Config(qualifiers = "h1600dp")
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

    /** Waits until the screen shows the text (letting views lay out), then taps it. */
    static void tap(Activity screen, String text) {
        waitUntil(text, () -> {
            idleFor(20);
            return texts(screen).contains(text);
        });
        assertTrue(text, tap(screen.getWindow().getDecorView(), text));
    }

    static void tapNew(Activity home, String item) {
        home.findViewById(R.id.newFragment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(item, tap(sheet.getWindow().getDecorView(), item));
    }

    private static Activity openTeams() {
        Activity home = signIn();
        home.findViewById(R.id.moreFragment).performClick();
        tap(home, "Teams");
        return show(home);
    }

    @Test
    public void browsesTeamsAndPeople() {
        Activity home = openTeams();
        waitUntil("the teams", () -> texts(home).containsAll(Arrays.asList("Desenvolvimento", "Design")));
        tap(home, "Users");
        tap(home, "Bruno Lima");
        show(home);
        System.out.println("== started " + shadowOf(home).peekNextStartedActivity());
        View row = home.findViewById(R.id.recyclerView);
        System.out.println("== popup " + ShadowPopupMenu.getLatestPopupMenu());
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
        tap(picker, "Bruno Lima");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        show(create);
        create.binding.linearButtons.btnPositive.performClick();
        waitUntil("created", create::isFinishing);
        JsonObject team = server.store().all("teams").stream().filter(t -> "Ops crew".equals(t.get("name").getAsString())).findFirst().get();
        System.out.println(team);
    }
}
