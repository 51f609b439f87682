/*
 * Binds an approval-request row, rooted in a ConstraintLayout, to its request button, approve and
 * reject icons and label. It offers only bind, for a view hierarchy built elsewhere. bind checks
 * each required ID in order and throws an exception naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class TaskRequestApprovalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnRequestApproval;

  @NonNull
  public final ImageView btnRequestApprovalApprove;

  @NonNull
  public final ImageView btnRequestApprovalReject;

  @NonNull
  public final TextView txtRequestApproval;

  /**
   * The root is the fifth argument, after the three button views, and is also passed first as
   * rootView.
   */
  public TaskRequestApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequestApproval, @NonNull ImageView btnRequestApprovalApprove,
      @NonNull ImageView btnRequestApprovalReject, @NonNull ConstraintLayout root,
      @NonNull TextView txtRequestApproval) {
    this.rootView = rootView;
    this.root = root;
    this.btnRequestApproval = btnRequestApproval;
    this.btnRequestApprovalApprove = btnRequestApprovalApprove;
    this.btnRequestApprovalReject = btnRequestApprovalReject;
    this.txtRequestApproval = txtRequestApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRequestApprovalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return below, leaving id at the ID whose lookup just failed.
    missingId: {
      id = R.id.btn_request_approval;
      AppCompatButton btnRequestApproval = rootView.findViewById(id);
      if (btnRequestApproval == null) {
        break missingId;
      }

      id = R.id.btn_request_approval_approve;
      ImageView btnRequestApprovalApprove = rootView.findViewById(id);
      if (btnRequestApprovalApprove == null) {
        break missingId;
      }

      id = R.id.btn_request_approval_reject;
      ImageView btnRequestApprovalReject = rootView.findViewById(id);
      if (btnRequestApprovalReject == null) {
        break missingId;
      }

      // The root is cast after the button lookups. A root of another class throws
      // ClassCastException, not the named message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_request_approval;
      TextView txtRequestApproval = rootView.findViewById(id);
      if (txtRequestApproval == null) {
        break missingId;
      }

      // root is passed twice, as rootView and as the root field, so both fields hold the same
      // view.
      return new TaskRequestApprovalBinding(root, btnRequestApproval,
          btnRequestApprovalApprove, btnRequestApprovalReject, root, txtRequestApproval);
    }
    // Example: if txt_request_approval is absent, id still equals R.id.txt_request_approval, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
