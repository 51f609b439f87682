/*
 * Binds a fragment layout whose root is a LinearLayout, exposing a confirm label, an edit icon and
 * a list as typed fields. inflate creates the layout and calls bind. bind looks up the title row
 * and title text too, so the layout must contain them, and it returns a binding only if all five
 * lookups succeed. The first missing id stops bind, and its resource name goes into a
 * NullPointerException.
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

public final class FragmentTaskWorkflowWizardBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout root;
  
  @NonNull
  public final FontTextView btnOk;
  
  @NonNull
  public final ImageView imgEdit;
  
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Stores the root, confirm label, edit icon and list; the title row and title text are accepted
   * but not kept.
   */
  public FragmentTaskWorkflowWizardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnOk, @NonNull ImageView imgEdit,
      @NonNull CustomRecyclerView recyclerView, @NonNull RelativeLayout relativeTitle,
      @NonNull FontTextView txtTitle) {
    this.root = rootView;
    this.btnOk = btnOk;
    this.imgEdit = imgEdit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskWorkflowWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_workflow_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskWorkflowWizardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break is the missing one.
    int id;
    // Any miss breaks to the throw below, skipping the remaining lookups; the return inside the
    // block is the only success path.
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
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

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout with another root type passes
      // every lookup and then throws ClassCastException.
      return new FragmentTaskWorkflowWizardBinding((LinearLayout) rootView, btnOk, imgEdit,
          recyclerView, relativeTitle, txtTitle);
    }
    // Reached only by a break; the package:type/entry name of the missing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
