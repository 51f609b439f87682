/*
 * Form for creating a project, optionally linked to a client, a project group and a subgroup.
 * readExtras seeds ids, permission flags and possibly an existing project from the intent, and
 * loadSelectedModels turns those ids into models. Search screens return picks through
 * onActivityResult as uuids. On save, setData copies the name and selections into the project and
 * saves it, then onSaveClicked validates and posts. successUI fetches the project if the post left
 * it without an id, then returns it as the result. onDestroy discards the project model through
 * destroyNotCreatedModel whenever it is still valid.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.EnterpriseConfiguration;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.ProjectSubGroup;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.ResultCodes;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.activity.base.BaseEventActivity;
import app.ui.binding.ProjectCreateBinding;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * Activity used to create projects
 */
public class ProjectCreateActivity extends BaseEventActivity {

    /**
     * Selected models, kept alongside the raw ids below; for group and subgroup, setData falls
     * back to the id when the model is not valid.
     */
    public Client client;
    public ProjectGroup projectGroup;
    public ProjectSubGroup projectSubGroup;

    /**
     * Zero means nothing selected; these come from extras or search results and are reset to 0 by
     * the clear actions.
     */
    public long clientId;
    public long projectGroupId;
    public long projectSubGroupId;

    /**
     * Read from extras with a default of true; they decide which click listeners are attached and
     * which controls unlockScreen re-enables.
     */
    public boolean canChangeClient;
    public boolean canChangeGroup;
    public boolean canChangeSubGroup;
    public boolean isFavorite;

    /**
     * Decides whether the group and subgroup buttons may appear; recreated with true in readExtras
     * and in onActivityResult when null.
     */
    public EnterpriseConfiguration enterpriseConfig;

    /**
     * Either taken from the "project" extra or created in initVariables.
     */
    public Project project;

    public ProjectCreateBinding binding;

    //==================================================================================================
    //== LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ProjectCreateBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        setContentView(view);

        FontManager.getInstance().initialize(this, R.xml.fonts);

        listenTo(RealmProject.class);

