/*
 * Finds six views of a chart row, including the BarChart, inside source by id and assigns each to
 * the matching lateinit field of the holder before the constructor returns.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.github.mikephil.charting.charts.BarChart
import com.brivinia.runrunit.R
import com.brivinia.runrunit.views.widgets.FontTextView

class `DashWebTypeChartDelegate$DashWebTypeChartDelegateHolder_ViewBinding` @UiThread
constructor(target: DashWebTypeChartDelegate.DashWebTypeChartDelegateHolder, source: View) : Unbinder {
    // Each lookup throws, naming the quoted field, when source lacks that id or the view has
    // another class, so the row layout must keep all six ids with these types.
    init {
        target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field 'txtBlankState'", FontTextView::class.java)
        target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field 'linearBlankState'", LinearLayout::class.java)
        target.chartBar = Utils.findRequiredViewAsType(source, R.id.chart_bar, "field 'chartBar'", BarChart::class.java)
        target.widgetTitle = Utils.findRequiredViewAsType(source, R.id.widget_title, "field 'widgetTitle'", FontTextView::class.java)
        target.txtInvalidWidget = Utils.findRequiredViewAsType(source, R.id.txt_invalid_widget, "field 'txtInvalidWidget'", FontTextView::class.java)
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout::class.java)
    }

    override fun unbind() {
    }
}
