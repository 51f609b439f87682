/*
 * Binds the fragment_task_advanced_options layout, whose root is a NestedScrollView. The single
 * inflate builds the tree and passes it to bind, which looks up seventeen children in a fixed
 * order and fails on the first missing one. The binding exposes the advanced-options label, ten
 * LinearLayout rows and three text views; the OK button, title row and title text must exist but
 * are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentTaskAdvancedOptionsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * Filled from lbl_advanced_options; txtAdvancedOptions is a separate view, bound from
   * txt_advanced_options.
   */
  @NonNull
  public final FontTextView advancedOptionsLabel;

  @NonNull
  public final LinearLayout linearAdvancedOptions;

  /**
   * Each LinearLayout row from linearCloneTask through linearWorkflow is bound from the id with
   * the same words in snake case, for example linear_transfer_to_backlog.
   */
  @NonNull
  public final LinearLayout linearCloneTask;

  @NonNull
  public final LinearLayout linearDeleteTask;

  @NonNull
  public final LinearLayout linearDeliverTask;

  @NonNull
  public final LinearLayout linearManualHours;

  @NonNull
  public final LinearLayout linearReopenTask;

  @NonNull
  public final LinearLayout linearRequestApproval;

  @NonNull
  public final LinearLayout linearTaskPrerequisite;

  @NonNull
  public final LinearLayout linearTransferToBacklog;

  @NonNull
  public final LinearLayout linearWorkflow;

  /**
   * Together with txtPrerequisite and txtWorkflow, this view comes from a txt_ id; txt_title is
   * looked up too but gets no field.
   */
  @NonNull
  public final FontTextView txtAdvancedOptions;

  @NonNull
  public final FontTextView txtPrerequisite;

  @NonNull
  public final FontTextView txtWorkflow;

  /**
   * Receives all seventeen views in bind's lookup order; btnOk, relativeTitle and txtTitle are not
   * assigned, and lblAdvancedOptions is stored as advancedOptionsLabel.
   */
  public FragmentTaskAdvancedOptionsBinding(@NonNull NestedScrollView root,
      @NonNull FontTextView btnOk, @NonNull FontTextView lblAdvancedOptions,
      @NonNull LinearLayout linearAdvancedOptions, @NonNull LinearLayout linearCloneTask,
      @NonNull LinearLayout linearDeleteTask, @NonNull LinearLayout linearDeliverTask,
      @NonNull LinearLayout linearManualHours, @NonNull LinearLayout linearReopenTask,
      @NonNull LinearLayout linearRequestApproval, @NonNull LinearLayout linearTaskPrerequisite,
      @NonNull LinearLayout linearTransferToBacklog, @NonNull LinearLayout linearWorkflow,
      @NonNull RelativeLayout relativeTitle, @NonNull FontTextView txtAdvancedOptions,
      @NonNull FontTextView txtPrerequisite, @NonNull FontTextView txtTitle,
      @NonNull FontTextView txtWorkflow) {
    this.root = root;
    this.advancedOptionsLabel = lblAdvancedOptions;
    this.linearAdvancedOptions = linearAdvancedOptions;
    this.linearCloneTask = linearCloneTask;
    this.linearDeleteTask = linearDeleteTask;
    this.linearDeliverTask = linearDeliverTask;
    this.linearManualHours = linearManualHours;
    this.linearReopenTask = linearReopenTask;
    this.linearRequestApproval = linearRequestApproval;
    this.linearTaskPrerequisite = linearTaskPrerequisite;
    this.linearTransferToBacklog = linearTransferToBacklog;
    this.linearWorkflow = linearWorkflow;
    this.txtAdvancedOptions = txtAdvancedOptions;
    this.txtPrerequisite = txtPrerequisite;
    this.txtWorkflow = txtWorkflow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Only this three-argument inflate exists here, so callers always pass the parent and whether to
   * attach.
   */
  @NonNull
  public static FragmentTaskAdvancedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters while attach is false; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_task_advanced_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAdvancedOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; `id` holds the one that is missing for the error.
    int id;
    missingId: {
      // btn_ok and relative_title must exist for bind to succeed even though the binding does not
      // keep them.
      id = R.id.btn_ok;
      FontTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lbl_advanced_options;
      FontTextView lblAdvancedOptions = rootView.findViewById(id);
      if (lblAdvancedOptions == null) {
        break missingId;
      }

      id = R.id.linear_advanced_options;
      LinearLayout linearAdvancedOptions = rootView.findViewById(id);
      if (linearAdvancedOptions == null) {
        break missingId;
      }

      id = R.id.linear_clone_task;
      LinearLayout linearCloneTask = rootView.findViewById(id);
      if (linearCloneTask == null) {
        break missingId;
      }

      id = R.id.linear_delete_task;
      LinearLayout linearDeleteTask = rootView.findViewById(id);
      if (linearDeleteTask == null) {
        break missingId;
      }

      id = R.id.linear_deliver_task;
      LinearLayout linearDeliverTask = rootView.findViewById(id);
      if (linearDeliverTask == null) {
        break missingId;
      }

      id = R.id.linear_manual_hours;
      LinearLayout linearManualHours = rootView.findViewById(id);
      if (linearManualHours == null) {
        break missingId;
      }

      id = R.id.linear_reopen_task;
      LinearLayout linearReopenTask = rootView.findViewById(id);
      if (linearReopenTask == null) {
        break missingId;
      }

      id = R.id.linear_request_approval;
      LinearLayout linearRequestApproval = rootView.findViewById(id);
      if (linearRequestApproval == null) {
        break missingId;
      }

      id = R.id.linear_task_prerequisite;
      LinearLayout linearTaskPrerequisite = rootView.findViewById(id);
      if (linearTaskPrerequisite == null) {
        break missingId;
      }

      id = R.id.linear_transfer_to_backlog;
      LinearLayout linearTransferToBacklog = rootView.findViewById(id);
      if (linearTransferToBacklog == null) {
        break missingId;
      }

      id = R.id.linear_workflow;
      LinearLayout linearWorkflow = rootView.findViewById(id);
      if (linearWorkflow == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.txt_advanced_options;
      FontTextView txtAdvancedOptions = rootView.findViewById(id);
      if (txtAdvancedOptions == null) {
        break missingId;
      }

      id = R.id.txt_prerequisite;
      FontTextView txtPrerequisite = rootView.findViewById(id);
      if (txtPrerequisite == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_workflow;
      FontTextView txtWorkflow = rootView.findViewById(id);
      if (txtWorkflow == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all seventeen lookups succeed, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new FragmentTaskAdvancedOptionsBinding((NestedScrollView) rootView, btnOk,
          lblAdvancedOptions, linearAdvancedOptions, linearCloneTask, linearDeleteTask,
          linearDeliverTask, linearManualHours, linearReopenTask, linearRequestApproval,
          linearTaskPrerequisite, linearTransferToBacklog, linearWorkflow, relativeTitle,
          txtAdvancedOptions, txtPrerequisite, txtTitle, txtWorkflow);
    }
    // Example: if everything before linear_workflow is found and linear_workflow is absent, id
    // holds R.id.linear_workflow, the five later ids are never checked, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
