/*
 * Lays out a search bar from its child views: an edit field found by id, with a fallback id, and a
 * search icon. requestLayout binds these views and attaches one text watcher that sends every
 * change to SearchQueryListener. It also wires taps so that the field expands search and the icon
 * toggles it. expandSearch slides the icon, then fades and shifts the field in and shows the
 * keyboard. resetSearchField reverses this and restores the default hint, and the searching flag
 * makes repeated calls do nothing.
 */
package com.brivinia.runrunit.views.widgets;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;

import app.ui.search.SearchQueryListener;

public class RunrunitSearchView extends RelativeLayout {

    public FontEditView searchField;
    public TextWatcher textWatcher;
    public SearchQueryListener listener;
    public ImageView searchIcon;
    /**
     * String resource id for the idle hint; requestLayout replaces 0 with the search string.
     */
    public int defaultHintRes;
    public AppBarLayout appBar;

    public boolean searching;

    public RunrunitSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void getTxtSearch() {
        // A field that is already bound is kept. Otherwise txt_search is tried before txt_title.
        if (searchField != null) return;

        searchField = (FontEditView) findViewById(R.id.txt_search);
        if (searchField != null) return;

        searchField = (FontEditView) findViewById(R.id.txt_title);
    }

    private void onIconClick(View v) {
        expandSearch();
    }

    private void onTitleClick(View v) {
        toggleSearch();
    }

    public final void resetSearchField() {
        // When not searching there is no animation to undo, so only the text and hint are reset.
        if (!searching) {
            searchField.setText("");
            searchField.setHint(defaultHintRes);
            return;
        }

        // Cleared at once, before the animation runs, so a toggle during the animation starts a
        // new expand.
        searching = false;

        searchField.setAlpha(0);

        final int duration = getResources().getInteger(R.integer.layout_bottom_anim_duration);
        // Example: with a 200 ms duration, the icon moves back over 300 ms, and the field then
        // fades in over 600 ms while sliding to x 0 over 200 ms.
        searchIcon.animate().setDuration((long) (duration * 1.5)).translationX(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                searchField.animate().setDuration(duration * 3).alpha(1);
                searchField.animate().setDuration(duration).x(0);
                searchField.setText("");
                searchField.setHint(defaultHintRes);
                // Runs after the animation ends; hideKeyboard does nothing once the field has lost
                // focus.
                hideKeyboard();
                searchField.setFocusable(false);
                searchField.setFocusableInTouchMode(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void createTextWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Every change is forwarded, including the blank text set by reset and clear.
                if (listener == null) return;
                listener.onQueryTextChange(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
    }

    public void hideKeyboard() {
        if (!searchField.hasFocus()) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }

    public void setDefaultHintRes(int hintRes) {
        defaultHintRes = hintRes;
        // A fresh watcher is built here, and the requestLayout call reruns bindViews, which
        // attaches it to the field.
        createTextWatcher();
        invalidate();
        requestLayout();
    }

    public void setQueryListener(SearchQueryListener listener) {
        this.listener = listener;
    }

    public final void expandSearch() {
        if (searching) {
            return;
        }

        if(appBar != null) appBar.setExpanded(false);

        // Set before animating, so a second tap during the animation returns early.
        searching = true;

        searchField.setAlpha(0);
        // Dividing the dimension in pixels by the density gives its value in dp, and the field
        // later moves by four times that number in pixels. Example: 8dp at density 2 is 16 px, so
        // iconSpacing is 8 and the field shifts by 32 px.
        final int iconSpacing = (int) (getResources().getDimension(R.dimen.spacing_double_small) / getResources().getDisplayMetrics().density);
        final int duration = getResources().getInteger(R.integer.layout_bottom_anim_duration);
        searchIcon.animate().setDuration((long) (duration * 1.5)).x(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                searchField.animate().setDuration(duration * 3).alpha(1);
                searchField.animate().setDuration(duration).xBy(iconSpacing * 4);
                searchField.setHint(R.string.search);
                searchField.setFocusable(true);
                searchField.setFocusableInTouchMode(true);
                // Focus and the keyboard come only after the icon has finished moving.
                showKeyboard(searchField);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void clearSearch() {
        if (searchField == null) return;

        searchField.setText("");
        searchField.setHint(defaultHintRes);
        // Text and hint are set first, then resetSearchField animates back any expanded state.
        resetSearchField();
    }

    public final void bindViews() {
        getTxtSearch();

        if (searchIcon == null) searchIcon = (ImageView) findViewById(R.id.img_search);

        if (searchField == null) return;

        if (textWatcher == null) createTextWatcher();
        // Removing before adding keeps the watcher attached only once, since requestLayout calls
        // this method repeatedly.
        searchField.removeTextChangedListener(textWatcher);
        searchField.addTextChangedListener(textWatcher);
    }

    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.length());

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void toggleSearch() {
        if (searching) resetSearchField();
        else expandSearch();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();

        if (isInEditMode()) {
            return;
        }

        if (defaultHintRes == 0) {
            defaultHintRes = R.string.search;
        }

        bindViews();

        // If either view is missing, for example before the children exist, click wiring waits for
        // a later layout pass.
        if (searchField == null || searchIcon == null) return;

        // The hint follows the current state, so a relayout does not overwrite the search hint
        // while searching.
        if (searching) searchField.setHint(R.string.search);
        else searchField.setHint(defaultHintRes);
        searchField.setOnClickListener(this::onIconClick);
        searchIcon.setOnClickListener(this::onTitleClick);
    }

    public void setAppbar(AppBarLayout appbar) {
        appBar = appbar;
    }

    public void setDefaultSearch(int hintRes) {
        defaultHintRes = hintRes;
        invalidate();
        requestLayout();
    }

    public void setDefaultText(int hintRes) {
        defaultHintRes = hintRes;
        // The field must already be bound by a layout pass before this is called.
        searchField.setHint(defaultHintRes);
    }

}
