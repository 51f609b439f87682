/*
 * Binds the task status wizard screen, a RelativeLayout root holding a search toolbar, a
 * CustomRecyclerView list, a blank state panel, back and close icons, a create button, an OK text
 * and a followers row. inflate creates the tree and passes it to bind. bind walks ten ids in a
 * fixed order, wraps three included layouts in their own bindings, and throws a
 * NullPointerException naming the first id it cannot find. Only the root, blank state, icons, list
 * and search binding are kept as fields.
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

public final class TaskStatusWizardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlankStateBinding blankStateLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ToolbarSearchBinding searchLayout;

  /**
   * Receives every looked-up view and nested binding, but btnCreate, btnOk, linearFollowers,
   * relativeSearch and txtFollowers are not assigned to fields.
   */
  public TaskStatusWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankStateBinding blankStateLayout, @NonNull FontButtonViewBinding btnCreate,
      @NonNull FontTextView btnOk, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearFollowers, @NonNull CustomRecyclerView recyclerView,
      @NonNull RelativeLayout relativeSearch, @NonNull ToolbarSearchBinding searchLayout,
      @NonNull FontTextView txtFollowers) {
    this.rootView = rootView;
    this.blankStateLayout = blankStateLayout;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStatusWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_task_status_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusWizardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      // Included layouts are fetched as a plain View and wrapped right after the null check. Only
      // the include's own id is checked here.
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btnCreate;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      // The create button is wrapped like the other includes, so FontButtonViewBinding.bind runs
      // on every bind even though no field keeps the result.
      FontButtonViewBinding binding_btnCreate = FontButtonViewBinding.bind(btnCreate);

      id = R.id.btn_ok;
      FontTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_followers;
      LinearLayout linearFollowers = rootView.findViewById(id);
      if (linearFollowers == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list must be a CustomRecyclerView; another view type under this id fails the cast.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_searchLayout = ToolbarSearchBinding.bind(searchLayout);

      id = R.id.txt_followers;
      FontTextView txtFollowers = rootView.findViewById(id);
      if (txtFollowers == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new TaskStatusWizardBinding((RelativeLayout) rootView, binding_blankStateLayout,
          binding_btnCreate, btnOk, imgBack, imgClose, linearFollowers, recyclerView,
          relativeSearch, binding_searchLayout, txtFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
