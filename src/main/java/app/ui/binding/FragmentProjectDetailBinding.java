/*
 * Maps the fragment_project_detail layout to typed fields; it is a scrolling project summary with
 * cost, time, delivery and task progress sections. inflate creates the view tree unattached and
 * hands it to bind, and bind also accepts a tree inflated elsewhere. bind walks the required ids
 * in a fixed order and turns the three included progress layouts into ProjectCostBinding,
 * HoursProgressBinding and ProgressTaskLayoutBinding. It stops at the first absent id with a
 * NullPointerException naming it. The root NestedScrollView is exposed as both root and
 * scrollView, so both fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentProjectDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final FontTextView btnProjectExtraCost;

  /**
   * Same object as root: bind casts the root view into this field rather than finding a child with
   * its own id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imgErrorEstimatedCost;

  @NonNull
  public final ImageView imgErrorEstimatedTime;

  @NonNull
  public final CustomRecyclerView involvedRecyclerView;

  @NonNull
  public final LinearLayout linearDesired;

  @NonNull
  public final LinearLayout linearDesiredCost;

  @NonNull
  public final LinearLayout linearEstimatedCost;

  @NonNull
  public final LinearLayout linearEstimatedTime;

  @NonNull
  public final LinearLayout linearInvolvedUsers;

  @NonNull
  public final LinearLayout linearProjectCost;

  /**
   * Nested binding for the included cost layout. Views inside that include are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ProjectCostBinding progressCost;

  @NonNull
  public final HoursProgressBinding progressHour;

  /**
   * Nested binding whose bind requires every task-progress view inside the include. A successfully
   * built instance therefore also implies that those inner views exist.
   */
  @NonNull
  public final ProgressTaskLayoutBinding progressTask;

  @NonNull
  public final FontTextView txtDesiredCost;

  @NonNull
  public final FontTextView txtDesiredDelivery;

  @NonNull
  public final FontTextView txtEstimatedCost;

  @NonNull
  public final FontTextView txtEstimatedDelivery;

  @NonNull
  public final FontTextView txtEstimatedStart;

  @NonNull
  public final FontTextView txtInactiveClient;

  @NonNull
  public final FontTextView txtProjectDescription;

  /**
   * Arguments arrive in the order bind resolves them, with the three includes already wrapped in
   * their own bindings.
   */
  public FragmentProjectDetailBinding(@NonNull NestedScrollView root,
      @NonNull FontTextView btnProjectExtraCost, @NonNull NestedScrollView scrollView,
      @NonNull ImageView imgErrorEstimatedCost, @NonNull ImageView imgErrorEstimatedTime,
      @NonNull CustomRecyclerView involvedRecyclerView, @NonNull LinearLayout linearContainer,
      @NonNull LinearLayout linearDesired, @NonNull LinearLayout linearDesiredCost,
      @NonNull LinearLayout linearEstimatedCost, @NonNull LinearLayout linearEstimatedTime,
      @NonNull LinearLayout linearInvolvedUsers, @NonNull LinearLayout linearProjectCost,
      @NonNull ProjectCostBinding progressCost, @NonNull HoursProgressBinding progressHour,
      @NonNull ProgressTaskLayoutBinding progressTask, @NonNull FontTextView txtDesiredCost,
      @NonNull FontTextView txtDesiredDelivery, @NonNull FontTextView txtEstimatedCost,
      @NonNull FontTextView txtEstimatedDelivery, @NonNull FontTextView txtEstimatedStart,
      @NonNull FontTextView txtInactiveClient, @NonNull FontTextView txtProjectDescription) {
    this.root = root;
    this.btnProjectExtraCost = btnProjectExtraCost;
    this.scrollView = scrollView;
    this.imgErrorEstimatedCost = imgErrorEstimatedCost;
    this.imgErrorEstimatedTime = imgErrorEstimatedTime;
    this.involvedRecyclerView = involvedRecyclerView;
    this.linearDesired = linearDesired;
    this.linearDesiredCost = linearDesiredCost;
    this.linearEstimatedCost = linearEstimatedCost;
    this.linearEstimatedTime = linearEstimatedTime;
    this.linearInvolvedUsers = linearInvolvedUsers;
    this.linearProjectCost = linearProjectCost;
    this.progressCost = progressCost;
    this.progressHour = progressHour;
    this.progressTask = progressTask;
    this.txtDesiredCost = txtDesiredCost;
    this.txtDesiredDelivery = txtDesiredDelivery;
    this.txtEstimatedCost = txtEstimatedCost;
    this.txtEstimatedDelivery = txtEstimatedDelivery;
    this.txtEstimatedStart = txtEstimatedStart;
    this.txtInactiveClient = txtInactiveClient;
    this.txtProjectDescription = txtProjectDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * This class has only the three-argument inflate, so callers always state the parent (or null)
   * and whether to attach.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's XML layout params be built for that
    // parent. Any requested attachment happens next, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checks stop at the first miss. If a layout lacks several of these views, the message names
      // only the earliest one in this order, here the extra-cost button.
      id = R.id.btn_project_extra_cost;
      FontTextView btnProjectExtraCost = rootView.findViewById(id);
      if (btnProjectExtraCost == null) {
        break missingId;
      }

      // The scroll view is the root itself, cast without a lookup. A root of another type throws
      // ClassCastException instead of the missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.img_error_estimated_cost;
      ImageView imgErrorEstimatedCost = rootView.findViewById(id);
      if (imgErrorEstimatedCost == null) {
        break missingId;
      }

      id = R.id.img_error_estimated_time;
      ImageView imgErrorEstimatedTime = rootView.findViewById(id);
      if (imgErrorEstimatedTime == null) {
        break missingId;
      }

      id = R.id.involvedRecyclerView;
      CustomRecyclerView involvedRecyclerView = rootView.findViewById(id);
      if (involvedRecyclerView == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linear_desired;
      LinearLayout linearDesired = rootView.findViewById(id);
      if (linearDesired == null) {
        break missingId;
      }

      id = R.id.linear_desired_cost;
      LinearLayout linearDesiredCost = rootView.findViewById(id);
      if (linearDesiredCost == null) {
        break missingId;
      }

      id = R.id.linear_estimated_cost;
      LinearLayout linearEstimatedCost = rootView.findViewById(id);
      if (linearEstimatedCost == null) {
        break missingId;
      }

      id = R.id.linear_estimated_time;
      LinearLayout linearEstimatedTime = rootView.findViewById(id);
      if (linearEstimatedTime == null) {
        break missingId;
      }

      id = R.id.linear_involved_users;
      LinearLayout linearInvolvedUsers = rootView.findViewById(id);
      if (linearInvolvedUsers == null) {
        break missingId;
      }

      id = R.id.linear_project_cost;
      LinearLayout linearProjectCost = rootView.findViewById(id);
      if (linearProjectCost == null) {
        break missingId;
      }

      // Only the include's outer view is checked here. Its inner views are validated by the nested
      // binding's bind; ProgressTaskLayoutBinding, for instance, throws with the name of its own
      // missing inner id.
      id = R.id.progressCostLayout;
      View progressCost = rootView.findViewById(id);
      if (progressCost == null) {
        break missingId;
      }
      ProjectCostBinding binding_progressCost = ProjectCostBinding.bind(progressCost);

      id = R.id.progressHourLayout;
      View progressHour = rootView.findViewById(id);
      if (progressHour == null) {
        break missingId;
      }
      HoursProgressBinding binding_progressHour = HoursProgressBinding.bind(progressHour);

      id = R.id.progressTaskLayout;
      View progressTask = rootView.findViewById(id);
      if (progressTask == null) {
        break missingId;
      }
      // ProgressTaskLayoutBinding.bind casts this outer view to LinearLayout, so the
      // progressTaskLayout include must have a LinearLayout as its root.
      ProgressTaskLayoutBinding binding_progressTask = ProgressTaskLayoutBinding.bind(progressTask);

      // The remaining text fields are plain lookups. Any one that is absent ends bind at that
      // point with its id still held in id.
      id = R.id.txt_desired_cost;
      FontTextView txtDesiredCost = rootView.findViewById(id);
      if (txtDesiredCost == null) {
        break missingId;
      }

      id = R.id.txt_desired_delivery;
      FontTextView txtDesiredDelivery = rootView.findViewById(id);
      if (txtDesiredDelivery == null) {
        break missingId;
      }

      id = R.id.txt_estimated_cost;
      FontTextView txtEstimatedCost = rootView.findViewById(id);
      if (txtEstimatedCost == null) {
        break missingId;
      }

      id = R.id.txt_estimated_delivery;
      FontTextView txtEstimatedDelivery = rootView.findViewById(id);
      if (txtEstimatedDelivery == null) {
        break missingId;
      }

      id = R.id.txt_estimated_start;
      FontTextView txtEstimatedStart = rootView.findViewById(id);
      if (txtEstimatedStart == null) {
        break missingId;
      }

      id = R.id.txt_inactive_client;
      FontTextView txtInactiveClient = rootView.findViewById(id);
      if (txtInactiveClient == null) {
        break missingId;
      }

      id = R.id.txt_project_description;
      FontTextView txtProjectDescription = rootView.findViewById(id);
      if (txtProjectDescription == null) {
        break missingId;
      }

      // Every local reaching this constructor has passed its null check, which keeps the @NonNull
      // promise on all fields.
      return new FragmentProjectDetailBinding((NestedScrollView) rootView, btnProjectExtraCost,
          scrollView, imgErrorEstimatedCost, imgErrorEstimatedTime, involvedRecyclerView,
          linearContainer, linearDesired, linearDesiredCost, linearEstimatedCost, linearEstimatedTime,
          linearInvolvedUsers, linearProjectCost, binding_progressCost, binding_progressHour,
          binding_progressTask, txtDesiredCost, txtDesiredDelivery, txtEstimatedCost,
          txtEstimatedDelivery, txtEstimatedStart, txtInactiveClient, txtProjectDescription);
    }
    // Resolves the failing id to its resource name for the message. For example, a missing
    // txt_estimated_start gives "Missing required view with ID: " followed by the package name and
    // ":id/txt_estimated_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
