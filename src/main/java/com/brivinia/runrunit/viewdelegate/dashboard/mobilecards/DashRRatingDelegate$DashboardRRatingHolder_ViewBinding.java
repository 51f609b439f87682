package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import g.b.a;

public class DashRRatingDelegate$DashboardRRatingHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashRRatingDelegate$DashboardRRatingHolder_ViewBinding(DashRRatingDelegate.DashboardRRatingHolder target,
      View source) {
    target.txtTitle = a.c(source, R.id.txt_title, "field \'txtTitle\'", FontTextView.class);
    target.imgOptions = a.c(source, R.id.img_options, "field \'imgOptions\'", AppCompatImageView.class);
    target.linearTitle = a.c(source, R.id.linear_title, "field \'linearTitle\'", LinearLayout.class);
    target.txtRrRating = a.c(source, R.id.txt_rr_rating, "field \'txtRrRating\'", FontTextView.class);
    target.txtPercent = a.c(source, R.id.txt_percent, "field \'txtPercent\'", FontTextView.class);
    target.txtDays = a.c(source, R.id.txt_days, "field \'txtDays\'", FontTextView.class);
    target.chartLine = a.c(source, R.id.chart_line, "field \'chartLine\'", LineChart.class);
    target.linearContent = a.c(source, R.id.linear_content, "field \'linearContent\'", LinearLayout.class);
    target.txtBlankState = a.c(source, R.id.txt_blank_state, "field \'txtBlankState\'", FontTextView.class);
    target.linearBlankState = a.c(source, R.id.linear_blank_state, "field \'linearBlankState\'", LinearLayout.class);
  }

  /**
   * Nothing is cleared here, so the holder fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
