/*
 * Binds the work-time fragment layout: a refreshable list with an empty state, add and subtract
 * controls, and close and edit icons. inflate inflates the layout resource and passes its root to
 * bind. bind finds every required view by id in a fixed order, hands the included empty-state view
 * to BlankStateBinding.bind, and builds the instance. The first id whose lookup returns null stops
 * binding and is reported in the thrown exception.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentWorkTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included empty-state layout, created from the view found under
   * blankStateLayout.
   */
  @NonNull
  public final BlankStateBinding blankStateLayout;

  @NonNull
  public final FontTextView btnAdd;

  @NonNull
  public final FontTextView btnSubtract;

  /**
   * Refers to the same RelativeLayout as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * bind supplies every argument after checking that it is not null.
   */
  public FragmentWorkTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankStateBinding blankStateLayout, @NonNull FontTextView btnAdd,
      @NonNull FontTextView btnSubtract, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imgClose, @NonNull ImageView imgEdit, @NonNull LinearLayout linearBtn,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeTitle, @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.blankStateLayout = blankStateLayout;
    this.btnAdd = btnAdd;
    this.btnSubtract = btnSubtract;
    this.relativeLayout = relativeLayout;
    this.imgClose = imgClose;
    this.imgEdit = imgEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that could
    // not be found. If img_edit is missing, for instance, blankStateLayout, btn_add, btn_subtract
    // and img_close have been found, id equals R.id.img_edit, and the message names it.
    missingId: {
      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      // The constructor takes this nested binding rather than the raw found view.
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btn_add;
      FontTextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_subtract;
      FontTextView btnSubtract = rootView.findViewById(id);
      if (btnSubtract == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Otherwise ClassCastException is thrown here, not
      // the missing-view error.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linear_btn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      return new FragmentWorkTimeBinding(relativeLayout, binding_blankStateLayout,
          btnAdd, btnSubtract, relativeLayout, imgClose, imgEdit, linearBtn, recyclerView,
          refreshLayout, relativeTitle, txtTitle);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
