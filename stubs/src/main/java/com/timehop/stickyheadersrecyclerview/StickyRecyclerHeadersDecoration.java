// Stand-in for sticky RecyclerView headers (com.timehop.stickyheadersrecyclerview:library 0.4.3 is
// served but built on android.support RecyclerView, which this androidx app lacks): written from the
// app's calls, on androidx RecyclerView.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Leaves room above the first row of each header group and draws the group's header there; the
 * header of the group at the top of a vertical list stays pinned, pushed up by the next header.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the cached header views, so they are made and bound again on the next draw. */
    public void invalidateHeaders() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsGroup(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, headerView(parent, position).getHeight(), 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        long pinnedId = Long.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) continue;
            long id = adapter.getHeaderId(position);
            if (id < 0) continue;
            boolean first = i == 0;
            if (!first && !startsGroup(position)) continue;
            View header = headerView(parent, position);
            int top = child.getTop() - header.getHeight();
            if (first) {
                // The top group's header stays at the top until the next group's header reaches it.
                top = Math.max(parent.getPaddingTop(), top);
                pinnedId = id;
                View next = nextGroupChild(parent, i, id);
                if (next != null) top = Math.min(top, next.getTop() - 2 * header.getHeight());
            } else if (id == pinnedId) {
                continue;
            }
            int saveId = canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }

    private View nextGroupChild(RecyclerView parent, int from, long id) {
        for (int i = from + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < adapter.getItemCount()
                    && adapter.getHeaderId(position) >= 0 && adapter.getHeaderId(position) != id) {
                return child;
            }
        }
        return null;
    }

    private boolean startsGroup(int position) {
        if (position >= adapter.getItemCount()) return false;
        long id = adapter.getHeaderId(position);
        if (id < 0) return false;
        return position == 0 || adapter.getHeaderId(position - 1) != id;
    }

    private View headerView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }
}
