/*
 * Binds the task-creation wizard title layout, stored as fragment_task_create_wizard_title.
 * inflate builds it and hands the tree to bind, which checks eight children by id in order: the OK
 * button, urgent icon, close image, title container, task title editor, title text, urgent text
 * and urgency row. It returns a holder for the root and five of them, and throws naming the first
 * child that is missing.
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
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class TaskCreateWizardTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final ImageView icUrgent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FontEditViewWithMultiLine txtTaskTitle;

  @NonNull
  public final LinearLayout urgency;

  /**
   * Takes every looked-up view plus root, which bind passes as the same object as rootView; only
   * the views assigned below stay reachable through the binding.
   */
  public TaskCreateWizardTitleBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btnOk,
      @NonNull LinearLayout root, @NonNull ImageView icUrgent, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relativeTitle, @NonNull FontEditViewWithMultiLine txtTaskTitle,
      @NonNull FontTextView txtTitle, @NonNull FontTextView txtUrgent,
      @NonNull LinearLayout urgency) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icUrgent = icUrgent;
    this.imgClose = imgClose;
    this.txtTaskTitle = txtTaskTitle;
    this.urgency = urgency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateWizardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name does not follow the class name, so renaming either one leaves this call
    // unaffected; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_create_wizard_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateWizardTitleBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast runs after the btn_ok lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the button was found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ic_urgent;
      ImageView icUrgent = rootView.findViewById(id);
      if (icUrgent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.txt_task_title;
      FontEditViewWithMultiLine txtTaskTitle = rootView.findViewById(id);
      if (txtTaskTitle == null) {
        break missingId;
      }

      // txt_title is also looked up by ActivityEditBinding, there as RunrunitSearchTitle; here the
      // view must be a FontTextView or the assignment throws ClassCastException.
      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_urgent;
      FontTextView txtUrgent = rootView.findViewById(id);
      if (txtUrgent == null) {
        break missingId;
      }

      id = R.id.urgency;
      LinearLayout urgency = rootView.findViewById(id);
      if (urgency == null) {
        break missingId;
      }

      return new TaskCreateWizardTitleBinding((LinearLayout) rootView, btnOk, root, icUrgent,
          imgClose, relativeTitle, txtTaskTitle, txtTitle, txtUrgent, urgency);
    }
    // If only urgency is missing, id still equals R.id.urgency here and the message ends with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
