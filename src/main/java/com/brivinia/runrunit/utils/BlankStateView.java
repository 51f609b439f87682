/*
 * Manages a container that stands in for a RecyclerView, switching it between a loading layout and
 * a configured blank-state layout. updateBlankState drives the switch. It looks at whether an
 * adapter is set, whether the application's request cache has loaded and the size of the paged
 * collection, then shows loading, the blank layout or the list. Each switch re-inflates the
 * container. Icon and text passed to setIconAndMessage appear only at the next inflation, since
 * the constructor inflates at once.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.DashboardOptionsCollection;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.views.activities.DashSettingsActivity;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.collections.PagedList;

public class BlankStateView {
    public RelativeLayout blankView;
    /**
     * Layout inflated again after loading ends or when the list is empty; showLoading swaps in the
     * loading layout for a while.
     */
    private final int resBlankView;
    public Context ctx;
    /**
     * Drawable and string resource ids, where 0 hides the matching view; only the
     * blank_state_default_with_image layout uses them.
     */
    private int icon;
    private int text;
    private PagedList<?> collection;
    /**
     * True while the loading layout is inflated, so updateBlankState knows to restore resBlankView
     * once the cache loads.
     */
    private boolean isLoadingShown;

    public BlankStateView(@NonNull RelativeLayout blankView, PagedList<?> collection,
                          @LayoutRes int resBlankView, @NonNull Context ctx) {
        this.blankView = blankView;
        this.resBlankView = resBlankView;
        this.ctx = ctx;
        this.collection = collection;

        inflateBlankView(blankView, resBlankView, ctx);
    }

    private void openDashSettings(View v) {
        Intent i = new Intent(ctx, DashSettingsActivity.class);
        ctx.startActivity(i);
    }

    private void inflateBlankView(RelativeLayout blankView, int resLayout, Context ctx) {
        if (blankView == null) {
            return;
        }

        // Clearing first keeps each inflation from stacking on the previous one.
        blankView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(ctx);

        inflater.inflate(resLayout, blankView);

        setIconAndMessage();

        // The dashboard title and settings button are set only for a DashboardOptionsCollection
        // shown with the dashboard layout, which must contain both views.
        if (collection instanceof DashboardOptionsCollection &&
                resLayout == R.layout.blank_state_dashboard) {

            setViewsRequiredForDashboard();
        }
    }

    private void setIcon() {
        ImageView imgBlankState = blankView.findViewById(R.id.img_blank_state);

        if (imgBlankState == null) {
            return;
        }

        imgBlankState.setVisibility(View.GONE);

        if (icon == 0) {
            return;
        }

        imgBlankState.setImageDrawable(ContextCompat.getDrawable(ctx, icon));
        imgBlankState.setVisibility(View.VISIBLE);
    }

    private void setIconAndMessage() {
        if (resBlankView == R.layout.blank_state_default_with_image) {
            setIcon();
            setMessage();
        }
    }

    private void setMessage() {
        AppCompatTextView txtBlankState = blankView.findViewById(R.id.txt_blank_state);

        if (txtBlankState == null) {
            return;
        }

        txtBlankState.setVisibility(View.GONE);

        if (text == 0) {
            return;
        }

        txtBlankState.setText(text);
        txtBlankState.setVisibility(View.VISIBLE);
    }

    private void setViewsRequiredForDashboard() {
        User user = Session.getInstance().getSessionUser();

        FontTextView txtBlankStateTitle = blankView.findViewById(R.id.txt_blank_state_title);
        txtBlankStateTitle.setText(user.isDoer() ? R.string.blank_state_dash_title_doer :
                R.string.blank_state_dash_title_manager);
        View btnSettings = blankView.findViewById(R.id.btn_blank_state);

        btnSettings.setOnClickListener(this::openDashSettings);
    }

    /**
     * After this, showBlankState and updateBlankState return early because blankView is null.
     */
    public void destroy() {
        blankView = null;
        ctx = null;
        collection = null;
    }

    public void setCollection(PagedList<?> collection) {
        this.collection = collection;
    }

    public void showBlankState() {
        if (blankView == null) {
            return;
        }

        blankView.setVisibility(View.VISIBLE);
    }

    public void showLoading(RecyclerView mainView) {
        if (mainView == null) {
            return;
        }

        try {
            inflateBlankView(blankView, R.layout.blank_state_loading, ctx);

            // Set only after inflation succeeds; an exception is logged and leaves visibility
            // unchanged.
            isLoadingShown = true;

            mainView.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":showLoading", e);
        }
    }

    public void updateBlankState(RecyclerView mainView) {
        if (blankView == null || mainView == null) {
            return;
        }

        // Loading ends as soon as the cache reports loaded, and the configured layout is restored
        // before the checks below.
        boolean needToChangedFromLoadingState = isLoadingShown &&
                RunRunitApplication.getInstance().getRequestCache().isLoaded();

        if (needToChangedFromLoadingState) {
            isLoadingShown = false;

            inflateBlankView(blankView, resBlankView, ctx);
        }

        // With no adapter, the blank state is shown without hiding mainView.
        boolean isNothingFromServer = mainView.getAdapter() == null;

        if (isNothingFromServer) {
            showBlankState();

            return;
        }

        PagedList<?> listData = collection;

        int listCount = listData == null ? 0 : listData.size();
        // Example: with the cache not loaded and 0 items, loading shows; once loaded with 0 items,
        // the list hides and the blank layout shows; with any items, the container hides and the
        // list shows. A null collection counts as 0.
        boolean willShowLoading = !RunRunitApplication.getInstance().getRequestCache().isLoaded() &&
                listCount == 0;

        if (willShowLoading) {
            showLoading(mainView);

            return;
        }

        boolean willShowBlankState = RunRunitApplication.getInstance().getRequestCache().isLoaded() &&
                listCount == 0;

        if (willShowBlankState) {
            mainView.setVisibility(View.GONE);
            inflateBlankView(blankView, resBlankView, ctx);
            showBlankState();

            return;
        }

        blankView.setVisibility(View.GONE);
        mainView.setVisibility(View.VISIBLE);
    }

    /**
     * Only stores the ids; they appear after the next inflateBlankView call.
     */
    public void setIconAndMessage(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }
}
