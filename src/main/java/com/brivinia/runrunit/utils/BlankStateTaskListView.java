/*
 * Task-list blank state that, each time it is shown, takes its message and the drop-down arrow's
 * visibility from the TaskList singleton and then reveals the container; loading and inflation
 * come from BlankStateView.
 */
package com.brivinia.runrunit.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.collections.PagedList;

public class BlankStateTaskListView extends BlankStateView {
    public BlankStateTaskListView(@NonNull RelativeLayout blankView, @NonNull PagedList<?> collection,
                                  @LayoutRes int blankStateRes, @NonNull Context ctx) {
        super(blankView, collection, blankStateRes, ctx);
    }

    @Override
    public void showBlankState() {
        if (blankView == null) {
            return;
        }

        // The text is fetched on every call, so it follows the task list's current state.
        SpannableStringBuilder blankStateText = TaskList.getInstance().getBlankStateText(ctx);

        FontTextView message = blankView.findViewById(R.id.txt_blank_state);

        if (message != null) {
            message.setText(blankStateText);
        }

        boolean willShowDropDownArrow = TaskList.getInstance().willShowDropDownArrow();

        ImageView imageView = blankView.findViewById(R.id.img_blank_state_arrow);

        if (imageView != null) {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout when it is hidden.
            imageView.setVisibility(willShowDropDownArrow ? View.VISIBLE : View.INVISIBLE);
        }

        blankView.setVisibility(View.VISIBLE);
    }
}
