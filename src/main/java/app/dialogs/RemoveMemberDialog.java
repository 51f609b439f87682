/*
 * Confirms removing a user from a team. When the user is the team's master user, it becomes a
 * notice with a single OK button that removes nobody. The same id check against the team's master
 * id runs twice: in the constructor to choose the layout, and in the confirm handler to guard the
 * removal. Only the buttons close it.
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
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.DialogTitleMessageBinding;

public class RemoveMemberDialog extends Dialog {

    public final Team team;
    public final User user;

    public RemoveMemberDialog(Team team, User user, Context context) {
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
        this.user = user;

        // Master-user case: the title carries the notice, the content area and negative button are
        // hidden, and the positive button reads OK.
        if (user.getId().equals(team.getMasterUserId())) {
            binding.title.setText(R.string.info_leader_cant_be_removed);

            binding.content.setVisibility(View.GONE);

            binding.negativeButton.setVisibility(View.GONE);
            binding.positiveButton.setText(R.string.action_ok);

        } else {
            binding.message.setText(R.string.confirm_removeUserTeam_body);
            binding.positiveButton.setText(R.string.action_remove);
            binding.positiveButton.setTextColor(ContextCompat.getColor(context, R.color.red));

            // The title template takes the user's name, while the body text is fixed.
            String userName = user.getName();
            binding.title.setText(String.format(
                    context.getString(R.string.confirm_removeUserTeam_title),
                    userName
            ));
        }

        binding.positiveButton.setOnClickListener(this::onConfirmRemove);
        binding.negativeButton.setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmRemove(View v) {
        // Rechecked here, so the OK button of the notice only closes the dialog.
        if (!user.getId().equals(team.getMasterUserId())) {
            team.removeMember(user.getId());
        }

        cancel();
    }

    private void onCancelClicked(View v) {
        cancel();
    }
}
