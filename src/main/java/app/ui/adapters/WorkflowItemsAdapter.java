/*
 * An editable list of a workflow's elements, with a permanent footer row for adding a step. Each
 * row shows the user's avatar, name and team. Completed and current steps cannot be removed, so
 * their remove icon is hidden, and completed steps are also dimmed. Taps on the footer and on
 * remove icons post a TypedPayload on the default EventBus, carrying the current adapter position
 * and an action string, and a subscriber performs the change.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.WorkflowCollection;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.ui.binding.CreateItemWizardBinding;
import app.ui.binding.RowWorkflowWizardBinding;

import de.greenrobot.event.EventBus;
import io.realm.RealmList;

public class WorkflowItemsAdapter extends RealmListAdapter<RealmWorkflowElement, RecyclerView.ViewHolder> {

    /**
     * Keeps no binding, since the footer only needs a click listener on its root view.
     */
    public static class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(CreateItemWizardBinding binding) {
            super(binding.getRoot());
        }

    }

    public static class WorkflowItemHolder extends RecyclerView.ViewHolder {
        public RowWorkflowWizardBinding binding;
        public WorkflowItemHolder(RowWorkflowWizardBinding binding){
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Supplies the current element id, which decides which row cannot be removed.
     */
    public final Workflow workflow;
    public final Context context = RunRunitApplication.getAppContext();

    public WorkflowItemsAdapter(Workflow _workflow, WorkflowCollection _collection) {
        super(_collection);
        this.workflow = _workflow;
    }

    @Override
    public RealmList<RealmWorkflowElement> queryItems() {
        return ((WorkflowCollection)collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checked first because getItem returns null for the footer position. hasFooter is always
        // true, so the footer is always the last position.
        if (getItemViewType(position) == RowType.FOOTER.ordinal()) {
            final FooterHolder footerHolder = (FooterHolder) holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new TypedPayload(footerHolder.getAdapterPosition(), 0, "createWorkflowItem"));
                }
            });
            return;
        }
        final WorkflowItemHolder workflowItemHolder = (WorkflowItemHolder)holder;
        RealmWorkflowElement element = getItem(position);

        // Reset before the validity check, so every bound row starts with the checked area hidden
        // and the avatar shown.
        workflowItemHolder.binding.relativeChecked.setVisibility(View.GONE);
        workflowItemHolder.binding.imgUser.setVisibility(View.VISIBLE);

        if(element.isValid() && workflow.isValid()) {
            // The current id is tested for empty or null before equals is called, so a workflow
            // with no current element treats every uncompleted row as removable. Example: if the
            // current id equals this element's id and the step is not completed, the remove icon
            // becomes invisible and the alpha stays at 1.0.
            if(element.isCompleted() || (!Utils.isEmptyOrNull(workflow.getCurrentWorkflowElementId()) && workflow.getCurrentWorkflowElementId().equals(element.getId()))) {
                workflowItemHolder.binding.imgRemove.setVisibility(View.INVISIBLE);
                if (element.isCompleted()) {
                    // Completed steps are shown at half opacity.
                    workflowItemHolder.itemView.setAlpha(0.5f);
                } else {
                    workflowItemHolder.itemView.setAlpha(1.0f);
                }
            } else {
                // Removable steps take part in the base class's edit-mode animation.
                fadeInOrHide(workflowItemHolder.binding.imgRemove);
                workflowItemHolder.itemView.setAlpha(1);
            }

            workflowItemHolder.binding.txtUserName.setText(element.getUser().getName());
            workflowItemHolder.binding.txtTeamName.setText(element.getTeam() != null ? element.getTeam().getName() : context.getString(R.string.no_team));
            ImageUtils.setImageOnView(workflowItemHolder.binding.imgUser, element.getUser().getAvatarLargeUrl(), "circular", null, true);

            // The listener is set even when the icon is invisible, but invisible views receive no
            // taps.
            workflowItemHolder.binding.imgRemove.setOnClickListener(view -> EventBus.getDefault().post(new TypedPayload(workflowItemHolder.getAdapterPosition(), 0, "workflowItemRemove")));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated against the parent without attaching, so RecyclerView adds
        // them itself.
        if(viewType == RowType.FOOTER.ordinal())
            return new FooterHolder(CreateItemWizardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        return new WorkflowItemHolder(RowWorkflowWizardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return true;
    }

}
