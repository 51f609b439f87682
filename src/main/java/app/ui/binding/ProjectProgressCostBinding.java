/*
 * Binds the project cost progress screen. Its root is a NestedScrollView holding an extra-cost
 * button, budgeted, estimated and spent text views, and an included cost layout. inflate creates
 * the layout and passes it to bind. bind finds each view by id in order, binds the included layout
 * through ProjectCostBinding.bind, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Binding para o layout activityProjectProgressCost.
 */
public final class ProjectProgressCostBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final FontTextView extraCostButton;

    /**
     * Nested binding for the included cost layout; that layout's own views are reached through
     * this field.
     */
    @NonNull
    public final ProjectCostBinding projectCostLayout;

    @NonNull
    public final FontTextView budgetedText;

    @NonNull
    public final FontTextView estimatedText;

    @NonNull
    public final FontTextView spentText;

    public ProjectProgressCostBinding(
        @NonNull NestedScrollView root,
        @NonNull FontTextView extraCostButton,
        @NonNull ProjectCostBinding projectCostLayout,
        @NonNull FontTextView budgetedText,
        @NonNull FontTextView estimatedText,
        @NonNull FontTextView spentText
    ) {
        this.root = root;
        this.extraCostButton = extraCostButton;
        this.projectCostLayout = projectCostLayout;
        this.budgetedText = budgetedText;
        this.estimatedText = estimatedText;
        this.spentText = spentText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Lookups run in this order: btn_project_extra_cost, projectCostLayout, txt_cost_budgeted,
     * txt_cost_estimated, txt_cost_spent. For example, if only txt_cost_spent is missing, all
     * earlier lookups and the nested bind run before the exception names txt_cost_spent.
     */
    @NonNull
    public static ProjectProgressCostBinding bind(@NonNull View view) {
        int id = R.id.btn_project_extra_cost;
        FontTextView extraCostButton = view.findViewById(R.id.btn_project_extra_cost);
        if (extraCostButton != null) {
            id = R.id.projectCostLayout;
            View projectCostLayout = view.findViewById(R.id.projectCostLayout);
            if (projectCostLayout != null) {
                // The nested layout is bound as soon as it is found, ahead of the three text view
                // checks.
                ProjectCostBinding projectCostBinding = ProjectCostBinding.bind(projectCostLayout);
                id = R.id.txt_cost_budgeted;
                FontTextView budgetedText = view.findViewById(R.id.txt_cost_budgeted);
                if (budgetedText != null) {
                    id = R.id.txt_cost_estimated;
                    FontTextView estimatedText = view.findViewById(R.id.txt_cost_estimated);
                    if (estimatedText != null) {
                        id = R.id.txt_cost_spent;
                        FontTextView spentText = view.findViewById(R.id.txt_cost_spent);
                        if (spentText != null) {
                            // The root must be a NestedScrollView, or this cast throws
                            // ClassCastException.
                            return new ProjectProgressCostBinding((NestedScrollView) view, extraCostButton, projectCostBinding, budgetedText, estimatedText, spentText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProjectProgressCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, then added to parent only when attachToParent is true.
        // That case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_progress_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
