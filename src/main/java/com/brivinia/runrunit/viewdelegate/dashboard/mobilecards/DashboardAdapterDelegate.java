/*
 * Renders DashboardOption items in one of three row styles, chosen by the adapter-wide viewType
 * rather than by each item. onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills the shared name and description. Only in the settings style does bindSettings also tie the
 * row's switch to the option's active flag, saving changes through the general preferences that
 * the constructor fetches. The three holder classes form a chain, so every holder can be cast to
 * CommonsViewHolder.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.collections.PagedList;
import app.task.ui.EditableAdapter;
import app.ui.adapters.CollectionAdapter;

public class DashboardAdapterDelegate extends EditableAdapter<PagedList> {
    /**
     * Passed to DashboardOption.setIs_active whenever a settings switch is clicked.
     */
    public SharedPreferences preferences;

    public DashboardAdapterDelegate(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
        preferences = RunRunitApplication.getInstance().getGeneralPrefs();
    }

    @Override
    public boolean isForViewType(@NonNull PagedList collection, int position) {
        // The item class is compared by simple name, so a different class that happens to share
        // the name DashboardOption would also match.
        String className = collection.getList().get(position).getClass().getSimpleName();
        boolean isDisguise = viewType == CollectionAdapter.ViewType.DASHBOARD_ORDER;
        boolean isSettings = viewType == CollectionAdapter.ViewType.DASHBOARD_SETTINGS;
        boolean isCollectionType = className.equals(DashboardOption.class.getSimpleName());

        // In the order or settings styles this claims every position whatever the item type;
        // otherwise only DashboardOption items match.
        return isDisguise || isSettings || isCollectionType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder;

        // The holder type depends only on the adapter's viewType, so all rows of one adapter share
        // a single layout.
        if (viewType == CollectionAdapter.ViewType.DASHBOARD_ORDER) {
            holder = new DashboardOrderViewHolder(inflater.inflate(R.layout.row_dashboard_order, parent, false));
        } else if (viewType == CollectionAdapter.ViewType.DASHBOARD_SETTINGS) {
            holder = new DashboardSettingsViewHolder(inflater.inflate(R.layout.row_dashboard_settings, parent, false));
        } else {
            holder = new CommonsViewHolder(inflater.inflate(R.layout.row_dashboard, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList collection, int position, @NonNull RecyclerView.ViewHolder holder) {
        // This cast requires every bound item to be a DashboardOption, and isForViewType does not
        // enforce that in the order or settings styles.
        DashboardOption option = (DashboardOption) collection.getList().get(position);
        CommonsViewHolder commonsVH = (CommonsViewHolder) holder;

        commonsVH.txtName.setText(option.getName());
        commonsVH.txtDescription.setText(option.getDescription());

        // bindSettings casts the holder to DashboardSettingsViewHolder, which holds only because
        // onCreateViewHolder makes that holder for this same viewType.
        if (viewType == CollectionAdapter.ViewType.DASHBOARD_SETTINGS) {
            bindSettings(option, holder);
        }
    }

    public final void bindSettings(DashboardOption option, RecyclerView.ViewHolder holder) {
        DashboardSettingsViewHolder settingsVH = (DashboardSettingsViewHolder) holder;
        settingsVH.switchDashboard.setChecked(option.is_active());
        // A holder can be rebound to another option; setting a new listener replaces the old one,
        // so clicks always update the option currently bound.
        settingsVH.switchDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked is read inside the click handler, after the switch has toggled, so it
                // already holds the new state the user chose.
                option.setIs_active(preferences, settingsVH.switchDashboard.isChecked());
            }
        });
    }

    /**
     * Row holder for the reorder style; it adds the drag handle image to the shared text fields.
     */
    public class DashboardOrderViewHolder extends CommonsViewHolder {
        @BindView(R.id.img_drag)
        public ImageView imgDrag;

        public DashboardOrderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class DashboardSettingsViewHolder extends CommonsViewHolder {
        @BindView(R.id.switch_dashboard)
        public SwitchCompat switchDashboard;

        public DashboardSettingsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Base holder for all three styles; it carries the name and description views that
     * onBindViewHolder fills.
     */
    public class CommonsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public FontTextView txtName;
        @BindView(R.id.txt_description)
        public FontTextView txtDescription;

        public CommonsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
