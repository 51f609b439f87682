/*
 * Shows a project's name and description, read-only or editable, and saves edits. initVariables
 * loads the project from the "project_uuid" extra and sets the fields and buttons from the
 * "is_editing" extra and the user's permission. The positive button, through onEditClick, first
 * switches to edit mode; on the next press it checks the name, writes both fields locally through
 * setData and sends a put. successUI and errorUI react only to put events for projects: success
 * shows a message and closes, and failure shows the message and marks the name field.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.ProjectDescription;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmProjectDescription;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityProjectDetailDescriptionBinding;
import app.activity.base.BaseEventActivity;

import java.util.Collections;
import java.util.List;

public class ProjectDetailDescriptionActivity extends BaseEventActivity {

	public Project project;
	/**
	 * The fields are enabled only while this is true; it comes from the "is_editing" extra or from
	 * the first press of the positive button.
	 */
	public boolean editing;

	public ActivityProjectDetailDescriptionBinding binding;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityProjectDetailDescriptionBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		FontManager.getInstance().initialize(this, R.xml.fonts);

		listenTo(RealmProject.class,
				RealmProjectDescription.class);

		setupUI();
	}
	
	@Override
	public void blockScreen(View... views) {
		super.blockScreen(	binding.coordinator,
							binding.txtName,
            				binding.txtDescription,
            				binding.linearButtons.btnNegative,
							binding.linearButtons.btnPositive);
	}
	
	@Override
	public void onBackPressed() {
		hideKeyboard();
		
		// Back returns RESULT_CANCELED, while the negative button in onCloseClick finishes without
		// setting a result.
		setResult(RESULT_CANCELED, new Intent());
		
		finish();
	}
	
	@Override
	public void updateUI() {

	}

	@Override
	public boolean checkEventToBlockUnlockScreen(JobEvent event) {

		String type = event.getType();

		boolean typePut = type.equals("put");
		boolean typePost = type.equals("post");

		// Returns false for "put" and "post" events and true for every other type.
		return !typePut && !typePost;
	}

	@Override
	public void successUI(JobEvent event) {
		String type = event.getType();
		String model = event.getModelClass();
		
		if (type.equals("put") && model.equals(RealmProject.class.getSimpleName())) {
			showMessage(ctx.getResources().getString(R.string.info_projectSuccessfullyUpdated));
			finish();
		}
	}

	@Override
	public void errorUI(JobEvent event) {
		String type = event.getType();
		String model = event.getModelClass();
		
		if (type.equals("put") && model.equals(RealmProject.class.getSimpleName())) {
			RunrunitError error = new RunrunitError(ctx, event);
			showMessage(error.getMessage());

			List<String> reasons = error.getReasons();
			Collections.reverse(reasons);

			for (String nameReason : reasons) {
				showNameError(nameReason, event);
			}

		}

	}

	@Override
	public void initVariables() {
		editing = false;
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			project = new Project(extras.getString("project_uuid"), "uuid");
			editing = extras.getBoolean("is_editing", false);
		}


		// A project that is not valid for creation closes the screen before any field is filled.
		if (!this.project.isValidForCreation()) {
			finish();
			return;
		}
		
		binding.txtName.setText(this.project.getName());

		// The label is the description string and the optional-marker string joined by one space.
		binding.descriptionLabel.setText(this.getString(R.string.description) + " " + this.getString(R.string.info_optional));

		// A project with no description model shows empty text.
		String description = this.project.getDescription() != null
                    ? this.project.getDescription().getDescription()
                    : "";

		binding.txtDescription.setText(description);
		
		binding.txtName.setEnabled(editing);
		binding.txtDescription.setEnabled(editing);
		
		if (editing) {
			binding.linearButtons.btnNegative.setVisibility(View.VISIBLE);
			binding.linearButtons.btnPositive.setText(R.string.action_ok);
			showKeyboard(binding.txtName);
		}
		
		binding.txtTitle.setText(this.project.getName());

	    // Without this permission the positive button reads close, even in edit mode, and
	    // onEditClick then just finishes.
	    if (!Session.getInstance().getSessionUser().isCanCreateClientProjectAndTaskTypes()) {
	    	binding.linearButtons.btnPositive.setText(R.string.info_close);
	    }
	}
	
	@Override
	public void setUIEvents() {
		binding.backImg.setOnClickListener((v) -> onBackClick(v));
		binding.linearButtons.btnPositive.setOnClickListener((v) -> onEditClick(v));
		binding.linearButtons.btnNegative.setOnClickListener((v) -> onCloseClick(v));
	}

	private void onBackClick(View v) {
		onBackPressed();
	}
	
	@SuppressWarnings("unused")
	private void onCloseClick(View v) {
		hideKeyboard();

		finish();
	}
	
	@SuppressWarnings("unused")
	private void onEditClick(View v) {
		
        if (!Session.getInstance().getSessionUser().isCanCreateClientProjectAndTaskTypes()) {
			finish();
            return;
        }
		
		// The first press only switches into edit mode and saves nothing.
		if (!editing) {
			editing = true;
			
			binding.linearButtons.btnNegative.setVisibility(View.VISIBLE);
			binding.linearButtons.btnPositive.setText(R.string.action_ok);

			binding.txtName.setEnabled(editing);
			binding.txtDescription.setEnabled(editing);
			
			showKeyboard(binding.txtName);
			return;
		}
		
		if (checkInternetMessage())
			return;

		// An empty name is refused before anything is saved locally.
		if (Utils.isEmptyOrNull(String.valueOf(this.binding.txtName.getText()).trim())) {
			setError("name");
			return;
		}

		setData();
		
		// The name check alone does not make the project valid; if it still fails, setError
		// receives the project's own reason.
		if (project.isValidForCreation()) {
			this.project.put();
		} else {
			setError(project.getReason());
		}
	}

	@Override
	public void setData() {
		String name = String.valueOf(this.binding.txtName.getText()).trim();
		String descr = String.valueOf(this.binding.txtDescription.getText()).trim();

		this.project.setName(name);

        ProjectDescription projectDescription;

        // A project with no description gets a new one that carries the project id and is linked
        // before saving; otherwise the existing model is wrapped.
        if (this.project.getDescription() == null) {
            projectDescription = ProjectDescription.create();
            projectDescription.setProjectId(this.project.getId());
            this.project.setDescription(projectDescription.getModel());
        } else {
            projectDescription = new ProjectDescription(this.project.getDescription());
        }

        projectDescription.setDescription(descr);

        // The project is saved before its description.
        this.project.save();
        projectDescription.save();
	}

	public void showNameError(String field, JobEvent event) {
		RunrunitError error = new RunrunitError(ctx, event);

		com.brivinia.runrunit.views.widgets.FontEditView view = null;

		// Only a "name" reason maps to a field; any other reason is ignored.
		switch (field) {
		case "name":
			view = binding.txtName;
			break;
		default:
			return;
		}

		// No input layout is passed, so the error goes on the field itself inside scrollView.
		showErrorOnView(view, null, binding.scrollView, error.getMessage());
	}

	@Override
	public void unlockScreen(View... views) {
		super.unlockScreen(binding.coordinator,
				binding.txtName,
				binding.txtDescription,
				binding.linearButtons.btnNegative,
				binding.linearButtons.btnPositive);
	}

}
