/*
 * Static helpers that dim a view to half opacity and disable it, or restore full opacity and
 * enable it. Each call tries the button or LinearLayout handler, then the pager handler, then the
 * spinner handler. The first one that matches returns true and ends the call, and any other view
 * gets the generic enable and focus change.
 */
package com.brivinia.runrunit.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.brivinia.runrunit.views.widgets.FontButtonView;
import com.brivinia.runrunit.views.widgets.RunrunitMaterialSpinner;

public class BlockUnlockView {
    public static void blockView(View view) {
        view.setAlpha(0.5f);

        if (lockButtonView(view, false)) {
            return;
        }

        if (lockPagerView(view, false)) {
            return;
        }

        if (lockSpinnerView(view, false)) {
            return;
        }

        // The fallback for other views also takes away focusability, which unlockView gives back.
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setEnabled(false);
    }

    /**
     * Changes only enabled and clickable state, leaving focusability as it was.
     */
    private static boolean lockButtonView(View view, boolean enabled) {
        if (view instanceof FontButtonView || view instanceof LinearLayout) {
            view.setEnabled(enabled);
            view.setClickable(enabled);

            return true;
        }

        return false;
    }

    private static boolean lockPagerView(View view, boolean enabled) {
        if (view instanceof CustomViewPager) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setEnabled(false);

            ((CustomViewPager) view).setSwipeable(enabled);

            return true;
        }

        return false;
    }

    /**
     * Same handling as buttons, for the material spinner: enabled and clickable only.
     */
    private static boolean lockSpinnerView(View view, boolean enabled) {
        if (view instanceof RunrunitMaterialSpinner) {
            view.setEnabled(enabled);
            view.setClickable(enabled);

            return true;
        }

        return false;
    }

    public static void unlockView(View view) {
        view.setAlpha(1f);

        if (lockButtonView(view, true)) {
            return;
        }

        if (lockPagerView(view, true)) {
            return;
        }

        if (lockSpinnerView(view, true)) {
            return;
        }

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setEnabled(true);
    }

}
