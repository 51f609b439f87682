/*
 * Binds a wizard step made of a titled header with an edit icon, a recycler list and an OK
 * control, all under a LinearLayout root. inflate creates the step unattached, attaches it to the
 * parent only when asked, and passes it to bind. bind checks each child id in turn and throws with
 * the resource name of the first absent one; otherwise it builds the binding from the views it
 * found.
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

public final class PreRequisiteWizardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a text view, so click handling is set on a FontTextView, not a Button.
   */
  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final FontTextView txtTitle;

  /**
   * Parameter order mirrors the order of bind's lookups and of its positional call.
   */
  public PreRequisiteWizardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnOk, @NonNull ImageView imgEdit,
      @NonNull CustomRecyclerView recyclerView, @NonNull RelativeLayout relativeTitle,
      @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgEdit = imgEdit;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreRequisiteWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if non-null, only supplies layout parameters; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_pre_requisite_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRequisiteWizardBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = (FontTextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = (RelativeLayout) rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so txt_title may sit inside the title
      // row or anywhere else below the root.
      id = R.id.txt_title;
      FontTextView txtTitle = (FontTextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PreRequisiteWizardBinding((LinearLayout) rootView, btnOk, imgEdit, recyclerView,
          relativeTitle, txtTitle);
    }
    // Reached only through a break; for example, if btn_ok and img_edit are found but recyclerView
    // is not, id names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
