/*
 * Builds a stacked bar chart of hours per project, with one bar per day, week, month or year of
 * the response's period and a custom legend. configureChart is the entry point: it stores the
 * chart, applies fixed styling, clears old data and then fills data through setBarDataSet.
 * setBarDataSet appends one name per stack segment to nameColors, in the same order as the segment
 * colors. onValueSelected relies on that shared order to turn a tapped bar and stack position into
 * a color and name for the marker. Projects get colors from an 18-entry palette in
 * case-insensitive name order.
 */
package com.brivinia.runrunit.utils

import android.content.Context
import androidx.core.content.ContextCompat
import app.common.date.extensions.toDate
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.ChartBarData
import com.brivinia.runrunit.model.WidgetProjectHoursPerProjectJson
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

class DashWebProjectChart(private val ctx: Context, private val widgetProjectHoursPerProjectJson: WidgetProjectHoursPerProjectJson) : OnChartValueSelectedListener {
    /**
     * Assigned in configureChart; onValueSelected reads it, so configureChart must run before any
     * selection event arrives.
     */
    private lateinit var chartBar: BarChart
    /**
     * Flat list of segment names across all bars in x order, with an empty string for each empty
     * bar; index n lines up with color n of the bar data set.
     */
    private val nameColors = arrayListOf<String>()

    /**
     * Resolves a new 18-color array from resources on each call; callers also use its size as the
     * palette length for cyclic reuse.
     */
    private fun getColors(): IntArray {
        val colors = IntArray(18)
        colors[0] = ContextCompat.getColor(ctx, R.color.color_01)
        colors[1] = ContextCompat.getColor(ctx,R.color.color_02)
        colors[2] = ContextCompat.getColor(ctx,R.color.color_03)
        colors[3] = ContextCompat.getColor(ctx,R.color.color_04)
        colors[4] = ContextCompat.getColor(ctx,R.color.color_05)
        colors[5] = ContextCompat.getColor(ctx,R.color.color_06)
        colors[6] = ContextCompat.getColor(ctx,R.color.color_07)
        colors[7] = ContextCompat.getColor(ctx,R.color.color_08)
        colors[8] = ContextCompat.getColor(ctx,R.color.color_09)
        colors[9] = ContextCompat.getColor(ctx,R.color.color_10)
        colors[10] = ContextCompat.getColor(ctx,R.color.color_11)
        colors[11] = ContextCompat.getColor(ctx,R.color.color_12)
        colors[12] = ContextCompat.getColor(ctx,R.color.color_13)
        colors[13] = ContextCompat.getColor(ctx,R.color.color_14)
        colors[14] = ContextCompat.getColor(ctx,R.color.color_15)
        colors[15] = ContextCompat.getColor(ctx,R.color.color_16)
        colors[16] = ContextCompat.getColor(ctx,R.color.color_17)
        colors[17] = ContextCompat.getColor(ctx,R.color.color_18)

        return colors
    }

    /**
     * The TreeMap holds the same list objects as originalMap, with keys reordered by
     * DateKeyComparator; the caller copies it into a LinkedHashMap to keep that order while lists
     * are still appended.
     */
    private fun getSortedMap(originalMap: LinkedHashMap<String, ArrayList<ChartBarData>>): Map<String, ArrayList<ChartBarData>> {
        val comparator = DateKeyComparator.dateKeyComparator
        val treeMap = TreeMap<String, ArrayList<ChartBarData>>(comparator)
        treeMap.putAll(originalMap)
        return treeMap
    }

