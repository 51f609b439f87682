/*
 * Turns one hours-per-client response into a stacked bar chart, with one bar per period and one
 * colored segment per client, plus segments for others and untracked time. configureChart must run
 * first: it stores the chart, applies the fixed look, registers this object as the selection
 * listener, clears old data and calls setBarDataSet. setBarDataSet makes empty period buckets from
 * the meta range and fills them with client hours in name order. It then sorts the buckets by key
 * and emits entries, per-segment colors, axis labels and the legend. Segment colors and nameColors
 * share one flat order, which onValueSelected uses to find the tapped segment.
 */
package com.brivinia.runrunit.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.ChartBarData
import com.brivinia.runrunit.model.WidgetClientResultJson
import com.brivinia.runrunit.model.WidgetMetaJson
import com.brivinia.runrunit.model.WidgetOthersJson
import com.brivinia.runrunit.model.WidgetProjectHoursPerClientJson
import com.brivinia.runrunit.model.WidgetUntrackedJson
import io.realm.internal.android.JsonUtils
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

class DashWebClientChart(private val ctx: Context, private val widgetProjectHoursPerClientJson: WidgetProjectHoursPerClientJson) : OnChartValueSelectedListener {
    /**
     * Set in configureChart before anything else; onValueSelected reads it, so a selection before
     * configureChart would fail on the uninitialized property.
     */
    private lateinit var chartBar: BarChart
    /**
     * One name per drawn segment, appended in the same order as barColors, so index i names the
     * segment whose color is set1's color i; blank bars add an empty name.
     */
    private val nameColors: ArrayList<String> = ArrayList()

    /**
     * Resolves an 18-color palette through ctx on every call; setBarDataSet wraps its client index
     * by this size.
     */
    private fun getColors(): IntArray {
        return intArrayOf(
            ContextCompat.getColor(ctx,R.color.color_01),
            ContextCompat.getColor(ctx,R.color.color_02),
            ContextCompat.getColor(ctx,R.color.color_03),
            ContextCompat.getColor(ctx,R.color.color_04),
            ContextCompat.getColor(ctx,R.color.color_05),
            ContextCompat.getColor(ctx,R.color.color_06),
            ContextCompat.getColor(ctx,R.color.color_07),
            ContextCompat.getColor(ctx,R.color.color_08),
            ContextCompat.getColor(ctx,R.color.color_09),
            ContextCompat.getColor(ctx,R.color.color_10),
            ContextCompat.getColor(ctx,R.color.color_11),
            ContextCompat.getColor(ctx,R.color.color_12),
            ContextCompat.getColor(ctx,R.color.color_13),
            ContextCompat.getColor(ctx,R.color.color_14),
            ContextCompat.getColor(ctx,R.color.color_15),
            ContextCompat.getColor(ctx,R.color.color_16),
            ContextCompat.getColor(ctx,R.color.color_17),
            ContextCompat.getColor(ctx,R.color.color_18),
        )
    }

    /**
     * The TreeMap orders period keys by plain string comparison, e.g. "2024-01-05" before
     * "2024-01-12"; putAll copies references, so the returned map holds the same lists as
     * originalMap.
     */
    private fun getSortedMap(originalMap: LinkedHashMap<String, ArrayList<ChartBarData>>): Map<String, ArrayList<ChartBarData>> {
        val sortedMap: TreeMap<String, ArrayList<ChartBarData>> = TreeMap(DateKeyComparator.comparator)
        sortedMap.putAll(originalMap)
        return sortedMap
    }

