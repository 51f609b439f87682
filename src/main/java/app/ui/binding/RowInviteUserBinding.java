/*
 * Binds one row of an invite-user list: a RelativeLayout holding email and name inputs, their
 * wrapper layouts, a user image and a remove icon. inflate creates the row view and passes it to
 * bind, which looks up eight child views in a fixed order and stops at the first absent one. The
 * resulting object exposes the root, the email input and its wrapper, the name input and the
 * remove icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

public final class RowInviteUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RunrunitTextInputLayout groupTxtEmail;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final FontEditView txtEmail;

  @NonNull
  public final FontEditView txtName;

  /**
   * Arguments follow the order of bind's lookups; bind null-checks each one before calling here.
   */
  public RowInviteUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerEmail, @NonNull RelativeLayout containerFullName,
      @NonNull RunrunitTextInputLayout groupTxtEmail,
      @NonNull RunrunitTextInputLayout groupTxtFullName, @NonNull ImageView imgRemove,
      @NonNull AppCompatImageView imgUser, @NonNull FontEditView txtEmail,
      @NonNull FontEditView txtName) {
    this.rootView = rootView;
    this.groupTxtEmail = groupTxtEmail;
    this.imgRemove = imgRemove;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row root even though attaching is done separately
    // below; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both containerFullName and txt_name are absent, the
      // error reports containerFullName, the earlier one.
      id = R.id.containerEmail;
      RelativeLayout containerEmail = (RelativeLayout) rootView.findViewById(id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.containerFullName;
      RelativeLayout containerFullName = (RelativeLayout) rootView.findViewById(id);
      if (containerFullName == null) {
        break missingId;
      }

      id = R.id.groupTxtEmail;
      // A view with this id but of another class throws ClassCastException here, before the null
      // check, so the id message only covers absent views.
      RunrunitTextInputLayout groupTxtEmail = (RunrunitTextInputLayout) rootView.findViewById(id);
      if (groupTxtEmail == null) {
        break missingId;
      }

      id = R.id.groupTxtFullName;
      RunrunitTextInputLayout groupTxtFullName = (RunrunitTextInputLayout) rootView.findViewById(id);
      if (groupTxtFullName == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = (ImageView) rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView imgUser = (AppCompatImageView) rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txt_email;
      FontEditView txtEmail = (FontEditView) rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      FontEditView txtName = (FontEditView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new RowInviteUserBinding((RelativeLayout) rootView, containerEmail, containerFullName,
          groupTxtEmail, groupTxtFullName, imgRemove, imgUser, txtEmail, txtName);
    }
    // getResourceName turns the stored int into a full name of the form package:id/img_user, which
    // is appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
