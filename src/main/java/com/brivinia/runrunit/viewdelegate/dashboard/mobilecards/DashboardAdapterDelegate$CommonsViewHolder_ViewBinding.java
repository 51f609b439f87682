/*
 * Connects a CommonsViewHolder's two text fields to views inside its row and clears them on
 * unbind. The order and settings bindings extend it, so they reuse this lookup and add one field
 * each.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class DashboardAdapterDelegate$CommonsViewHolder_ViewBinding implements Unbinder {
    private DashboardAdapterDelegate.CommonsViewHolder target;

    @UiThread
    public DashboardAdapterDelegate$CommonsViewHolder_ViewBinding(DashboardAdapterDelegate.CommonsViewHolder commonsViewHolder, View view) {
        this.target = commonsViewHolder;
        // findRequiredViewAsType throws if txt_name is missing or is not a FontTextView, so any
        // row layout given to this holder must contain both ids.
        commonsViewHolder.txtName = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'txtName'", FontTextView.class);
        commonsViewHolder.txtDescription = Utils.findRequiredViewAsType(view, R.id.txt_description, "field 'txtDescription'", FontTextView.class);
    }

    @Override
    public void unbind() {
        DashboardAdapterDelegate.CommonsViewHolder target = this.target;
        // A second unbind on the same binding throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtDescription = null;
    }
}
