/*
 * Turns a TextView's text into a ValueObservable and rejects a null view up front.
 */
package app.observable.textview;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.observable.ValueObservable;
import app.observable.util.Preconditions;

public final class RxTextView {
    private RxTextView() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static ValueObservable<CharSequence> textChanges(@NonNull TextView view) {
        Preconditions.checkNotNull(view, "view == null");
        return new TextViewChangeObservable(view);
    }
}
