/*
 * Builds a stacked bar chart of hours per work type over a reporting period from a
 * WidgetProjectHoursPerTypeJson, and shows a marker for the tapped segment. configureChart must
 * come first: it stores the chart, applies display settings, clears it and then fills it through
 * setBarDataSet. setBarDataSet makes an empty bucket for every period unit, adds type segments,
 * then others and untracked segments, and turns each bucket into one stacked BarEntry. It also
 * fills nameColors in the same flat order as the dataset's colors, which onValueSelected uses to
 * map a highlight back to a segment's name and color.
 */
package com.brivinia.runrunit.utils

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.ChartBarData
import com.brivinia.runrunit.model.WidgetProjectHoursPerTypeJson

import io.realm.internal.android.JsonUtils

import org.joda.time.DateTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * Acts as its own value-selected listener, so taps on the chart it configures open a marker.
 */
class DashWebTypeChart(private val ctx: Context, private val widgetProjectHoursPerTypeJson: WidgetProjectHoursPerTypeJson)  : OnChartValueSelectedListener {
    private lateinit var chartBar:BarChart
    /**
     * Segment names in flat draw order, one per color added to the dataset, with an empty string
     * for the zero bar of each empty period; nothing here clears it, so each configureChart call
     * appends another run.
     */
    private val nameColors= ArrayList<String>()

    /**
     * Keys that compare equal under DATE_ORDER collapse into one entry, since a TreeMap keeps one
     * key per comparator match.
     */
    private fun getSortedMap(originalMap: LinkedHashMap<String, ArrayList<ChartBarData>>): Map<String, ArrayList<ChartBarData>>{
        val sortedMap = TreeMap<String, ArrayList<ChartBarData>>(DateKeyComparator.DATE_ORDER)
        sortedMap.putAll(originalMap)
        return sortedMap
    }

