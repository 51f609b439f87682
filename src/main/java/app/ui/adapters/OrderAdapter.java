/*
 * Lists TaskListOrder choices as radio-button rows in an AdapterView with a single selection.
 * getView inflates a row or reuses one, then hands its cached views to bindRow. bindRow checks the
 * radio button for selectedPosition and wires a click that moves the selection, updates the
 * sort-direction label and arrow in the external container, and calls notifyDataSetChanged so
 * every row rebinds with the new check state. The container passed in must hold a FontTextView at
 * child 0 and the arrow view at child 1.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.helper.TaskListOrder;
import com.brivinia.runrunit.views.widgets.FontTextView;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Layout outside the list that shows the sort direction; it is not a row's own container.
     */
    private final LinearLayout container;
    private List<TaskListOrder> items;
    /**
     * Index into items of the checked row; callers read it back through getSelectedPosition after
     * a click changes it.
     */
    private int selectedPosition;

    public OrderAdapter(Context context, List<TaskListOrder> items, int selectedPosition, LinearLayout container) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedPosition = selectedPosition;
        this.container = container;
    }

    @Override
    public TaskListOrder getItem(int i) {
        return items.get(i);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the list map to id 0.
        return (position < getCount() && position >= 0) ? position : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderViewHolder holder;
        // Holder pattern: the view lookups run once per inflated row and are cached on the row's
        // tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_tasklistorder, parent, false);
            holder = new OrderViewHolder();
            holder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);
            holder.title = (FontTextView) convertView.findViewById(R.id.spinner_default_text);
            holder.container = (LinearLayout) convertView.findViewById(R.id.containerRow);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        bindRow(position, holder);

        return convertView;
    }

    public final void bindRow(final int position, OrderViewHolder holder) {

        TaskListOrder item = getItem(position);

        holder.title.setText(item.getName());

        // Both branches are set because a reused row keeps the checked state from the position it
        // showed before.
        if(position == selectedPosition) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        // The listener is replaced on every bind so it captures this row's current position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already checked does nothing, so the direction label
                // keeps its current state.
                if(!holder.radioButton.isChecked()) {
                    selectedPosition = position;
                    // orderId comes out equal to the item's key in both branches, and that key
                    // picks the default direction below.
                    String orderId = items.get(position).getKey().equals("id") ? "id" : items.get(position).getKey();

                    // Date and state orders default to descending
                    if(orderId.equals("close_date") || orderId.equals("created_at") ||
                            orderId.equals("desired_date") || orderId.equals("task_state")) {
                        ((FontTextView) container.getChildAt(0)).setText(R.string.descending);
                        // Rotation 0 leaves the arrow pointing as drawn for descending; rotation
                        // 180 flips it for ascending.
                        container.getChildAt(1).setRotation(0);
                    } else {
                        ((FontTextView) container.getChildAt(0)).setText(R.string.ascending);
                        container.getChildAt(1).setRotation(180);
                    }

                    // Rebinding all rows clears the radio button of the previously selected row.
                    notifyDataSetChanged();
                }

            }
        });
    }

    public static class OrderViewHolder {
        public RadioButton radioButton;
        public FontTextView title;
        public LinearLayout container;
    }
}
