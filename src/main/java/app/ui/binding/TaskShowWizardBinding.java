/*
 * Binds the activity_task_show_wizard layout, whose root must be a CoordinatorLayout that bind
 * also exposes as coordinator. inflate builds the tree, and bind checks each required id in order,
 * wrapping the super_button include in its own nested binding. It then keeps the close icon, the
 * titles, the tab layout and the ViewPager2. The progress bar, the app bar container and the app
 * bar must exist but are not kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class TaskShowWizardBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    /**
     * When built by bind, this is the same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imgClose;
    /**
     * The binding of the included super_button layout; its child views are reached through this
     * object.
     */
    @NonNull
    public final SuperButtonsBinding superButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtOptionTitle;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * activityProgressBar, appBarContainer and appbar are received but not assigned.
     */
    public TaskShowWizardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SmoothProgressBar activityProgressBar,
            @NonNull ConstraintLayout appBarContainer, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgClose,
            @NonNull SuperButtonsBinding superButton, @NonNull TabLayout tabLayout,
            @NonNull TextView txtOptionTitle, @NonNull TextView txtTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.imgClose = imgClose;
        this.superButton = superButton;
        this.tabLayout = tabLayout;
        this.txtOptionTitle = txtOptionTitle;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TaskShowWizardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskShowWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates activity_task_show_wizard with attachToRoot false, so the CoordinatorLayout
        // root is returned. Any attaching happens explicitly below.
        View root = inflater.inflate(R.layout.activity_task_show_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskShowWizardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // The id is set before each lookup, so on break it names the first view that came back
        // null.
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = rootView.findViewById(R.id.activityProgressBar);
            if (activityProgressBar == null) {
                break missingId;
            }

            id = R.id.appBarContainer;
            ConstraintLayout appBarContainer = rootView.findViewById(R.id.appBarContainer);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            // The root is cast after the three app-bar checks pass and before img_close is
            // searched. A root of another type throws ClassCastException here.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.super_button;
            View superButton = rootView.findViewById(R.id.super_button);
            if (superButton == null) {
                break missingId;
            }
            // The nested bind runs before tabLayout and the later ids are checked. Anything it
            // throws ends this bind early.
            SuperButtonsBinding binding_superButton = SuperButtonsBinding.bind(superButton);

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.txt_option_title;
            TextView txtOptionTitle = rootView.findViewById(R.id.txt_option_title);
            if (txtOptionTitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Must be androidx ViewPager2; the older ViewPager under this id would fail the cast
            // at assignment.
            ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            return new TaskShowWizardBinding((CoordinatorLayout) rootView, activityProgressBar,
                    appBarContainer, appbar, coordinator, imgClose, binding_superButton, tabLayout,
                    txtOptionTitle, txtTitle, viewPager);
        }
        // A missing tabLayout, for example, is reported as "Missing required view with ID:
        // <package>:id/tabLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