    /**
     * Builds the whole data set in one pass per stage: buckets, client segments, others/untracked
     * segments, then entries, colors, labels and legend, all indexed by the sorted period
     * position.
     */
    private fun setBarDataSet(widgetProjectHoursPerClientJson: WidgetProjectHoursPerClientJson,chartBar: BarChart) {
        val days = LinkedHashMap<String, ArrayList<ChartBarData>>()
        val clientIdcolors = LinkedHashMap<Long, Int>()
        val legendEntries = ArrayList<LegendEntry>()
        val meta: WidgetMetaJson = widgetProjectHoursPerClientJson.meta
        // Sorting by name first means colors and legend entries go to clients in alphabetical
        // order of first appearance, e.g. "Alpha" gets color_01 before "beta".
        val result: List<WidgetClientResultJson> = widgetProjectHoursPerClientJson.result.sortedWith(ClientNameComparator.comparator)
        var others: List<WidgetOthersJson> = widgetProjectHoursPerClientJson.others
        var untracked: List<WidgetUntrackedJson> = widgetProjectHoursPerClientJson.untracked

        // One empty bucket per period between start and end, keyed in the format the results use
        var startDate = DateTime(meta.period_start)
        val endDate = DateTime(meta.period_end)
        when(meta.unit){
            "day" -> {
                // The end is padded by one day so the end day itself gets a bucket: start
                // 2024-03-01, end 2024-03-03 yields three keys.
                while (startDate.isBefore(endDate.plusDays(1))) {
                    val date = Date()
                    date.time = startDate.toDate().time
                    days[SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)] = ArrayList()
                    startDate = startDate.plusDays(1)
                }
            }
            "week" -> {
                // The end is not padded, so the loop stops before endDate. Keys look like
                // "YYYY-W05": the year the week belongs to plus the zero-padded week of year.
                while (startDate.isBefore(endDate)) {
                    // Calendar.getInstance uses the device's default locale and time zone, so week
                    // numbering follows that locale's week rules.
                    val cal = Calendar.getInstance()
                    cal.time = startDate.toDate()
                    days[weekKey(cal)] = ArrayList()
                    startDate = startDate.plusWeeks(1)
                }
            }
            "year" -> {
                // Padding by a year includes the end year: a 2022 to 2024 range gives keys "2022",
                // "2023" and "2024".
                while (startDate.isBefore(endDate.plusYears(1))) {
                    val date = Date()
                    date.time = startDate.toDate().time
                    days[SimpleDateFormat("yyyy", Locale.US).format(date)] = ArrayList()
                    startDate = startDate.plusYears(1)
                }
            }
            "month" -> {
                // Same padding by one month: January to March yields "yyyy-01", "yyyy-02" and
                // "yyyy-03".
                while (startDate.isBefore(endDate.plusMonths(1))) {
                    val date = Date()
                    date.time = startDate.toDate().time
                    days[SimpleDateFormat("yyyy-MM", Locale.US).format(date)] = ArrayList()
                    startDate = startDate.plusMonths(1)
                }
            }
            else -> return
        }

        // Counts distinct clients seen so far, i.e. which palette slot the next new client takes.
        var colorIndex = 0
        for (index in result.indices) {
            val cr: WidgetClientResultJson = result[index]
            // A result whose date matches no bucket gets a fresh list, stored back on the line
            // below, so it still becomes its own bar, sorted into place by key.
            val chartBarData: ArrayList<ChartBarData> = days[cr.date] ?: ArrayList<ChartBarData>()
            if (!clientIdcolors.containsKey(cr.client_id)) {
                // Cycle through the palette when there are more clients than colors
                while (colorIndex >= this.getColors().size) {
                    colorIndex -= this.getColors().size
                }
                clientIdcolors[cr.client_id] = this.getColors()[colorIndex]
                val legendEntry = LegendEntry()
                legendEntry.label = cr.client_name
                legendEntry.formColor = this.getColors()[colorIndex]
                legendEntries.add(legendEntry)

                colorIndex++
            }
            // The key is always present here, because the branch above inserts any client not yet
            // mapped.
            val color: Int = clientIdcolors[cr.client_id]!!
            // Seconds become hours, e.g. time 5400 gives a segment of 1.5.
            chartBarData.add(ChartBarData(color, (cr.time / 3600.0).toFloat(), cr.client_name, cr.client_id))
            days[cr.date] = chartBarData
        }

        val sortedMap: Map<String, ArrayList<ChartBarData>> = getSortedMap(days)
        // Copying the sorted map into a LinkedHashMap keeps the key order fixed for indexing by
        // position; the lists are still the ones held in days.
        val orderMap: Map<String, ArrayList<ChartBarData>> = LinkedHashMap(sortedMap)

        val values = ArrayList<BarEntry>()
        // A key's position in this array is its bar's x value and its label's index.
        val dateLables: Array<String> = orderMap.keys.toTypedArray()
        val barColors = ArrayList<Int>()
        val labels = mutableListOf<String>()
        var hasOthers = false
        var hasUntracked = false

