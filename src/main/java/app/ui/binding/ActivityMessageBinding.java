/*
 * Wraps the message screen, a scrolling layout with an icon, two titles, two bodies and an action
 * text, and exposes those views as final fields. A caller either inflates the layout through one
 * of the inflate methods or passes an existing root to bind. Both routes end in bind, which looks
 * up each required view by id and throws a NullPointerException naming the first one missing. The
 * root must be a NestedScrollView, because bind casts it directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView messageBody1;

  @NonNull
  public final TextView messageBody2;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final TextView messageTitle1;

  @NonNull
  public final TextView messageTitle2;

  @NonNull
  public final TextView txtActionText;

  /**
   * Receives every view that bind checked, including the root a second time as nestedScrollView,
   * plus scrollContainer. Only the root, titles, bodies, icon and action text are kept as fields.
   */
  public ActivityMessageBinding(@NonNull NestedScrollView rootView, @NonNull TextView messageBody1,
      @NonNull TextView messageBody2, @NonNull AppCompatImageView messageIcon,
      @NonNull TextView messageTitle1, @NonNull TextView messageTitle2,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout scrollContainer,
      @NonNull TextView txtActionText) {
    this.rootView = rootView;
    this.messageBody1 = messageBody1;
    this.messageBody2 = messageBody2;
    this.messageIcon = messageIcon;
    this.messageTitle1 = messageTitle1;
    this.messageTitle2 = messageTitle2;
    this.txtActionText = txtActionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater can use the parent's layout
    // params while addView below does any attaching. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. That
    // skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.messageBody1;
      TextView messageBody1 = rootView.findViewById(id);
      if (messageBody1 == null) {
        break missingId;
      }

      id = R.id.messageBody2;
      TextView messageBody2 = rootView.findViewById(id);
      if (messageBody2 == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      AppCompatImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageTitle1;
      TextView messageTitle1 = rootView.findViewById(id);
      if (messageTitle1 == null) {
        break missingId;
      }

      id = R.id.messageTitle2;
      TextView messageTitle2 = rootView.findViewById(id);
      if (messageTitle2 == null) {
        break missingId;
      }

      // The root itself serves as nestedScrollView. This cast throws ClassCastException if the
      // layout's top view is not a NestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // scrollContainer is not stored, but a layout without it still fails to bind here.
      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.txtActionText;
      TextView txtActionText = rootView.findViewById(id);
      if (txtActionText == null) {
        break missingId;
      }

      return new ActivityMessageBinding((NestedScrollView) rootView, messageBody1, messageBody2,
          messageIcon, messageTitle1, messageTitle2, nestedScrollView, scrollContainer,
          txtActionText);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
