/*
 * Displays terms and conditions in a WebView from a TermsAndConditions model. initVariables loads
 * the stored terms, or creates a new model, and starts a fetch. defaultUI renders whatever the
 * model holds and always stops the refresh spinner. Job callbacks and pull-to-refresh all end in
 * defaultUI or in stopping the spinner. The activity registers itself on the default EventBus in
 * onCreate before setupUI.
 */
package com.brivinia.runrunit.views.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.TermsAndConditions;
import com.brivinia.runrunit.utils.FontManager;

import app.JobEvent;
import app.ui.binding.ActivityTermsAndConditionsBinding;
import app.activity.base.BaseEventActivity;

import de.greenrobot.event.EventBus;

public class TermsAndConditionsActivity extends BaseEventActivity implements SwipeRefreshLayout.OnRefreshListener {

    public ActivityTermsAndConditionsBinding binding;
    public TermsAndConditions terms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontManager.getInstance().initialize(this, R.xml.fonts);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupUI();
    }

    @Override
    public void initVariables() {
        binding.refreshLayout.setColorSchemeResources(R.color.medium_grey, R.color.water, R.color.dark_water);

        // Constructed with true; an invalid result is replaced by a newly created model, and both
        // cases then fetch.
        terms = new TermsAndConditions(true);

        if (!terms.isValid()) {
            terms = TermsAndConditions.create();
        }

        terms.fetch();
    }

    @Override
    public void setUIEvents() {
        binding.imgClose.setOnClickListener(this::onCloseClicked);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setData() {
    }

    @Override
    public void waitingUI() {
        // A pull-to-refresh gesture already shows the spinner, so nothing more is done.
        if (binding.refreshLayout.isRefreshing()) {
            return;
        }

        // setRefreshing is deferred with post so that it runs on the refresh layout's message
        // queue.
        binding.refreshLayout.post(this::showLoading);
    }

    @Override
    public void successUI(JobEvent event) {
    }

    @Override
    public void errorUI(JobEvent event) {
        // Renders whatever terms are already stored, which also stops the spinner.
        defaultUI();
    }

    @Override
    public void updateUI() {
        // With no valid terms there is nothing to render, so only the spinner stops.
        if (terms != null && terms.isValid()) {
            defaultUI();
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void defaultUI() {
        binding.refreshLayout.setRefreshing(false);

        // HTML is built and loaded only when the terms text is present and not empty. Otherwise
        // the WebView keeps its earlier content.
        if (terms != null && terms.isValid() && terms.getTerms() != null && !terms.getTerms().isEmpty()) {
            // Wraps the terms in a page with inline CSS: 16px Open Sans body text, blue links and
            // mentions, and images scaled to full width.
            String termsHtml = "<html><head><style type=\"text/css\">" + "body { font-family: \"Open Sans\"; " + "font-size: 16px; }" + "a { color:blue }" + "mention { color:blue; }" + "img { width:100% }" + "</style></head><body><p> " + terms.getTerms() + "</p> </body></html>";
            binding.termsAndConditionsWebView.getSettings().setJavaScriptEnabled(true);
            binding.termsAndConditionsWebView.loadDataWithBaseURL("", termsHtml, "text/html", "UTF-8", "");
        }
    }

    private void onCloseClicked(View view) {
        finishScreen();
    }

    public void finishScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finishScreen();
    }

    @Override
    public void onRefresh() {
        // A pull only re-renders the stored terms and starts no new fetch.
        defaultUI();
    }

    private void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }
}
