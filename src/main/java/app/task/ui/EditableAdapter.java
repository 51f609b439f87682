/*
 * Base for the list delegates here. It holds the context, inflater and view type, and an editing
 * switch shared by every row that one delegate binds. toggleEditing flips that switch, and
 * subclasses call showRemoveButton while binding to hide a row's remove button or slide it in.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.delegates.AdapterDelegate;
import app.ui.adapters.CollectionAdapter;

public abstract class EditableAdapter<T> implements AdapterDelegate<T> {

    /**
     * toggle and isEditing both start false and change only together in toggleEditing, so they
     * always hold the same value.
     */
    private boolean toggle;
    private boolean isEditing;
    private boolean performAnimation;
    public Context context;
    public LayoutInflater inflater;

    public CollectionAdapter.ViewType viewType;

    public EditableAdapter(Context context, CollectionAdapter.ViewType viewType) {
        this.context = context;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CollectionAdapter.ViewType getViewType() {
        return viewType;
    }

    public void showRemoveButton(View removeButton) {

        // Outside editing mode the button is hidden with INVISIBLE, which keeps its space in the
        // layout.
        if (!toggle || (removeButton.getVisibility() != View.INVISIBLE && performAnimation && !isEditing)) {
            removeButton.setVisibility(View.INVISIBLE);
            return;
        }

        // A button already showing in editing mode is left alone, so rebinding does not restart
        // the animation.
        if (toggle && removeButton.getVisibility() == View.VISIBLE || !performAnimation) {
            return;
        }

        // Slide the button in from the right while fading it in
        removeButton.setVisibility(View.VISIBLE);
        removeButton.setAlpha(0f);
        // Before the button has been measured its measured width is 0, so it only fades in without
        // sliding.
        removeButton.setTranslationX(removeButton.getMeasuredWidth());
        removeButton.animate().translationX(0f).alpha(1f);
    }

    @Override
    public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void toggleEditing() {
        performAnimation = true;
        toggle = !toggle;
        isEditing = !isEditing;
    }

}
