/*
 * Shows a one-field form that creates a project subgroup under a project group or renames an
 * existing subgroup. Intent extras can prefill the name and give the parent group id. A nonzero
 * "project_subgroup_id" that loads a model turns the screen into edit mode and takes the parent id
 * from the stored subgroup. Submitting saves the trimmed name and parent id locally, dims the form
 * with waitingUI, then posts a new subgroup or puts an existing one. successUI returns the
 * subgroup uuid to the caller, errorUI shows a message, and onDestroy drops a local subgroup that
 * was never given a server id.
 */
package com.brivinia.runrunit.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.ProjectSubGroup;
import com.brivinia.runrunit.model.helper.ServerCustomError;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;
import com.brivinia.runrunit.utils.FontManager;

import app.JobEvent;
import app.ui.binding.ActivityProjectSubgroupCreateBinding;
import app.activity.base.BaseEventActivity;

public class ProjectSubGroupCreateActivity extends BaseEventActivity {

    /**
     * The binding.
     */
    public ActivityProjectSubgroupCreateBinding binding;

    /**
     * The ProjectGroup.
     */
    public ProjectGroup projectGroup;

    /**
     * The project group id.
     */
    public long projectGroupId;

    /**
     * The project subgroup
     */
    public ProjectSubGroup projectSubGroup;

    @Override
    public void initVariables() {
        binding.titleView.setText(R.string.new_project_subgroup);
        binding.nameInputLayout.setHint(getString(R.string.subgroup));
        // Extras are optional; without them the name starts empty and projectGroupId stays 0.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Pre Sets Name
            binding.nameEdit.setText(extras.getString("term", ""));
            // Puts the cursor after the prefilled term.
            binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
            // Defaults to 0 when absent, in which case no parent group is loaded.
            projectGroupId = extras.getLong("project_group_id");
            if (extras.containsKey("project_subgroup_id")) {
                if (extras.getLong("project_subgroup_id") != 0) {
                    projectSubGroup = new ProjectSubGroup(extras.getLong("project_subgroup_id"));
                    // Edit mode here depends only on the record's model being present, not on a
                    // validity check.
                    if (projectSubGroup.getModel() != null) {
                        projectGroupId = projectSubGroup.getProjectGroupId();
                        //change title
                        binding.linearButtons.btnPositive.setText(R.string.edit);
                        setToolbarTitle(getSupportActionBar(), getString(R.string.edit));
                        binding.nameEdit.setText(projectSubGroup.getName());
                        binding.nameEdit.setSelection(binding.nameEdit.getText().toString().length());
                    }
                }
            }
        }
        // Builds the parent group only when none is set and an id is known; for example,
        // project_group_id 7 loads ProjectGroup(7).
        if (!(projectGroup != null && projectGroup.getModel() != null) && projectGroupId != 0) {
            projectGroup = new ProjectGroup(projectGroupId);
        }
        // Falls back to a new local subgroup when none was loaded for editing.
        if (projectSubGroup == null) {
            projectSubGroup = ProjectSubGroup.create();
        }

        // Show keyboard
        if (binding.nameEdit.getText().toString().isEmpty()) {
            showKeyboard(binding.nameEdit);
        }
        defaultUI();
    }

    @Override
    public void setUIEvents() {
        // back button click event
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.nameEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down is routed to the positive button's click handler and consumed.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    binding.linearButtons.btnPositive.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.linearButtons.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndClose();
            }
        });

        binding.linearButtons.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Set the new data
                setData();
                if (projectSubGroup.isValidForCreation()) {
                    // Dims and disables the form before the request so it cannot be submitted
                    // again while the request runs.
                    waitingUI();
                    // Id 0 means the subgroup is not on the server yet, so it is posted; otherwise
                    // it is updated with put.
                    if (projectSubGroup.getId() == 0) {
                        projectSubGroup.post();
                    } else {
                        projectSubGroup.put();
                    }
                } else {
                    // Restores the form and asks the user to fill in the missing fields.
                    defaultUI();
                    String msg = ctx.getString(R.string.fill_in_fields);
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void updateUI() {
    }

    @Override
    public void waitingUI() {
        binding.scrollView.setAlpha(0.5f);
        binding.nameEdit.setEnabled(false);
        binding.linearButtons.btnNegative.setEnabled(false);
        binding.linearButtons.btnPositive.setEnabled(false);
    }

    @Override
    public void defaultUI() {
        binding.scrollView.setAlpha(1.f);
        binding.nameEdit.setEnabled(true);
        binding.linearButtons.btnNegative.setEnabled(true);
        binding.linearButtons.btnPositive.setEnabled(true);
    }

    @Override
    public void successUI(JobEvent event) {
        // A created subgroup returns its uuid with RESULT_OK and shows a confirmation toast.
        if (event.getType() != null && event.getType().equals("post")) {
            Intent intent = new Intent();
            intent.putExtra("project_subgroup_uuid", projectSubGroup.getUuid());
            setResult(Activity.RESULT_OK, intent);
            String msg = ctx.getResources().getString(R.string.info_projectSubGroupSuccessfullyCreated);
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
            finish();
        } else if (event.getType() != null && event.getType().equals("put")) {
            Intent intent = new Intent();
            intent.putExtra("project_subgroup_uuid", projectSubGroup.getUuid());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        // Handle Server Error
        if (event.getError() instanceof ServerCustomError) {
            ServerCustomError error = (ServerCustomError) event.getError();
            String msg = error.getErrorMessage(event.getCode(), "name");
            showMessage(msg);
        } else {
            showMessage(R.string.unknow_error);
        }
    }

    @Override
    public void onBackPressed() {
        cancelAndClose();
    }

    /**
     * Cancel and close.
     */
    public void cancelAndClose() {
        hideKeyboard();
        // Tells the caller that no subgroup was returned.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProjectSubgroupCreateBinding.inflate(getLayoutInflater());
        // The binding must exist before setupUI, since the UI overrides use it.
        setContentView(binding.getRoot());

        // Init custom fonts
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmProjectSubGroup.class);
        setupUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes only a still-valid record whose id is 0, that is, a local draft never stored on
        // the server; edited subgroups are kept.
        if (projectSubGroup != null && projectSubGroup.getModel() != null && projectSubGroup.getModel().isValid() && projectSubGroup.getId() == 0) {
            projectSubGroup.delete();
        }
    }

    @Override
    public void setData() {
        // Trimming drops surrounding spaces, so "  Q1 " becomes "Q1".
        String name = String.valueOf(binding.nameEdit.getText()).trim();
        projectSubGroup.setName(name);
        // The parent link comes from projectGroup, which initVariables loads from a nonzero
        // project_group_id.
        projectSubGroup.setProjectGroupId(projectGroup.getId());
        // Saves locally before the click handler posts or puts.
        projectSubGroup.save();
    }
}
