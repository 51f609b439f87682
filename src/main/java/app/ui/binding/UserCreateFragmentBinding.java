package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class UserCreateFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * checkBox holds the view with id checkUserCreateTasks.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final DialogButtonsBinding linearButtons;

  @NonNull
  public final LinearLayout linearTeam;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * emailEdit and nameEdit are the txtEmail and txtName edit views; emailInputLayout and
   * nameInputLayout are txt_input_email and txt_input_name.
   */
  @NonNull
  public final FontEditView emailEdit;

  @NonNull
  public final RunrunitTextInputLayout emailInputLayout;

  @NonNull
  public final RunrunitTextInputLayout nameInputLayout;

  @NonNull
  public final FontEditView nameEdit;

  /**
   * teamNameText maps to txt_team_name and searchTitle to txt_title.
   */
  @NonNull
  public final FontTextView teamNameText;

  @NonNull
  public final RunrunitSearchTitle searchTitle;

  /**
   * Several parameters share a type (two FontEditView, two RunrunitTextInputLayout, two
   * LinearLayout), so argument order decides which view lands in which field.
   */
  public UserCreateFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull AppCompatCheckBox checkUserCreateTasks,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView backButton, @NonNull DialogButtonsBinding linearButtons,
      @NonNull LinearLayout linearTeam, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView, @NonNull FontEditView emailEdit,
      @NonNull RunrunitTextInputLayout emailInputLayout,
      @NonNull RunrunitTextInputLayout nameInputLayout, @NonNull FontEditView nameEdit,
      @NonNull FontTextView teamNameText, @NonNull RunrunitSearchTitle searchTitle) {
    this.rootView = rootView;
    this.checkBox = checkUserCreateTasks;
    this.backButton = backButton;
    this.linearButtons = linearButtons;
    this.linearTeam = linearTeam;
    this.scrollView = scrollView;
    this.emailEdit = emailEdit;
    this.emailInputLayout = emailInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.nameEdit = nameEdit;
    this.teamNameText = teamNameText;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_user_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCreateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the failing id for the message built after
    // the block.
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkUserCreateTasks;
      AppCompatCheckBox checkUserCreateTasks = rootView.findViewById(id);
      if (checkUserCreateTasks == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout; id is untouched by this step, so a wrong root type
      // raises ClassCastException rather than the missing-id exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      View linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }
      // The button row is found as a plain View and then wrapped by DialogButtonsBinding.bind; any
      // exception it throws passes through.
      DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_team;
      LinearLayout linearTeam = rootView.findViewById(id);
      if (linearTeam == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      // This id comes from the androidx.preference R class, not the app's R, so the layout's
      // scroll view must carry that same id for the lookup to succeed.
      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      FontEditView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_input_email;
      RunrunitTextInputLayout txtInputEmail = rootView.findViewById(id);
      if (txtInputEmail == null) {
        break missingId;
      }

      id = R.id.txt_input_name;
      RunrunitTextInputLayout txtInputName = rootView.findViewById(id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txtName;
      FontEditView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      FontTextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor: txtEmail before txtInputEmail, and
      // txtInputName before txtName.
      return new UserCreateFragmentBinding((CoordinatorLayout) rootView, activityProgressBar,
          appbar, checkUserCreateTasks, coordinatorLayout, frameLayout, backButton,
          binding_linearButtons, linearTeam, linearTitle, scrollView, txtEmail, txtInputEmail,
          txtInputName, txtName, txtTeamName, txtTitle);
    }
    // Example: without txt_team_name, the first thirteen lookups succeed, the fourteenth breaks
    // with id set to R.id.txt_team_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
