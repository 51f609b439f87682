// Stand-in for AndroidX ViewBinding's runtime interface (androidx.databinding:viewbinding, not
// served): written from the app's binding classes.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; its root is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
