/*
 * Inflates or binds the wizard's search fragment layout, a RelativeLayout holding ten required
 * children, two of which are included layouts wrapped in their own bindings. bind looks up the
 * children in a fixed order and hands btnCreate and searchLayout to FontButtonViewBinding.bind and
 * ToolbarSearchBinding.bind. It throws naming the first absent ID. Only the root, the blank view,
 * the close image, the recycler, the search container and the toolbar search binding are kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class TaskCreateWizardSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blankView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeSearch;

  /**
   * Binding for the included toolbar search layout, so its views are reached through that
   * binding's fields rather than as a plain view.
   */
  @NonNull
  public final ToolbarSearchBinding searchLayout;

  public TaskCreateWizardSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blankView, @NonNull FontButtonViewBinding btnCreate,
      @NonNull FontTextView btnOk, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearFollowers, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeSearch, @NonNull ToolbarSearchBinding searchLayout,
      @NonNull FontTextView txtFollowers) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.relativeSearch = relativeSearch;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateWizardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The view is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_create_wizard_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateWizardSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blank_view;
      RelativeLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      // Looked up as a plain View because it is the root of an included layout, whose own bind
      // then resolves its children.
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      // The nested bind runs before btn_ok is looked up, so any error it raises surfaces before
      // the later lookups run.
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
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Same pattern as btnCreate: the included layout's root is found here and handed to
      // ToolbarSearchBinding.bind, and that result is what the searchLayout field holds.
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

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all ten lookups succeed.
      return new TaskCreateWizardSearchBinding((RelativeLayout) rootView, blankView,
          binding_btnCreate, btnOk, imgBack, imgClose, linearFollowers, recyclerView,
          relativeSearch, binding_searchLayout, txtFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
