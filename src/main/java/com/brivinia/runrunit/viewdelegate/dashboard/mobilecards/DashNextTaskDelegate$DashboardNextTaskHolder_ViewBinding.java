/*
 * Fills every view field of a DashNextTaskDelegate.DashboardNextTaskHolder from an inflated card
 * view. ButterKnife.bind in the holder's constructor reaches this constructor, which looks up each
 * id under the given root and casts the view to the field's declared widget type. The string
 * passed with each lookup names the field in the error raised when an id is missing or has another
 * type. A layout without any of the fifteen ids therefore fails when the holder is built, not when
 * a field is first used.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RRImageView;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so ButterKnife.bind can hand it back; the holder's constructor discards that
 * return value.
 */
public class DashNextTaskDelegate$DashboardNextTaskHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashNextTaskDelegate$DashboardNextTaskHolder_ViewBinding(DashNextTaskDelegate.DashboardNextTaskHolder target,
      View source) {
    // Lookups search only source's subtree, so source must be the root inflated from
    // row_dash_card_play_next_task for these ids to resolve.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field \'txtTitle\'", FontTextView.class);
    target.imgOptions = Utils.findRequiredViewAsType(source, R.id.img_options, "field \'imgOptions\'", AppCompatImageView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field \'linearTitle\'", LinearLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field \'txtDescription\'", FontTextView.class);
    target.imgBtnPlay = Utils.findRequiredViewAsType(source, R.id.img_btn_play, "field \'imgBtnPlay\'", AppCompatImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field \'txtTime\'", FontTextView.class);
    // imgPlaying is cast to RRImageView rather than a plain image view because bindPlayState calls
    // startPlaying on it.
    target.imgPlaying = Utils.findRequiredViewAsType(source, R.id.img_playing, "field \'imgPlaying\'", RRImageView.class);
    target.imgCoffee = Utils.findRequiredViewAsType(source, R.id.img_coffee, "field \'imgCoffee\'", AppCompatImageView.class);
    target.progressTask = Utils.findRequiredViewAsType(source, R.id.progress_task, "field \'progressTask\'", ProgressBar.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field \'linearContent\'", LinearLayout.class);
    target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field \'txtBlankState\'", FontTextView.class);
    target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field \'linearBlankState\'", LinearLayout.class);
    target.txtTaskId = Utils.findRequiredViewAsType(source, R.id.txt_task_id, "field \'txtTaskId\'", FontTextView.class);
    target.imgOngoing = Utils.findRequiredViewAsType(source, R.id.img_ongoing, "field \'imgOngoing\'", AppCompatImageView.class);
    target.imgScheduling = Utils.findRequiredViewAsType(source, R.id.img_scheduling, "field \'imgScheduling\'", AppCompatImageView.class);
  }

  /**
   * Releases nothing, so each field set above keeps its view after unbind.
   */
  @Override
  public void unbind() {
  }
}
