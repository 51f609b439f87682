/*
 * Shows a project's hours breakdown: worked, queued and backlog hour totals as text, plus a
 * three-segment bar whose segment widths are set through LinearLayout weights. initVariables reads
 * the project from the "project" argument, and onCreateView inflates the binding and subscribes
 * through the base class to RealmProject. updateUI simply re-runs defaultUI. The binding is nulled
 * in onDestroyView, so defaultUI may only run while the view exists.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.PercentageUtils;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;

import app.JobEvent;
import app.ui.binding.ProjectProgressHourBinding;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class ProjectHoursFragment extends BaseRealmFragment {

    // Binding
    @Nullable
    public ProjectProgressHourBinding binding;

    // Data
    public Project project;

    @Override
    public void defaultUI() {
        // An invalid project, or one with no tasks, leaves the views exactly as inflated; project
        // must already be set from the arguments or this line throws.
        if (!project.isValid() || !project.hasTasks()) {
            return;
        }

        ((ProjectDetailActivity) getActivity()).setupToolbar();

        // The backlog and queued segments are weighted by their share of total hours, while the
        // closed segment uses the project's own time progress value.
        double backlogWidth = PercentageUtils.calculatePercentage(project.getBacklogHours(), project.getTotalHours());
        double queuedWidth = PercentageUtils.calculatePercentage(project.getQueuedHours(), project.getTotalHours());

        binding.workedHoursText.setText(project.getWorkedHours()+"h");
        // The "estimated" label shows the queued hours, not the total.
        binding.estimatedHoursText.setText(project.getQueuedHours()+"h");
        binding.backlogHoursText.setText(project.getBacklogHours()+"h");

        binding.hourBacklogLayout.txtProjectHours.setText(String.format("%s/%sh", project.getWorkedHours(), project.getTotalHours()));
        binding.hourBacklogLayout.txtProjectPercentHours.setText(String.format("%s%%", project.getPercentHours()));

        // With WRAP_CONTENT widths, the bar's remaining space is shared in proportion to the three
        // weights; weights 50, 30 and 20 give the segments half, 30% and 20% of that space.
        binding.hourBacklogLayout.hoursProgressClosed.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, (float) project.getTimeProgress()));
        binding.hourBacklogLayout.hoursProgressQueued.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, (float) queuedWidth));
        binding.hourBacklogLayout.hoursProgressBacklog.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, (float) backlogWidth));
        // The bar turns red only when worked hours have reached the total while work is still
        // open: 80 of 80 hours with one queued task is red, but 80 of 80 with nothing queued or in
        // progress stays leaf.
        boolean red = project.getWorkedHours() >= project.getTotalHours() && project.getTasksQueuedCount() + project.getTasksWorkingOnCount() > 0;
        binding.hourBacklogLayout.hoursProgressClosed.setBackgroundResource(red ? R.color.red : R.color.leaf);
    }

    @Override
    public void initVariables() {
        Bundle args = getArguments();
        if (args != null)
            project = args.getParcelable("project");
    }

    /**
     * The base class is called once before inflation and again with the inflated root, which is
     * also stored in the inherited view field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ProjectProgressHourBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        listenTo(RealmProject.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy
        // between onDestroyView and a later onCreateView.
        binding = null;
    }

    @Override
    public void setData() {

    }

    @Override
    public void updateUI() {
        defaultUI();
    }

    @Override
    public void setUIEvents() {

    }

    @Override
    public void errorUI(JobEvent event) {

    }

    @Override
    public void successUI(JobEvent event) {

    }

}
