/*
 * Shows a user's rating profile in two fixed tabs, a rating detail page and a badges page, below a
 * header with the user's name and position. initVariables resolves the user from the "user_uuid"
 * extra and closes the screen when that user is not valid; otherwise it wires the pager and calls
 * fetchData. fetchData loads the user's RRating and RRatingUserChart from local storage, creating
 * each one when absent, and then asks each to fetch. Pull-to-refresh repeats this when the network
 * is available. Each page gets the user, rating and chart as Parcelable arguments, and the refresh
 * spinner stops on the next success or error event.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.RRatingUserChart;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityRrRatingBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.BadgesFragment;
import app.ui.fragments.RatingDetailFragment;

public class RRatingActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {
    public ActivityRrRatingBinding binding;

    /**
     * Fragment view pager adapter
     */
    public class RatingPagerAdapter extends FragmentStatePagerAdapter {
        public RatingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            Fragment fragment;
            // Positions above 1 fall back to badges, although getCount limits the pages to 0 and
            // 1.
            switch (position) {
                case 0: // R&R Rating
                    fragment = new RatingDetailFragment();
                    break;
                case 1: // R&R badges
                    fragment = new BadgesFragment();
                    break;
                default:
                    fragment = new BadgesFragment();
            }
            // Each page receives the user, rating and chart that the fields hold at the moment it
            // is created.
            fragment.setArguments(new Bundle());
            fragment.getArguments().putParcelable("user", user); // linked user
            fragment.getArguments().putParcelable("rRating", rating); // linked rating
            fragment.getArguments().putParcelable("userChart", userChart); // linked user R&R Chart
            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages, matching the rating and badges tabs.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.rr_rating);
                case 1:
                    return getString(R.string.badges);
                default:
                    return getString(R.string.badges);
            }
        }
    }

    /**
     * Rating object
     */
    public RRating rating;

    /**
     * rating user object
     */
    public User user;

    /**
     * rating user r&r chart object
     */
    public RRatingUserChart userChart;

    @Override
    public void initVariables() {
        // Set Pager Adapter
        FragmentManager fragmentManager = getSupportFragmentManager();
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

        Bundle extras = this.getIntent().getExtras();
        // Without extras the uuid is an empty string, which is looked up by the "uuid" field like
        // any other value.
        String userUuid = extras != null ? extras.getString("user_uuid") : "";
        user = new User(userUuid, "uuid");
        // An unknown user ends the screen before the pager or any fetch is set up.
        if (!user.isValid()) {
            finish();
            return;
        }
        RatingPagerAdapter pagerAdapter = new RatingPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);

        // Disable Swipe
        binding.viewPager.setSwipeable(false);
        // Fixed mode spreads the two tabs across the full width.
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        binding.tabs.setupWithViewPager(binding.viewPager);

        fetchData();
    }

    /**
     * Load rating.
     */
    public final void loadRating() {
        // A rating that is already loaded and valid is kept, so repeated refreshes reuse the same
        // object.
        if (rating != null && rating.isValid()) {
            return;
        }
        // Looks the rating up by user_id and, when none is stored, creates one for that user so
        // fetch has an object to fill.
        if (!(rating = new RRating(user.getId(), "user_id")).isValid()) {
            rating = RRating.create(user.getId());
        }
    }

    /**
     * Load R&R chart for user.
     */
    public final void loadUserChart() {
        if (userChart != null && userChart.isValid()) {
            return;
        }
        // Same lookup-or-create step for the user's chart, keyed by user_id.
        if (!(userChart = new RRatingUserChart(user.getId(), "user_id")).isValid()) {
            userChart = RRatingUserChart.create(user.getId());
        }
    }

    @Override
    public void setData() {

    }

    /**
     * On close clicked.
     *
     * @param view the view
     */
    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void setUIEvents() {
        // Refresh Layout
        binding.refreshLayout.setOnRefreshListener(this);

        binding.backButton.setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    public void updateUI() {
        // Skips the header while no valid user is loaded.
        if (user == null || !user.isValid()) {
            return;
        }
        binding.txtTitle.setText(user.getName());
        binding.txtOptionTitle.setText(user.getPosition());
        // The position line is hidden when it is empty or null, which also removes its space.
        binding.txtOptionTitle.setVisibility(Utils.isEmptyOrNull(user.getPosition()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void successUI(JobEvent event) {
        // Stop refresh
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        // Stop refresh
        if (binding != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment back-stack entry when one exists; back closes the screen only when the
        // stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            hideKeyboard();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRrRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Init custom fonts
        FontManager.getInstance().initialize(this, R.xml.fonts);
        // Listens to user, rating and chart events, so a result from any of the three stops the
        // refresh spinner.
        listenTo(RealmUser.class, RealmRRating.class, RealmRRatingUserChart.class);
        setupUI();
    }

    @Override
    public void onRefresh() {
        // Without a network the spinner is stopped at once and nothing is fetched.
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("RRRating", Utils.getCurrentUserProfile());
        // Refreshes the header each time the screen returns to the foreground.
        updateUI();
    }

    /**
     * Fetch data.
     */
    public final void fetchData() {
        // Each object is loaded or created before its fetch, so fetch is never called on a null
        // field.
        loadRating();
        rating.fetch();
        loadUserChart();
        userChart.fetch();
    }
}
