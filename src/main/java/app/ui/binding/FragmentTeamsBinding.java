/*
 * Binds the teams screen: a ConstraintLayout root with an app bar holding back and search icons, a
 * search title, and a TabLayout above a ViewPager2. inflate creates the layout and hands it to
 * bind. bind finds each required view in order and either builds the binding or throws, naming the
 * first missing id. Besides the root, only the back image, tabs, title and pager are kept as
 * fields; the other required views must be present but are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

/**
 * Binding para o fragmento teams.
 */
public final class FragmentTeamsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RunrunitSearchTitle titleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * appBarContainer, appbar, imgSearch and layoutRoot are taken but not stored. layoutRoot is
     * the same object as root.
     */
    public FragmentTeamsBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout appBarContainer,
        @NonNull AppBarLayout appbar,
        @NonNull ImageView imageBack,
        @NonNull ImageView imgSearch,
        @NonNull ConstraintLayout layoutRoot,
        @NonNull TabLayout tabLayout,
        @NonNull RunrunitSearchTitle titleText,
        @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.imageBack = imageBack;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in this order: appBarContainer, appbar, img_back, img_search, tabLayout,
     * txt_title, viewPager. The exception names the first one that returns null.
     */
    @NonNull
    public static FragmentTeamsBinding bind(@NonNull View view) {
        int id = R.id.appBarContainer;
        ConstraintLayout appBarContainer = view.findViewById(R.id.appBarContainer);
        if (appBarContainer != null) {
            id = R.id.appbar;
            AppBarLayout appbar = view.findViewById(R.id.appbar);
            if (appbar != null) {
                id = R.id.img_back;
                ImageView imageBack = view.findViewById(R.id.img_back);
                if (imageBack != null) {
                    id = R.id.img_search;
                    ImageView imgSearch = view.findViewById(R.id.img_search);
                    if (imgSearch != null) {
                        // No lookup happens here; the root itself is cast, so id is not updated. A
                        // root that is not a ConstraintLayout throws ClassCastException before
                        // tabLayout is searched.
                        ConstraintLayout layoutRoot = (ConstraintLayout) view;
                        id = R.id.tabLayout;
                        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
                        if (tabLayout != null) {
                            id = R.id.txt_title;
                            RunrunitSearchTitle titleText = view.findViewById(R.id.txt_title);
                            if (titleText != null) {
                                id = R.id.viewPager;
                                ViewPager2 viewPager = view.findViewById(R.id.viewPager);
                                if (viewPager != null) {
                                    return new FragmentTeamsBinding((ConstraintLayout) view, appBarContainer, appbar, imageBack, imgSearch, layoutRoot, tabLayout, titleText, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only this three-argument form exists. The layout is inflated unattached and then added with
     * addView when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
