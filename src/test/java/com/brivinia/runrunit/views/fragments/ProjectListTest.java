/*
 * Robolectric tests of HomeActivity's project screen: each test seeds the test server's store,
 * opens the screen through ProjectTest.projects, then checks rows in the RecyclerView inside each
 * ViewPager2 page. list gets the list of one tab and rowOf gets the index of the laid-out row that
 * shows a name, so tests can compare the order of rows. Actions go through the edit icon's menu
 * via pick, and every check waits on a condition that includes the shown rows. The class runs on a
 * 1600dp-tall screen; the paging test overrides this with a 600dp height.
 */
package com.brivinia.runrunit.views.fragments;

import static com.brivinia.runrunit.views.activities.ProjectTest.pick;
import static com.brivinia.runrunit.views.activities.ProjectTest.projects;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** The project list: sorting, searching, favourites and paging. */
@Config(qualifiers = "w400dp-h1600dp")
public class ProjectListTest extends AppTestBase {

    /** The list of the given tab (0 all projects, 1 favourites). */
    static RecyclerView list(HomeActivity home, int tab) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the page of
        // a tab is the view holder at that adapter position.
        RecyclerView pages = (RecyclerView) home.<ViewPager2>findViewById(R.id.viewPager).getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(tab);
        // The holder is null until ViewPager2 has created and laid out that page, and then this
        // returns null; callers that switch tabs must call it again inside their wait.
        return page == null ? null : page.itemView.findViewById(R.id.recyclerView);
    }

    /**
     * Returns the index among the list's current child views, not an adapter position, of the
     * first row whose subtree shows the name, or -1. Comparing two results orders rows only while
     * both are laid out; for example, Beta at child 1 and Alfa at child 4 gives 1 < 4.
     */
    static int rowOf(View list, String name) {
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) if (find(g.getChildAt(i), name) != null) return i;
        return -1;
    }

    @Test
    public void searchesByNameAndSortsByDueDate() {
        // Two active projects of client 2: Alfa is due in 60 days and Beta in 10, so a due-date
        // order must put Beta first, although Alfa comes first by name.
        server.store().edit(st -> {
            for (String[] p : new String[][]{{"Feira Alfa", "60"}, {"Feira Beta", "10"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("name", p[0]);
                o.addProperty("client_id", 2);
                o.addProperty("is_active", true);
                o.addProperty("desired_date", Instant.now().plus(Long.parseLong(p[1]), ChronoUnit.DAYS).toString());
                st.insert("projects", o);
            }
        });
        HomeActivity home = projects();
        RecyclerView all = list(home, 0);
        // The default order is shown before any menu choice changes it.
        assertEquals("Order by Highest activity", home.<TextView>findViewById(R.id.txt_option_title).getText().toString());

        home.findViewById(R.id.img_edit).performClick();
        pick(R.id.menu_action_search);
        home.<TextView>findViewById(R.id.txt_title).setText("feira");
        // The lower-case query must match the capitalised names. "Website" being gone shows that
        // the filter dropped the other projects, and "Feira Beta" being present shows that the new
        // ones matched.
        waitUntil("the search", () -> settled() && find(all, "Website") == null && find(all, "Feira Beta") != null);

        home.findViewById(R.id.img_edit).performClick();
        pick(R.id.menu_order_due_date);
        // Beta is due first.
        waitUntil("the new order", () -> settled() && rowOf(all, "Feira Alfa") >= 0 && rowOf(all, "Feira Beta") < rowOf(all, "Feira Alfa"));
        assertEquals("Order by Due date", home.<TextView>findViewById(R.id.txt_option_title).getText().toString());
    }

    @Test
    public void aStarredProjectIsListedUnderFavourites() {
        HomeActivity home = projects();
        RecyclerView all = list(home, 0);
        // Waits until the row exists, then finds it again by index, because rowOf is only
        // meaningful for the current layout.
        waitUntil("App Mobile", () -> rowOf(all, "App Mobile") >= 0);
        all.getChildAt(rowOf(all, "App Mobile")).findViewById(R.id.container_project_favorite).performClick();

        // Clicking the tab's own view switches the pager to page 1, whose list may not exist yet;
        // the wait below therefore checks list(home, 1) for null before it searches the list.
        home.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).view.performClick();
        waitUntil("the favourites", () -> list(home, 1) != null && find(list(home, 1), "App Mobile") != null);
        // Only App Mobile was starred, so an unstarred project must not appear under favourites.
        assertNull(find(list(home, 1), "Website"));
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void scrollingToTheEndLoadsTheNextPage() {
        // A client of its own with 21 active projects named "Vitrine 01" to "Vitrine 21": one more
        // than the first page of 20 checked below.
        JsonObject client = new JsonObject();
        client.addProperty("name", "Rede Paginada");
        List<JsonObject> added = new ArrayList<>();
        server.store().edit(st -> {
            st.insert("clients", client);
            for (int i = 1; i <= 21; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("name", String.format("Vitrine %02d", i));
                // Reads the id that the insert above gave the client, inside the same edit.
                p.addProperty("client_id", client.get("id").getAsLong());
                p.addProperty("is_active", true);
                // The inserted projects are kept so that the finally block can remove them by id.
                added.add(st.insert("projects", p));
            }
        });
        // The finally block removes the 21 projects and the client from the store whether the
        // assertions pass or fail.
        try {
            HomeActivity home = projects();
            RecyclerView all = list(home, 0);
            home.findViewById(R.id.img_edit).performClick();
            pick(R.id.menu_action_search);
            home.<TextView>findViewById(R.id.txt_title).setText("Vitrine");
            // The adapter holds one item besides the projects, hence the minus one. The search
            // limits the list to the Vitrine projects, so a count of 20 is a full first page.
            waitUntil("the first page", () -> settled() && find(all, "Website") == null && find(all, "Vitrine 01") != null
                    && all.getAdapter().getItemCount() - 1 >= 20);
            // Exactly 20, not 21, shows that the 21st project is left for a later page.
            assertEquals(20, all.getAdapter().getItemCount() - 1);

            // the end of the list loads the next page when the queue is idle; else scrolling up and down again does
            int[] scrolls = {0};
            waitUntil("the next page", () -> {
                // Each check alternates the scroll. Even counts go to the last item and odd counts
                // go back to the top, so checks 0, 2 and 4 reach the end again and checks 1 and 3
                // leave it.
                all.scrollToPosition(scrolls[0]++ % 2 == 0 ? all.getAdapter().getItemCount() - 1 : 0);
                return settled() && find(all, "Vitrine 21") != null;
            });
            // The next page adds exactly the 21st project.
            assertEquals(21, all.getAdapter().getItemCount() - 1);
        } finally {
            server.store().edit(st -> {
                // Removes the rows by their stored ids, projects first and then their client.
                for (JsonObject p : added) st.remove("projects", p.get("id").getAsString());
                st.remove("clients", client.get("id").getAsString());
            });
        }
    }
}