    /**
     * Returns with the chart left empty when meta.unit is not day, week, month or year.
     */
    private fun setBarDataSet(widgetProjectHoursPerTypeJson: WidgetProjectHoursPerTypeJson, chartBar: BarChart){
        val hashFullData = LinkedHashMap<String, ArrayList<ChartBarData>>()
        val hashTypesAndColor = LinkedHashMap<Long, Int>()

        val valueSet = ArrayList<LegendEntry>()
        val meta = widgetProjectHoursPerTypeJson.meta
        // Sorting by type name first puts legend entries and each bar's stack segments in
        // case-insensitive type-name order.
        val data = widgetProjectHoursPerTypeJson.result.sortedWith(TypeNameComparator.TYPE_NAME_ORDER)
        val others = widgetProjectHoursPerTypeJson.others
        val untrack = widgetProjectHoursPerTypeJson.untracked


        val unit = meta.unit

        val periodStart = DateTime(meta.period_start)
        // One Date instance is reused as the formatting input on each step of the loops below.
        val date = Date()
        val periodEnd = DateTime(meta.period_end)
        var start = periodStart
        var dateKey = ""

        // One empty bucket per period unit between start and end, keyed like the result dates
        when(unit) {
            "day" -> {
                // The end is pushed one day out so the end date gets its own bucket: a start on
                // day 1 and an end on day 3 give keys for days 1, 2 and 3.
                while(start.isBefore(periodEnd.plusDays(1))){
                    date.time = start.toDate().time
                    dateKey = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                    hashFullData[dateKey] = ArrayList()
                    start = start.plusDays(1)
                }
            }

            "week" -> {
                // Unlike the other units, the end is not extended, so only week starts strictly
                // before periodEnd get a bucket.
                while(start.isBefore(periodEnd)){
                    val cal = Calendar.getInstance()
                    cal.time = start.toDate()
                    dateKey = weekKey(cal)
                    hashFullData[dateKey] = ArrayList()
                    start = start.plusWeeks(1)
                }
            }

            "month" -> {
                // Extending the end by one month includes the month of periodEnd itself.
                while(start.isBefore(periodEnd.plusMonths(1))){
                    date.time = start.toDate().time
                    dateKey = SimpleDateFormat("yyyy-MM", Locale.US).format(date)
                    hashFullData[dateKey] = ArrayList()
                    start = start.plusMonths(1)
                }
            }

            "year" -> {
                while(start.isBefore(periodEnd.plusYears(1))){
                    date.time = start.toDate().time
                    dateKey = SimpleDateFormat("yyyy", Locale.US).format(date)
                    hashFullData[dateKey] = ArrayList()
                    start = start.plusYears(1)
                }
            }

            else -> {
                return
            }
        }


        for(i in data.indices){
            // A result whose date matches no bucket still gets a new list and key, so it shows up
            // as an extra bar after sorting.
            val dateValues = hashFullData[data[i].date] ?: ArrayList()
            // The first occurrence of a type fixes its color and adds its legend entry, and later
            // results of that type reuse the color; parseColor throws IllegalArgumentException if
            // the hex digits after the added hash are not a valid color.
            if (!hashTypesAndColor.containsKey(data[i].type_id)){
                hashTypesAndColor[data[i].type_id] = Color.parseColor("#"+data[i].color)
                val p = LegendEntry()
                p.label = data[i].type_name
                p.formColor = Color.parseColor("#"+data[i].color)
                valueSet.add(p)
            }

            val color = hashTypesAndColor[data[i].type_id]!!
            // Seconds become hours: 5400 seconds gives 1.5.
            dateValues.add(ChartBarData(color, ((data[i].time/3600.0).toFloat()), data[i].type_name, data[i].type_id))
            hashFullData[data[i].date] = dateValues
        }

        val treeMap = getSortedMap(hashFullData)
        // The LinkedHashMap copy keeps the sorted key order, and position d in it becomes each
        // bar's x value.
        val hashMap = LinkedHashMap(treeMap)
        val yVals1 = ArrayList<BarEntry>()

        val allDates = hashMap.keys
        val dates = allDates.toTypedArray()

        val arrColors = ArrayList<Int>()
        val xNames = ArrayList<String>()
        var showOthers = false
        var showUntracked = false
        for (d in dates.indices){

            try {
                // At most one others segment is added per bucket, the first with a matching date,
                // stacked above the type segments with type id 0.
                for(o in 0 until others.size){
                    if(others[o].date == dates[d]){
                        val chartData = ChartBarData(ContextCompat.getColor(ctx, R.color.chart_other), ((others[o].time/3600.0).toFloat()), ctx.getString(R.string.others), 0)
                        hashMap[dates[d]]!!.add(chartData)
                        showOthers = true
                        break
                    }
                }
            } catch (t: Exception) {
                // A failure is logged and the bar is still built from whatever segments were
                // added.
                Utils.logException("DashWebTypeChart:setBarDataSet", t)
            }

            try {
                for(u in 0 until untrack.size){
                    if(untrack[u].date == dates[d]){
                        val chartData = ChartBarData(ContextCompat.getColor(ctx, R.color.chart_untracked), ((untrack[u].time/3600.0).toFloat()), ctx.getString(R.string.untracked), 0)
                        hashMap[dates[d]]!!.add(chartData)
                        showUntracked = true
                        break
                    }

                }
            } catch (t: Exception) {
                Utils.logException("DashWebTypeChart:setBarDataSet", t)
            }

            val values:FloatArray
            if (hashMap[dates[d]]!!.size == 0){
                // Empty period: a single zero bar so the x position is still drawn
                values = floatArrayOf(0f)
                arrColors.add(ContextCompat.getColor(ctx, R.color.white))
                nameColors.add("")
            }else{
                values = FloatArray(hashMap[dates[d]]!!.size)
                // Colors and names are appended in stack order, so their positions line up with
                // the flat index built in onValueSelected.
                for (e in 0 until hashMap[dates[d]]!!.size){
                    values[e] = hashMap[dates[d]]!![e].value
                    arrColors.add(hashMap[dates[d]]!![e].color)
                    nameColors.add(hashMap[dates[d]]!![e].name)
                }
            }

            // x is the bucket index, so xNames must be filled in the same order for
            // IndexAxisValueFormatter to label bar d with xNames[d].
            yVals1.add(BarEntry (d.toFloat(), values))
            when(unit) {
                "day" -> {
                    val date = JsonUtils.stringToDate(dates[d])
                    xNames.add(SimpleDateFormat("dd-MMM", Locale.getDefault()).format(date))
                }

                "week" ->{
                    // For a key such as 20-W3 the label becomes 3-20: the text after the last -W,
                    // then the text before the last hyphen as an integer.
                    val startW = dates[d].substringAfterLast("-W")
                    val endW = dates[d].substringBeforeLast("-").toInt()
                    xNames.add("$startW-$endW")
                }

                "month"->{
                    val cal = Calendar.getInstance()
                    // Month keys split at the last hyphen into year and month numbers.
                    val year = dates[d].substringBeforeLast("-").toInt()
                    val month = dates[d].substringAfterLast("-").toInt()
                    // Calendar months are zero-based
                    cal.set(year, month - 1, 1)
                    xNames.add(SimpleDateFormat("MM-yyyy", Locale.getDefault()).format(cal.time))
                }

                "year" -> {
                    xNames.add(dates[d])
                }

                else -> {
                    // Never reached, since the earlier when already returns for any other unit.
                    return
                }
            }
        }

        val set1 = BarDataSet(yVals1, "")
        // The grey color is replaced whenever at least one color was collected, and setColors
        // cycles that list across all stack values of the set.
        set1.setColor(ContextCompat.getColor(ctx, R.color.soft_grey))
        if(arrColors.size >0) set1.setColors(arrColors)
        val sets = arrayOf(set1)
        val barData = BarData(*sets)
        // Bars take 0.7 of the unit x spacing, leaving gaps between periods.
        barData.setBarWidth(0.7f)
        chartBar.data = barData

        chartBar.data.setHighlightEnabled(true)

        val xAxis = chartBar.xAxis
        xAxis.valueFormatter = IndexAxisValueFormatter(xNames)

        val y = chartBar.axisLeft
        // Fixes the top of the left axis at the tallest stacked total.
        y.setAxisMaximum(chartBar.yMax)

        // The others and untracked legend entries follow the type entries, and each is added only
        // if some bucket had that segment.
        if(showOthers){
            val n = LegendEntry()
            n.label = ctx.getString(R.string.others)
            n.formColor = ContextCompat.getColor(ctx, R.color.chart_other)
            valueSet.add(n)
        }
        if(showUntracked){
            val u = LegendEntry()
            u.label = ctx.getString(R.string.untracked)
            u.formColor = ContextCompat.getColor(ctx, R.color.chart_untracked)
            valueSet.add(u)
        }

        chartBar.legend.setCustom(valueSet)
    }

