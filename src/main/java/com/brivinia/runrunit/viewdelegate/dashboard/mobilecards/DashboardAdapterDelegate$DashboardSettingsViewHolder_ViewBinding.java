/*
 * Binds the settings row: the super call fills the name and description views, then
 * switch_dashboard must be found as a SwitchCompat or construction throws; unbind is inherited
 * unchanged.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import com.brivinia.runrunit.R;

import butterknife.internal.Utils;

public class DashboardAdapterDelegate$DashboardSettingsViewHolder_ViewBinding extends DashboardAdapterDelegate$CommonsViewHolder_ViewBinding {
    @UiThread
    public DashboardAdapterDelegate$DashboardSettingsViewHolder_ViewBinding(DashboardAdapterDelegate.DashboardSettingsViewHolder dashboardSettingsViewHolder, View view) {
        super(dashboardSettingsViewHolder, view);
        dashboardSettingsViewHolder.switchDashboard = Utils.findRequiredViewAsType(view, R.id.switch_dashboard, "field 'switchDashboard'", SwitchCompat.class);
    }
}
