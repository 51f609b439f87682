package com.brivinia.runrunit.views.fragments;

import static com.brivinia.runrunit.views.fragments.DashboardTest.api0;
import static com.brivinia.runrunit.views.fragments.DashboardTest.card;
import static com.brivinia.runrunit.views.fragments.DashboardTest.home;
import static com.brivinia.runrunit.views.fragments.DashboardTest.newDoerWithTask;
import static com.brivinia.runrunit.views.fragments.DashboardTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.HomeActivity;

import com.brivinia.runrunit.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The next-task card: play, pause and deliver. Alone in its class, so that it starts in a fresh process. */
@Config(qualifiers = "w400dp-h3000dp")
public class NextTaskCardTest extends AppTestBase {

    @Test
    public void doerNextTaskCard_playsPausesAndDeliversTheTask() throws Exception {
        String task = newDoerWithTask("next.task@acme.test", "Card next task");
        HomeActivity home = home("next.task@acme.test");
        waitUntil("the next task", () -> texts(home).contains("Card next task"));

        View card = card(home, "Card next task");
        card.findViewById(R.id.img_btn_play).performClick();
        waitUntil("the play", () -> api0("GET", "tasks/" + task).get("is_working_on").getAsBoolean());
        settle();
        card.findViewById(R.id.img_btn_play).performClick();
        waitUntil("the pause", () -> !api0("GET", "tasks/" + task).get("is_working_on").getAsBoolean());
        settle();

        card.findViewById(R.id.img_options).performClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_action_deliver, 0);
        waitUntil("the delivery", () -> api0("GET", "tasks/" + task).get("is_closed").getAsBoolean());
        settle();
        assertTrue(texts(show(home)).contains(home.getString(R.string.blank_state_play_next_task)));
    }
}