        // Per period, at most one others entry and one untracked entry are stacked on top of the
        // client segments, since each search stops at its first date match.
        for (index in 0 until dateLables.size) {
            try {
                for (indexOther in others.indices) {
                    if (others[indexOther].date == dateLables[index]) {
                        val color: Int = ContextCompat.getColor(ctx, R.color.chart_other)
                        // Others and untracked segments carry client id 0, since they belong to no
                        // client.
                        orderMap[dateLables[index]]!!.add(ChartBarData(color, (others[indexOther].time / 3600.0).toFloat(), ctx.getString(R.string.others),0))
                        hasOthers = true
                        break
                    }
                }
            }catch (e: Exception){
                // A failure is logged and only that period's extra segment is lost; the loop goes
                // on to the remaining periods.
                Utils.logException("DashWebClientChart:setBarDataSet", e)
            }
            try {
                for (indexUntracked in untracked.indices) {
                    if (untracked[indexUntracked].date == dateLables[index]) {
                        val color: Int = ContextCompat.getColor(ctx, R.color.chart_untracked)
                        orderMap[dateLables[index]]!!.add(ChartBarData(color, (untracked[indexUntracked].time / 3600.0).toFloat(), ctx.getString(R.string.untracked),0))
                        hasUntracked = true
                        break
                    }
                }
            }catch (e: Exception){
                Utils.logException("DashWebClientChart:setBarDataSet", e)
            }

            // Stacked bar: one value, color and name per segment; an empty period gets a single blank segment
            val list: ArrayList<ChartBarData> = orderMap[dateLables[index]]!!
            // The segment count decides how many colors and names this bar adds, keeping barColors
            // and nameColors aligned with the stack values.
            var floatsValues = FloatArray(list.size)
            if (list.size == 0) {
                // The blank bar still counts as one segment, so it adds exactly one white color
                // and one empty name.
                floatsValues = floatArrayOf(0f)
                barColors.add(ContextCompat.getColor(ctx,R.color.white))
                nameColors.add("")
            } else {
                for (fi in floatsValues.indices) {
                    floatsValues[fi] = list[fi].value
                    barColors.add(list[fi].color)
                    nameColors.add(list[fi].name)
                }
            }

            // x is the period position, matching the IndexAxisValueFormatter labels built below.
            values.add(BarEntry(index.toFloat(), floatsValues))

            when(meta.unit){
                "day" -> {
                    // Day keys are reformatted as day and short month in the device locale, e.g.
                    // "05-Mar" for an English locale.
                    labels.add(SimpleDateFormat("dd-MMM", Locale.getDefault()).format(JsonUtils.stringToDate(dateLables[index])))
                }
                "week" -> {
                    // A key such as "2024-W05" yields week "05" and year "2024", giving the label
                    // "05-2024".
                    val week = dateLables[index].substringAfterLast("-W")
                    val year = dateLables[index].substringBeforeLast("-")
                    labels.add("$week-" + year.toInt())
                }
                "year" -> {
                    labels.add(dateLables[index])
                }
                "month" -> {
                    val cal = Calendar.getInstance()
                    // Calendar months are zero-based, the key's month is not
                    cal.set(dateLables[index].substringBeforeLast("-").toInt(), dateLables[index].substringAfterLast("-").toInt() - 1, 1)
                    val sdf11 = SimpleDateFormat("MM-yyyy", Locale.getDefault())
                    // Example: "2024-03" sets March 1, 2024 and prints "03-2024".
                    labels.add(sdf11.format(cal.time))
                }
                else -> return
            }

        }

        val set1 = BarDataSet(values, "")
        // The single grey is replaced below by the per-segment list whenever at least one segment
        // exists, which is every time a period bucket exists.
        set1.color = ContextCompat.getColor(ctx, R.color.soft_grey)

        if (barColors.size > 0) {
            set1.colors = barColors
        }

        val barData = BarData(set1)
        // Bars take 70% of the one-unit spacing between x positions.
        barData.barWidth = 0.70f

        chartBar.data = barData
        (chartBar.data as BarData).isHighlightEnabled = true

        val axis = chartBar.xAxis
        axis.valueFormatter = IndexAxisValueFormatter(labels)

        val left = chartBar.axisLeft
        // The left axis top is pinned to the data's largest y value, so the tallest stack reaches
        // the top.
        left.axisMaximum = chartBar.yMax

        // Others and untracked legend entries come after all client entries, and only when such a
        // segment was drawn.
        if(hasOthers){
            val legendEntry = LegendEntry()
            legendEntry.label = ctx.getString(R.string.others)
            legendEntry.formColor = ContextCompat.getColor(ctx, R.color.chart_other)
            legendEntries.add(legendEntry)
        }
        if(hasUntracked){
            val legendEntry = LegendEntry()
            legendEntry.label = ctx.getString(R.string.untracked)
            legendEntry.formColor = ContextCompat.getColor(ctx, R.color.chart_untracked)
            legendEntries.add(legendEntry)
        }

