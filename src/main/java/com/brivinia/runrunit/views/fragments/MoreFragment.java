/*
 * The "More" menu screen: enterprise name and logo, a trial countdown, badges for unread
 * notifications, unseen activities and unread help conversations, and option rows that navigate,
 * open Intercom, start a rating flow or open the store listing. initVariables reads the session
 * user and enterprise, creates the two queries once, prepares the Intercom unread-count listener
 * and draws through defaultUI, which updateUI also calls. setUIEvents routes every row's clicks to
 * onClick and registers the Intercom listener. navigateTo hides the bottom navigation before
 * leaving, and onResume shows it again.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.NotificationCollection;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.model.realm.RealmUnseenActivities;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.SearchUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.JobEvent;
import app.collections.UnseenActivitiesQuery;
import app.notification.redirect.UserActions;
import app.ui.binding.MoreBinding;
import app.ui.navigation.BackNavFragment;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UnreadConversationCountListener;

import java.util.HashMap;

public class MoreFragment extends BackNavFragment implements View.OnClickListener {
    public MoreBinding binding;
    public User user;
    public Enterprise enterprise;
    /**
     * App package name, used to build the store listing URI.
     */
    public String packageName;
    /**
     * Query over notifications with viewed false; its size is the alerts badge count.
     */
    public NotificationCollection notificationCollection;
    public UnseenActivitiesQuery unseenActivitiesCollection;
    /**
     * One listener instance is kept so setUIEvents can remove and re-add the very same object.
     */
    public UnreadConversationCountListener unreadCountListener;

    @Override
    public void defaultUI() {
        // May be called before inflation or after onDestroyView, so a null binding makes it a
        // no-op.
        if (this.binding == null) {
            return;
        }

        // The rating row is shown only for a valid user who is mensurable.
        binding.ratingOption.setVisibility(isUserMensurable() ? View.VISIBLE : View.GONE);

        ((FontTextView) binding.settingsOption.getChildAt(1)).setText(R.string.my_account);

        ((FontTextView) binding.rateAppOption.getChildAt(1)).setText(R.string.rate_app);

        binding.trialDaysLeftLabel.setText(R.string.info_trial_days_left_condesed);

        // The static labels above are always set, but the name, logo, trial info and all three
        // badges are skipped while the enterprise is missing or invalid.
        if (enterprise == null || !enterprise.isValid() ) {
            return;
        }

        binding.enterpriseName.setText(enterprise.getName());
        ImageUtils.setImageOnView(binding.enterpriseImage, enterprise.getLogoUrl(), "enterprise", binding.enterpriseName, true);

        updateTrialInfo();
        updateUnseenBadge();
        updateNotificationBadge();
        updateUnreadChatBadge();
    }

    @Override
    public void initVariables() {
        // loadCollections runs before defaultUI so the badge methods already have their queries.
        user = Session.getInstance().getSessionUser();
        enterprise = Session.getInstance().getEnterprise();
        packageName = ctx.getPackageName();

        loadCollections();
        initUnreadListener();
        defaultUI();
    }

    public final void initUnreadListener() {
        // The callback ignores the count it gets, because updateUnreadChatBadge reads the count
        // again from the Intercom client.
        unreadCountListener = unreadCount -> {
            onUnreadCountChanged(unreadCount);
        };
    }

    private void onUnreadCountChanged(int unreadCount) {
        updateUnreadChatBadge();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 makes the host activity rebuild its options menu; other codes do
        // nothing beyond the base call.
        switch(requestCode) {
            case 1001:
                // Recria o menu
                if (getActivity() != null) {
                    getActivity().invalidateOptionsMenu();
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by clicked view id, and ids that match no branch do nothing. Help opens the
        // Intercom messenger, and the trial row opens the message composer.
        if (v.getId() == R.id.linear_option_settings) {
            navigateTo(R.id.action_moreFragment_to_myAccountFragment);
        } else if (v.getId() == R.id.linear_option_alerts) {
            navigateTo(R.id.action_moreFragment_to_notificationFragment);
        } else if (v.getId() == R.id.linear_option_help) {
            Intercom.client().displayMessenger();
        } else if (v.getId() == R.id.linear_option_monday_metrics) {
            openMondayMetrics();
        } else if (v.getId() == R.id.linear_option_bulletin) {
            navigateTo(R.id.action_moreFragment_to_bulletinTeamOptionsFragment);
        } else if (v.getId() == R.id.linear_option_teams) {
            navigateTo(R.id.action_moreFragment_to_teamListFragment);
        } else if (v.getId() == R.id.linear_rr_rating) {
            // The rating flow is built with the session user fetched at click time, not with the
            // cached field.
            new UserActions(getActivity(), Session.getInstance().getSessionUser()).openRating();
        } else if (v.getId() == R.id.img_search) {
            navigateTo(R.id.action_moreFragment_to_searchFragment);
        } else if (v.getId() == R.id.linear_option_rate_app) {
            // Logs a screen view with the current user profile before opening the store listing
            // built from this app's own package name.
            RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("ClassificarApp", Utils.getCurrentUserProfile());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            startExternalIntent(intent);
        } else if (v.getId() == R.id.linear_trial_days_left) {
            Intercom.client().displayMessageComposer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is assigned to view before the one-argument base call; navigateTo later looks
        // up the NavController from that field.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = MoreBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        super.onCreateView(view);

        listenTo(
                RealmUnseenActivities.class,
                RealmNotification.class
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Bottom navigation comes back here after navigateTo hid it, and the shared search term is
        // cleared.
        toggleAppBarVisibility(false);
        toggleBottomNavigationVisibility(true);
        SearchUtils.getInstance().setTerm("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void loadCollections() {
        // Each query is created only once. The unseen-activities query, with no conditions, is
        // refreshed on every call, while the notification query is not.
        if (notificationCollection == null) {
            HashMap<String, Object> conditions = new HashMap<>();
            conditions.put("viewed", false);
            notificationCollection = NotificationCollection.fromFilter(conditions, true);
        }

        if (unseenActivitiesCollection == null) {
            HashMap<String, Object> conditions = new HashMap<>();
            unseenActivitiesCollection = UnseenActivitiesQuery.create(conditions, true);
        }

        unseenActivitiesCollection.refresh();
    }

    /**
     * Returns false for an invalid user without calling isMensurable.
     */
    public final boolean isUserMensurable(){ return user.isValid() && user.isMensurable(); }
    @Override
    public void setData() {

    }

    @Override
    public void setUIEvents() {
        // This fragment handles clicks for every option row and for the search icon.
        binding.searchImage.setOnClickListener(this);
        binding.settingsOption.setOnClickListener(this);
        binding.alertsOption.setOnClickListener(this);
        binding.helpOption.setOnClickListener(this);
        binding.mondayMetricsOption.setOnClickListener(this);
        binding.bulletinOption.setOnClickListener(this);
        binding.teamsOption.setOnClickListener(this);
        binding.ratingOption.setOnClickListener(this);
        binding.rateAppOption.setOnClickListener(this);
        binding.trialDaysLayout.setOnClickListener(this);

        // Removing before adding keeps one registration if setUIEvents runs more than once.
        Intercom.client().removeUnreadConversationCountListener(unreadCountListener);
        Intercom.client().addUnreadConversationCountListener(unreadCountListener);
    }

    public final void navigateTo(int action) {
        // Hides bottom navigation before navigating, so the destination opens without it.
        toggleBottomNavigationVisibility(false);

        NavController controller = Navigation.findNavController(view);
        controller.navigate(action);
    }

    public final void openMondayMetrics() {
        RunRunitApplication.getInstance().getAnalyticsTracker().trackScreenView("SemanaEmNumeros", Utils.getCurrentUserProfile());
        int navigateToAction = R.id.action_moreFragment_to_mondayMetricsDoerFragment;

        // Doers get the personal metrics screen; any other user goes to the admin metrics screen.
        if (!user.isDoer()) {
            navigateToAction = R.id.action_moreFragment_to_mondayMetricsAdminFragment;
        }

        navigateTo(navigateToAction);
    }

    @Override
    public void updateUI() {
        defaultUI();
    }

    public final void updateNotificationBadge() {
        if (notificationCollection == null) {
            return;
        }

        int notificationCount = notificationCollection.size();

        // Badge rule: 0 hides it, 1 to 99 shows the number, and 100 or more shows "99+", so 135
        // gives "99+".
        if (notificationCount == 0) {
            binding.badgeAlertsLayout.setVisibility(View.GONE);
        } else {
            binding.badgeAlertsLayout.setVisibility(View.VISIBLE);

            binding.badgeAlertsCount.setText(notificationCount < 100 ? String.valueOf(notificationCount) : "99+");
        }
    }

    public final void updateUnseenBadge() {
        if (unseenActivitiesCollection == null) {
            return;
        }

        // Uses the query's total count rather than its size.
        int totalCount = unseenActivitiesCollection.getTotalCount();

        if (totalCount == 0) {
            binding.badgeBulletinLayout.setVisibility(View.GONE);
        } else {
            binding.badgeBulletinLayout.setVisibility(View.VISIBLE);

            binding.badgeBulletinCount.setText(totalCount < 100 ? String.valueOf(totalCount) : "99+");
        }
    }

    public final void updateUnreadChatBadge() {
        // Unlike the other badges, this is also reached from the Intercom listener, outside
        // defaultUI's binding check.
        if (binding == null) {
            return;
        }

        int unreadCount = Intercom.client().getUnreadConversationCount();

        if (unreadCount == 0) {
            binding.badgeHelpLayout.setVisibility(View.GONE);
        } else {
            binding.badgeHelpLayout.setVisibility(View.VISIBLE);

            binding.badgeHelpCount.setText(unreadCount < 100 ? String.valueOf(unreadCount) : "99+");
        }
    }

    public final void updateTrialInfo() {
        // The trial row is hidden when there is no plan, the plan's trial flag does not parse as
        // true, or days left is null.
        if (enterprise.getPlan() == null || !Utils.parseBoolean(enterprise.getPlan().isIsTrial()) || enterprise.getTrialDaysLeft() == null) {
            binding.trialDaysLayout.setVisibility(View.GONE);

            return;
        }

        binding.trialDaysLayout.setVisibility(View.VISIBLE);

        // Seta os dados
        int trialDays = Utils.parseInteger(enterprise.getTrialDaysLeft());

        // Secondary progress is 14 minus days left, so 5 days gives 9.
        binding.trialDaysBinding.progressBar.setSecondaryProgress(14 - trialDays);
        binding.trialDaysBinding.textTrialDays.setText(String.valueOf(trialDays));

        // Muda a cor se for menor que 7 dias
        if (trialDays < 7) {
            binding.trialDaysBinding.progressBar.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.ring_progress_red));
        }
    }

    public final void startExternalIntent(Intent intent) {
        // A null intent is ignored; otherwise the activity starts with a slide-up transition when
        // an activity is attached.
        if (intent != null) {
            startActivity(intent);

            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
            }
        }
    }

    /**
     * Job results need no handling on this screen.
     */
    @Override
    public void errorUI(JobEvent resultEvent) { }

    @Override
    public void successUI(JobEvent resultEvent) { }
}
