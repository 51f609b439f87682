package com.brivinia.runrunit.views.fragments;

import static com.brivinia.runrunit.views.fragments.DashboardTest.card;
import static com.brivinia.runrunit.views.fragments.DashboardTest.home;
import static com.brivinia.runrunit.views.fragments.DashboardTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.HomeActivity;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import com.brivinia.runrunit.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A doer's weekly metrics, from the dashboard card. Alone in its class, so that it starts in a fresh process. */
@Config(qualifiers = "w400dp-h3000dp")
public class DoerMetricsTest extends AppTestBase {

    @Test
    public void weeklyMetrics_forADoer_fromTheDashboardCard() {
        HomeActivity home = home("diego@acme.test");
        waitUntil("the metrics card", () -> texts(home).contains(home.getString(R.string.monday_metrics)));
        View card = card(home, home.getString(R.string.monday_metrics));
        card.findViewById(R.id.linear_content).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        about.dismiss();
        settle();
        assertTrue(texts(show(home)).containsAll(List.of("Diego Alves", "Today", home.getString(R.string.monday_metrics_total_hours, "40"))));
    }
}
