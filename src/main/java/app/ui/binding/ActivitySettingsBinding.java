/*
 * Binds the settings screen's view tree, exposing the back and edit icons and a nested
 * notification-settings binding. The inflate overloads expand the layout and pass its root to
 * bind. bind checks seven ids in a fixed order and builds the nested binding as soon as its
 * include is found. It returns the instance only if all ids resolve; otherwise the first missing
 * id ends the search and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final NotificationSettingsBinding settingsLayout;

  /**
   * Keeps the root, the two icons and the nested binding. The remaining arguments mirror what bind
   * verified, and coordinator refers to the root.
   */
  public ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgBack, @NonNull ImageView imgEdit,
      @NonNull LinearLayout linearTitle, @NonNull NotificationSettingsBinding settingsLayout,
      @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result is a detached root with no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root, not parent, comes back for bind; the parent still
    // shapes layout parameters, and addView runs only when requested.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each break leaves this block with id set to the failing lookup, which the code after the
    // block turns into the error message.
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

      // The root is reused as the coordinator without a lookup; a non-CoordinatorLayout root
      // throws ClassCastException here, after two lookups have passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      View settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }
      // The nested binding is built before txt_title is checked, so it can be created and then
      // discarded if that last lookup fails.
      NotificationSettingsBinding settingsLayoutBinding = NotificationSettingsBinding.bind(settingsLayout);

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((CoordinatorLayout) rootView, activityProgressBar, appbar,
          coordinator, imgBack, imgEdit, linearTitle, settingsLayoutBinding, txtTitle);
    }
    // getResourceName yields package:type/entry for the id that failed. A missing img_edit, for
    // example, is named by that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
