/*
 * Turns a title text view into an inline search box. openSearch saves the compound drawables,
 * blanks the text, makes the view focusable and shows the keyboard after a short delay.
 * closeSearch restores the drawables and the saved title and hides the keyboard. A text watcher
 * forwards typed text to SearchCallbacks only while search mode is on. The overridden
 * requestLayout attaches that watcher lazily and, outside search mode, keeps savedText in step
 * with the shown title so that closing can restore it.
 */
package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.Utils;

import app.ui.search.SearchCallbacks;

import java.lang.reflect.Field;

public class RunrunitSearchTitle extends FontEditView {

    /**
     * Drawables captured by openSearch and put back by closeSearch; null until the first open.
     */
    public Drawable[] savedDrawables;
    public String savedText;
    public TextWatcher textWatcher;
    public boolean searchMode;
    public SearchCallbacks listener;
    /**
     * Posts the delayed keyboard request, and removeCallbacks drops any request still pending.
     */
    public final Handler handler = new Handler();
    public AppBarLayout appBar;

    public RunrunitSearchTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.length());

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void closeSearch(String forceText) {
        // Outside search mode there is no saved state to restore, so only the text changes.
        if (!searchMode) {
            setText(forceText);
            return;
        }

        setCompoundDrawablesWithIntrinsicBounds(savedDrawables[0], savedDrawables[1], savedDrawables[2], savedDrawables[3]);
        // Clearing the flag before setText stops the watcher from reporting the restored title as
        // a query.
        searchMode = false;

        setAlpha(0);
        final int duration = getResources().getInteger(R.integer.layout_bottom_anim_duration);
        animate().setDuration(duration).alpha(1.0f);

        // An empty forceText, as toggleSearch passes, brings back the saved title.
        setText(Utils.isEmptyOrNull(forceText) ? savedText : forceText);
        hideKeyboard();
        setFocusable(false);
        setFocusableInTouchMode(false);
        if(listener == null) return;
        // The listener receives an empty query before the collapse callback.
        listener.onQueryTextChange("");
        listener.onSearchCollapsed();
    }

    public final void createTextWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(s == null) return;
                // Edits made outside search mode, such as restoring the title, are not forwarded.
                if(listener == null || !isSearchMode()) return;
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

    public void removeCallbacks() {
        if (handler == null) return;
        handler.removeCallbacksAndMessages(null);
    }

    public void hideKeyboard() {
        if (!hasFocus()) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void openSearch() {
        if (searchMode) return;

        if(appBar != null) appBar.setExpanded(false);

        setOnClickListener((OnClickListener) null);
        savedDrawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // Set before setText, so the watcher forwards the blanked text as an empty query.
        searchMode = true;

        setAlpha(0);
        final int duration = getResources().getInteger(R.integer.layout_bottom_anim_duration);
        animate().setDuration(duration).alpha(1.0f);

        setText("");
        setHint(R.string.search);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCursorVisible(true);
        setEnabled(true);
        
        postShowKeyboard(this);
        if (listener == null) return;
        listener.onSearchExpanded();
    }

    public final void prepareSearchState() {
        if (textWatcher == null) {
            createTextWatcher();
            addTextChangedListener(textWatcher);
        }

        // If no title has been captured yet, the search string becomes the title to restore.
        if(Utils.isEmptyOrNull(savedText)) savedText = getContext().getString(R.string.search);
    }

    public void postShowKeyboard(final EditText editText) {
        // The request runs 200 ms later on this view's handler, so removeCallbacks can still
        // cancel it.
        handler.postDelayed(() -> showKeyboard(editText), 200);
    }

    public void toggleSearch() {
        if (searchMode) closeSearch("");
        else openSearch();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();

        if (isInEditMode()) {
            return;
        }

        prepareSearchState();

        // The snapshot is taken only outside search mode; otherwise the query being typed would
        // overwrite the title to restore.
        if(!searchMode) savedText = (getText() != null) ? getText().toString() : "";
    }

    public void setAppbar(AppBarLayout appbar) {
        appBar = appbar;
    }

    public void setListener(SearchCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public Editable getText() {
        if (super.getEditableText() != null) {
            return super.getText();
        }

        // fall back to the raw text field when no editable text exists yet
        try {
            // Reflection looks up a field named mText on the runtime class. Any failure, including
            // a missing field, ends in a null return.
            final Field field = getClass().getDeclaredField("mText");
            field.setAccessible(true);
            String text = (String) field.get(this);
            return Editable.Factory.getInstance().newEditable(text);
        } catch (Exception ignored) {
        }

        return null;
    }
}
