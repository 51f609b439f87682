/*
 * Holds typed references to the views of the attachment wizard fragment layout so callers skip
 * repeated lookups. inflate builds the view tree without attaching it, adds it to the parent
 * itself when asked, then passes it to bind. bind finds every required child by id and fails with
 * a NullPointerException naming the first one absent. The create button is wrapped in its own
 * FontButtonViewBinding rather than kept as a raw view, and several checked children are not
 * stored, so only eight fields are exposed.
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

public final class AttachmentWizardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout, so a
   * root of another type throws ClassCastException once all lookups pass.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under btn_create, giving access to that included
   * layout's own children.
   */
  @NonNull
  public final FontButtonViewBinding btnCreate;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linearAttachment;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView txtAttachments;

  /**
   * Takes every view bind checked but stores only those with fields; imgBack, linearActions,
   * relativeTitle and txtTitle are used only for the presence check and then dropped.
   */
  public AttachmentWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButtonViewBinding btnCreate, @NonNull FontTextView btnOk,
      @NonNull ImageView imgBack, @NonNull ImageView imgEdit,
      @NonNull LinearLayout linearActions, @NonNull LinearLayout linearAttachment,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeTitle, @NonNull FontTextView txtAttachments,
      @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnOk = btnOk;
    this.imgEdit = imgEdit;
    this.linearAttachment = linearAttachment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtAttachments = txtAttachments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // the addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_attachment_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentWizardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // id is set before each lookup so that after a break it still holds the missing view's id; for
    // example, if btn_ok is absent, id keeps the btn_ok value and the error names that resource.
    missingId: {
      id = R.id.btn_create;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      // Runs only after the null check, so FontButtonViewBinding.bind always receives a found
      // view.
      FontButtonViewBinding binding_btnCreate = FontButtonViewBinding.bind(btnCreate);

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

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.linear_actions;
      LinearLayout linearActions = rootView.findViewById(id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.linear_attachment;
      LinearLayout linearAttachment = rootView.findViewById(id);
      if (linearAttachment == null) {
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

      id = R.id.txt_attachments;
      FontTextView txtAttachments = rootView.findViewById(id);
      if (txtAttachments == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every constructor argument is non-null.
      return new AttachmentWizardBinding((RelativeLayout) rootView, binding_btnCreate, btnOk,
          imgBack, imgEdit, linearActions, linearAttachment, recyclerView, refreshLayout,
          relativeTitle, txtAttachments, txtTitle);
    }
    // Runs only after a break, because the success path returns from inside the labeled block; the
    // numeric id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
