/*
 * Explains how a rating board value is reached. It shows a fixed "how to improve" title, an
 * optional message resource, a calculation line built from the board's plain value, factor and
 * final value, and the month variation as a signed percentage with a rising or falling icon. The
 * constructor sets up the window and binding, stores the board, then binds. The dialog closes
 * through its button, by back or by an outside touch.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringRes;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.realm.RealmRRatingBoard;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.BoardExplanationBinding;

public class RatingBoardDialog extends Dialog {

    public BoardExplanationBinding binding;

    public final RealmRRatingBoard board;

    public RatingBoardDialog(Context c, @StringRes int messageId, RealmRRatingBoard board) {
        super(c);

        setupWindow(c);

        String title = c.getString(R.string.how_to_improve);
        String message = "";

        // A messageId of 0 or below leaves the message empty.
        if (messageId > 0) {
            message = c.getString(messageId);
        }

        // Stored before bindData, which reads its values.
        this.board = board;
        bindData(c, title, message);
    }

    public final void bindData(Context context, String title, String message) {
        binding.messageTitle.setText(title);
        binding.message.setText(message);

        String factor = ""+board.getFactor();
        String plainValue = ""+board.getPlain_value();
        String finalValue = ""+board.getFinal_value();

        // The template receives plain value, factor and final value in that order, each already
        // turned into a string.
        String calculation = String.format(
                context.getString(R.string.board_calculation),
                plainValue,
                factor,
                finalValue
        );

        binding.txtCalculation.setText(calculation);

        // A variation of 0 clears the percentage and hides the icon. Otherwise 4 shows "4%" with
        // the rising icon and -3 shows "-3%" with the falling one.
        if (board.getMonth_variation() == 0) {
            binding.txtRate.setText("");
            binding.imgRate.setVisibility(View.GONE);

        } else {
            binding.txtRate.setText(board.getMonth_variation()+"%");

            binding.imgRate.setVisibility(View.VISIBLE);
            // separate icons for a rising and a falling month variation
            binding.imgRate.setImageResource(
                    board.getMonth_variation() > 0
                            ? R.drawable.ic_variation_rising
                            : R.drawable.ic_variation_falling
            );
        }

        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

     public final void setupWindow(Context c) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(0));
        FontManager.getInstance().initialize(getContext(), R.xml.fonts);

        // disable title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // cancelable, also when touched outside
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding = BoardExplanationBinding.inflate(LayoutInflater.from(c));
        setContentView(binding.getRoot());
    }
}
