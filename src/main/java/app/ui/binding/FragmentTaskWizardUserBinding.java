/*
 * Binds the follower-selection wizard layout, rooted in a RelativeLayout, to typed references for
 * its close image, OK text, follower row, list and search bar. inflate builds the views and calls
 * bind. bind checks each required ID in order and binds the two included layouts, the create
 * button and the search toolbar, into their own bindings as soon as each is found. A missing ID
 * anywhere aborts with an exception that names it.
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

public final class FragmentTaskWizardUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blankView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearFollowers;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * A child binding for the included search toolbar, whose own views are reached through it.
   */
  @NonNull
  public final ToolbarSearchBinding searchLayout;

  @NonNull
  public final FontTextView txtFollowers;

  /**
   * Takes the button and search bindings already built by bind; the constructor itself performs no
   * lookups.
   */
  public FragmentTaskWizardUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blankView, @NonNull FontButtonViewBinding btnCreate,
      @NonNull FontTextView btnOk, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearFollowers, @NonNull CustomRecyclerView recyclerView,
      @NonNull RelativeLayout relativeSearch, @NonNull ToolbarSearchBinding searchLayout,
      @NonNull FontTextView txtFollowers) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.linearFollowers = linearFollowers;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.txtFollowers = txtFollowers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskWizardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is added at most once. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_task_wizard_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskWizardUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break lands after this block with id holding the ID that was just looked up and not
    // found.
    missingId: {
      id = R.id.blank_view;
      RelativeLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      // The included button is bound immediately. Its own children are therefore checked before
      // btn_ok and every later ID here.
      FontButtonViewBinding btnCreateBinding = FontButtonViewBinding.bind(btnCreate);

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
      // Binding the included toolbar here means a problem inside it surfaces before txt_followers
      // is checked.
      ToolbarSearchBinding searchLayoutBinding = ToolbarSearchBinding.bind(searchLayout);

      id = R.id.txt_followers;
      FontTextView txtFollowers = rootView.findViewById(id);
      if (txtFollowers == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. Another root class
      // throws ClassCastException instead of the missing-view message.
      return new FragmentTaskWizardUserBinding((RelativeLayout) rootView, blankView, btnCreateBinding,
          btnOk, imgBack, imgClose, linearFollowers, recyclerView, relativeSearch,
          searchLayoutBinding, txtFollowers);
    }
    // Example: if relative_search is absent, id is R.id.relative_search when the loop of checks
    // breaks, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
