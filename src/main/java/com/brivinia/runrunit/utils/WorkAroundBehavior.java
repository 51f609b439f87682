/*
 * Coordinates a scrolling content view inside a CoordinatorLayout with an app bar, a bottom
 * navigation bar or a bottom button layout, and snackbars. layoutDependsOn runs for every sibling
 * and also does side work: it pads snackbars above the bottom bar, records the first AppBarLayout
 * it sees, and sets the child's bottom margin to the visible bottom bar's height. onLayoutChild
 * looks up the two bottom views by id, so before the first layout pass both count as zero height.
 * onMeasureChild and onDependentViewChanged set the child's bottom padding from the app bar's
 * scroll state. A per-frame loop then keeps requesting layout until the child and its dependency
 * stop moving.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.brivinia.runrunit.R;

public class WorkAroundBehavior extends AppBarLayout.ScrollingViewBehavior
{
    // Pads a snackbar dependency so its content sits above the bottom bar.
    public class SnackbarPaddingAdjuster implements DependentSnackbarListener
    {

        @Override
        public void apply(CoordinatorLayout parent, View dependency, View child)
        {
            // Only snackbar layouts get padding; every other dependency passes through untouched.
            if (!(dependency instanceof Snackbar.SnackbarLayout)) return;

            // Both heights are cached on first use, with -1 as the unset marker, so later changes
            // in snackbar height or bottom bar visibility are not picked up. A bottom height read
            // before onLayoutChild has found the views is cached as 0.
            if (snackbarHeight == -1) {
                snackbarHeight = dependency.getHeight();
            }
            if (bottomNavHeight == -1) {
                bottomNavHeight = getBottomHeight();
            }

            // Example: a 150 px bottom bar and a 120 px snackbar give a bottom padding of 270 on
            // the snackbar layout.
            int bottomPadding = bottomNavHeight + snackbarHeight + 0;

            dependency.setPadding(dependency.getPaddingLeft(),
                    dependency.getPaddingTop(),
                    dependency.getPaddingRight(),
                    bottomPadding);
        }
    }

    /**
     * A single instance serves every layoutDependsOn call; as an inner class it reads and writes
     * this behavior's cached heights.
     */
    private final DependentSnackbarListener bottomNavWithSnackBar = new SnackbarPaddingAdjuster();

    /**
     * Holds the first AppBarLayout seen as a dependency and is never replaced. While it is null,
     * no padding is derived from the app bar.
     */
    private AppBarLayout appBarLayout;
    /**
     * True while a frame loop from startAnimationRunnable is pending, so at most one loop runs per
     * behavior instance.
     */
    private boolean onAnimationRunnablePosted = false;
    /**
     * Cached heights used for snackbar padding; -1 means not yet read.
     */
    private int bottomNavHeight = -1;
    private int snackbarHeight = -1;

    /**
     * Looked up by id in onLayoutChild. Each stays null while the layout has no such view, and the
     * lookup is retried on every layout until it succeeds.
     */
    private ConstraintLayout supperButtonLayout;
    private BottomNavigationView bottomNavigationView;


    public WorkAroundBehavior()
    {
    }

    /**
     * Used when the behavior is named in layout XML through the layout_behavior attribute.
     */
    public WorkAroundBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public interface DependentSnackbarListener
    {
        void apply(CoordinatorLayout parent, View dependency, View child);
    }

    /**
     * Example: with a totalScrollRange of 200, a fully expanded bar (top 0) gives 200 and a fully
     * collapsed bar (top -200) gives 0, so the padding shrinks as the bar scrolls away.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout)
    {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    /**
     * Bottom navigation takes priority over the button layout when both are visible. A view that
     * is gone, invisible or not yet found counts as 0.
     */
    private int getBottomHeight()
    {
        if (supperButtonLayout == null && bottomNavigationView == null)
        {
            return 0;
        }
        if (bottomNavigationView != null && bottomNavigationView.getVisibility() == View.VISIBLE)
        {
            return bottomNavigationView.getHeight();
        }
        else if (supperButtonLayout != null && supperButtonLayout.getVisibility() == View.VISIBLE)
        {
            return supperButtonLayout.getHeight();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
    {
        // Pad a snackbar dependency above the bottom bar
        bottomNavWithSnackBar.apply(parent, dependency, child);

        // Only the first app bar is kept; this method can see it before onDependentViewChanged
        // does.
        if (appBarLayout == null && dependency instanceof AppBarLayout)
        {
            appBarLayout = (AppBarLayout) dependency;
        }

        // The margin follows getBottomHeight rather than this dependency's own height, so the
        // visible bar is used whichever view triggered the call. Layout is requested only when the
        // value actually changes.
        if (dependency instanceof BottomNavigationView || dependency == supperButtonLayout)
        {
            int newHeight = this.getBottomHeight();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            if (newHeight != params.bottomMargin)
            {
                params.bottomMargin = newHeight;
                child.setLayoutParams(params);
                child.requestLayout();
            }
        }

        // Claiming snackbars as dependencies makes CoordinatorLayout call onDependentViewChanged
        // when a snackbar appears or moves.
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof Snackbar.SnackbarLayout;
    }

    /**
     * Keeps the child's bottom padding in sync with the app bar's scroll position
     * and keeps re-laying out the child until the views stop moving.
     *
     * @param parent     coordinatorLayout to check for changes
     * @param child      View to be effected - the one we are checking for changes
     * @param dependency View that is attached to the coordinatorLayout that we watch for changes.
     * @return True if there have been changes, false otherwise
     */

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
    {
        if (appBarLayout == null && dependency instanceof AppBarLayout)
        {
            appBarLayout = (AppBarLayout) dependency;
        }

        // Super runs first, so the ScrollingViewBehavior offset below the app bar is applied
        // before the padding is compared.
        boolean superChanged = super.onDependentViewChanged(parent, child, dependency);

        // Calculate new bottom padding based on the app bar's scroll position
        int desiredBottomPadding = appBarLayout != null ? calculateBottomPadding(appBarLayout) : child.getPaddingBottom();
        // With no app bar, the desired value equals the current padding, so nothing changes.
        boolean needsPaddingUpdate = desiredBottomPadding != child.getPaddingBottom();

        if (needsPaddingUpdate)
        {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    desiredBottomPadding
            );
            child.requestLayout();
        }

        // Run delayed animation layout updates
        startAnimationRunnable(child, dependency);

        return needsPaddingUpdate || superChanged;
    }

    /**
     * Reposts itself on every animation frame and requests layout each time. It stops after six
     * frames in a row in which neither the child's top nor the dependency's top changed, and any
     * movement resets that count. The flag is set before posting and cleared only when the loop
     * ends, so calls made during a running loop are ignored, even with a different dependency.
     */
    private void startAnimationRunnable(final View child, final View dependency) {
        if (onAnimationRunnablePosted) return;

        // Held in an array so the anonymous Runnable can update the last seen positions.
        final int[] lastPositions = {
                child.getTop(),
                dependency.getTop()
        };

        onAnimationRunnablePosted = true;

        child.postOnAnimation(new Runnable() {
            // límite de frames estables sin movimiento
            private int stableFrames = 0;
            private final int STABLE_THRESHOLD = 5;

            @Override
            public void run() {
                int currentChildTop = child.getTop();
                int currentDependencyTop = dependency.getTop();

                boolean moved = false;

                if (currentChildTop != lastPositions[0]) {
                    lastPositions[0] = currentChildTop;
                    stableFrames = 0;
                    moved = true;
                }
                if (currentDependencyTop != lastPositions[1]) {
                    lastPositions[1] = currentDependencyTop;
                    stableFrames = 0;
                    moved = true;
                }

                if (!moved) {
                    stableFrames++;
                }

                // Trace: after five still frames the count is 5 and the loop continues; the sixth
                // still frame makes it 6 and ends the loop after one last layout request.
                if (stableFrames <= STABLE_THRESHOLD) {
                    child.requestLayout();
                    child.postOnAnimation(this);
                } else {
                    child.requestLayout();
                    onAnimationRunnablePosted = false;
                }
            }
        });
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency)
    {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection)
    {
        // The lookup happens after super's layout. Any getBottomHeight calls made before the first
        // pass saw both views as null.
        boolean result = super.onLayoutChild(parent, child, layoutDirection);

        if (bottomNavigationView == null)
        {
            bottomNavigationView = parent.findViewById(R.id.bottom_navigation);
        }
        if (supperButtonLayout == null)
        {
            supperButtonLayout = parent.findViewById(R.id.super_button);
        }
        return result;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed)
    {
        try
        {
            // Until an app bar has been seen, measuring is left to super unchanged.
            if (appBarLayout == null)
            {
                return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec,
                        heightUsed);
            }
            int desiredBottomPadding = calculateBottomPadding(appBarLayout);

            // Padding is set before super measures, so the measured size takes it into account.
            if (desiredBottomPadding != child.getPaddingBottom())
            {
                child.setPadding(
                        child.getPaddingLeft(),
                        child.getPaddingTop(),
                        child.getPaddingRight(),
                        desiredBottomPadding
                );
            }

            return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec,
                    heightUsed);
        }
        catch (Exception e)
        {
            // Returning false tells CoordinatorLayout to measure the child with its default logic.
            return false;
        }
    }


    /**
     * Keeps re-laying out the child on each animation frame until the child
     * and the app bar stop moving.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type)
    {
        // The loop tracks the stored app bar rather than the scroll target, so the child keeps
        // being laid out while the bar collapses or expands.
        if (appBarLayout != null)
        {
            startAnimationRunnable(child, appBarLayout);
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

}
