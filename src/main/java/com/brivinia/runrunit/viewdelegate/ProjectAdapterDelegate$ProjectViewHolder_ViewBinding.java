/*
 * Fills every view field of a full project row holder. The super constructor runs first: it stores
 * the target and binds txtName. This constructor then looks up each remaining view of the layout
 * by id and assigns it to the matching ProjectViewHolder field. Each lookup must succeed, so the
 * source view has to be a row that contains all these ids. onCreateViewHolder gives this holder
 * the row_project layout. unbind is inherited from the common binding.
 */
package com.brivinia.runrunit.viewdelegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import butterknife.internal.Utils;

public class ProjectAdapterDelegate$ProjectViewHolder_ViewBinding
    extends ProjectAdapterDelegate$ProjectCommonViewHolder_ViewBinding {
  @UiThread
  public ProjectAdapterDelegate$ProjectViewHolder_ViewBinding(
      ProjectAdapterDelegate.ProjectViewHolder target, View source) {
    // Must come first, because the common binding stores the target and sets txtName that both row
    // kinds use.
    super(target, source);

    // Each lookup throws an exception that names the field if the id is missing from the inflated
    // layout or the view has a different class. So a layout without any one of these ids cannot
    // produce a ProjectViewHolder.
    target.projectFavorite = Utils.findRequiredViewAsType(source, R.id.project_favorite, "field 'projectFavorite'", ImageView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'clientName'", FontTextView.class);
    target.desiredDateBellow = Utils.findRequiredViewAsType(source, R.id.desired_date_bellow, "field 'desiredDateBellow'", FontTextView.class);
    target.labelDesiredDateBellow = Utils.findRequiredViewAsType(source, R.id.label_desired_date_bellow, "field 'labelDesiredDateBellow'", FontTextView.class);
    target.textInvolved = Utils.findRequiredViewAsType(source, R.id.text_involved, "field 'textInvolved'", FontTextView.class);
    target.imgErrorBellow = Utils.findRequiredViewAsType(source, R.id.img_error_bellow, "field 'imgErrorBellow'", ImageView.class);
    target.imgInvolved = Utils.findRequiredViewAsType(source, R.id.img_involved, "field 'imgInvolved'", ImageView.class);
    target.linearDesiredBellow = Utils.findRequiredViewAsType(source, R.id.linear_desired_bellow, "field 'linearDesiredBellow'", LinearLayout.class);
    // The group that onBindViewHolder hides, together with everything inside it, when a project
    // has no tasks.
    target.containerDataExpanded = Utils.findRequiredViewAsType(source, R.id.container_data_expanded, "field 'containerDataExpanded'", LinearLayout.class);
    // These three segments make up the hour progress bar. bindProgress replaces their layout
    // params with weights, so their widths share the row in proportion to those weights.
    target.progressHourClosed = Utils.findRequiredViewAsType(source, R.id.hours_progress_closed, "field 'progressHourClosed'", LinearLayout.class);
    target.progressHourQueued = Utils.findRequiredViewAsType(source, R.id.hours_progress_queued, "field 'progressHourQueued'", LinearLayout.class);
    target.progressHourBacklog = Utils.findRequiredViewAsType(source, R.id.hours_progress_backlog, "field 'progressHourBacklog'", LinearLayout.class);
    target.estimatedDate = Utils.findRequiredViewAsType(source, R.id.estimated_date, "field 'estimatedDate'", FontTextView.class);
    target.estimatedCost = Utils.findRequiredViewAsType(source, R.id.estimated_cost, "field 'estimatedCost'", FontTextView.class);
    target.textHourProgress = Utils.findRequiredViewAsType(source, R.id.text_hour_progress, "field 'textHourProgress'", FontTextView.class);
    target.textNoTasks = Utils.findRequiredViewAsType(source, R.id.text_no_tasks, "field 'textNoTasks'", FontTextView.class);
    target.labelEstimatedCost = Utils.findRequiredViewAsType(source, R.id.label_estimated_cost, "field 'labelEstimatedCost'", FontTextView.class);
    // The field keeps its underscored name here because it must match the field declared in
    // ProjectViewHolder.
    target.container_project_favorite = Utils.findRequiredViewAsType(source, R.id.container_project_favorite,"field 'container_project_favorite'", LinearLayout.class);
    target.linearEstimatedCost = Utils.findRequiredViewAsType(source, R.id.linear_estimated_cost,"field 'linearEstimatedCost'", LinearLayout.class);
    target.textTaskNumbers = Utils.findRequiredViewAsType(source, R.id.text_task_numbers,"field 'textTaskNumbers'", FontTextView.class);
    target.labelEstimatedDelivery = Utils.findRequiredViewAsType(source, R.id.label_estimated_delivery, "field 'labelEstimatedDelivery'", FontTextView.class);
  }
}
