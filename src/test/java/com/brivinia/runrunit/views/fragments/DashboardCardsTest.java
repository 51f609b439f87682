package com.brivinia.runrunit.views.fragments;

import static com.brivinia.runrunit.views.fragments.DashboardTest.all;
import static com.brivinia.runrunit.views.fragments.DashboardTest.api;
import static com.brivinia.runrunit.views.fragments.DashboardTest.home;
import static com.brivinia.runrunit.views.fragments.DashboardTest.textAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import com.brivinia.runrunit.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The manager's dashboard cards and web dashboard widgets. Alone in its class, so that it starts in a fresh process. */
@Config(qualifiers = "w400dp-h3000dp")
public class DashboardCardsTest extends AppTestBase {

    @Test
    public void managerDashboard_showsItsCards_andTheWebDashboardWidgetsWithTheirData() throws Exception {
        HomeActivity home = home(EMAIL);
        waitUntil("the widgets", () -> texts(home).contains("Diego Alves"));
        waitUntil("the next deliveries", () -> texts(home).contains(home.getString(R.string.next_deliveries)));
        List<String> seen = texts(show(home));

        JsonObject dashboard = api("GET", "dashboards", "ana-souza", null).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(seen.contains(dashboard.get("name").getAsString()));
        for (JsonElement w : api("GET", "dashboards/" + dashboard.get("id").getAsLong() + "/dashboard_widgets", "ana-souza", null).getAsJsonArray()) {
            JsonObject widget = w.getAsJsonObject();
            String name = widget.get("name").getAsString();
            assertTrue(name, seen.contains(name));
            if (widget.get("kind").getAsString().endsWith("indicator"))
                assertEquals(name, api("GET", "dashboard_widgets/" + widget.get("id").getAsLong() + "/data", "ana-souza", null)
                        .getAsJsonObject().get("result").getAsString(), textAfter(seen, name));
        }
        List<View> charts = all(home.getWindow().getDecorView(), BarChart.class, new ArrayList<>());
        assertEquals(4, charts.size());
        for (View chart : charts) assertTrue(((BarChart) chart).getData().getEntryCount() > 0);
        assertTrue(seen.containsAll(List.of(home.getString(R.string.next_deliveries), home.getString(R.string.runrunit_blog),
                home.getString(R.string.blank_state_waiting_tasks))));
        assertTrue(seen.stream().anyMatch(t -> t.startsWith(home.getString(R.string.monday_metrics))));
    }
}
