/*
 * Holds one shared filter string and maps it to a blank-state text and a toolbar title from string
 * resources. "working", "closed" and "queued" each pick their own strings, while "all" and any
 * other value pick the all variant. The instance is built lazily with double-checked locking, and
 * both the constructor and clear set the filter back to "all".
 */
package com.brivinia.runrunit.utils;

import android.content.Context;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;

import java.io.Serializable;

public final class ProjectUtils implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * volatile lets the unlocked first check in getInstance see a fully built instance.
	 */
	private static volatile ProjectUtils INSTANCE;

	private String collectionOption;

	public void clear()
	{
		collectionOption = "all";
	}

	private ProjectUtils()
	{
		// Blocks a second instance made through reflection once the shared one exists.
		if (INSTANCE != null) {
			throw new IllegalStateException("Already instantiated");
		}
		collectionOption = "all";
	}

	public static ProjectUtils getInstance()
	{
		if (INSTANCE == null) {
			// The lock is taken on the Session class, the same monitor used by Session and
			// SearchUtils in their getInstance.
			synchronized (Session.class) {
				if (INSTANCE == null) {
					INSTANCE = new ProjectUtils();
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * Deserialization returns the existing shared instance instead of adding a second copy.
	 */
	private ProjectUtils readResolve() {
		return INSTANCE;
	}

	public String getBlankText()
	{
		Context ctx = RunRunitApplication.getAppContext();
		// collectionOption must not be null here, since a switch on a null String throws
		// NullPointerException.
		switch (collectionOption) {
			case "working":
				return ctx.getString(R.string.blank_state_project_tasks_working);
			case "closed":
				return ctx.getString(R.string.blank_state_project_tasks_closed);
			case "queued":
				return ctx.getString(R.string.blank_state_project_tasks_queued);
			case "all":
			default:
				return ctx.getString(R.string.blank_state_project_tasks_all);
		}
	}

	public String getCollectionOption() {
		return collectionOption;
	}

	public String getTitle()
	{
		Context ctx = RunRunitApplication.getAppContext();
		switch (collectionOption) {
			case "working":
				return ctx.getString(R.string.toolbar_title_project_tasks_working);
			case "closed":
				return ctx.getString(R.string.toolbar_title_project_tasks_closed);
			case "queued":
				return ctx.getString(R.string.toolbar_title_project_tasks_queued);
			case "all":
			default:
				return ctx.getString(R.string.toolbar_title_project_tasks_all);
		}
	}

	public void setCollectionOption(String collectionOption) {
		this.collectionOption = collectionOption;
	}
}
