/*
 * Fills the blog card holder's view fields from an inflated row. It looks up each view by its
 * resource id and casts it to the field's declared type. The constructor must be given the row's
 * root view as source, and it sets all ten fields in one pass.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class DashCardBlogDelegate$DashboardCardHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashCardBlogDelegate$DashboardCardHolder_ViewBinding(
      DashCardBlogDelegate.DashboardCardHolder target, View source) {
    // Butter Knife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another class. The quoted field name goes into that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", FontTextView.class);
    target.imgOptions = Utils.findRequiredViewAsType(source, R.id.img_options, "field 'imgOptions'", AppCompatImageView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", FontTextView.class);
    target.imgArrowLeft = Utils.findRequiredViewAsType(source, R.id.img_arrow_left, "field 'imgArrowLeft'", AppCompatImageView.class);
    target.txtInfoPage = Utils.findRequiredViewAsType(source, R.id.txt_info_page, "field 'txtInfoPage'", FontTextView.class);
    target.imgArrowRight = Utils.findRequiredViewAsType(source, R.id.img_arrow_right, "field 'imgArrowRight'", AppCompatImageView.class);
    target.linearPage = Utils.findRequiredViewAsType(source, R.id.linear_page, "field 'linearPage'", LinearLayout.class);
    target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field 'linearBlankState'", LinearLayout.class);
    target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field 'txtBlankState'", FontTextView.class);
  }

  /**
   * Nothing is released here, so the holder keeps its view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