        setupUI();
    }

    @Override
    public void onResume() {
        super.onResume();

        // realm comes from the base class; without it no listeners are touched.
        if (realm == null) return;

        // Clears every listener on the realm, then watches only this project, so onProjectChanged
        // runs on its changes; project must already be set by initVariables.
        realm.removeAllChangeListeners();

        project.getModel().addChangeListener(this::onProjectChanged);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (realm == null) return;

        if (project != null && project.isValid())
            project.getModel().removeAllChangeListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Local copy so the validity check and the destroy call use the same reference.
        Project current = project;
        if (current != null && current.isValid())
            destroyNotCreatedModel(current, current.getId());
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Registration is checked first because registering an already-registered subscriber on
        // the default EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Ensures the result handlers below can read the level settings.
        if (enterpriseConfig == null)
            enterpriseConfig = new EnterpriseConfiguration(true);

        // A cancelled search leaves the current selection untouched.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case ResultCodes.SEARCH_CLIENT:
                onClientResult(data);
                break;

            case ResultCodes.SEARCH_PROJECT_GROUP:
                onGroupResult(data);
                break;

            case ResultCodes.SEARCH_PROJECT_SUBGROUP:
                onSubGroupResult(data);
                break;
        }
    }

    public final void onClientResult(Intent data) {
        String uuid = data.getStringExtra("client_uuid");
        client = new Client(uuid);
        if (client.isValid()) {
            // The id only changes when the returned uuid resolves to a valid model.
            clientId = client.getId();
        }

        if (enterpriseConfig.isUseProjectGroupLevel())
            binding.btnGroup.setVisibility(View.VISIBLE);

        // Posting defers the scroll until the scroll view handles its queued work, so the newly
        // shown group button has a measured size.
        binding.scrollView.post(this::scrollToClient);

        refreshSelectionLabels();
    }

    public final void onGroupResult(Intent data) {
        String uuid = data.getStringExtra("project_group_uuid");
        projectGroup = new ProjectGroup(uuid);
        if (projectGroup.isValid()) {
            projectGroupId = projectGroup.getId();
        }

        // The remove control is shown for any returned group, even when its model is not valid.
        binding.removeGroup.setVisibility(View.VISIBLE);

        if (enterpriseConfig.isUseProjectSubGroupLevel())
            binding.btnSubGroup.setVisibility(View.VISIBLE);

        binding.scrollView.post(this::scrollToGroup);

        refreshSelectionLabels();
    }

    public final void onSubGroupResult(Intent data) {
        String uuid = data.getStringExtra("project_subgroup_uuid");
        projectSubGroup = new ProjectSubGroup(uuid);
        if (projectSubGroup.isValid()) {
            projectSubGroupId = projectSubGroup.getId();
        }

        binding.removeSubGroup.setVisibility(View.VISIBLE);

        refreshSelectionLabels();
    }

    //==================================================================================================
    //== INITIALIZERS

    @Override
    public void initVariables() {
        binding.txtTitle.setText(R.string.new_project);

        readExtras();

        // An existing project from extras is reused; otherwise a new one is created.
        if (project == null || !project.isValid()) {
            project = Project.create();
        }

        loadSelectedModels();

        updateLevelVisibility();

        // The keyboard opens only when no "term" extra prefilled the name.
        if (binding.txtName.getText() == null || binding.txtName.getText().toString().isEmpty()) {
            showKeyboard(binding.txtName);
        }

        project.setIsFavorite(isFavorite);

        refreshSelectionLabels();
    }

    @Override
    public void setData() {
        // Runs before validation on every save, so the project is saved even when it later fails
        // validation.
        String name = String.valueOf(binding.txtName.getText()).trim();

        project.setName(name);

        // No else branch: when the client is missing or not valid for creation, the project keeps
        // whatever client it already had.
        if (client != null && client.isValidForCreation()) {
            project.setClientId(client.getId());
            project.setClient(client.getModel());
        }

        if (projectGroup != null && projectGroup.isValid()) {
            project.setProjectGroupId(projectGroup.getId());
            project.setProjectGroup(projectGroup.getModel());
        } else {
            project.setProjectGroupId(projectGroupId);
            project.setProjectGroup(null);
        }

        if (projectSubGroup != null && projectSubGroup.isValid()) {
            project.setProjectSubGroupId(projectSubGroup.getId());
            project.setProjectSubGroup(projectSubGroup.getModel());
        } else {
            project.setProjectSubGroupId(projectSubGroupId);
            project.setProjectSubGroup(null);
        }

        project.save();
    }

    @Override
    public void setUIEvents() {

        binding.imgBack.setOnClickListener(this::onCloseClicked);

        binding.linearButtons.btnNegative.setOnClickListener(this::onBackClicked);

        binding.linearButtons.btnPositive.setOnClickListener(this::onSaveClicked);

        // When a level cannot be changed its buttons get no listener and do nothing on tap.
        if (canChangeClient) binding.btnClient.setOnClickListener(this::openClientSearch);
        if (canChangeGroup) {
            setGroupClickListeners();
        }
        if (canChangeSubGroup) {
            setSubGroupClickListeners();
        }
    }

    @Override
    public void updateUI() {
    }

    //==================================================================================================
    //== ANSWERS

    @Override
    public void successUI(JobEvent event) {

        String type = event.getType();
        String model = event.getModelClass();

        // A post can finish with no id yet; the fetch then triggers a "get" event. Example: a post
        // event with a null id leads to fetch(), then a get event with an id, which shows the
        // message and returns the project.
        if ((type.equals("post") || type.equals("get")) && model.equals(RealmProject.class.getSimpleName())) {

            if (project.getId() == null) {
                project.fetch();
                return;
            }

            showMessage(ctx.getResources().getString(R.string.info_projectSuccessfullyCreated));

            Intent data = new Intent();
            data.putExtra("project", project);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void errorUI(JobEvent event) {

        String type = event.getType();
        String model = event.getModelClass();

        // Errors are reported only for project posts while the project is still valid.
        if (type.equals("post") && model.equals(RealmProject.class.getSimpleName()) && project.isValid()) {

            RunrunitError error = new RunrunitError(ctx, event);
            showMessage(error.getMessage());

            List<String> reasons = error.getReasons();
            // Reasons are handled last to first, and reverse changes the list returned by
            // getReasons in place.
            Collections.reverse(reasons);
            for (String s : reasons) {
                showFieldError(s, event);
            }
        }
    }

    //==================================================================================================
    //== UI EVENTS

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onSaveClicked(View v) {

        setData();

        // An invalid project is not posted; showError reports it instead.
        if (!project.isValidForCreation()) {
            showError(project);
            return;
        }

        project.post();

        // The post is still issued offline; the user only gets a notice.
        if (!RunRunitApplication.getInstance().isNetworkAvailable())
            showMessage(getString(R.string.info_offline_action));
    }

    private void openClientSearch(View v) {
        Intent i = new Intent(ctx, SearchClientActivity.class);
        i.putExtra("label", ctx.getString(R.string.client));
        i.putExtra("sort", "name");
        i.putExtra("analytics_helper", "client_add");
        i.putExtra("from", "project_create");
        startActivityForResult(i, ResultCodes.SEARCH_CLIENT);
    }

    /**
     * The scroll target is the button's on-screen top minus its height; a button at y=900 with
     * height 120 scrolls to 780.
     */
    private void scrollToClient() {
        // This method will scroll down till my button to let the user know that there's more content
        int[] buttonPos = new int[2];
        binding.btnGroup.getLocationOnScreen(buttonPos);
        int height = binding.btnGroup.getMeasuredHeight();

        binding.scrollView.smoothScrollTo(0, buttonPos[1] - height);
    }

    private void scrollToGroup() {
        // This method will scroll down till my button to let the user know that there's more content
        int[] buttonPos = new int[2];
        binding.btnSubGroup.getLocationOnScreen(buttonPos);
        int height = binding.btnSubGroup.getMeasuredHeight();

        binding.scrollView.smoothScrollTo(0, buttonPos[1] - height);
    }

    private void openGroupSearch(View v) {
        Intent i = new Intent(ctx, SearchGroupProjectActivity.class);
        i.putExtra("label", ctx.getString(R.string.group));
        // Passes the current clientId, which is 0 when no client is chosen.
        i.putExtra("client_id", clientId);
        i.putExtra("analytics_helper", "project_group_add");
        i.putExtra("from", "project_create");
        startActivityForResult(i, ResultCodes.SEARCH_PROJECT_GROUP);
    }

    private void openSubGroupSearch(View v) {
        Intent i = new Intent(ctx, SearchSubGroupProjectActivity.class);
        i.putExtra("label", ctx.getString(R.string.subgroup));
        i.putExtra("client_id", clientId);
        // Passes the current group id along with the client id; both are 0 when unset.
        i.putExtra("project_group_id", projectGroupId);
        i.putExtra("analytics_helper", "project_subgroup_add");
        i.putExtra("from", "project_create");
        startActivityForResult(i, ResultCodes.SEARCH_PROJECT_SUBGROUP);
    }

    /**
     * Clearing the group also drops the subgroup and hides the subgroup button, since a subgroup
     * search relies on projectGroupId.
     */
    private void clearGroup(View v) {
        projectGroup = null;
        projectGroupId = 0;
        binding.txtGroupProject.setText("");
        projectSubGroup = null;
        projectSubGroupId = 0;
        binding.txtSubGroupProject.setText("");
        binding.removeGroup.setVisibility(View.GONE);
        binding.removeSubGroup.setVisibility(View.GONE);
        binding.btnSubGroup.setVisibility(View.GONE);
    }

    private void clearSubGroup(View v) {
        projectSubGroup = null;
        projectSubGroupId = 0;
        binding.txtSubGroupProject.setText("");
        binding.removeSubGroup.setVisibility(View.GONE);
    }

    private void onProjectChanged(RealmProject data) {

        // Invalidated objects are ignored.
        if (!data.isValid()) return;

        // Once the project has an id it stops listening; updateUI is empty in this class.
        if (!Utils.isEmptyOrNull(project.getId()))
            project.getModel().removeAllChangeListeners();

        updateUI();
    }

    //==================================================================================================
    //== UTILS

    public void showFieldError(String field, JobEvent event) {
        RunrunitError error = new RunrunitError(ctx, event);

        // Only "name" maps to a field; every other reason is ignored.
        switch (field) {
            case "name":
                showErrorOnView(binding.txtName, binding.txtInputName, binding.scrollView, error.getMessage());
                break;

            default:
                // do nothing
                break;
        }
    }

    public final void readExtras() {
        // Defaults are set before the extras check, so a missing bundle still leaves everything
        // changeable and not a favorite.
        canChangeClient = true;
        canChangeGroup = true;
        canChangeSubGroup = true;
        isFavorite = false;

        enterpriseConfig = new EnterpriseConfiguration(true);

        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        binding.txtName.setText(extras.getString("term", ""));
        binding.txtName.setSelection(binding.txtName.getText().toString().length());

        // Missing keys read as 0, meaning no selection.
        clientId = extras.getLong("client_id");
        projectGroupId = extras.getLong("project_group_id");
        projectSubGroupId = extras.getLong("project_subgroup_id");
        canChangeClient = extras.getBoolean("can_change_client", true);
        canChangeGroup = extras.getBoolean("can_change_group", true);
        canChangeSubGroup = extras.getBoolean("can_change_subgroup", true);
        isFavorite = extras.getBoolean("is_favorite");

        // The project is replaced only when the key is present, so a new one is created later
        // otherwise.
        if (!extras.containsKey("project")) return;

        project = extras.getParcelable("project");
    }

    public final void loadSelectedModels() {
        // Rebuilds each model from its id when no valid model exists; an id of 0 is skipped.
        if ((client == null || !client.isValid()) && clientId != 0) {
            client = new Client(clientId);
        }
        if ((projectGroup == null || !projectGroup.isValid()) && projectGroupId != 0) {
            projectGroup = new ProjectGroup(projectGroupId);
        }
        if ((projectSubGroup == null || !projectSubGroup.isValid()) && projectSubGroupId != 0) {
            projectSubGroup = new ProjectSubGroup(projectSubGroupId);
        }
    }

    public final void updateLevelVisibility() {
        // This only ever shows buttons; none are hidden here.
        if (client != null && enterpriseConfig.isUseProjectGroupLevel()) {
            binding.btnGroup.setVisibility(View.VISIBLE);
        }

        // The remove-group control appears only when the subgroup level is in use and the group
        // can be changed.
        if (projectGroup != null && enterpriseConfig.isUseProjectSubGroupLevel()) {
            binding.btnSubGroup.setVisibility(View.VISIBLE);
            if (canChangeGroup) {
                binding.removeGroup.setVisibility(View.VISIBLE);
            }
        }

        if (projectSubGroup != null && canChangeSubGroup) {
            binding.removeSubGroup.setVisibility(View.VISIBLE);
        }
    }

    public final void setGroupClickListeners() {
        binding.btnGroup.setOnClickListener(this::openGroupSearch);
        binding.removeGroup.setOnClickListener(this::clearGroup);
    }

    public final void setSubGroupClickListeners() {
        binding.btnSubGroup.setOnClickListener(this::openSubGroupSearch);
        binding.removeSubGroup.setOnClickListener(this::clearSubGroup);
    }

    public final void refreshSelectionLabels() {
        if (client != null && client.isValid()) {
            binding.txtClient.setText(client.getName());
        }
        if (projectGroup != null && projectGroup.isValid()) {
            binding.txtGroupProject.setText(projectGroup.getName());
        }
        if (projectSubGroup != null && projectSubGroup.isValid()) {
            binding.txtSubGroupProject.setText(projectSubGroup.getName());
        }
    }

    @Override
    public void blockScreen(View... views) {
        // The views argument is ignored; this fixed set is always blocked.
        super.blockScreen(
                binding.container,
                binding.txtName,
                binding.btnClient,
                binding.btnGroup,
                binding.btnSubGroup,
                binding.linearButtons.btnNegative,
                binding.linearButtons.btnPositive,
                binding.removeGroup,
                binding.removeSubGroup);
    }

    @Override
    public void unlockScreen(View... views) {
        // Core inputs are always unlocked, and each level's controls only when its can-change flag
        // is set.
        super.unlockScreen(
                binding.container,
                binding.txtName,
                binding.linearButtons.btnNegative,
                binding.linearButtons.btnPositive);

        if (canChangeClient)
            super.unlockScreen(binding.btnClient);

        if (canChangeGroup)
            super.unlockScreen(binding.btnGroup, binding.removeGroup);

        if (canChangeSubGroup)
            super.unlockScreen(binding.btnSubGroup, binding.removeSubGroup);
    }
}
