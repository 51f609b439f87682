/*
 * Shows dashboard settings as two tabs in a view pager. The first tab is visualization and the
 * second is ordering. Both fragments receive the same DashboardOptionsCollection under the
 * "collection" argument, so they work on one shared set of options.
 */
package com.brivinia.runrunit.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.DashboardOptionsCollection;

import app.ui.binding.DashSettingsBinding;
import app.activity.base.BaseEventActivity;
import app.ui.fragments.DashboardOrderFragment;
import app.ui.fragments.DashboardSettingsFragment;

public class DashSettingsActivity extends BaseEventActivity
{

	public DashboardOptionsCollection options;

	public DashSettingsBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		binding = DashSettingsBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);
		
		setupUI();
	}

	@Override
	public void initVariables()
	{
		// The collection is created only once, so every page built later gets the same instance.
		if ( options == null )
		{
			options = new DashboardOptionsCollection(false);
		}
		
		// Binding the tabs to the pager lets them take their labels from getPageTitle.
		binding.tabs.setupWithViewPager(binding.container);
		SettingsPagerAdapter adapterViewPager = new SettingsPagerAdapter(getSupportFragmentManager());
        binding.container.setAdapter(adapterViewPager);
	}

	@Override
	public void setUIEvents()
	{
		binding.imgBack.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	onBackClick(view);
	        }
	    });
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	private void onBackClick(View view)
	{
		onBackPressed();
	}
	
	public class SettingsPagerAdapter extends FragmentPagerAdapter {

		public SettingsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// There are exactly two pages: position 0 is settings, and any other position is
			// ordering.
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment;
			if ( position == 0 ) {
				fragment = new DashboardSettingsFragment();
			} else {
				fragment = new DashboardOrderFragment();
			}
			fragment.setArguments(new Bundle());
			// Each fragment gets a new Bundle that carries the shared options collection.
			fragment.getArguments().putParcelable("collection", options);
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			if ( position == 0 ) {
				return getString(R.string.visualization);
			}
			return getString(R.string.ordering);
		}
	}
}
