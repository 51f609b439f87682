/*
 * Adjusts the margins of a CoordinatorLayout child that scrolls under an app bar so that it stays
 * clear of sibling views. The top margin takes the height of a visible PageTipView. The bottom
 * margin adds the visible part of a bottom navigation LinearLayout to the heights of the visible
 * comment and super button containers. onLayoutChild finds those siblings by id after the first
 * layout pass, and the views stay null until then. Each call to layoutDependsOn then recomputes
 * the margins from the cached heights. Only purely vertical nested scrolls are accepted.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.PageTipView;

import app.StyleableAttrs;

public class ContainerScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Resource id read from the first entry of StyleableAttrs.badgeAttrs, or -1 when the attribute
     * is absent.
     */
    private final int mBottomNavigationId;
    private LinearLayout mBottomLayout;
    private RelativeLayout mCommentLayout;
    private RelativeLayout mSuperButtonLayout;
    private PageTipView pageTipView;
    /**
     * A height of -1 means the view has not been measured yet. Each height is read once and then
     * kept, even if the view later changes size.
     */
    private int mBottomHeight = -1;
    private int mViewHeight = -1;
    private int mCommentHeight = -1;
    private int mSuperButtonHeight = -1;

    public ContainerScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.badgeAttrs);
        mBottomNavigationId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
    }

    private LinearLayout findBottomLayout(View parent) {
        if(mBottomNavigationId == 0)
            return null;
        return (LinearLayout) parent.findViewById(mBottomNavigationId);
    }

    private RelativeLayout findCommentLayout(View parent) {
        return (RelativeLayout) parent.findViewById(R.id.container_new_comment);
    }

    private PageTipView findPageTipLayout(View parent) {
        return (PageTipView) parent.findViewById(R.id.pagetipView);
    }

    private RelativeLayout findSuperButtonLayout(View parent) {
        return (RelativeLayout) parent.findViewById(R.id.super_button_container);
    }

    /**
     * Compares absolute values and only applies the margins when they differ, so repeated calls
     * with the same values do not trigger another invalidate and layout pass.
     */
    private void setMargins(View view, int top, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if(Math.abs(top) != Math.abs(p.topMargin) || Math.abs(bottom) != Math.abs(p.bottomMargin)) {
                p.setMargins(p.leftMargin, top, p.rightMargin, bottom);
                view.invalidate();
                view.requestLayout();
            }
        }
    }

    private void translateOnBottomHeight(View child, View dependency) {
        // Calls for AppBarLayout dependencies are skipped here; only RelativeLayout or PageTipView
        // siblings trigger a recompute.
        if(dependency instanceof RelativeLayout || dependency instanceof PageTipView) {
            if (mBottomHeight == -1) {
                if (mBottomLayout != null)
                    mBottomHeight = mBottomLayout.getHeight();
            }

            if (mViewHeight == -1) {
                mViewHeight = child.getHeight();
            }

            if (mCommentHeight == -1) {
                if (mCommentLayout != null)
                    mCommentHeight = mCommentLayout.getHeight();
            }

            if (mSuperButtonHeight == -1) {
                if (mSuperButtonLayout != null)
                    mSuperButtonHeight = mSuperButtonLayout.getHeight();
            }

            int verticalIntersection = 0;
            // A cached height is set only when its layout is non-null, so the layout can safely be
            // dereferenced here. The current height is used rather than the cached one. For
            // example, with height 56: translationY 0 gives min(0, -56), so 56 is covered;
            // translationY 20 gives 36; translationY 56 or more gives 0.
            if (mBottomHeight != -1 && mBottomLayout.getVisibility() == View.VISIBLE) {
                float translationY  = Math.min(0, mBottomLayout.getTranslationY() - mBottomLayout.getHeight());
                verticalIntersection = Math.abs((int) translationY);
            }

            if (mCommentHeight != -1 && mCommentLayout.getVisibility() == View.VISIBLE) {
                verticalIntersection = verticalIntersection + mCommentHeight;
            }

            if (mSuperButtonHeight != -1 && mSuperButtonLayout.getVisibility() == View.VISIBLE) {
                verticalIntersection += mSuperButtonHeight;
            }

            int topMargin = 0;
            if(pageTipView != null && pageTipView.getVisibility() == View.VISIBLE) {
                topMargin = pageTipView.getHeight();
            }
            setMargins(child, topMargin, verticalIntersection);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The margin update runs as a side effect of every dependency check the coordinator makes,
        // once for each sibling.
        translateOnBottomHeight(child, dependency);
        // Reporting these views as dependencies makes the coordinator notify this behavior when
        // they move or resize.
        return dependency instanceof AppBarLayout || dependency instanceof RelativeLayout || dependency instanceof PageTipView;
    }
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        boolean bol = false;
        try {
            // If the default layout throws, the exception is logged and false is returned, which
            // leaves positioning to the coordinator.
            bol = super.onLayoutChild(parent, child, layoutDirection);
        }
        catch(Exception e) {
            Utils.logException("onLayoutChild", e);
        }

        try {
            // Lookups repeat on each layout until a view is found, so siblings that are inflated
            // later are still picked up.
            if (mBottomLayout == null && mBottomNavigationId != -1)
                mBottomLayout = findBottomLayout(parent);

            if (mCommentLayout == null)
                mCommentLayout = findCommentLayout(parent);

            if (mSuperButtonLayout == null)
                mSuperButtonLayout = findSuperButtonLayout(parent);

            if(pageTipView == null)
                pageTipView = findPageTipLayout(parent);

        }
        catch(Exception e) {
            Utils.logException("onLayoutChild", e);
        }

        return bol;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View ch, final View directTargObject, final View target, final int nestedScrollAxes) {
        // Only the exact vertical axis value is accepted; a combined horizontal and vertical value
        // is rejected.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
