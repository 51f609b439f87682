/*
 * Asks for confirmation before deleting a team. Neither back nor an outside touch closes it, so it
 * closes only through its two buttons. The red delete button calls team.delete() and then cancels;
 * the other button only cancels.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.DialogTitleMessageBinding;

public class DeleteTeamDialog extends Dialog {

    /**
     * Read by the confirm handler; assigned in the constructor before any click can reach it.
     */
    public final Team team;

    public DeleteTeamDialog(Team team, Context context) {
        super(context);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        FontManager.getInstance().initialize(context, R.xml.fonts);

        // disable title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // not cancelable when touch outside
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        DialogTitleMessageBinding binding = DialogTitleMessageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        this.team = team;

        binding.title.setText(R.string.confirm_teamDelete_title);
        binding.message.setText(R.string.confirm_teamDelete_body);
        binding.positiveButton.setText(R.string.action_delete);
        binding.positiveButton.setTextColor(ContextCompat.getColor(context, R.color.red));

        binding.positiveButton.setOnClickListener(this::onConfirmDelete);
        binding.negativeButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Deletes first, then closes; cancel() on either path also notifies any cancel listener the
     * caller set.
     */
    private void onConfirmDelete(View v) {
        team.delete();

        cancel();
    }

    private void onCancelClicked(View v) {
        cancel();
    }
}
