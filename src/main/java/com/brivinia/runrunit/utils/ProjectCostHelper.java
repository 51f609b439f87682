/*
 * Fills a cost row from a Project: a text "expended / budget", a percent label and a cost progress
 * bar. It then sizes that bar and a second ProgressBar with LinearLayout weights so their lengths
 * reflect the budget against the total cost. When a budget is set it is the divisor for the text
 * and percent; otherwise the total cost is.
 */
package com.brivinia.runrunit.utils;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.views.widgets.FontTextView;

import java.text.NumberFormat;

public class ProjectCostHelper
{
	public static void initProjectProgressCost(FontTextView tvCost, NumberFormat nfExpended, NumberFormat nfTotal, FontTextView tvPercent, ProgressBar progressCost, ProgressBar progressBar, Project project)
	{
		double totalCost = project.getTotalCost();
		double expendedCost = project.getExpendedCost();
		double budgetedCost = project.getBudgetedCost();
		// The bar always measures expended against total cost, even when a budget exists; with
		// total 1000, expended 250 and budget 500 the bar shows 25 while the label shows 50%.
		double progress = Math.round(expendedCost / totalCost * 100);
		tvCost.setText(nfExpended.format(expendedCost) + " / " + nfTotal.format(budgetedCost > 0 ? budgetedCost : totalCost));
		tvPercent.setText((int) ((expendedCost / (budgetedCost > 0 ? budgetedCost : totalCost)) * 100) + "%");
		progressCost.setProgress((int) progress);

		// With no budget the cost bar takes all the weight and the other bar gets 0.
		if(budgetedCost == 0)
		{
			progressCost.setLayoutParams(new LinearLayout.LayoutParams(progressCost.getLayoutParams().width, progressCost.getLayoutParams().height, 1));
			progressBar.setLayoutParams(new LinearLayout.LayoutParams(progressBar.getLayoutParams().width, progressBar.getLayoutParams().height, 0));
		}
		else if(budgetedCost > project.getTotalCost())
		{
			// A budget above total shrinks the cost bar; budget 2000 and total 1000 give weight
			// 0.5 against 1.
			float weight = (float) (project.getTotalCost() / budgetedCost);
			progressCost.setLayoutParams(new LinearLayout.LayoutParams(progressCost.getLayoutParams().width, progressCost.getLayoutParams().height, weight));
			progressBar.setLayoutParams(new LinearLayout.LayoutParams(progressBar.getLayoutParams().width, progressBar.getLayoutParams().height, 1));
		}
		else
		{
			// Otherwise the other bar shrinks instead; budget 500 and total 1000 give it weight
			// 0.5 against 1.
			float weight = (float) (budgetedCost / project.getTotalCost());
			progressBar.setLayoutParams(new LinearLayout.LayoutParams(progressBar.getLayoutParams().width, progressBar.getLayoutParams().height, weight));
			progressCost.setLayoutParams(new LinearLayout.LayoutParams(progressCost.getLayoutParams().width, progressCost.getLayoutParams().height, 1));
		}
	}
}
