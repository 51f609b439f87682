/*
 * Shows the prerequisite tasks of a PrerequisiteCollection, and in editable mode adds a trailing
 * footer row for adding one. This adapter does not act on row or footer taps itself. Each tap
 * posts a TypedPayload on the default EventBus, carrying the adapter position and an action
 * string, and a subscriber acts on it. The remove icon takes part in the base class's show/hide
 * animation only when the adapter is editable.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.PrerequisiteCollection;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmTask;

import app.TypedPayload;
import app.ui.binding.CreateItemWizardBinding;
import app.ui.binding.RowTaskSearchWizardBinding;

import de.greenrobot.event.EventBus;
import io.realm.RealmList;

public class PrerequisiteAdapter extends RealmListAdapter<RealmTask, RecyclerView.ViewHolder> {

    public static class FooterHolder extends RecyclerView.ViewHolder {

        public CreateItemWizardBinding binding;

        public FooterHolder(CreateItemWizardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static class PrerequisiteHolder extends RecyclerView.ViewHolder {
        public RowTaskSearchWizardBinding binding;
        public PrerequisiteHolder(RowTaskSearchWizardBinding binding){
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Fixed at construction. It decides both whether the footer exists and whether remove icons
     * are animated.
     */
    public final boolean editable;

    public PrerequisiteAdapter(PrerequisiteCollection _collection, boolean _editable) {
        super(_collection);
        editable = _editable;
    }

    @Override
    public boolean hasFooter() {
        return editable;
    }

    @Override
    public RealmList<RealmTask> queryItems() {
        return ((PrerequisiteCollection)collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //footer holder
        if (getItemViewType(position) == RowType.FOOTER.ordinal()) {
            final FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.binding.txtCreateText.setText(R.string.add_prerequisite);
            // The position is read when the tap happens, not when the row is bound.
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new TypedPayload(footerHolder.getAdapterPosition(), 0, "createPrerequisiteItem")));

            return;
        }

        final PrerequisiteHolder prerequisiteHolder = (PrerequisiteHolder)holder;
        RealmTask task = getItem(position);

        if(editable)
            fadeInOrHide(prerequisiteHolder.binding.removeImage);

        // Reset before the validity check, so a recycled row never keeps the extra area visible.
        prerequisiteHolder.binding.extraLayout.setVisibility(View.GONE);

        // For an invalid task, the remaining views keep whatever a previous bind set on them.
        if(!task.isValid())
            return;

        prerequisiteHolder.binding.nameText.setText(task.getTitle());
        // A placeholder, so a recycled row does not show another task's project when this task's
        // project is not valid.
        prerequisiteHolder.binding.projectText.setText("...");

        Project project = new Project(task.getProject());
        if(project.isValid())
            prerequisiteHolder.binding.projectText.setText(project.getProjectClientText());
        prerequisiteHolder.binding.taskIdText.setText(String.valueOf(task.getId()));
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the task is
        // closed.
        prerequisiteHolder.binding.checkedImage.setVisibility(task.isClosed() ? View.VISIBLE : View.INVISIBLE);
        prerequisiteHolder.binding.removeImage.setOnClickListener(view -> EventBus.getDefault().post(new TypedPayload(prerequisiteHolder.getAdapterPosition(), 0, "prerequisiteItemRemove")));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated without a parent view.
        if(viewType == RowType.FOOTER.ordinal())
            return new FooterHolder(CreateItemWizardBinding.inflate(LayoutInflater.from(parent.getContext())));

        return new PrerequisiteHolder(RowTaskSearchWizardBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

}
