/*
 * Gives typed access to the "more" fragment layout R.layout.fragment_more. inflate builds the view
 * tree and passes its root to bind. bind walks a fixed list of ids, each lookup nested inside the
 * previous success. It then binds the included trial-days container through TrialDaysBinding.bind.
 * The result is a MoreBinding holding the root, the badge, option and enterprise views, and that
 * nested binding. A missing view stops the walk and throws with the name of the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Binding para o layout R.layout.fragment_more.
 */
public final class MoreBinding implements ViewBinding {

    /**
     * bind casts the given view to ConstraintLayout, so the fragment layout's top-level element
     * must be that type.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by R.id.badge_alerts. The count text shown with it, badgeAlertsCount, comes from
     * R.id.badge_alerts_qtd. The bulletin and help pairs below follow the same badge_* /
     * badge_*_qtd pattern.
     */
    @NonNull
    public final LinearLayout badgeAlertsLayout;

    /**
     * A FontTextView, the app's own text widget, found by R.id.badge_alerts_qtd.
     */
    @NonNull
    public final FontTextView badgeAlertsCount;

    /**
     * Found by R.id.badge_bulletin; its count is badgeBulletinCount.
     */
    @NonNull
    public final LinearLayout badgeBulletinLayout;

    /**
     * Found by R.id.badge_bulletin_qtd.
     */
    @NonNull
    public final FontTextView badgeBulletinCount;

    /**
     * Found by R.id.badge_help; its count is badgeHelpCount.
     */
    @NonNull
    public final LinearLayout badgeHelpLayout;

    /**
     * Found by R.id.badge_help_qtd.
     */
    @NonNull
    public final FontTextView badgeHelpCount;

    /**
     * Found by R.id.img_search.
     */
    @NonNull
    public final ImageView searchImage;

    /**
     * Found by R.id.label_trial_days_left. This is the text label, separate from trialDaysLayout,
     * which holds the container found by R.id.linear_trial_days_left.
     */
    @NonNull
    public final TextView trialDaysLeftLabel;

    /**
     * Found by R.id.linear_option_alerts. The bulletin, help, monday metrics, rate app, settings
     * and teams options follow the same linear_option_* id pattern.
     */
    @NonNull
    public final LinearLayout alertsOption;

    @NonNull
    public final LinearLayout bulletinOption;

    @NonNull
    public final LinearLayout helpOption;

    /**
     * Found by R.id.linear_option_monday_metrics.
     */
    @NonNull
    public final LinearLayout mondayMetricsOption;

    /**
     * Found by R.id.linear_option_rate_app.
     */
    @NonNull
    public final LinearLayout rateAppOption;

    /**
     * Found by R.id.linear_option_settings.
     */
    @NonNull
    public final LinearLayout settingsOption;

    /**
     * Found by R.id.linear_option_teams.
     */
    @NonNull
    public final LinearLayout teamsOption;

    /**
     * Found by R.id.linear_rr_rating, not by a linear_option_* id, so renaming it in the layout is
     * a separate change.
     */
    @NonNull
    public final LinearLayout ratingOption;

    /**
     * Typed ConstraintLayout even though its id, R.id.linear_trial_days_left, starts with linear_.
     * Changing its type in the layout to anything else would break the typed assignment in bind.
     */
    @NonNull
    public final ConstraintLayout trialDaysLayout;

    /**
     * Found by R.id.nav_enterprise_img as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView enterpriseImage;

    /**
     * Found by R.id.nav_enterprise_name.
     */
    @NonNull
    public final FontTextView enterpriseName;

    /** Include trial_days_container, vinculado em bind(). */
    @NonNull
    public final TrialDaysBinding trialDaysBinding;

