/*
 * Builds a confirm dialog from string resource ids, with a title, a message and one or two
 * buttons, and passes button taps to a DialogActionListener. The constructor first prepares the
 * window and inflates the layout in setupWindow, then fills it in setContent, which reads binding
 * and so depends on that order. Each button calls the listener when one is given and then cancels
 * the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.listeners.DialogActionListener;
import app.ui.binding.DialogTitleMessageBinding;

public class ConfirmDialog extends Dialog {
	public DialogTitleMessageBinding binding;

	public ConfirmDialog(Context context, int title, int message, int textPositive, int textNegative, boolean close, DialogActionListener listener) {
		super(context);

		setupWindow(context);

		// A title or message id of 0 or less becomes an empty string, and an empty title hides the
		// whole header.
		setContent(context,
				title > 0 ? context.getString(title) : "", message > 0 ? context.getString(message) : "",
				textPositive, textNegative, false, listener);
	}

	public final void setContent(Context context, String title, String message,
																	int textPositive, int textNegative, boolean close, DialogActionListener listener) {
		binding.positiveButton.setText(textPositive);
		// A negative text id of 0 hides the second button and leaves a single-button alert.
		if(textNegative == 0){
			binding.negativeButton.setVisibility(View.GONE);
		}else{
			binding.negativeButton.setText(textNegative);
		}

		if (Utils.isEmptyOrNull(title)) {
			binding.header.setVisibility(View.GONE);
		} else {
			binding.title.setText(title);
		}
		binding.message.setText(message);

		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onPositiveAction(view);
				}
				cancel();
			}
		});

		binding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onNegativeAction();
				}
				cancel();
			}
		});
	}

	public final void setupWindow(Context context) {
		super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		FontManager.getInstance().initialize(getContext(), R.xml.fonts);
		// requestWindowFeature has to run before setContentView, so the layout is set only at the
		// end.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(true);
		setCanceledOnTouchOutside(true);

		binding = DialogTitleMessageBinding.inflate(LayoutInflater.from(context));
		setContentView(binding.getRoot());
	}
}
