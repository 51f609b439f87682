/*
 * Creates a client from a single name field. initVariables reuses a client passed by uuid or
 * creates a new local one and may prefill the name from a search term. The positive button saves
 * the name locally, validates it, then posts it and locks the form; successUI returns the client
 * uuid as RESULT_OK and errorUI marks the failing fields and unlocks the form. Cancelling, or
 * destroying the screen before the client gets a server id, deletes the local client.
 */
package com.brivinia.runrunit.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.utils.FontManager;

import app.JobEvent;
import app.ui.binding.ActivityClientCreateBinding;
import app.activity.base.BaseEventActivity;

import java.util.Collections;
import java.util.List;

public class ClientCreateActivity extends BaseEventActivity {
    public Client client;
    public ActivityClientCreateBinding binding;

    public void cancelCreation() {
        // The local record is deleted before the result is set, so a cancelled creation leaves no
        // draft behind.
        client.delete();
        hideKeyboard();
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);

        finish();
    }

    @Override
    public void defaultUI() {
        binding.scrollView.setAlpha(1);
        binding.txtName.setEnabled(true);
        binding.linearButtons.btnNegative.setEnabled(true);
        binding.linearButtons.btnPositive.setEnabled(true);
    }

    @Override
    public void errorUI(JobEvent event) {
        // Events for other model classes are ignored; unlike successUI, this check assumes
        // getModelClass is not null.
        if (!event.getModelClass().equals(RealmClient.class.getSimpleName())) {
            return;
        }

        RunrunitError error = new RunrunitError(ctx, event);
        showMessage(error.getMessage());
        List<String> reasons = error.getReasons();

        // setError runs once per reason and each call may move focus and scroll, so the last call
        // wins; reversing the list makes the first reported reason the one left in focus.
        Collections.reverse(reasons);

        for (String reason : reasons) {
            setError(reason);
        }

        defaultUI();
    }

    @Override
    public void initVariables() {
        binding.txtTitle.setText(R.string.new_client);
        binding.txtInputName.setHint(getString(R.string.client_name));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("client")) {
            // The extra is read as a string and handed to the Client constructor; an unusable
            // value falls through to Client.create below.
            client = new Client(bundle.getString("client"));
        }

        // Create one client
        if (client == null || !client.isValid()) {
            // Reached when no client extra was given or the referenced client is not valid.
            client = Client.create();
        }

        if (bundle != null) {
            binding.txtName.setText(bundle.getString("term", ""));
            // Places the cursor after the prefilled term; for a term of "acme" the selection index
            // is 4.
            binding.txtName.setSelection(binding.txtName.getText().toString().length());
        }

        // The keyboard opens only when there is no prefilled name to look at.
        if (binding.txtName.getText().toString().isEmpty()) {
            showKeyboard(binding.txtName);
        }

        // The form always starts unlocked here, matching its state after a failed post.
        defaultUI();
    }

    @Override
    public void onBackPressed() {
        cancelCreation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClientCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FontManager.getInstance().initialize(this, R.xml.fonts);
        listenTo(RealmClient.class);
        setupUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A client that is still valid with id 0 never received a server id, so it is treated as
        // an unsaved draft and removed.
        if ((client != null) && client.getModel().isValid() && client.getId() == 0) {
            client.delete();
        }
    }

    @Override
    public void setData() {
        // The typed name is saved locally before isValidForCreation runs, because that check reads
        // the client rather than the text field.
        client.setName(String.valueOf(binding.txtName.getText()));
        client.save();
    }

    @Override
    public void setError(String reason) {
        EditText firstToFocus = null;

        // Only the reason "name" is mapped to a field; other reasons leave focus and scroll
        // unchanged.
        if ("name".equals(reason)) {
            binding.txtName.setError(getString(R.string.name));
            firstToFocus = binding.txtName;
        }

        if (firstToFocus != null) {
            showKeyboard(firstToFocus);
            int[] position = new int[2];
            firstToFocus.getLocationOnScreen(position);
            int textHeight = firstToFocus.getMeasuredHeight();
            // Scrolls so the field sits one field-height below the top; a field at screen y 600
            // with height 120 gives a scroll target of 480.
            binding.scrollView.smoothScrollTo(0, (position[1] - textHeight));
        }
    }

    @Override
    public void setUIEvents() {
        // The back arrow finishes without setting a result, so the caller gets Android's default
        // RESULT_CANCELED and onDestroy removes any draft.
        binding.imgBack.setOnClickListener(v -> finish());
        binding.txtName.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN counts, so one Enter press submits once; returning true keeps the
            // Enter key from being added to the name.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                binding.linearButtons.btnPositive.performClick();
                return true;
            }
            return false;
        });

        binding.linearButtons.btnPositive.setOnClickListener(v -> {
            setData();
            if (client.isValidForCreation()) {
                client.post();
                // The form stays dimmed and disabled until successUI finishes the screen or
                // errorUI calls defaultUI.
                binding.scrollView.setAlpha(.5f);
                binding.txtName.setEnabled(false);
                binding.linearButtons.btnNegative.setEnabled(false);
                binding.linearButtons.btnPositive.setEnabled(false);
            } else {
                setError(client.getReason());
            }
        });

        binding.linearButtons.btnNegative.setOnClickListener(v -> {
            cancelCreation();
        });
    }

    @Override
    public void successUI(JobEvent event) {
        // A null model class is treated as a match, so such events also finish the screen with
        // RESULT_OK.
        if ((event.getModelClass() != null) &&
                !event.getModelClass().equals(RealmClient.class.getSimpleName())) {
            return;
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("client_uuid", client.getUuid());
        setResult(RESULT_OK, returnIntent);

        finish();
    }

    @Override
    public void updateUI() {

    }
}
