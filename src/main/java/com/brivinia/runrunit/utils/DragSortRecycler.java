package com.brivinia.runrunit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-drop reordering of a vertical list. A row is picked up by its handle view
 * (setViewHandleId) and follows the finger as a floating copy while the other rows make room;
 * near the top or bottom edge (setAutoScrollWindow, a fraction of the list's height) the list
 * scrolls (setAutoScrollSpeed, a fraction of the height per second). On release the listener gets
 * the row's old and new adapter positions. Add it to the list as item decoration, item touch
 * listener and, through getScrollListener, scroll listener.
 */
public class DragSortRecycler extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    private int viewHandleId = View.NO_ID;
    private float floatingAlpha = 0.5f;
    private int floatingBgColor = Color.TRANSPARENT;
    private float autoScrollSpeed = 0.5f;
    private float autoScrollWindow = 0.1f;
    private OnItemMovedListener onItemMovedListener;

    private RecyclerView recyclerView;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private BitmapDrawable floatingItem;
    private final Rect floatingBounds = new Rect();
    private int touchOffsetY;
    private int touchY;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (isDragging()) {
                recyclerView.invalidate();
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            view.setTranslationY(0);
            view.setVisibility(View.VISIBLE);
        }
    };

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (!isDragging() || recyclerView == null) {
                return;
            }
            int height = recyclerView.getHeight();
            float window = height * autoScrollWindow;
            // One frame's share (about 1/60 s) of the speed, deeper into the window scrolls faster.
            float step = autoScrollSpeed * height / 60f;
            int dy = 0;
            if (touchY < window) {
                dy = -(int) Math.ceil(step * (window - touchY) / window);
            } else if (touchY > height - window) {
                dy = (int) Math.ceil(step * (touchY - (height - window)) / window);
            }
            if (dy != 0) {
                recyclerView.scrollBy(0, dy);
            }
            recyclerView.postOnAnimation(this);
        }
    };

    public void setViewHandleId(int viewHandleId) {
        this.viewHandleId = viewHandleId;
    }

    public void setFloatingAlpha(float floatingAlpha) {
        this.floatingAlpha = floatingAlpha;
    }

    public void setFloatingBgColor(int floatingBgColor) {
        this.floatingBgColor = floatingBgColor;
    }

    public void setAutoScrollSpeed(float autoScrollSpeed) {
        this.autoScrollSpeed = autoScrollSpeed;
    }

    public void setAutoScrollWindow(float autoScrollWindow) {
        this.autoScrollWindow = autoScrollWindow;
    }

    public void setOnItemMovedListener(OnItemMovedListener onItemMovedListener) {
        this.onItemMovedListener = onItemMovedListener;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    private boolean isDragging() {
        return selectedPosition != RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return isDragging();
        }
        int x = (int) e.getX();
        int y = (int) e.getY();
        View row = rv.findChildViewUnder(x, y);
        if (row == null || !isOnHandle(rv, row, x, y)) {
            return false;
        }
        int position = rv.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        startDrag(rv, row, position, y);
        return true;
    }

    private boolean isOnHandle(RecyclerView rv, View row, int x, int y) {
        if (viewHandleId == View.NO_ID) {
            return true;
        }
        View handle = row.findViewById(viewHandleId);
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect bounds = new Rect();
        handle.getDrawingRect(bounds);
        rv.offsetDescendantRectToMyCoords(handle, bounds);
        return bounds.contains(x, y);
    }

    private void startDrag(RecyclerView rv, View row, int position, int y) {
        recyclerView = rv;
        selectedPosition = position;

        Bitmap bitmap = Bitmap.createBitmap(Math.max(row.getWidth(), 1), Math.max(row.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(floatingBgColor);
        row.draw(canvas);
        floatingItem = new BitmapDrawable(rv.getResources(), bitmap);
        floatingItem.setAlpha((int) (255 * floatingAlpha));

        floatingBounds.set(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
        touchOffsetY = y - row.getTop();
        touchY = y;

        rv.removeOnChildAttachStateChangeListener(childAttachListener);
        rv.addOnChildAttachStateChangeListener(childAttachListener);
        rv.postOnAnimation(autoScroll);
        rv.invalidate();
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!isDragging()) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                touchY = (int) e.getY();
                floatingBounds.offsetTo(floatingBounds.left, touchY - touchOffsetY);
                rv.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                finishDrag(rv, true);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishDrag(rv, false);
                break;
            default:
                break;
        }
    }

    private void finishDrag(RecyclerView rv, boolean drop) {
        int from = selectedPosition;
        int to = targetPosition(rv);

        selectedPosition = RecyclerView.NO_POSITION;
        floatingItem = null;
        rv.removeCallbacks(autoScroll);
        rv.removeOnChildAttachStateChangeListener(childAttachListener);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            child.setTranslationY(0);
            child.setVisibility(View.VISIBLE);
        }
        rv.invalidate();

        if (drop && onItemMovedListener != null) {
            onItemMovedListener.onItemMoved(from, to);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * The position the floating row would take: past every row whose middle it has crossed.
     */
    private int targetPosition(RecyclerView rv) {
        int floatingMiddle = floatingBounds.centerY();
        int target = selectedPosition;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int position = rv.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == selectedPosition) {
                continue;
            }
            int middle = (child.getTop() + child.getBottom()) / 2;
            if (position > selectedPosition && floatingMiddle > middle) {
                target = Math.max(target, position);
            } else if (position < selectedPosition && floatingMiddle < middle) {
                target = Math.min(target, position);
            }
        }
        return target;
    }

    /**
     * Hides the picked-up row and shifts the rows between its place and the target by its height.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!isDragging()) {
            return;
        }
        int target = targetPosition(parent);
        int height = floatingBounds.height();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == selectedPosition) {
                child.setVisibility(View.INVISIBLE);
                continue;
            }
            child.setVisibility(View.VISIBLE);
            float shift = 0;
            if (position > selectedPosition && position <= target) {
                shift = -height;
            } else if (position < selectedPosition && position >= target) {
                shift = height;
            }
            if (child.getTranslationY() != shift) {
                child.setTranslationY(shift);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (floatingItem == null) {
            return;
        }
        floatingItem.setBounds(floatingBounds);
        floatingItem.draw(canvas);
    }
}
