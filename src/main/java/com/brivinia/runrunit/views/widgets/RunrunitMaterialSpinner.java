package com.brivinia.runrunit.views.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner with a hint row (its android:prompt) before the adapter's items, so nothing is chosen
 * until the user picks an item. Positions seen from outside are the adapter's: setSelection(p + 1)
 * selects item p, and the item-selected listener gets the item's position, or -1 for the hint.
 * setError shows an error on the selected row.
 */
public class RunrunitMaterialSpinner extends AppCompatSpinner {

    private CharSequence error;

    public RunrunitMaterialSpinner(Context context) {
        super(context);
    }

    public RunrunitMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunrunitMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new HintAdapter(adapter));
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, position - 1, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    public void setError(CharSequence error) {
        this.error = error;
        showError();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The selected row is made again on each layout, so the error is put back on it.
        showError();
    }

    private void showError() {
        View selected = getSelectedView();
        // Set only when it changes: setting it lays the row out again, which would call this again.
        if (selected instanceof TextView && !TextUtils.equals(((TextView) selected).getError(), error)) {
            ((TextView) selected).setError(error);
        }
    }

    /**
     * The wrapped adapter's items, after the hint row at position 0. Rows are made afresh, since a
     * recycled hint row would carry the hint's colour.
     */
    private final class HintAdapter implements SpinnerAdapter {

        private final SpinnerAdapter adapter;

        HintAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? getPrompt() : adapter.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? -1 : adapter.getItemId(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position > 0 || adapter.getCount() == 0) {
                return position > 0 ? adapter.getView(position - 1, null, parent) : new View(parent.getContext());
            }
            return hintRow(adapter.getView(0, null, parent));
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position > 0 || adapter.getCount() == 0) {
                return position > 0 ? adapter.getDropDownView(position - 1, null, parent) : new View(parent.getContext());
            }
            return hintRow(adapter.getDropDownView(0, null, parent));
        }

        private View hintRow(View row) {
            if (row instanceof TextView) {
                TextView text = (TextView) row;
                text.setText(getPrompt());
                text.setTextColor(text.getHintTextColors());
            }
            return row;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
