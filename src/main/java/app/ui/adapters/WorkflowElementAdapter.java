/*
 * A read-only view of a WorkflowCollection's elements, where each row shows the user, team name
 * and completion state of one step. Nothing in this adapter reacts to taps. Completed and current
 * steps get a stroked circle, and only completed steps show the check mark.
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
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

import app.ui.binding.RowWorkflowWizardBinding;

import io.realm.RealmList;

public class WorkflowElementAdapter extends RealmListAdapter<RealmWorkflowElement, RecyclerView.ViewHolder> {

    public static class WorkflowElementHolder extends RecyclerView.ViewHolder {
        public RowWorkflowWizardBinding binding;
        public WorkflowElementHolder(RowWorkflowWizardBinding binding){
            super(binding.getRoot());

            this.binding = binding;

        }
    }

    /**
     * The application context, used only to read the no-team string, so the adapter holds no
     * reference to an activity.
     */
    public final Context context = RunRunitApplication.getAppContext();

    public WorkflowElementAdapter(WorkflowCollection _collection) {
        super(_collection);
    }

    @Override
    public RealmList<RealmWorkflowElement> queryItems() {
        return ((WorkflowCollection)collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkflowElementHolder workflowElementHolder = (WorkflowElementHolder)holder;
        RealmWorkflowElement element = getItem(position);
        // An invalid element leaves the recycled row's previous content in place.
        if(!element.isValid())
            return;

        workflowElementHolder.binding.linearLine.setVisibility(View.VISIBLE);
        // Assumes every element has a user; a null user would throw here.
        workflowElementHolder.binding.txtUserName.setText(element.getUser().getName());
        // Elements without a team show the no_team string resource.
        workflowElementHolder.binding.txtTeamName.setText(element.getTeam() != null ? element.getTeam().getName(): context.getString(R.string.no_team));
        // INVISIBLE keeps the row layout stable whether or not the check is shown.
        workflowElementHolder.binding.imgChecked.setVisibility(element.isCompleted() ? View.VISIBLE : View.INVISIBLE);

        // Completed and current steps share the stroked circle; only pending steps get the filled
        // one.
        if(element.isCompleted() || element.isCurrent()) {
            workflowElementHolder.binding.imgRound.setImageResource(R.drawable.rounded_white_stroke_medium_grey);
        } else {
            workflowElementHolder.binding.imgRound.setImageResource(R.drawable.rounded_medium_grey);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkflowElementHolder(RowWorkflowWizardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

}
