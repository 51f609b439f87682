/*
 * A layout widget that shows a tip for the page kind held in type and hides it for good once the
 * user closes it. bindViews lazily loads the "tipsPrefs" preferences and finds the text and close
 * button in the root view. requestLayout runs bindViews on every layout request, then, once type
 * and both views are present, refreshes visibility and text. Closing writes false under a per-type
 * key, which updateVisibility reads with a default of true, so an unseen tip shows.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivinia.runrunit.R;

@Deprecated
public class PageTipView extends LinearLayout {

    public ImageView closeButton;

    public FontTextView tipText;

    public SharedPreferences prefs;

    public String type = "task";

    public PageTipView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getType() { return this.type; }

    /**
     * When type or prefs is null nothing is stored; it only retries binding, so the tip stays on
     * screen.
     */
    private void dismissTip(final View tipLayout, View closeButton) {
        if (type != null && prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            // A type with no case here still commits an empty edit and hides the layout, but
            // nothing is stored, so the tip can show again later.
            switch (type) {
                case "bulletin":
                    editor.putBoolean("pageTipBulletin", false); break;
                case "onboarding":
                    editor.putBoolean("pageTipOnboarding", false); break;
                case "project":
                    editor.putBoolean("pageTipProject", false); break;
                case "task":
                    editor.putBoolean("pageTipTask", false); break;
                case "team":
                    editor.putBoolean("pageTipTeam", false); break;
            }

            editor.apply();
            // The close listener passes this widget itself as tipLayout.
            tipLayout.setVisibility(View.GONE);
        }
        else
            bindViews();
    }

    public final void updateTipText() {
        if (type == null)
            return;

        // "onboarding" has no case here, so its text keeps whatever was set before.
        switch (type) {
            case "bulletin":
                tipText.setText(getContext().getString(R.string.pagetip_bulletin));
                break;
            case "project":
                tipText.setText(getContext().getString(R.string.pagetip_project));
                break;
            case "task":
                tipText.setText(getContext().getString(R.string.pagetip_tasklist));
                break;
            case "team":
                tipText.setText(getContext().getString(R.string.pagetip_teams));
                break;
        }
    }

    public final void bindViews() {
        if (prefs == null)
            prefs = getContext().getSharedPreferences("tipsPrefs", Context.MODE_PRIVATE);

        // Lookups go through getRootView, so the ids are searched in the whole window hierarchy;
        // if absent, the fields stay null and a later layout pass retries.
        if (tipText == null)
            tipText = getRootView().findViewById(R.id.pagetip_text);

        if (closeButton == null) {
            closeButton = getRootView().findViewById(R.id.pagetip_close);

            // The listener is attached only on the pass that first finds the button, since later
            // passes skip this block.
            if (closeButton != null)
                closeButton.setOnClickListener(v -> dismissTip(this, v));
        }
    }

    public final void updateVisibility() {
        // tipText is not null-checked here; requestLayout calls this only after bindViews has set
        // prefs and found tipText.
        if (prefs == null) {
            this.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            return;
        }

        // unknown types never show a tip
        boolean showTip;

        // A null type would throw here; requestLayout checks for it first.
        switch (type) {
            case "bulletin":
                showTip = prefs.getBoolean("pageTipBulletin", true); break;
            case "onboarding":
                showTip = prefs.getBoolean("pageTipOnboarding", true); break;
            case "project":
                showTip = prefs.getBoolean("pageTipProject", true); break;
            case "task":
                showTip = prefs.getBoolean("pageTipTask", true); break;
            case "team":
                showTip = prefs.getBoolean("pageTipTeam", true); break;
            default:
                showTip = false; break;
        }

        // Only GONE and VISIBLE are switched; an INVISIBLE widget is left unchanged either way.
        if (!showTip && this.getVisibility() == View.VISIBLE) {
            this.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            return;
        }

        if (showTip && this.getVisibility() == View.GONE) {
            this.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();

        // In the layout editor only the base layout runs and no preferences are read.
        if (isInEditMode())
            return;

        bindViews();

        if (type == null || tipText == null || closeButton == null)
            return;

        updateVisibility();
        updateTipText();
    }

    public void setType(String _type) {
        type = _type;
        // requestLayout then rebinds and refreshes visibility and text for the new type.
        invalidate();
        requestLayout();
    }
}
