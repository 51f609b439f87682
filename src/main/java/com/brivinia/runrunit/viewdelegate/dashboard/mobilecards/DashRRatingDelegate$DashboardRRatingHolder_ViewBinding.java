/*
 * Fills every view field of a DashRRatingDelegate.DashboardRRatingHolder by looking up each id
 * under the inflated card root and casting the view to the field's declared type. ButterKnife.bind
 * in the holder's constructor reaches this constructor. A missing id or a wrong view type among
 * the ten raises an error naming the field given in the lookup's string.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

/**
 * Returned by ButterKnife.bind; the holder's constructor discards it.
 */
public class DashRRatingDelegate$DashboardRRatingHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashRRatingDelegate$DashboardRRatingHolder_ViewBinding(DashRRatingDelegate.DashboardRRatingHolder target,
      View source) {
    // source must be the root inflated from row_dash_card_rr_rating for these ids to resolve.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field \'txtTitle\'", FontTextView.class);
    target.imgOptions = Utils.findRequiredViewAsType(source, R.id.img_options, "field \'imgOptions\'", AppCompatImageView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field \'linearTitle\'", LinearLayout.class);
    target.txtRrRating = Utils.findRequiredViewAsType(source, R.id.txt_rr_rating, "field \'txtRrRating\'", FontTextView.class);
    target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txt_percent, "field \'txtPercent\'", FontTextView.class);
    target.txtDays = Utils.findRequiredViewAsType(source, R.id.txt_days, "field \'txtDays\'", FontTextView.class);
    // chartLine is typed as the charting library's LineChart so RRatingChart.configureChart can
    // draw into it.
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field \'chartLine\'", LineChart.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field \'linearContent\'", LinearLayout.class);
    target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field \'txtBlankState\'", FontTextView.class);
    target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field \'linearBlankState\'", LinearLayout.class);
  }

  /**
   * Releases nothing, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
