/*
 * Binds the activity_home layout: inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. The root must be a CoordinatorLayout, because bind casts
 * it and exposes that same object as both rootView and coordinator. The toolbar icons, the titles
 * and the bottom navigation are then reached through public final fields that never change after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgClean;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RelativeLayout relativeTitle;
    @NonNull
    public final TextView txtOptionTitle;
    @NonNull
    public final RunrunitSearchTitle txtTitle;

    /**
     * Takes every view that bind looked up but stores only those with fields. The progress bar,
     * app bar, fragment container and action row are therefore reachable only through getRoot(),
     * yet bind still requires all of them to exist.
     */
    public ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull FragmentContainerView container, @NonNull CoordinatorLayout coordinator,
            @NonNull ImageView imgBack, @NonNull ImageView imgClean, @NonNull ImageView imgEdit,
            @NonNull ImageView imgSearch, @NonNull LinearLayout linearActions,
            @NonNull RelativeLayout relativeTitle, @NonNull TextView txtOptionTitle,
            @NonNull RunrunitSearchTitle txtTitle) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        // When built by bind, coordinator is the same object as rootView, because bind casts the
        // root for both.
        this.coordinator = coordinator;
        this.imgBack = imgBack;
        this.imgClean = imgClean;
        this.imgEdit = imgEdit;
        this.imgSearch = imgSearch;
        this.relativeTitle = relativeTitle;
        this.txtOptionTitle = txtOptionTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent-generated layout params and is never
        // attached. Use the three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params, and inflate returns the
        // layout's own root rather than the parent. Attaching is done separately so that bind
        // always receives that root.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // id is reassigned just before each lookup, so a break leaves it at the id that came back
        // null. Only the first missing view in this order is reported, even when several are
        // absent.
        missingId: {
            id = R.id.activityProgressBar;
            SmoothProgressBar activityProgressBar = rootView.findViewById(R.id.activityProgressBar);
            if (activityProgressBar == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
            if (bottomNavigation == null) {
                break missingId;
            }

            // This id comes from the io.intercom.android R class, not the app's, so the layout's
            // fragment container must carry that id.
            id = io.intercom.android.R.id.container;
            FragmentContainerView container = rootView.findViewById(io.intercom.android.R.id.container);
            if (container == null) {
                break missingId;
            }

            // The root is cast, not searched. A root of another type throws ClassCastException
            // here, before the remaining ids are checked, instead of the missing-view error.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_clean;
            ImageView imgClean = rootView.findViewById(R.id.img_clean);
            if (imgClean == null) {
                break missingId;
            }

            id = R.id.img_edit;
            ImageView imgEdit = rootView.findViewById(R.id.img_edit);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = rootView.findViewById(R.id.img_search);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.linear_actions;
            LinearLayout linearActions = rootView.findViewById(R.id.linear_actions);
            if (linearActions == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = rootView.findViewById(R.id.relative_title);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.txt_option_title;
            TextView txtOptionTitle = rootView.findViewById(R.id.txt_option_title);
            if (txtOptionTitle == null) {
                break missingId;
            }

            id = R.id.txt_title;
            RunrunitSearchTitle txtTitle = rootView.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. A view of the wrong type would
            // already have thrown ClassCastException at its assignment.
            return new ActivityHomeBinding((CoordinatorLayout) rootView, activityProgressBar,
                    appbar, bottomNavigation, container, coordinator, imgBack, imgClean, imgEdit,
                    imgSearch, linearActions, relativeTitle, txtOptionTitle, txtTitle);
        }
        // getResourceName returns the full package:type/entry form. A missing img_clean, for
        // example, is reported as "Missing required view with ID: <package>:id/img_clean".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
