/*
 * Binds the account-creation screen's root so callers reach an embedded contact-form sub-binding
 * through a field. Both inflate overloads end in bind. bind looks up the frame container and the
 * included form by id, builds the nested form binding, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ContactFormBinding wabContent;

  /**
   * Only rootView and wabContent are stored. coordinator is the root itself, and frameLayout is
   * passed so bind can hand over every view it checked.
   */
  public ActivityCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameLayout,
      @NonNull ContactFormBinding wabContent) {
    this.rootView = rootView;
    this.wabContent = wabContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root rather than parent; addView attaches it
    // afterwards only on request.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.wabContent;
      View wabContent = rootView.findViewById(id);
      if (wabContent == null) {
        break missingId;
      }
      // The included view found under wabContent becomes the root handed to the nested
      // contact-form binding.
      ContactFormBinding wabContentBinding = ContactFormBinding.bind(wabContent);

      return new ActivityCreateAccountBinding((CoordinatorLayout) rootView, coordinator,
          frameLayout, wabContentBinding);
    }
    // id still holds whichever of the two ids failed, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
