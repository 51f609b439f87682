/*
 * Binds one row of the task search list: a LinearLayout showing a task's name, project and id,
 * with check, remove, status and user images and an extra-details area. inflate creates the row
 * and passes it to bind. bind looks up twelve required ids in a fixed order and throws a
 * NullPointerException naming the first missing one. All twelve views must exist, but besides the
 * root only the checked and remove images, the extra layout and the three text views are kept as
 * fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Binding para o layout rowTaskSearchWizard.
 */
public final class RowTaskSearchWizardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView checkedImage;

    @NonNull
    public final ImageView removeImage;

    /**
     * The view found under linear_task_extra.
     */
    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final FontTextView projectText;

    /**
     * The text view found under txt_task_id; it is a view, not a task identifier value.
     */
    @NonNull
    public final FontTextView taskIdText;

    /**
     * Field names differ from parameter names: imgChecked becomes checkedImage, imgRemove becomes
     * removeImage, and linearTaskExtra becomes extraLayout. imgError, imgRound, imgTaskStatus,
     * userImage, relativeChecked and txtDate are required by bind, but no field keeps them.
     */
    public RowTaskSearchWizardBinding(
        @NonNull LinearLayout root,
        @NonNull ImageView imgChecked,
        @NonNull ImageView imgError,
        @NonNull ImageView imgRemove,
        @NonNull ImageView imgRound,
        @NonNull ImageView imgTaskStatus,
        @NonNull AppCompatImageView userImage,
        @NonNull LinearLayout linearTaskExtra,
        @NonNull RelativeLayout relativeChecked,
        @NonNull FontTextView txtDate,
        @NonNull FontTextView nameText,
        @NonNull FontTextView projectText,
        @NonNull FontTextView taskIdText
    ) {
        this.root = root;
        this.checkedImage = imgChecked;
        this.removeImage = imgRemove;
        this.extraLayout = linearTaskExtra;
        this.nameText = nameText;
        this.projectText = projectText;
        this.taskIdText = taskIdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Every lookup searches the whole row from its root, one id at a time. The nested checks stop
     * at the first null, and id then names it. Example: if the layout lacks img_round and
     * txt_date, the search ends right after img_remove succeeds and the message names img_round.
     */
    @NonNull
    public static RowTaskSearchWizardBinding bind(@NonNull View view) {
        int id = R.id.img_checked;
        ImageView imgChecked = view.findViewById(R.id.img_checked);
        if (imgChecked != null) {
            id = R.id.img_error;
            ImageView imgError = view.findViewById(R.id.img_error);
            if (imgError != null) {
                id = R.id.img_remove;
                ImageView imgRemove = view.findViewById(R.id.img_remove);
                if (imgRemove != null) {
                    id = R.id.img_round;
                    ImageView imgRound = view.findViewById(R.id.img_round);
                    if (imgRound != null) {
                        id = R.id.img_task_status;
                        ImageView imgTaskStatus = view.findViewById(R.id.img_task_status);
                        if (imgTaskStatus != null) {
                            id = R.id.img_user;
                            // The view under img_user must be an AppCompatImageView or a subclass
                            // of it; otherwise this assignment throws ClassCastException.
                            AppCompatImageView userImage = view.findViewById(R.id.img_user);
                            if (userImage != null) {
                                id = R.id.linear_task_extra;
                                LinearLayout linearTaskExtra = view.findViewById(R.id.linear_task_extra);
                                if (linearTaskExtra != null) {
                                    id = R.id.relative_checked;
                                    RelativeLayout relativeChecked = view.findViewById(R.id.relative_checked);
                                    if (relativeChecked != null) {
                                        id = R.id.txt_date;
                                        FontTextView txtDate = view.findViewById(R.id.txt_date);
                                        if (txtDate != null) {
                                            id = R.id.txt_name;
                                            FontTextView nameText = view.findViewById(R.id.txt_name);
                                            if (nameText != null) {
                                                id = R.id.txt_project;
                                                FontTextView projectText = view.findViewById(R.id.txt_project);
                                                if (projectText != null) {
                                                    id = R.id.txt_task_id;
                                                    FontTextView taskIdText = view.findViewById(R.id.txt_task_id);
                                                    if (taskIdText != null) {
                                                        // The row root is cast to LinearLayout, so a
                                                        // different root type throws ClassCastException here
                                                        // rather than the missing-view error.
                                                        return new RowTaskSearchWizardBinding((LinearLayout) view, imgChecked, imgError, imgRemove, imgRound, imgTaskStatus, userImage, linearTaskExtra, relativeChecked, txtDate, nameText, projectText, taskIdText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience form with no parent and no attachment, so the caller decides where the row goes.
     */
    @NonNull
    public static RowTaskSearchWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTaskSearchWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached. When attachToParent is true it is added with addView,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.row_task_search_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
