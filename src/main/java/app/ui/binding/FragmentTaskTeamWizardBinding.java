/*
 * Binds the fragment_task_team_wizard layout, a list screen with a search bar, a blank-state panel
 * and back and close images, to typed fields. inflate builds the tree unattached, optionally adds
 * it to the parent, and then calls bind. bind resolves ids in a fixed order and turns the
 * blank-state, create-button and search includes into nested bindings. It throws
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class FragmentTaskTeamWizardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Nested binding for the blank-state include. Its inner views are resolved by
   * BlankStateBinding.bind, not by this class.
   */
  @NonNull
  public final BlankStateBinding blankState;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Search include wrapped in its own binding and looked up under the searchContainer id, so the
   * search views are reached through this object.
   */
  @NonNull
  public final ToolbarSearchBinding searchContainer;

  /**
   * Arguments follow bind's lookup order, with each include passed as its wrapped binding rather
   * than as a raw view.
   */
  public FragmentTaskTeamWizardBinding(@NonNull RelativeLayout root,
      @NonNull BlankStateBinding blankState, @NonNull FontButtonViewBinding btnCreate,
      @NonNull FontTextView btnOk, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearFollowers, @NonNull CustomRecyclerView recyclerView,
      @NonNull RelativeLayout relativeSearch, @NonNull ToolbarSearchBinding searchContainer,
      @NonNull FontTextView txtFollowers) {
    this.root = root;
    this.blankState = blankState;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskTeamWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the root is added at most once. With attachToParent
    // true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_task_team_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTeamWizardBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so BlankStateBinding.bind never receives null and only
      // reports problems inside the include.
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btnCreate;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      // The create button is an include, so it is wrapped in FontButtonViewBinding instead of
      // being passed on as a plain view.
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

      // The list must be the project's CustomRecyclerView type. A plain view under this id would
      // fail the assignment with ClassCastException rather than the missing-view message.
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = rootView.findViewById(id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      View searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_searchContainer = ToolbarSearchBinding.bind(searchContainer);

      id = R.id.txt_followers;
      FontTextView txtFollowers = rootView.findViewById(id);
      if (txtFollowers == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout whose root has another type fails with
      // ClassCastException after all the id checks have passed.
      return new FragmentTaskTeamWizardBinding((RelativeLayout) rootView, binding_blankStateLayout,
          binding_btnCreate, btnOk, imgBack, imgClose, linearFollowers, recyclerView,
          relativeSearch, binding_searchContainer, txtFollowers);
    }
    // Names the first id that failed. For example, a missing txt_followers yields a message ending
    // in ":id/txt_followers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
