/*
 * Binds the checklist step of the task creation wizard to typed fields over a LinearLayout root.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * checks each required child by id, throwing a NullPointerException that names the first one
 * missing. The root itself fills the linearActions argument, and the view under linear_actions
 * fills the linearAttachment argument. Five views plus the root are stored as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Exposes only the checked views kept as fields; the rest are checked in bind and discarded.
 */
public final class TaskCreateWizardChecklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linearChecklist;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final FontTextView txtCompletedItems;

  /**
   * Takes every checked view; linearActions, imgBack, linearAttachment, relativeTitle and txtTitle
   * are not stored.
   */
  public TaskCreateWizardChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnOk, @NonNull LinearLayout linearActions,
      @NonNull ImageView imgBack, @NonNull ImageView imgEdit,
      @NonNull LinearLayout linearAttachment, @NonNull LinearLayout linearChecklist,
      @NonNull CustomRecyclerView recyclerView, @NonNull RelativeLayout relativeTitle,
      @NonNull FontTextView txtCompletedItems, @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgEdit = imgEdit;
    this.linearChecklist = linearChecklist;
    this.recyclerView = recyclerView;
    this.txtCompletedItems = txtCompletedItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateWizardChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below does it, and a null parent with
    // attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.fragment_task_create_wizard_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateWizardChecklistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself, cast rather than searched, fills the linearActions slot, so no null check
      // is needed; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearActions = (LinearLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      // id is set before the lookup so that after a break it names the missing view; the view
      // found under linear_actions is held in linearAttachment and passed in that constructor
      // slot.
      id = R.id.linear_actions;
      LinearLayout linearAttachment = rootView.findViewById(id);
      if (linearAttachment == null) {
        break missingId;
      }

      id = R.id.linear_checklist;
      LinearLayout linearChecklist = rootView.findViewById(id);
      if (linearChecklist == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.txt_completed_items;
      FontTextView txtCompletedItems = rootView.findViewById(id);
      if (txtCompletedItems == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so no argument is null.
      return new TaskCreateWizardChecklistBinding((LinearLayout) rootView, btnOk, linearActions,
          imgBack, imgEdit, linearAttachment, linearChecklist, recyclerView, relativeTitle,
          txtCompletedItems, txtTitle);
    }
    // Only a break reaches this line; the id from the failed step is resolved to its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