    /**
     * Applies display settings only; no data is set here.
     */
    private fun setChartConfiguration(chartBar:BarChart) {
        chartBar.setDrawGridBackground(false)
        val description = chartBar.description
        description.isEnabled = false
        chartBar.isScaleYEnabled = true
        chartBar.isHighlightPerTapEnabled = true
        chartBar.isDoubleTapToZoomEnabled = true
        chartBar.setDrawBorders(false)
        chartBar.setDrawBarShadow(false)
        chartBar.setPinchZoom(true)
        chartBar.setDrawValueAboveBar(true)

        val lcolor = chartBar.legend
        lcolor?.setWordWrapEnabled(true)

        val l = chartBar.legend
        l?.setTextSize(12f)

        val lE = chartBar.legend
        // This is the same legend object as lcolor, so after this line the check below takes the
        // else branch and sets a bottom offset of 5.
        lE?.isEnabled = false

        if (lcolor.isEnabled) {
            chartBar.setExtraBottomOffset(-15f)
        } else {
            chartBar.setExtraBottomOffset(5f)
        }

        // Registers this instance so taps reach onValueSelected.
        chartBar.setOnChartValueSelectedListener(this)

        val xAxis:XAxis = chartBar.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Labels are off on both axes, so the value formatters only show if labels are turned back
        // on.
        xAxis.setDrawLabels(false)

        xAxis.setGranularity(1f)

        xAxis.setGranularityEnabled(true)
        xAxis.setLabelRotationAngle(-45f)
        xAxis.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey))

        val y = chartBar.axisLeft
        y.setDrawGridLines(true)
        y.setDrawAxisLine(true)
        y.setDrawLabels(false)
        y.setAxisMinimum(0f)
        y.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey))
        y.valueFormatter = TimeValueFormatter()
        y.setLabelCount(5, true)

        val y2 = chartBar.axisRight
        y2.setDrawGridLines(false)
        y2.setDrawAxisLine(false)
        y2.setDrawLabels(false)
        y2.setAxisMinimum(0f)
        y2.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey))
    }

    /**
     * Must be called before any selection, because onValueSelected reads the lateinit chartBar
     * field.
     */
    fun configureChart(chartBar:BarChart){
        this.chartBar = chartBar
        setChartConfiguration(chartBar)
        chartBar.clear()
        setBarDataSet(widgetProjectHoursPerTypeJson, chartBar)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        try {
            // Flat index into the colors/names lists: stack sizes of the bars before this one plus the stack position
            val stackDataSetIndex = h.getX().toInt()
            var lastDataSet = 0
            // With bars 0 and 1 holding 3 and 2 segments, tapping segment 1 of bar 2 gives 3 + 2 +
            // 1 = 6.
            for(i in 0 until stackDataSetIndex){
                val myBarEntry = chartBar.data.getDataSetForEntry(e)
                val firstBarEntry = myBarEntry.getEntriesForXValue(i.toFloat()).first()
                lastDataSet += firstBarEntry.yVals.size
            }

            // A stack index of 0 or below adds nothing, so the first segment of the bar is used.
            if(h.getStackIndex()>0){
                lastDataSet +=h.getStackIndex()
            }

            // The color and name at the same flat index describe the tapped segment, and a new
            // marker replaces the old one on each selection.
            val markerView = CustomMarkerView(ctx, R.layout.marker_chart, chartBar.data.getDataSetForEntry(e).getColor(lastDataSet), nameColors[lastDataSet])
            chartBar.marker = markerView
        } catch (t: Exception) {
            // Any failure, such as an index past the end of nameColors, is logged, and the
            // previous marker stays in place.
            Utils.logException("DashWebTypeChart:onValueSelected", t)
        }
    }

    /**
     * Nothing happens when the selection is cleared, so the last marker stays assigned.
     */
    override fun onNothingSelected() {

    }
}
