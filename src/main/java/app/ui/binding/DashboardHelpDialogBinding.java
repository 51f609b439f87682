/*
 * Holds typed references to the views of the dashboard help dialog: a card with a title, two
 * description texts, an icon and a positive button. Callers either inflate the layout, which then
 * binds it, or pass an already inflated root straight to bind. bind looks up each child by
 * resource id in a fixed order. It either returns a fully populated binding or throws, so every
 * reference field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontButtonView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class DashboardHelpDialogBinding implements ViewBinding {
    /**
     * The card that getRoot returns. bind casts the given root to CardView, so a layout with any
     * other root type fails with ClassCastException before a binding is built.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FontButtonView btnPositive;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final FontTextView txtDescription;

    @NonNull
    public final FontTextView txtDescriptionOption;

    @NonNull
    public final FontTextView txtTitle;

    public DashboardHelpDialogBinding(@NonNull CardView rootView,
        @NonNull FontButtonView btnPositive, @NonNull AppCompatImageView imgIcon,
        @NonNull FontTextView txtDescription, @NonNull FontTextView txtDescriptionOption,
        @NonNull FontTextView txtTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.imgIcon = imgIcon;
        this.txtDescription = txtDescription;
        this.txtDescriptionOption = txtDescriptionOption;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the inflated root itself rather than
        // the parent, which is the view bind needs. When attachToParent is true, parent is
        // dereferenced below, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_dashboard_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardHelpDialogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // Each step sets id before its lookup and leaves the block on the first null. The error
        // therefore names only the first missing view in this order, and reaching the return means
        // all five were found.
        missingId: {
            id = R.id.btn_positive;
            FontButtonView btnPositive = (FontButtonView) rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.img_icon;
            AppCompatImageView imgIcon = (AppCompatImageView) rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txt_description;
            FontTextView txtDescription = (FontTextView) rootView.findViewById(id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_description_option;
            FontTextView txtDescriptionOption = (FontTextView) rootView.findViewById(id);
            if (txtDescriptionOption == null) {
                break missingId;
            }

            id = R.id.txt_title;
            FontTextView txtTitle = (FontTextView) rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DashboardHelpDialogBinding((CardView) rootView, btnPositive, imgIcon,
                txtDescription, txtDescriptionOption, txtTitle);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
