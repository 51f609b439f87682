/*
 * Shows one user's details in three pager tabs: profile, permissions and teams. initVariables
 * loads the user by the uuid extra and closes the screen when that user is missing or invalid.
 * Otherwise it sets the title and attaches UserDetailPagerAdapter, which gives each tab fragment
 * the shared user and userId. The settings button opens a popup menu. A TypedPayload of the
 * user-tasks type opens that user's task list. A successful delete returns the deleted uuid to the
 * caller. Back and the back button return RESULT_OK with an empty intent.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.JobEvent;
import app.TypedPayload;
import app.ui.binding.ActivityUserDetailBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.UserProfileFragment;
import app.ui.fragments.UserRelationsFragment;
import app.ui.fragments.UserTeamsFragment;
import app.ui.menu.ItemPopupMenu;

import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import java.util.Objects;

public class UserDetailActivity extends BaseEventActivity {

    public ActivityUserDetailBinding binding;

    public String userId;
    public User user;

    public FragmentManager fragmentManager;

    /*
     * Life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmUser.class);
        setupUI();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /*
     * Initialization and algorithm methods
     */

    @Override
    public void initVariables() {
        binding.editButton.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_settings));

        fragmentManager = getSupportFragmentManager();

        // Without extras the user stays null, and the next check treats that the same as a user
        // that does not exist.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            user = new User(bundle.getString("user_uuid"), "uuid");
        }

        if (user == null || !user.isValid()) {
            showMessage(getString(R.string.info_user_no_exist));
            finish();
            // This early return skips the pager setup, so no adapter is attached for an unknown
            // user.
            return;
        }

        // userId is cached here because the pager adapter passes it to every tab fragment.
        userId = user.getId();
        binding.titleView.setText(user.getName());

        // fragmentManager must be assigned before this point, because the adapter's getItem uses
        // it to look up existing fragments.
        UserDetailPagerAdapter pagerAdapter = new UserDetailPagerAdapter(fragmentManager);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates the tabs and takes their labels from getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager);

        defaultUI();
    }

    @Override
    public void setUIEvents() {
        binding.backButton.setOnClickListener(this::onBackClicked);

        binding.editButton.setOnClickListener(this::onMenuClicked);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard on a tab change, so a keyboard opened on one tab does not
                // stay over the next.
                hideKeyboard();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /*
     * Callback methods from Eventbus
     */

    public void onEventMainThread(TypedPayload event) {
        // The event type is "context" joined with a menu item id. Only the user-tasks item is
        // handled, and the event index is passed on to the task list.
        if (!event.getType().equals("context" + R.id.menu_action_user_tasks)) {
            return;
        }
        Utils.getInstance().userTaskList(user, ctx, event.getIndex());
    }

    /*
     * Callback methods from UI events
     */

    private void onBackClicked(View view) {
        finishWithResult();
    }

    private void onMenuClicked(View view) {
        new ItemPopupMenu(ctx, binding.editButton, R.menu.menu_user_detail, 0).show();
    }

    /*
     * UI update methods
     */

    @Override
    public void updateUI() {
        if (user != null && user.isValid()) {
            binding.titleView.setText(user.getName());
        }
    }

    @Override
    public void successUI(JobEvent event) {
        // Only a delete with no subType counts as removing this user. The uuid goes back as
        // "user_deleted" so the caller can act on it.
        if (Objects.equals(event.getState(), JobState.DELETED) && Utils.isEmptyOrNull(event.getSubType())) {
            Intent intent = new Intent();
            intent.putExtra("user_deleted", event.getUuid());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        // Errors that carry a subType are ignored. So is the generic unknown-error text, which is
        // found by comparing it with the resource string. Any other message is shown.
        RunrunitError errorUtils = new RunrunitError(ctx, event);
        if (!Utils.isEmptyOrNull(event.getSubType())) {
            return;
        }

        if (errorUtils.getMessage().equals(ctx.getString(R.string.unknow_error))) {
            return;
        }
        showMessage(errorUtils.getMessage());
    }

    public void finishWithResult() {
        // The intent has no extras, so a caller reading "user_deleted" finds nothing after a plain
        // exit.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setData() {

    }

    /*
     * Inner classes
     */

    public class UserDetailPagerAdapter extends FragmentPagerAdapter {

        public UserDetailPagerAdapter(FragmentManager fm) {
            // With this behavior, only the visible page's fragment is resumed, and the other pages
            // stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Position 1 maps to relations and 2 maps to teams. Every other position, including 0,
            // maps to the profile fragment.
            switch (position) {
                case 1:
                    fragment = fragmentManager.findFragmentByTag(UserRelationsFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new UserRelationsFragment();
                    }
                    break;
                case 2:
                    fragment = fragmentManager.findFragmentByTag(UserTeamsFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new UserTeamsFragment();
                    }
                    break;
                default:
                    fragment = fragmentManager.findFragmentByTag(UserProfileFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new UserProfileFragment();
                    }
                    break;
            }

            // A new fragment gets a fresh bundle. A fragment that already has arguments gets user
            // and user_id overwritten, so a reused fragment sees the current user.
            if (fragment.getArguments() == null) {
                Bundle args = new Bundle();
                args.putParcelable("user", user);
                args.putString("user_id", userId);
                fragment.setArguments(args);
            } else {
                fragment.getArguments().putParcelable("user", user);
                fragment.getArguments().putString("user_id", userId);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // This count must match the three positions handled by getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 1, backed by UserRelationsFragment, is titled "permissions". Positions
            // outside 0 to 2 get a null title.
            switch (position) {
                case 1:
                    return ctx.getResources().getString(R.string.permissions);
                case 2:
                    return ctx.getResources().getString(R.string.teams);
                case 0:
                    return ctx.getResources().getString(R.string.profile);
                default:
                    return null;
            }
        }

    }
}