    /**
     * Creates an empty slot for every period key, groups results into those slots, appends others
     * and untracked, then flattens each period into one stacked BarEntry at x equal to its
     * position.
     */
    private fun setBarDataSet(widgetProjectHoursPerProjectJson: WidgetProjectHoursPerProjectJson, chartBar: BarChart) {
        val dateRange = LinkedHashMap<String, ArrayList<ChartBarData>>()
        val projectColors = LinkedHashMap<Long, Int>()
        val projectsLegends = mutableListOf<LegendEntry>()

        // Set all dates in range interval
        val meta = widgetProjectHoursPerProjectJson.meta
        // Sorting by name before assigning colors means the first project alphabetically gets
        // palette color 0 and the first legend entry.
        val results = widgetProjectHoursPerProjectJson.result.sortedWith(ProjectNameComparator.projectNameComparator)
        val others = widgetProjectHoursPerProjectJson.others
        val untracked = widgetProjectHoursPerProjectJson.untracked

        var startDate = DateTime(meta.period_start)
        val endDate = DateTime(meta.period_end)
        val stringFormat = "yyyy-MM-dd"

        when (meta.unit) {
            "day" -> {
                // The loop bound is end plus one day, so the end day is included: start on day 1
                // and end on day 3 gives keys for days 1, 2 and 3.
                while (startDate.isBefore(endDate.plusDays(1))) {
                    val date = Date()
                    date.time = startDate.toDate().time
                    // Keys use Locale.US yyyy-MM-dd so they can be matched against result.date
                    // strings in the grouping loop.
                    val sdf = SimpleDateFormat(stringFormat, Locale.US)
                    dateRange[sdf.format(date)] = arrayListOf()
                    startDate = startDate.plusDays(1)
                }
            }
            "week" -> {
                // Unlike the other units, the bound has no extra step, so it stops at the last
                // week starting before endDate.
                while (startDate.isBefore(endDate)) {
                    val cal = Calendar.getInstance()
                    cal.time = startDate.toDate()
                    dateRange[weekKey(cal)] = arrayListOf()
                    startDate = startDate.plusWeeks(1)
                }
            }
            "month" -> {
                // End plus one month includes the end month; keys are yyyy-MM, which the month
                // label code splits on the last dash.
                while (startDate.isBefore(endDate.plusMonths(1))) {
                    val date = Date()
                    date.time = startDate.toDate().time
                    val sdf = SimpleDateFormat("yyyy-MM", Locale.US)
                    dateRange[sdf.format(date)] = arrayListOf()
                    startDate = startDate.plusMonths(1)
                }
            }
            "year" -> {
                while (startDate.isBefore(endDate.plusYears(1))) {
                    val date = Date()
                    date.time = startDate.toDate().time
                    val sdf = SimpleDateFormat("yyyy", Locale.US)
                    dateRange[sdf.format(date)] = arrayListOf()
                    startDate = startDate.plusYears(1)
                }
            }
            else -> return
        }

        // Add values to date range
        var colorCount = 0
        for (result in results) {
            var date = arrayListOf<ChartBarData>()

            // A result whose date matches no generated key gets a new list stored under its own
            // date, so it still becomes a bar after sorting.
            if (dateRange[result.date]!= null) {
                date = dateRange[result.date] as ArrayList<ChartBarData>
            }

            // Only the first result of a project picks a color and adds a legend entry; later
            // results of the same project reuse that color.
            if (!projectColors.containsKey(result.project_id)) {

                // Colors are reused cyclically once all of them are taken
                var currentColorIndex = colorCount
                // Works as a modulo: with 18 colors, colorCount 20 gives index 2.
                while (currentColorIndex >= getColors().size) {
                    currentColorIndex -= getColors().size
                }

                projectColors[result.project_id] = getColors()[currentColorIndex]
                val legend = LegendEntry().apply {
                    label = result.project_name
                    formColor = getColors()[currentColorIndex]
                }
                projectsLegends.add(legend)
                colorCount++
            }

            // Time is divided by 3600, so 5400 becomes a 1.5 segment.
            val newBarChartData = ChartBarData(projectColors[result.project_id] as Int,
                    (result.time / 3600.0).toFloat(),
                    result.project_name,
                    result.project_id)
            date.add(newBarChartData)
            dateRange[result.date] = date
        }

        val orderedDateRange = LinkedHashMap(getSortedMap(dateRange))
        val entries = ArrayList<BarEntry>()
        val dates = orderedDateRange.keys.toTypedArray()
        var barChartColors = ArrayList<Int>()
        val labels = ArrayList<String>()
        var othersExists = false
        var untrackedExists = false



        // Each period's stack, colors, names and label are produced in the same pass, keeping
        // their indices aligned.
        for (i in dates.indices) {

            try {
                // Only the first others entry matching a period is added (break), placed after
                // that period's project segments.
                for (k in others.indices) {
                    if (others[k].date == dates[i]) {

                        val oth = ChartBarData(
                                ContextCompat.getColor(ctx, R.color.chart_other),
                                (others[k].time / 3600.0).toFloat(),
                                ctx.getString(R.string.others),
                                0)

                        // The !! holds because dates were taken from this map's keys; any
                        // exception is logged and the period is still drawn.
                        orderedDateRange[dates[i]]!!.add(oth)
                        othersExists = true
                        break
                    }
                }
            } catch (e: Exception) {
                Utils.logException("DashWebProjectChart:setBarDataSet", e)
            }

            try {
                // Untracked goes after others in the stack, again only the first matching entry.
                for (k in untracked.indices) {
                    if (untracked[k].date == dates[i]) {

                        val unt = ChartBarData(
                                ContextCompat.getColor(ctx, R.color.chart_untracked),
                                (untracked[k].time / 3600.0).toFloat(),
                                ctx.getString(R.string.untracked),
                                0)

                        orderedDateRange[dates[i]]!!.add(unt)
                        untrackedExists = true
                        break
                    }
                }
            } catch (e: Exception) {
                Utils.logException("DashWebProjectChart:setBarDataSet", e)
            }

            val values: FloatArray
            // An empty period still gets one zero segment, a white color and an empty name, so the
            // bar has one yVal and the color and name lists stay aligned with it.
            if (orderedDateRange[dates[i]]!!.size == 0) {
                values = FloatArray(1) { 0f }
                barChartColors.add(ContextCompat.getColor(ctx, R.color.white))
                nameColors.add("")
            } else {
                values = FloatArray(orderedDateRange[dates[i]]!!.size)
                for (j in 0 until orderedDateRange[dates[i]]!!.size) {
                    values[j] = orderedDateRange[dates[i]]!![j].value
                    barChartColors.add(orderedDateRange[dates[i]]!![j].color)
                    nameColors.add(orderedDateRange[dates[i]]!![j].name)
                }
            }

            // x equals the index into labels, which IndexAxisValueFormatter uses to pick each
            // bar's label.
            entries.add(BarEntry(i.toFloat(), values))

            when (meta.unit) {
                "day" -> {
                    val sdf = SimpleDateFormat("dd-MMM", Locale.getDefault())
                    labels.add(sdf.format(dates[i].toDate()))
                }
                "week" -> {
                    // A key of the form <year>-W<week> becomes <week>-<year>, e.g. year 2020 with
                    // week 07 gives 07-2020.
                    var yearWeek = dates[i]
                    val week = yearWeek.substringAfterLast("-W")
                    val year = yearWeek.substringBeforeLast("-").toInt()
                    yearWeek = "$week-$year"
                    labels.add(yearWeek)
                }
                "year" -> labels.add(dates[i])
                "month" -> {
                    val calendar = Calendar.getInstance()
                    val monthYear = dates[i]
                    val year = monthYear.substringBeforeLast("-").toInt()
                    val month = monthYear.substringAfterLast("-").toInt()
                    // Keys hold 1-based months, Calendar expects 0-based ones
                    calendar.set(year, month - 1, 1)
                    val sdf = SimpleDateFormat("MM-yyyy", Locale.getDefault())
                    labels.add(sdf.format(calendar.time))
                }
                else -> return
            }
        }

        // Grey is only a fallback; when any segment color was collected, setColors replaces it
        // with one color per segment, looked up by flat segment index.
        val barSet = BarDataSet(entries, "")
        barSet.setColor(ContextCompat.getColor(ctx, R.color.soft_grey))

        if (barChartColors.size > 0) {
            barSet.setColors(barChartColors)
        }

        val data = com.github.mikephil.charting.data.BarData(barSet)
        data.setBarWidth(0.7f)
        chartBar.data = data

        chartBar.data.setHighlightEnabled(true)


        chartBar.xAxis.setValueFormatter(IndexAxisValueFormatter(labels))

        val yAxis = chartBar.axisLeft
        // The axis top is set to the data's maximum y, so the highest bar reaches the top.
        yAxis.setAxisMaximum(chartBar.yMax)


        // Others and untracked legend entries come after all project entries and are added only if
        // some period had one.
        if (othersExists) {
            val ot = LegendEntry().apply {
                label = ctx.getString(R.string.others)
                formColor = ContextCompat.getColor(ctx, R.color.chart_other)
            }

            projectsLegends.add(ot)
        }

        if (untrackedExists) {
            val unt = LegendEntry().apply {
                label = ctx.getString(R.string.untracked)
                formColor = ContextCompat.getColor(ctx, R.color.chart_untracked)
            }

            projectsLegends.add(unt)
        }

        chartBar.legend.setCustom(projectsLegends)

    }

