/*
 * Binds the fragment_task_rules_wizard layout, whose root must be a NestedScrollView: inflate
 * builds the tree and bind looks up each required id in order. The ids cover the prerequisite and
 * workflow sections with their lists, switches and edit buttons, the OK button and the title bar.
 * bind throws for the first id it cannot find. The back icon, the title bar and the title text
 * must exist but are not kept as fields. Only the three-argument inflate is offered.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentTaskRulesWizardBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final FontTextView btnEditPrerequisite;
    @NonNull
    public final FontTextView btnEditWorkflow;
    @NonNull
    public final FontTextView btnOk;
    @NonNull
    public final RelativeLayout containerSwitchWorkflow;
    @NonNull
    public final LinearLayout linearPrerequisite;
    @NonNull
    public final LinearLayout linearWorkflow;
    /**
     * Both lists use the app's CustomRecyclerView class. A plain RecyclerView under these ids
     * makes bind throw ClassCastException at the lookup.
     */
    @NonNull
    public final CustomRecyclerView listPrerequisite;
    @NonNull
    public final CustomRecyclerView listWorkflow;
    /**
     * Typed as SwitchCompat, so the layout's widget under these ids must be that class or a
     * subclass for the lookup to pass.
     */
    @NonNull
    public final SwitchCompat switchPrerequisite;
    @NonNull
    public final SwitchCompat switchWorkflow;

    /**
     * imgBack, relativeTitle and txtTitle are accepted after bind has checked them, but they are
     * not assigned.
     */
    public FragmentTaskRulesWizardBinding(@NonNull NestedScrollView rootView,
            @NonNull FontTextView btnEditPrerequisite, @NonNull FontTextView btnEditWorkflow,
            @NonNull FontTextView btnOk, @NonNull RelativeLayout containerSwitchWorkflow,
            @NonNull ImageView imgBack, @NonNull LinearLayout linearPrerequisite,
            @NonNull LinearLayout linearWorkflow, @NonNull CustomRecyclerView listPrerequisite,
            @NonNull CustomRecyclerView listWorkflow, @NonNull RelativeLayout relativeTitle,
            @NonNull SwitchCompat switchPrerequisite, @NonNull SwitchCompat switchWorkflow,
            @NonNull FontTextView txtTitle) {
        this.rootView = rootView;
        this.btnEditPrerequisite = btnEditPrerequisite;
        this.btnEditWorkflow = btnEditWorkflow;
        this.btnOk = btnOk;
        this.containerSwitchWorkflow = containerSwitchWorkflow;
        this.linearPrerequisite = linearPrerequisite;
        this.linearWorkflow = linearWorkflow;
        this.listPrerequisite = listPrerequisite;
        this.listWorkflow = listWorkflow;
        this.switchPrerequisite = switchPrerequisite;
        this.switchWorkflow = switchWorkflow;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTaskRulesWizardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the scroll view rather than the parent, while
        // the parent still shapes its layout params. A null parent with attachToParent true throws
        // on addView.
        View root = inflater.inflate(R.layout.fragment_task_rules_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskRulesWizardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Lookups follow the constructor's argument order. If btn_ok and list_workflow are both
        // missing, id stops at btn_ok, since btn_ok is checked first.
        missingId: {
            id = R.id.btn_edit_prerequisite;
            FontTextView btnEditPrerequisite = rootView.findViewById(R.id.btn_edit_prerequisite);
            if (btnEditPrerequisite == null) {
                break missingId;
            }

            id = R.id.btn_edit_workflow;
            FontTextView btnEditWorkflow = rootView.findViewById(R.id.btn_edit_workflow);
            if (btnEditWorkflow == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            FontTextView btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.container_switch_workflow;
            RelativeLayout containerSwitchWorkflow = rootView.findViewById(R.id.container_switch_workflow);
            if (containerSwitchWorkflow == null) {
                break missingId;
            }

            // img_back and relative_title are checked although the binding keeps neither, so
            // removing either from the layout makes bind throw.
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.linear_prerequisite;
            LinearLayout linearPrerequisite = rootView.findViewById(R.id.linear_prerequisite);
            if (linearPrerequisite == null) {
                break missingId;
            }

            id = R.id.linear_workflow;
            LinearLayout linearWorkflow = rootView.findViewById(R.id.linear_workflow);
            if (linearWorkflow == null) {
                break missingId;
            }

            id = R.id.list_prerequisite;
            CustomRecyclerView listPrerequisite = rootView.findViewById(R.id.list_prerequisite);
            if (listPrerequisite == null) {
                break missingId;
            }

            id = R.id.list_workflow;
            CustomRecyclerView listWorkflow = rootView.findViewById(R.id.list_workflow);
            if (listWorkflow == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = rootView.findViewById(R.id.relative_title);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.switch_prerequisite;
            SwitchCompat switchPrerequisite = rootView.findViewById(R.id.switch_prerequisite);
            if (switchPrerequisite == null) {
                break missingId;
            }

            id = R.id.switch_workflow;
            SwitchCompat switchWorkflow = rootView.findViewById(R.id.switch_workflow);
            if (switchWorkflow == null) {
                break missingId;
            }

            // Last check; reaching the return below means every view was found with a compatible
            // type.
            id = R.id.txt_title;
            FontTextView txtTitle = rootView.findViewById(R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast to NestedScrollView runs only after all lookups. A root of another type
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentTaskRulesWizardBinding((NestedScrollView) rootView, btnEditPrerequisite,
                    btnEditWorkflow, btnOk, containerSwitchWorkflow, imgBack, linearPrerequisite,
                    linearWorkflow, listPrerequisite, listWorkflow, relativeTitle,
                    switchPrerequisite, switchWorkflow, txtTitle);
        }
        // A missing switch_workflow, for example, is reported as "Missing required view with ID:
        // <package>:id/switch_workflow".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
