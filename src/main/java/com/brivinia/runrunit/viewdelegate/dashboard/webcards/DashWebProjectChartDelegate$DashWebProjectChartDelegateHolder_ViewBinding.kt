/*
 * Fills the six view fields of the project chart delegate's holder from its row. That delegate
 * inflates the same row layout as the client delegate, so both bindings look up the same IDs. The
 * delegate later shows or hides these views by their visibility.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import com.github.mikephil.charting.charts.BarChart
import com.brivinia.runrunit.R
import com.brivinia.runrunit.views.widgets.FontTextView
import butterknife.internal.Utils

/**
 * ButterKnife.bind in the holder's init finds this class by the holder's binary name plus
 * _ViewBinding, so the backticked name must match it exactly.
 */
class `DashWebProjectChartDelegate$DashWebProjectChartDelegateHolder_ViewBinding` @UiThread constructor(holder: DashWebProjectChartDelegate.DashWebProjectChartDelegateHolder, view:View) : Unbinder {
    init {
        // A missing ID or a view of another type makes the lookup throw with this field text.
        holder.txtBlankState = Utils.findRequiredViewAsType(view, R.id.txt_blank_state,"field 'txtBlankState'", FontTextView::class.java)
        holder.linearBlankState = Utils.findRequiredViewAsType(view, R.id.linear_blank_state,"field 'linearBlankState'", LinearLayout::class.java)
        holder.chartBar = Utils.findRequiredViewAsType(view, R.id.chart_bar,"field 'chartBar'", BarChart::class.java)
        holder.widgetTitle = Utils.findRequiredViewAsType(view, R.id.widget_title,"field 'widgetTitle'", FontTextView::class.java)
        holder.txtInvalidWidget = Utils.findRequiredViewAsType(view, R.id.txt_invalid_widget,"field 'txtInvalidWidget'", FontTextView::class.java)
        holder.linearTitle = Utils.findRequiredViewAsType(view, R.id.linear_title,"field 'linearTitle'", LinearLayout::class.java)
    }

    // no references are kept, nothing to release
    override fun unbind() {}
}
