/*
 * Draws a seven-day bar chart of a project's activity values on an MPAndroidChart BarChart and
 * sets a marker when a bar is selected. configureChart must be called first: it stores the chart,
 * applies the styling, then builds the data set. setChartConfiguration and setBarDataSet
 * dereference chartBar with !!, so they throw if the chart is not yet stored. Bars run from six
 * days ago on the left to today on the right. Both Y axes span from zero to the larger of the
 * given maximum and a fixed floor.
 */
package com.brivinia.runrunit.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.WidgetProjectJson

class ProjectChart(private var ctx: Context, private var widgetProjectJson: WidgetProjectJson, private var maxHoursActivities: Float) : OnChartValueSelectedListener {
    /**
     * Floor for the Y axis maximum, in the same units as the activity values.
     */
    private val minTimeToBarSize = 28800.toLong()
    private var chartBar: BarChart? = null

    /**
     * Example: a maximum of 3600 becomes 28800, while 40000 stays as it is. Low-activity weeks
     * therefore share the same axis top.
     */
    private fun updateMaxValue() {
        if(this.maxHoursActivities < minTimeToBarSize){
            this.maxHoursActivities = minTimeToBarSize.toFloat()
        }
    }

    private fun setBarDataSet(){
        val array = arrayListOf<Long>(widgetProjectJson.activities_0_days_ago, widgetProjectJson.activities_1_days_ago,
                widgetProjectJson.activities_2_days_ago, widgetProjectJson.activities_3_days_ago,
                widgetProjectJson.activities_4_days_ago, widgetProjectJson.activities_5_days_ago,
                widgetProjectJson.activities_6_days_ago)

        // The fields are listed from today backwards; reversing puts six days ago at x = 0 and
        // today at x = 6.
        array.reverse()
        // Must run before the axis maxima are set below.
        updateMaxValue()

        val entries = arrayListOf<BarEntry>()

        for((index, value) in array.withIndex()) {
            entries.add(BarEntry(index.toFloat(), value.toFloat()))
        }

        val dataSet = BarDataSet(entries, "Entries")
        dataSet.setHighlightEnabled(false)
        dataSet.setColor(ContextCompat.getColor(ctx, R.color.soft_grey))
        dataSet.setHighLightColor(ContextCompat.getColor(ctx, R.color.medium_grey))
        dataSet.setDrawValues(false)
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)

        // Both axes get the same maximum, so bars scale the same whichever axis the data set
        // depends on.
        val yAxisLeft = chartBar!!.axisLeft
        yAxisLeft.setAxisMaximum(maxHoursActivities)

        val yAxisRight = chartBar!!.axisRight
        yAxisRight.setAxisMaximum(maxHoursActivities)

        val barData = BarData(dataSet)
        // A width of 0.7 of the unit x spacing leaves a gap between neighbouring bars.
        barData.setBarWidth(0.7f)
        chartBar!!.data = barData
    }

    private fun setChartConfiguration(){
        chartBar!!.setDrawGridBackground(false)

        val legend = chartBar!!.legend
        legend.setEnabled(false)

        val description = chartBar!!.description
        description.setEnabled(false)

        chartBar!!.isScaleYEnabled = false
        chartBar!!.isDoubleTapToZoomEnabled = false
        chartBar!!.setDrawBorders(false)
        // Shadows fill each column up to the axis maximum behind its bar.
        chartBar!!.setDrawBarShadow(true)
        chartBar!!.setPinchZoom(false)
        chartBar!!.setScaleEnabled(false)
        chartBar!!.setDrawValueAboveBar(false)
        chartBar!!.isHighlightPerTapEnabled = true
        // Registers this object so that taps reach onValueSelected.
        chartBar!!.setOnChartValueSelectedListener(this)

        val xAxis = chartBar!!.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)

        //Y Axis Left
        val yAxisLeft: YAxis = chartBar!!.axisLeft
        yAxisLeft.setDrawGridLines(false)
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawLabels(false)
        yAxisLeft.setAxisMinimum(0f)

        //Y Axis Right
        val yAxisRight: YAxis = chartBar!!.axisRight
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawLabels(false)
        yAxisRight.setAxisMinimum(0f)
    }

    fun configureChart(chartBar: BarChart){
        this.chartBar = chartBar
        // Styling runs before the data is set; setBarDataSet then sets the maxima on axes that are
        // already configured.
        this.setChartConfiguration()
        this.setBarDataSet()
    }

    override fun onNothingSelected() {

    }

    /**
     * Builds a new marker on each selection from the data set's color and the logged-hours string.
     * Any exception, including one from a null chart, is logged rather than thrown.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        try {
            val dataSet = chartBar!!.data.getDataSetForEntry(e)
            val activity = dataSet.getColor()
            val hours = ctx.resources.getString(R.string.logged_hours)

            val customMarkerView = CustomMarkerView(ctx, R.layout.marker_chart, activity, hours)
            chartBar!!.marker = customMarkerView
        } catch (exception: Exception) {
            Utils.logException("ProjectChart:onValueSelected", exception)
        }
    }

}
