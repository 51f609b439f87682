/*
 * Binds the account screen: a ConstraintLayout root with an app bar, a user header with image,
 * name and email, settings and logout rows, and an app version text inside a scroll container.
 * Only the three-argument inflate exists here, so callers always state a parent and whether to
 * attach. inflate hands the new tree to bind, which looks up each id in order, wraps the app bar
 * in its own AppBarBinding, and throws a NullPointerException naming the first missing view. The
 * root doubles as mainContentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class MyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final LinearLayout linearNavUser;

  @NonNull
  public final LinearLayout linearOptionLogout;

  @NonNull
  public final LinearLayout linearOptionSettings;

  @NonNull
  public final FontTextView navUserEmail;

  @NonNull
  public final AppCompatImageView navUserImg;

  @NonNull
  public final FontTextView navUserName;

  @NonNull
  public final FontTextView txtAppVersion;

  /**
   * linearNavOptions, nestedScrollView, mainContentLayout and scrollContainer are accepted but not
   * stored. appBarLayout arrives already wrapped as an AppBarBinding.
   */
  public MyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBarLayout,
      @NonNull LinearLayout linearNavOptions, @NonNull LinearLayout linearNavUser,
      @NonNull LinearLayout linearOptionLogout, @NonNull LinearLayout linearOptionSettings,
      @NonNull FontTextView navUserEmail, @NonNull AppCompatImageView navUserImg,
      @NonNull FontTextView navUserName, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout mainContentLayout, @NonNull LinearLayout scrollContainer,
      @NonNull FontTextView txtAppVersion) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linearNavUser = linearNavUser;
    this.linearOptionLogout = linearOptionLogout;
    this.linearOptionSettings = linearOptionSettings;
    this.navUserEmail = navUserEmail;
    this.navUserImg = navUserImg;
    this.navUserName = navUserName;
    this.txtAppVersion = txtAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root receives layout params from it. Attaching is done by
    // addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Fetched as a plain View because bind checks only the included layout's id here and leaves
      // its inner views to AppBarBinding.bind.
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarBinding binding_appBarLayout = AppBarBinding.bind(appBarLayout);

      // Lookup order decides which id the exception names when several are missing, from
      // appBarLayout first to txt_app_version last.
      id = R.id.linearNavOptions;
      LinearLayout linearNavOptions = rootView.findViewById(id);
      if (linearNavOptions == null) {
        break missingId;
      }

      id = R.id.linearNavUser;
      LinearLayout linearNavUser = rootView.findViewById(id);
      if (linearNavUser == null) {
        break missingId;
      }

      id = R.id.linear_option_logout;
      LinearLayout linearOptionLogout = rootView.findViewById(id);
      if (linearOptionLogout == null) {
        break missingId;
      }

      id = R.id.linear_option_settings;
      LinearLayout linearOptionSettings = rootView.findViewById(id);
      if (linearOptionSettings == null) {
        break missingId;
      }

      id = R.id.nav_user_email;
      FontTextView navUserEmail = rootView.findViewById(id);
      if (navUserEmail == null) {
        break missingId;
      }

      id = R.id.nav_user_img;
      AppCompatImageView navUserImg = rootView.findViewById(id);
      if (navUserImg == null) {
        break missingId;
      }

      id = R.id.nav_user_name;
      FontTextView navUserName = rootView.findViewById(id);
      if (navUserName == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused, so this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout mainContentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      FontTextView txtAppVersion = rootView.findViewById(id);
      if (txtAppVersion == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContentLayout, both coming from a cast of
      // the same view.
      return new MyAccountBinding((ConstraintLayout) rootView, binding_appBarLayout, linearNavOptions,
          linearNavUser, linearOptionLogout, linearOptionSettings, navUserEmail, navUserImg,
          navUserName, nestedScrollView, mainContentLayout, scrollContainer, txtAppVersion);
    }
    // After a break, id is the missing view's id, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
