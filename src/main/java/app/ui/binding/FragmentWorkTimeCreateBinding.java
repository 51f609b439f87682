/*
 * Binds fragment_work_time_create, a RelativeLayout with date, status, team and worked-time
 * sections, a title row, a NestedScrollView and a bottom bar with two action texts. inflate
 * produces a detached tree, may add it to a parent, and hands it to bind. bind checks fifteen ids
 * in a fixed order and builds the binding only once all are found. The first missing id is
 * reported through a NullPointerException carrying its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentWorkTimeCreateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under dialog_negative_action, as positiveButton is under dialog_positive_action. Lookups
   * search only inside this layout's root, so other layouts using the same ids do not clash.
   */
  @NonNull
  public final FontTextView negativeButton;

  @NonNull
  public final FontTextView positiveButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout teamLayout;

  /**
   * Found under androidx.preference's scrollView id, not one from the app's R.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView onDayText;

  @NonNull
  public final FontTextView taskStatusText;

  @NonNull
  public final FontTextView teamNameText;

  @NonNull
  public final FontTextView title;

  /**
   * The only editable view exposed here: a FontEditView rather than a FontTextView.
   */
  @NonNull
  public final FontEditView workedTimeText;

  /**
   * Arguments arrive in the order bind finds them, and fields take the matching ones. No checks
   * are made here.
   */
  public FragmentWorkTimeCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView negativeButton, @NonNull FontTextView positiveButton,
      @NonNull ImageView closeButton, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout statusLayout,
      @NonNull LinearLayout teamLayout, @NonNull LinearLayout workedTimeLayout,
      @NonNull RelativeLayout titleLayout, @NonNull NestedScrollView scrollView,
      @NonNull FontTextView onDayText, @NonNull FontTextView taskStatusText,
      @NonNull FontTextView teamNameText, @NonNull FontTextView title,
      @NonNull FontEditView workedTimeText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.closeButton = closeButton;
    this.bottomBar = bottomBar;
    this.dateLayout = dateLayout;
    this.statusLayout = statusLayout;
    this.teamLayout = teamLayout;
    this.scrollView = scrollView;
    this.onDayText = onDayText;
    this.taskStatusText = taskStatusText;
    this.teamNameText = teamNameText;
    this.title = title;
    this.workedTimeText = workedTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTimeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root that bind casts.
    // Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_work_time_create, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTimeCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it below.
    int id;
    // Order only affects which id is reported. For example, if linear_date and txt_title are both
    // absent, linear_date is checked first and is the id named.
    missingId: {
      id = R.id.dialog_negative_action;
      FontTextView dialogNegativeAction = rootView.findViewById(id);
      if (dialogNegativeAction == null) {
        break missingId;
      }

      id = R.id.dialog_positive_action;
      FontTextView dialogPositiveAction = rootView.findViewById(id);
      if (dialogPositiveAction == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.linear_team;
      LinearLayout linearTeam = rootView.findViewById(id);
      if (linearTeam == null) {
        break missingId;
      }

      id = R.id.linear_worked_time;
      LinearLayout linearWorkedTime = rootView.findViewById(id);
      if (linearWorkedTime == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // The scroll container's id comes from androidx.preference's R class, so the layout must use
      // that id for this view.
      id = androidx.preference.R.id.scrollView;
      NestedScrollView enclosing = rootView.findViewById(id);
      if (enclosing == null) {
        break missingId;
      }

      id = R.id.txt_onday;
      FontTextView txtOnday = rootView.findViewById(id);
      if (txtOnday == null) {
        break missingId;
      }

      id = R.id.txt_task_status;
      FontTextView txtTaskStatus = rootView.findViewById(id);
      if (txtTaskStatus == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      FontTextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Assigning findViewById's generic result casts it to FontEditView. A view of another type
      // under this id throws ClassCastException rather than taking the missing-id path.
      id = R.id.txt_worked_time;
      FontEditView txtWorkedTime = rootView.findViewById(id);
      if (txtWorkedTime == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout.
      return new FragmentWorkTimeCreateBinding((RelativeLayout) rootView, dialogNegativeAction,
          dialogPositiveAction, imgClose, linearBottom, linearDate, linearStatus, linearTeam,
          linearWorkedTime, relativeTitle, enclosing, txtOnday, txtTaskStatus, txtTeamName,
          txtTitle, txtWorkedTime);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
