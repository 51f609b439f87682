/*
 * Binds the drag-handle row: the super call fills txtName and txtDescription first, then img_drag
 * must be present as an ImageView; unbind is inherited as is.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.brivinia.runrunit.R;

import butterknife.internal.Utils;

public class DashboardAdapterDelegate$DashboardOrderViewHolder_ViewBinding extends DashboardAdapterDelegate$CommonsViewHolder_ViewBinding {
    @UiThread
    public DashboardAdapterDelegate$DashboardOrderViewHolder_ViewBinding(DashboardAdapterDelegate.DashboardOrderViewHolder dashboardOrderViewHolder, View view) {
        super(dashboardOrderViewHolder, view);
        dashboardOrderViewHolder.imgDrag = Utils.findRequiredViewAsType(view, R.id.img_drag, "field 'imgDrag'", ImageView.class);
    }
}
