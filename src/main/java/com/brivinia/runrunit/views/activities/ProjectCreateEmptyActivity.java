/*
 * Creates a project together with a new client typed in by the user, then opens the task wizard
 * for that project. On save, setData writes both names into the local models and saves them, and
 * onSaveClick posts the client first when its id is 0. When the client's post succeeds, successUI
 * runs onProjectChanged, which copies the client id onto the project; the project's change
 * listener then drives updateUI to post the project and, once the project has an id, to start
 * TaskCreateWizardActivity and finish. updateUI, successUI and errorUI share projectPending so
 * that updateUI does not post the project again while a post is running.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.ui.binding.ActivityProjectCreateEmptyBinding;
import app.activity.base.BaseEventActivity;

import java.util.Collections;
import java.util.List;

/**
 * Tela de criação de projeto não atrelada a um cliente
 */
public class ProjectCreateEmptyActivity extends BaseEventActivity {
    
    public ActivityProjectCreateEmptyBinding binding;
    public Project project;
    public Client client;

    /**
     * Set when updateUI posts the project and cleared when that post succeeds or fails; without it
     * every listener call before the id arrives would post again.
     */
    public boolean projectPending;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectCreateEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmProject.class, RealmClient.class);
            
        setupUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (realm == null) return;

        // Listeners on the Realm instance are cleared, and the project's own listener is added
        // here and removed again in onPause.
        realm.removeAllChangeListeners();
        project.getModel().addChangeListener((RealmProject project) -> {
            onProjectChanged(project);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (realm != null) {
            // Listeners are removed only while both models are still valid, because an invalid
            // Realm object can no longer be used.
            if (client.isValid() && project.isValid()) {
                project.getModel().removeAllChangeListeners();
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        hideKeyboard();
        
        // The caller gets RESULT_CANCELED with an empty intent; the local drafts are left for
        // onDestroy to pass to destroyNotCreatedModel.
        setResult(RESULT_CANCELED, new Intent());
        
        finish();
    }
    
    @Override
    public void onDestroy() {
        // Each model still valid at teardown is passed to destroyNotCreatedModel with its id,
        // whether the screen was cancelled or closed after a successful create.
        if (project != null && project.isValid())
            destroyNotCreatedModel(project, project.getId());
        if (client != null && client.isValid())
            destroyNotCreatedModel(client, client.getId());
        super.onDestroy();
    }
    
    @Override
    public void blockScreen(View... views) {
        // The views passed in are ignored; the same five views are always locked.
        super.blockScreen(binding.coordinatorLayout,
                binding.nameText,
                binding.clientNameText,
                binding.linearButtons.btnNegative,
                binding.linearButtons.btnPositive);
    }
    
    @Override
    public void initVariables() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A "term" extra pre-fills the project name and puts the cursor at its end; without
            // extras the name starts empty.
            String term = extras.getString("term", "");
            
            binding.nameText.setText(term);
            binding.nameText.setSelection(binding.nameText.getText().toString().length());
        }
        
        // Existing drafts are kept, so a repeated call reuses them; the client is checked through
        // getModel() rather than isValid().
        if (project == null || !project.isValid()) {
            project = Project.create();
        }
        if (client == null || client.getModel() == null) {
            client = Client.create();
        }
        
        // The project is linked to the client's local model before either has a server id.
        project.setClient(client.getModel());
        
        // The keyboard opens only when no name was pre-filled.
        if (!binding.nameText.getText().toString().isEmpty()) return;
        
        showKeyboard(binding.nameText);
    }
    
    @Override
    public void setUIEvents() {
        binding.backImage.setOnClickListener((v) -> onBackClick(v));
        binding.clientNameText.setOnEditorActionListener((v, actionId, event) -> { return onEditorAction(v, actionId, event); });
        binding.linearButtons.btnNegative.setOnClickListener((v) -> onCancelClick(v));
        binding.linearButtons.btnPositive.setOnClickListener((v) -> onSaveClick(v));
    }
    
    private void onBackClick(View v) {
        onBackPressed();
    }
    
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // "done" on the keyboard or a hardware enter press triggers the save button
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            binding.linearButtons.btnPositive.performClick();
            // Both branches return false, so the editor event is never reported as consumed.
            return false;
        }
        return false;
    }
    
    @SuppressWarnings("unused")
    private void onCancelClick(View v) {
        onBackPressed();
    }

    @Override
    public void setData() {
        // Names are trimmed and saved locally before validation, so even an invalid entry is
        // stored in the drafts.
        String name = String.valueOf(this.binding.nameText.getText()).trim();
        this.project.setName(name);
        
        String clientName = String.valueOf(this.binding.clientNameText.getText()).trim();
        this.client.setName(clientName);

        this.client.save();
        this.project.save();
    }
    
    @SuppressWarnings("unused")
    private void onSaveClick(View v) {
        if (checkInternetMessage()) {
            return;
        }

        setData();
        
        // When both models are invalid the project's error is shown, because the client is chosen
        // only when the project passes.
        if ((!project.isValidForCreation() || !client.isValidForCreation())) {
            showError(project.isValidForCreation() ? client : project);
            return;
        }

        // A client id of 0 sends the client first, and the project is posted later from the chain
        // started in successUI; otherwise the project is posted directly.
        if (client.getId() == 0) {
            client.post();
        } else {
            project.post();
        }
    }

    public void showFieldError(String field, JobEvent event) {
        // Only the "name" field maps to a view; any other field returns without showing anything.
        RunrunitError error = new RunrunitError(ctx, event);

        com.brivinia.runrunit.views.widgets.FontEditView view = null;
        
        switch(field) {
        case "name":
            view = binding.nameText;
            break;
        default:
            return;
        }

        showErrorOnView(view, binding.nameInputLayout, binding.nestedScrollView, error.getMessage());
    }

    @Override
    public void updateUI() {
        if (client.isValid() && project.isValid()) {
            // Example: after the client's post, onProjectChanged copies its id, say 12, so
            // getClientId() is 12 while the project id is still empty; the project is posted once,
            // and projectPending blocks a second post until successUI or errorUI clears it.
            if (project.getClientId() > 0 && Utils.isEmptyOrNull(project.getId()) && !projectPending) {
                project.post();
                projectPending = true;
            }
            else if (client.getId() != 0 && !Utils.isEmptyOrNull(project.getId())) {
                Intent intent = new Intent(ctx, TaskCreateWizardActivity.class);
                intent.putExtra("project_uuid", this.project.getUuid());
        
                startActivity(intent);
                finish();
            }
        }
    }
    
    /**
     * The Realm object passed in is unused and the field this.project is read instead; the first
     * branch saves the copied client id, which fires this listener again and lands in the else
     * branch.
     */
    private void onProjectChanged(RealmProject project) {
        
        if (client.isValid() && client.getId() > 0 && this.project.getClientId() == 0) {
            this.project.setClientId(client.getId());
            this.project.save();
        } else {
            // The listener is dropped once the project has an id, after which updateUI can only
            // navigate.
            if (!Utils.isEmptyOrNull(this.project.getId())) {
                this.project.getModel().removeAllChangeListeners();   
            }
            updateUI();
        }
        
    }
    
    @Override
    public void successUI(JobEvent event) {
        String type = event.getType();
        String model = event.getModelClass();

        if (type.equals("post") && model.equals(RealmProject.class.getSimpleName())) {
            // Cleared whenever a project post succeeds, even if the project is no longer valid.
            projectPending = false;

            if (project.isValid() && !Utils.isEmptyOrNull(project.getId())) {
                showMessage(ctx.getResources().getString(R.string.info_projectSuccessfullyCreated));
            }
            
        } else if (type.equals("post") && model.equals(RealmClient.class.getSimpleName())) {
            // The client's new id does not change the project, so its listener is run here to
            // copy the id over and post the project.
            onProjectChanged(project.getModel());
        }
    }

    @Override
    public void errorUI(JobEvent event) {
        String type = event.getType();
        String model = event.getModelClass();

        // Only failed project posts are handled; a failed client post gets no handling here.
        if (type.equals("post") && model.equals(RealmProject.class.getSimpleName())) {

            if (project.isValid()) {

                RunrunitError error = new RunrunitError(ctx, event);
                showMessage(error.getMessage());
                
                List<String> reasons = error.getReasons();
                // Reasons are handled last to first, and only a "name" reason marks a field.
                Collections.reverse(reasons);

                for (String field : reasons) {
                    showFieldError(field, event);
                }

                // Cleared so that the next save can post the project again.
                projectPending = false;
            }
        }
    }
    
    @Override
    public void unlockScreen(View... views) {
        super.unlockScreen(binding.coordinatorLayout,
        binding.nameText,
        binding.clientNameText,
        binding.linearButtons.btnNegative,
        binding.linearButtons.btnPositive);
    }

}
