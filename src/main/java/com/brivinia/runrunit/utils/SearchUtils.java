/*
 * Keeps one shared search term, built lazily with double-checked locking on the Session class, and
 * set to an empty string by the constructor and by clear. readResolve returns the existing
 * instance when one is deserialized.
 */
package com.brivinia.runrunit.utils;

import java.io.Serializable;

public final class SearchUtils implements Serializable
{

	private static final long serialVersionUID = 1L;

	private static volatile SearchUtils INSTANCE;

	private String term;

	public void clear()
	{
		term = "";
	}

	private SearchUtils()
	{
		if (INSTANCE != null) {
			throw new IllegalStateException("Already instantiated");
		}
		term = "";
	}

	public static SearchUtils getInstance()
	{
		if (INSTANCE == null) {
			synchronized (Session.class) {
				if (INSTANCE == null) {
					INSTANCE = new SearchUtils();
				}
			}
		}
		return INSTANCE;
	}

	private SearchUtils readResolve() {
		return INSTANCE;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}
}