    /**
     * Parameter names follow the layout ids, while fields use the renamed forms assigned below.
     * infoLabel, linearNavOptions, linearTitle and nestedScrollView are accepted without a field.
     * bind still needs them to be present.
     */
    public MoreBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout badgeAlerts,
            @NonNull FontTextView badgeAlertsQtd,
            @NonNull LinearLayout badgeBulletin,
            @NonNull FontTextView badgeBulletinQtd,
            @NonNull LinearLayout badgeHelp,
            @NonNull FontTextView badgeHelpQtd,
            @NonNull ImageView imgSearch,
            @NonNull TextView infoLabel,
            @NonNull TextView labelTrialDaysLeft,
            @NonNull LinearLayout linearNavOptions,
            @NonNull LinearLayout linearOptionAlerts,
            @NonNull LinearLayout linearOptionBulletin,
            @NonNull LinearLayout linearOptionHelp,
            @NonNull LinearLayout linearOptionMondayMetrics,
            @NonNull LinearLayout linearOptionRateApp,
            @NonNull LinearLayout linearOptionSettings,
            @NonNull LinearLayout linearOptionTeams,
            @NonNull LinearLayout linearRrRating,
            @NonNull LinearLayout linearTitle,
            @NonNull ConstraintLayout linearTrialDaysLeft,
            @NonNull AppCompatImageView navEnterpriseImg,
            @NonNull FontTextView navEnterpriseName,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull TrialDaysBinding trialDaysBinding) {
        this.root = root;
        // Each assignment maps an id-style parameter to its renamed field. For example,
        // badgeAlertsQtd becomes badgeAlertsCount and linearRrRating becomes ratingOption.
        this.badgeAlertsLayout = badgeAlerts;
        this.badgeAlertsCount = badgeAlertsQtd;
        this.badgeBulletinLayout = badgeBulletin;
        this.badgeBulletinCount = badgeBulletinQtd;
        this.badgeHelpLayout = badgeHelp;
        this.badgeHelpCount = badgeHelpQtd;
        this.searchImage = imgSearch;
        this.trialDaysLeftLabel = labelTrialDaysLeft;
        this.alertsOption = linearOptionAlerts;
        this.bulletinOption = linearOptionBulletin;
        this.helpOption = linearOptionHelp;
        this.mondayMetricsOption = linearOptionMondayMetrics;
        this.rateAppOption = linearOptionRateApp;
        this.settingsOption = linearOptionSettings;
        this.teamsOption = linearOptionTeams;
        this.ratingOption = linearRrRating;
        this.trialDaysLayout = linearTrialDaysLeft;
        this.enterpriseImage = navEnterpriseImg;
        this.enterpriseName = navEnterpriseName;
        this.trialDaysBinding = trialDaysBinding;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MoreBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the root takes layout params from the parent without
        // being added. parent must be non-null when attachToParent is true, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so a failed lookup leaves it holding the id to
        // report in the exception.
        int id = R.id.badge_alerts;
        LinearLayout badgeAlerts = view.findViewById(id);
        if (badgeAlerts != null) {
            id = R.id.badge_alerts_qtd;
            FontTextView badgeAlertsQtd = view.findViewById(id);
            if (badgeAlertsQtd != null) {
                id = R.id.badge_bulletin;
                LinearLayout badgeBulletin = view.findViewById(id);
                if (badgeBulletin != null) {
                    id = R.id.badge_bulletin_qtd;
                    FontTextView badgeBulletinQtd = view.findViewById(id);
                    if (badgeBulletinQtd != null) {
                        id = R.id.badge_help;
                        LinearLayout badgeHelp = view.findViewById(id);
                        if (badgeHelp != null) {
                            id = R.id.badge_help_qtd;
                            FontTextView badgeHelpQtd = view.findViewById(id);
                            if (badgeHelpQtd != null) {
                                id = R.id.img_search;
                                ImageView imgSearch = view.findViewById(id);
                                if (imgSearch != null) {
                                    // infoLabel, like linearNavOptions, linearTitle and
                                    // nestedScrollView, is checked only for presence and has no
                                    // field.
                                    id = R.id.infoLabel;
                                    TextView infoLabel = view.findViewById(id);
                                    if (infoLabel != null) {
                                        id = R.id.label_trial_days_left;
                                        TextView labelTrialDaysLeft = view.findViewById(id);
                                        if (labelTrialDaysLeft != null) {
                                            id = R.id.linearNavOptions;
                                            LinearLayout linearNavOptions = view.findViewById(id);
                                            if (linearNavOptions != null) {
                                                id = R.id.linear_option_alerts;
                                                LinearLayout linearOptionAlerts = view.findViewById(id);
                                                if (linearOptionAlerts != null) {
                                                    id = R.id.linear_option_bulletin;
                                                    LinearLayout linearOptionBulletin = view.findViewById(id);
                                                    if (linearOptionBulletin != null) {
                                                        id = R.id.linear_option_help;
                                                        LinearLayout linearOptionHelp = view.findViewById(id);
                                                        if (linearOptionHelp != null) {
                                                            id = R.id.linear_option_monday_metrics;
                                                            LinearLayout linearOptionMondayMetrics = view.findViewById(id);
                                                            if (linearOptionMondayMetrics != null) {
                                                                id = R.id.linear_option_rate_app;
                                                                LinearLayout linearOptionRateApp = view.findViewById(id);
                                                                if (linearOptionRateApp != null) {
                                                                    id = R.id.linear_option_settings;
                                                                    LinearLayout linearOptionSettings = view.findViewById(id);
                                                                    if (linearOptionSettings != null) {
                                                                        id = R.id.linear_option_teams;
                                                                        LinearLayout linearOptionTeams = view.findViewById(id);
                                                                        if (linearOptionTeams != null) {
                                                                            id = R.id.linear_rr_rating;
                                                                            LinearLayout linearRrRating = view.findViewById(id);
                                                                            if (linearRrRating != null) {
                                                                                id = R.id.linear_title;
                                                                                LinearLayout linearTitle = view.findViewById(id);
                                                                                if (linearTitle != null) {
                                                                                    // Assigned to a ConstraintLayout variable, so the
                                                                                    // view with this id must be a ConstraintLayout or
                                                                                    // the assignment throws a ClassCastException.
                                                                                    id = R.id.linear_trial_days_left;
                                                                                    ConstraintLayout linearTrialDaysLeft = view.findViewById(id);
                                                                                    if (linearTrialDaysLeft != null) {
                                                                                        id = R.id.nav_enterprise_img;
                                                                                        AppCompatImageView navEnterpriseImg = view.findViewById(id);
                                                                                        if (navEnterpriseImg != null) {
                                                                                            id = R.id.nav_enterprise_name;
                                                                                            FontTextView navEnterpriseName = view.findViewById(id);
                                                                                            if (navEnterpriseName != null) {
                                                                                                // The scroll view is matched by
                                                                                                // R.id.nestedScrollView2.
                                                                                                id = R.id.nestedScrollView2;
                                                                                                NestedScrollView nestedScrollView = view.findViewById(id);
                                                                                                if (nestedScrollView != null) {
                                                                                                    // The include is located by its container id as a
                                                                                                    // plain View. The typed lookups for its contents
                                                                                                    // happen inside TrialDaysBinding.bind, relative to
                                                                                                    // this container and not to the fragment root.
                                                                                                    id = R.id.trial_days_container;
                                                                                                    View trialContainer = view.findViewById(id);
                                                                                                    if (trialContainer != null) {
                                                                                                        // The nested binding is created before the
                                                                                                        // MoreBinding, and nothing here catches its
                                                                                                        // exceptions. Anything TrialDaysBinding.bind throws
                                                                                                        // therefore propagates out of this bind, and no
                                                                                                        // MoreBinding is built.
                                                                                                        TrialDaysBinding trialDaysBinding =
                                                                                                                TrialDaysBinding.bind(trialContainer);
                                                                                                        // The root cast happens only after every lookup
                                                                                                        // succeeded, so a wrong root type surfaces as
                                                                                                        // ClassCastException, not as a missing-view error.
                                                                                                        return new MoreBinding(
                                                                                                                (ConstraintLayout) view,
                                                                                                                badgeAlerts,
                                                                                                                badgeAlertsQtd,
                                                                                                                badgeBulletin,
                                                                                                                badgeBulletinQtd,
                                                                                                                badgeHelp,
                                                                                                                badgeHelpQtd,
                                                                                                                imgSearch,
                                                                                                                infoLabel,
                                                                                                                labelTrialDaysLeft,
                                                                                                                linearNavOptions,
                                                                                                                linearOptionAlerts,
                                                                                                                linearOptionBulletin,
                                                                                                                linearOptionHelp,
                                                                                                                linearOptionMondayMetrics,
                                                                                                                linearOptionRateApp,
                                                                                                                linearOptionSettings,
                                                                                                                linearOptionTeams,
                                                                                                                linearRrRating,
                                                                                                                linearTitle,
                                                                                                                linearTrialDaysLeft,
                                                                                                                navEnterpriseImg,
                                                                                                                navEnterpriseName,
                                                                                                                nestedScrollView,
                                                                                                                trialDaysBinding);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if R.id.linear_rr_rating is absent, id
        // still holds that value, the later ids are skipped, and the message names
        // linear_rr_rating.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
