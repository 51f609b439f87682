/*
 * Looks up the R.id.txt_name view in the row and stores it in the holder's txtName field, then
 * clears that field and the held target again on unbind.
 */
package com.brivinia.runrunit.viewdelegate;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class ProjectAdapterDelegate$ProjectCommonViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapterDelegate.ProjectCommonViewHolder target;

  @UiThread
  public ProjectAdapterDelegate$ProjectCommonViewHolder_ViewBinding(
      ProjectAdapterDelegate.ProjectCommonViewHolder target, View source) {
    this.target = target;
    // Fails with an exception naming txtName if the layout has no such id or the view is not a
    // FontTextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ProjectAdapterDelegate.ProjectCommonViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
