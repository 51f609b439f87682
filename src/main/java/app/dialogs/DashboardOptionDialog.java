/*
 * Shows a help card for one dashboard option: its name, two descriptions and an icon looked up by
 * the option key. The constructor stores the option, builds the window and inflates the layout in
 * setupWindow, then fills the views in bindOption. That order matters because bindOption reads the
 * binding that setupWindow creates.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.dashboard.DashboardHelper;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.DashboardHelpDialogBinding;

/**
 * Dashboard option dialog
 */
public class DashboardOptionDialog extends Dialog {

    /**
     * Dashboard option
     */
    public final DashboardOption option;

    /**
     * Assigned only inside setupWindow, so it stays null until that method reaches the inflation
     * step.
     */
    public DashboardHelpDialogBinding binding;

    /**
     * Constructor
     * @param context context
     * @param option option
     */
    public DashboardOptionDialog(@NonNull Context context, DashboardOption option) {
        super(context);
        this.option = option;

        setupWindow(context);
        bindOption();
    }

    /**
     * Events
     **/
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Populate the dialog for the selected option
     */
    public final void bindOption() {
        binding.txtTitle.setText(option.getName());
        binding.txtDescription.setText(option.getDescription());
        binding.txtDescriptionOption.setText(option.getDescriptionOption());
        binding.imgIcon.setImageResource(DashboardHelper.getInstance().getIcon(option.getKey()));

        binding.btnPositive.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    /**
     * Setting up dialog
     **/
    public final void setupWindow(Context context) {

        final Window window = getWindow();
        // Without a window nothing is configured and the binding is left unset.
        if (window == null)
            return;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // For using the custom fonts
        FontManager.getInstance().initialize(getContext(), R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the other dialogs here, this one can be dismissed by a back press or an outside
        // touch, as well as by the positive button.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding = DashboardHelpDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

}
