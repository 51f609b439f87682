/*
 * Draws a user's rating history as a bare line chart. configureChart first strips grid, legend,
 * description, axis lines, labels and most gestures, then clears old data and builds one line from
 * the stored points. Points are sorted by date ascending. Each x is the day offset from the
 * earliest date, taken from Utils.diffBetweenDates in days, and y is the point's value. The
 * Context is used only to resolve the highlight colour.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.RRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RRatingChart {
    private Context ctx;
    private RRatingUserChart userChart;

    public RRatingChart(Context ctx, RRatingUserChart userChart) {
        this.ctx = ctx;
        this.userChart = userChart;
    }

    private void setChartConfiguration(LineChart chart)
    {
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        // The minimum visible x range is the number of points, not the span of days, so three
        // points spread over ten days give a minimum of 3.
        chart.setVisibleXRangeMinimum(this.userChart.getData().size());
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);
        AxisBase xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        AxisBase leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);
        AxisBase rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
    }
    private void setLineDataSet(LineChart chart)
    {
        List<Entry>    entries 	= new ArrayList<>();
        // Sorting returns a new sorted view; the stored data keeps its own order.
        RealmResults<RealmRRatingUserChartData> chartData = this.userChart.getData().sort(new String[] {"date"}, new Sort[]{Sort.ASCENDING});
        // With no points the method returns before setData, leaving the chart cleared by
        // configureChart.
        if(chartData == null || chartData.size() == 0)
            return;
        // After the ascending sort the first date is the earliest, so every offset is zero or
        // more; points on the 1st, 2nd and 5th of a month get x 0, 1 and 4.
        Date firstDate = chartData.get(0).getDate();
        for (RealmRRatingUserChartData item: chartData)
        {
            long xIndex = Utils.diffBetweenDates(firstDate, item.getDate(), TimeUnit.DAYS);
            entries.add(new Entry(xIndex, item.getValue()));
        }
        // The label is never shown because the legend is turned off in setChartConfiguration.
        LineDataSet dataSet = new LineDataSet(entries, "chartLabel");
        dataSet.setHighLightColor(ContextCompat.getColor(this.ctx, R.color.water));
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setLineWidth(2f);
        LineData data = new LineData(dataSet);
        chart.setData(data);
    }

    public void configureChart(LineChart chart) {
        setChartConfiguration(chart);
        // Clearing between configuration and setLineDataSet drops any earlier data set before the
        // new line is added.
        chart.clear();
        setLineDataSet(chart);
    }
}