        // setCustom replaces the computed legend with these entries.
        chartBar.legend.setCustom(legendEntries)
    }

    private fun setChartConfiguration(chartBar: BarChart) {
        chartBar.setDrawGridBackground(false)
        chartBar.description.isEnabled = false
        chartBar.setScaleYEnabled(true)
        chartBar.isHighlightPerTapEnabled = true
        chartBar.isDoubleTapToZoomEnabled = true
        chartBar.setDrawBorders(false)
        chartBar.setDrawBarShadow(false)
        chartBar.setPinchZoom(true)
        chartBar.setDrawValueAboveBar(true)

        chartBar.legend.isWordWrapEnabled = true
        chartBar.legend.textSize = 12f
        chartBar.legend.isEnabled = false

        // The legend was just disabled, so the bottom offset becomes 5f.
        if (chartBar.legend.isEnabled) {
            chartBar.extraBottomOffset = -15f
        } else {
            chartBar.extraBottomOffset = 5f
        }

        // Taps go to onValueSelected, which expects chartBar and nameColors already set by
        // configureChart.
        chartBar.setOnChartValueSelectedListener(this)

        val xAxis: XAxis = chartBar.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(false)
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.labelRotationAngle = -45f
        xAxis.textColor = ContextCompat.getColor(ctx, R.color.light_grey)

        val left: YAxis = chartBar.axisLeft
        left.setDrawGridLines(true)
        left.setDrawAxisLine(true)
        left.setDrawLabels(false)
        left.axisMinimum = 0f
        left.textColor = ContextCompat.getColor(ctx, R.color.light_grey)
        left.valueFormatter = TimeValueFormatter()
        // Forces exactly five evenly spaced left-axis labels.
        left.setLabelCount(5, true)

        val right: YAxis = chartBar.axisRight
        right.setDrawGridLines(false)
        right.setDrawAxisLine(false)
        right.setDrawLabels(false)
        right.axisMinimum = 0f
        right.textColor = ContextCompat.getColor(ctx, R.color.light_grey)
    }

    /**
     * Order matters: the chart is stored before the listener can fire, configured, cleared of old
     * data and then filled.
     */
    fun configureChart(chartBar: BarChart){
        this.chartBar = chartBar
        this.setChartConfiguration(chartBar)

        chartBar.clear()
        this.setBarDataSet(widgetProjectHoursPerClientJson,chartBar)
    }

    /**
     * Converts the tapped bar and stack position into one flat segment index, used for both the
     * color list and nameColors. Example: if bar 0 has 3 segments and bar 1 is blank (1 segment),
     * tapping bar 2 at stack index 1 gives 3 + 1 + 1 = 5.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        var selIndex: Int
        try {
            // Segments of all bars before the selected one, then the segment within it
            selIndex = 0
            for (index in 0 until h.x.toInt()) {
                // Every entry was built with a float array, so yVals is its segment count; blank
                // bars count as one.
                selIndex += (chartBar.data as BarData).getDataSetForEntry(e).getEntriesForXValue(index.toFloat()).first().yVals.size
            }
            // Only a positive stack index adds to the sum; zero or a negative value leaves the
            // index at the first segment.
            if(h.stackIndex > 0){
                selIndex += h.stackIndex
            }
            // The marker shows the color and name at that flat index; any failure, such as an
            // index out of range, is logged and leaves the current marker unchanged.
            val marker: CustomMarkerView = CustomMarkerView(ctx, R.layout.marker_chart, (chartBar.data as BarData).getDataSetForEntry(e).getColor(selIndex), nameColors[selIndex])
            chartBar.marker = marker
        }catch (e: Exception){
            Utils.logException("DashWebClientChart:onValueSelected", e)
        }
    }

    override fun onNothingSelected() {}
}

/**
 * A week's key in the web-dashboard charts, e.g. "2026-W05": the year the week belongs to (week 1
 * can start in December, and weeks 52 and 53 can end in January) and the zero-padded week of year.
 */
internal fun weekKey(cal: Calendar): String {
    // The week number follows the default Calendar's locale week rules.
    val week = cal.get(Calendar.WEEK_OF_YEAR)
    var weekYear = cal.get(Calendar.YEAR)
    // Example under ISO week rules: December 30, 2024 falls in week 1, so its key becomes
    // "2025-W01".
    if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) weekYear++
    if (week >= 52 && cal.get(Calendar.MONTH) == Calendar.JANUARY) weekYear--
    return weekYear.toString() + "-W" + String.format(Locale.US, "%02d", week)
}
