/*
 * Wraps a layout whose root view is itself a FontButtonView. bind casts the root and stores that
 * one object both as the root and as primaryButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.views.widgets.FontButtonView;

public final class FontButtonViewBinding implements ViewBinding {
    @NonNull
    public final FontButtonView rootView;

    @NonNull
    public final FontButtonView primaryButton;

    public FontButtonViewBinding(@NonNull FontButtonView rootView,
            @NonNull FontButtonView primaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
    }

    @Override
    @NonNull
    public FontButtonView getRoot() {
        return rootView;
    }

    @NonNull
    public static FontButtonViewBinding bind(@NonNull View rootView) {
        // Null input is rejected explicitly with a NullPointerException carrying the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the button.
        FontButtonView primaryButton = (FontButtonView) rootView;
        // The same object fills both constructor arguments, so getRoot() and primaryButton always
        // refer to one view.
        return new FontButtonViewBinding(primaryButton, primaryButton);
    }
}
