/*
 * Shows a project's cost progress and offers a way to add extra costs. initVariables takes the
 * project from the "project" argument and builds both number formatters before anything is drawn.
 * onCreateView inflates the binding and registers RealmProject with the base class's listener, and
 * onViewCreated hands off to setupUI. updateUI redraws everything through defaultUI, which fills
 * the progress bars through ProjectCostHelper and writes the spent, budgeted and estimated amounts
 * as currency text. The button opens ExtraCostActivity for the same project.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.utils.ProjectCostHelper;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.views.activities.ExtraCostActivity;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;

import app.JobEvent;
import app.ui.binding.ProjectProgressCostBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public class ProjectCostFragment extends BaseRealmFragment {

	public ProjectProgressCostBinding binding;

	public Project project;

	public NumberFormat currencyFormat;
	public NumberFormat amountFormat;

    /**
     * ExtraCostActivity receives only the project's UUID under the "project_uuid" key, not the
     * project object.
     */
    private void onExtraCostClick(final View view) {
	    final var intent = new Intent(ctx, ExtraCostActivity.class);
	    intent.putExtra("project_uuid", project.getUuid());
	    startActivity(intent);
    }

	@Override
	public void initVariables() {
		final Bundle arguments = getArguments();
		if (arguments != null) {
			// When the fragment has no arguments, project stays null.
			project = arguments.getParcelable("project");
		}
		// The formatters are built here so that currencyFormat and amountFormat already exist when
		// defaultUI formats values.
		setupFormats();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = ProjectProgressCostBinding.inflate(inflater, container, false);
		// The root view is assigned to view and passed to the base class, and the same view is
		// returned to the framework.
		super.onCreateView(view = binding.getRoot());
		listenTo(RealmProject.class);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding is cleared so that the fragment keeps no reference to destroyed views.
		binding = null;
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupUI();
	}
	
	/**
	 * Inicializa os formatadores de moeda e valor
	 */
	public final void setupFormats() {
		// Both formatters start as the default locale's currency formatter and are then
		// specialised below.
		currencyFormat = NumberFormat.getCurrencyInstance();
		amountFormat = NumberFormat.getCurrencyInstance();
		final Enterprise enterprise = Session.getInstance().getEnterprise();
		
		// The enterprise's currency value is used as an ISO 4217 code, and null falls back to
		// "BRL". Currency.getInstance throws IllegalArgumentException for a code it does not know.
		currencyFormat.setCurrency(Currency.getInstance(enterprise.getCurrencySymbol() == null ? "BRL" : enterprise.getCurrencySymbol()));
		final DecimalFormatSymbols formatSymbol = ((DecimalFormat) currencyFormat).getDecimalFormatSymbols();
		// A space is appended to the symbol so it stands apart from the digits, for example "R$"
		// becomes "R$ " before the number.
		formatSymbol.setCurrencySymbol(formatSymbol.getCurrencySymbol() + " ");
		((DecimalFormat) currencyFormat).setDecimalFormatSymbols(formatSymbol);
		
		final DecimalFormatSymbols amount = ((DecimalFormat) amountFormat).getDecimalFormatSymbols();
		// With an empty symbol, amountFormat keeps the currency's grouping and decimals but prints
		// only the number, which the cost helper receives alongside currencyFormat.
		amount.setCurrencySymbol("");
		((DecimalFormat) amountFormat).setDecimalFormatSymbols(amount);
	}

	@Override
	public void setData() {
	}

	@Override
	public void setUIEvents() {
		binding.extraCostButton.setOnClickListener(this::onExtraCostClick);
	}

	@Override
	public void updateUI() {
		defaultUI();
	}

	@Override
	public void defaultUI() {
		// A project that fails isValidForCreation leaves every view as it is.
		if (!project.isValidForCreation()) {
			return;
		}
		// Only a valid project that has tasks gets its figures drawn. This branch also casts the
		// host to ProjectDetailActivity to redraw its toolbar.
		if (project.isValid()) {
			if (!project.hasTasks()) {
				return;
			}

			// Redesenha na activity ProjectDetailActivity
			((ProjectDetailActivity) getActivity()).setupToolbar();

			// The helper call fills the bars and the percentage from the project, and these three
			// totals go to the text labels below.
			final double totalCost = project.getTotalCost();
			final double expended = project.getExpendedCost();
			final double budgeted = project.getBudgetedCost();

			final var costBinding = binding.projectCostLayout;
			
			// Barras de progresso e percentuais
			ProjectCostHelper.initProjectProgressCost(costBinding.txtProjectCost,
					currencyFormat,
					amountFormat,
					costBinding.txtProjectPercentCost,
					costBinding.progressProjectCost,
					costBinding.progressProjectBudget,
					project);
			// Each label uses currencyFormat, so it carries the currency symbol and the added
			// space.
			binding.spentText.setText(currencyFormat.format(expended));
			binding.budgetedText.setText(currencyFormat.format(budgeted));
			binding.estimatedText.setText(currencyFormat.format(totalCost));
		}
	}

	@Override
	public void successUI(JobEvent evt) {
	}

	@Override
	public void errorUI(JobEvent evt) {
	}
}
