/*
 * Shows a one-field form that creates a project group for a client or renames an existing group.
 * initVariables reads the intent extras to prefill the name. When a nonzero "project_group_id"
 * resolves to a valid stored group, it switches to edit mode and takes the client from that group;
 * otherwise a new local group is created. The positive button, also fired by Enter in the name
 * field, copies the trimmed name and client id into the group and saves it, then posts it when its
 * id is 0 or puts it otherwise. Results come back through successUI and errorUI, and onDestroy
 * discards a local group that never got a server id.
 */
package com.brivinia.runrunit.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.helper.ServerCustomError;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;
import com.brivinia.runrunit.utils.FontManager;

import app.JobEvent;
import app.ui.binding.ActivityProjectGroupCreateBinding;
import app.activity.base.BaseEventActivity;

public class ProjectGroupCreateActivity extends BaseEventActivity {
    /**
     * The binding.
     */
    public ActivityProjectGroupCreateBinding binding;

    /**
     * The client.
     */
    public Client client;

    /**
     * The project group
     */
    public ProjectGroup projectGroup;

    /**
     * The client id.
     */
    public long clientId;

    @Override
    public void initVariables() {
        binding.txtTitle.setText(R.string.new_project_group);
        binding.txtInputName.setHint(getString(R.string.group));
        // Extras are optional; without them the form starts empty, clientId stays 0 and no client
        // is loaded.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Pre Sets Name
            binding.txtName.setText(extras.getString("term", ""));
            // Moves the cursor after the prefilled term so typing continues from its end.
            binding.txtName.setSelection(binding.txtName.getText().toString().length());
            // getLong returns 0 when "client_id" is absent, which later skips loading a client.
            clientId = extras.getLong("client_id");
            if (extras.containsKey("project_group_id")) {
                // An id of 0 means no stored group, so the screen stays in create mode.
                if (extras.getLong("project_group_id") != 0) {
                    projectGroup = new ProjectGroup(extras.getLong("project_group_id"));
                    // Edit mode is entered only when the id resolves to a valid record; the
                    // group's own client id then replaces the one from the extras.
                    if (projectGroup.isValid()) {
                        clientId = projectGroup.getClientId();
                        //change title
                        binding.linearButtons.btnPositive.setText(R.string.edit);
                        setToolbarTitle(getSupportActionBar(), getString(R.string.edit));
                        binding.txtName.setText(projectGroup.getName());
                        binding.txtName.setSelection(binding.txtName.getText().toString().length());
                    }
                }
            }
        }
        // Loads the client only when none is attached and a nonzero id is known; for example,
        // client_id 42 with no edit group gives new Client(42).
        if (!(client != null && client.getModel() != null) && clientId != 0) {
            client = new Client(clientId);
        }
        // Creates a local group when none was built from the extras, so the positive button has an
        // object to fill.
        if (projectGroup == null) {
            projectGroup = ProjectGroup.create();
        }

        // Show keyboard
        if (binding.txtName.getText().toString().isEmpty()) {
            showKeyboard(binding.txtName);
        }
        defaultUI();
    }

    @Override
    public void setUIEvents() {
        // back button click event
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.txtName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down submits through the positive button's listener, and returning
                // true consumes that key event.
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
                // setData has already saved the entered values before this check, so the local
                // record reflects the form whether or not it passes.
                if (projectGroup.isValidForCreation()) {
                    // Id 0 means the group has no server id yet, so it is created with post; any
                    // other id updates it with put.
                    if (projectGroup.getId() == 0) {
                        projectGroup.post();
                    } else {
                        projectGroup.put();
                    }
                } else {
                    // Re-enables the form and asks the user to fill in the missing fields.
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
        binding.txtName.setEnabled(false);
        binding.linearButtons.btnNegative.setEnabled(false);
        binding.linearButtons.btnPositive.setEnabled(false);
    }

    @Override
    public void defaultUI() {
        binding.scrollView.setAlpha(1.f);
        binding.txtName.setEnabled(true);
        binding.linearButtons.btnNegative.setEnabled(true);
        binding.linearButtons.btnPositive.setEnabled(true);
    }

    @Override
    public void successUI(JobEvent event) {
        // A "post" or "put" result closes the screen and returns the group's uuid under
        // "project_group_uuid".
        if (event.getType() != null && (event.getType().equals("post") || event.getType().equals("put"))) {
            Intent intent = new Intent();
            intent.putExtra("project_group_uuid", projectGroup.getUuid());
            setResult(Activity.RESULT_OK, intent);
            // Only creation shows a toast; an edit closes without one.
            if (event.getType().equals("post")) {
                String msg = ctx.getResources().getString(R.string.info_projectGroupSuccessfullyCreated);
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
            }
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
        // RESULT_CANCELED with an empty intent tells the caller that no group was returned.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProjectGroupCreateBinding.inflate(getLayoutInflater());
        // binding is assigned before setupUI because the UI overrides read it.
        setContentView(binding.getRoot());

        // Init custom fonts
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmProjectGroup.class);
        setupUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A record whose id is still 0 never got a server id, so leaving the screen removes the
        // local draft. Stored groups are kept.
        if (projectGroup != null && projectGroup.getModel() != null && projectGroup.getModel().isValid() && projectGroup.getId() == 0) {
            projectGroup.delete();
        }
    }

    @Override
    public void setData() {
        // Surrounding spaces are dropped, so "  Design " is stored as "Design".
        String name = String.valueOf(binding.txtName.getText()).trim();
        projectGroup.setName(name);
        projectGroup.setClientId(client.getId());
        // Saves locally before the click handler decides between post and put.
        projectGroup.save();
    }
}
