/*
 * Gives typed access to the views of a notification row layout with a RelativeLayout root. inflate
 * creates the row from a layout resource and passes it to bind. bind looks up eight child ids in a
 * fixed order and throws a NullPointerException naming the first id that finds nothing. If every
 * lookup succeeds, the constructor stores each found view in a public final field. Here R is
 * imported from a library package, so the app's own layout and ids are written with full
 * qualification and only the container id resolves through the imported class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.views.widgets.FontTextView;

import io.intercom.android.R;

/**
 * Unlike some of the sibling bindings, every view that bind looks up is kept in a field.
 */
public final class NotificationRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found by id under the root, so it may be a descendant rather than the root itself, depending
     * on where the layout places that id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView userImage;

    @NonNull
    public final RelativeLayout iconLayout;

    @NonNull
    public final FontTextView dateText;

    @NonNull
    public final FontTextView infoText;

    @NonNull
    public final FontTextView messageText;

    @NonNull
    public final FontTextView titleText;

    /**
     * Arguments are matched by position, and their order must stay in step with the constructor
     * call in bind.
     */
    public NotificationRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView userImage, @NonNull RelativeLayout iconLayout,
            @NonNull FontTextView dateText, @NonNull FontTextView infoText,
            @NonNull FontTextView messageText, @NonNull FontTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.iconImage = iconImage;
        this.userImage = userImage;
        this.iconLayout = iconLayout;
        this.dateText = dateText;
        this.infoText = infoText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the row view itself as the result
        // while using the parent's layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(com.brivinia.runrunit.R.layout.row_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationRowBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id and throws below.
        int id;
        missingId: {
            // This id resolves through the imported library R class, unlike the following ids,
            // which name the app's own R explicitly.
            id = R.id.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // Each lookup first stores its id, so a null result breaks out with id naming that
            // view. For example, if img_icon is absent, id holds that constant and img_user is
            // never looked up.
            id = com.brivinia.runrunit.R.id.img_icon;
            AppCompatImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = com.brivinia.runrunit.R.id.img_user;
            AppCompatImageView userImage = rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            id = com.brivinia.runrunit.R.id.linear_icon;
            RelativeLayout iconLayout = rootView.findViewById(id);
            if (iconLayout == null) {
                break missingId;
            }

            id = com.brivinia.runrunit.R.id.txt_notification_date;
            FontTextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = com.brivinia.runrunit.R.id.txt_notification_info;
            FontTextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = com.brivinia.runrunit.R.id.txt_notification_message;
            FontTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = com.brivinia.runrunit.R.id.txt_notification_title;
            FontTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root cast happens only here, so a
            // missing child is reported before a root of the wrong type raises ClassCastException.
            return new NotificationRowBinding((RelativeLayout) rootView, container, iconImage,
                    userImage, iconLayout, dateText, infoText, messageText, titleText);
        }
        // getResourceName turns the stored integer into its package:type/name form, and throws
        // Resources.NotFoundException instead if the integer is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