    /**
     * Styling is applied before the data is set, and it is the same for every unit.
     */
    private fun setChartConfiguration(chartBar: BarChart) {

        chartBar.setDrawGridBackground(false)

        val description = chartBar.description
        description.setEnabled(false)

        chartBar.setScaleYEnabled(true)
        chartBar.setHighlightPerTapEnabled(true)
        chartBar.setDoubleTapToZoomEnabled(true)

        chartBar.setDrawBorders(false)
        chartBar.setDrawBarShadow(false)

        chartBar.setPinchZoom(true)

        chartBar.setDrawValueAboveBar(true)

        // modify the legend ...
        val l = chartBar.legend
        l.setWordWrapEnabled(true)
        l.setTextSize(12f)
        l.setEnabled(false)

        // With the legend disabled just above, the 5f bottom offset applies.
        if (l.isEnabled()) {
            chartBar.setExtraBottomOffset(-15f)
        } else {
            chartBar.setExtraBottomOffset(5f)
        }

        // Registers this instance so that taps reach onValueSelected.
        chartBar.setOnChartValueSelectedListener(this)

        val xAxis = chartBar.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawLabels(false)
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(true)
        xAxis.setLabelRotationAngle(-45f)
        xAxis.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey))

        val leftAxis = chartBar.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(true)
        leftAxis.setDrawLabels(false)
        leftAxis.setAxisMinimum(0f)
        leftAxis.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey))
        leftAxis.setValueFormatter(TimeValueFormatter())
        leftAxis.setLabelCount(5, true)

        val rightAxis = chartBar.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(false)
        rightAxis.setAxisMinimum(0f)
        rightAxis.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey))

    }

    /**
     * Order matters: the chart is stored first for onValueSelected, styled, cleared of old data,
     * then filled.
     */
    fun configureChart(chartBar: BarChart) {
        this.chartBar = chartBar

        setChartConfiguration(chartBar)

        chartBar.clear()
        setBarDataSet(widgetProjectHoursPerProjectJson, chartBar)
    }

    /**
     * Builds a flat segment index by summing the segment counts of every bar left of the tapped x
     * and adding the stack index; e.g. bars with 3 and 1 segments before a tap on stack 2 of bar 2
     * give 3 + 1 + 2 = 6, used for both color and name.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {

        try {
            // Position of the selected stack segment among all segments, as stored in nameColors
            var index = 0
            for (i in 0 until h.getX().toInt()) {
                val set = chartBar.data.getDataSetForEntry(e) as IBarDataSet
                index += set.getEntriesForXValue(i.toFloat()).first().getYVals().size
            }

            // A zero or negative stack index adds nothing, so a tap on a bar's first segment uses
            // the count of earlier segments alone.
            if (h.getStackIndex() > 0) {
                index += h.getStackIndex()
            }

            val set = chartBar.data.getDataSetForEntry(e) as IBarDataSet
            val color = set.getColor(index)
            val customMarker = CustomMarkerView(ctx, R.layout.marker_chart, color, nameColors[index])
            chartBar.setMarker(customMarker)

        } catch (e: Exception) {
            Utils.logException("DashWebProjectChart:onValueSelected", e)

        }
    }

    /**
     * Deselection leaves the last marker set on the chart.
     */
    override fun onNothingSelected() {}
}
