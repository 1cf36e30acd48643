/*
 * Rebuilds all item views from the adapter whenever it changes, lays them out left to right, and
 * scrolls by changing the scroll offset within the content. The data observer only empties the
 * view and requests a layout; onLayout sees no children and asks the adapter for every view again.
 * Touch handling sits in the view itself: a move beyond the touch slop becomes a drag, and any
 * other press counts as a tap on the child under it. Child index equals adapter position because
 * the views are added in order.
 */
package com.norsalix.app.dslrcameraeffect.AppContent.Blur.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A row of the adapter's views side by side, scrolled by dragging; a tap on an item calls the
 * item click listener. Every item view is made at once (the lists are short). Each item is as high
 * as the list and as wide as its layout width, or square when that is not a fixed size.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    /**
     * Removing all children is what makes the next onLayout call the adapter again.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            removeAllViewsInLayout();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        // Unregisters from the old adapter so its changes no longer rebuild this list.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts scrolled to the left edge.
        scrollTo(0, 0);
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Inner height; every child gets exactly this height.
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        if (getChildCount() == 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView means no view is reused, so the adapter makes a new one each
                // time.
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout adds the view without requesting another layout pass.
                addViewInLayout(child, -1, lp, true);
            }
        }
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getLayoutParams().width > 0 ? child.getLayoutParams().width : height;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, getPaddingTop(), x + width, getPaddingTop() + height);
            x += width;
        }
        // Clamps the scroll after sizes change: for example, if the content shrinks to fit, the
        // scroll returns to 0.
        scrollTo(Math.max(0, Math.min(getScrollX(), maxScroll())), 0);
    }

    private int maxScroll() {
        int count = getChildCount();
        // Example: ten 100 px items with no padding in a 400 px view give 1000 - 400 = 600.
        int contentRight = count == 0 ? 0 : getChildAt(count - 1).getRight() + getPaddingRight();
        return Math.max(0, contentRight - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is handled here, so a drag scrolls and a tap picks an item whatever the item
        // views are.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down is what makes the rest of the gesture arrive here.
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the drag passes the slop it stays a drag until the next down; the first
                // scroll step covers the whole distance from downX.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger left by 20 px scrolls the content 20 px to the right,
                    // within 0..maxScroll.
                    int target = getScrollX() + (int) (lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(target, maxScroll())), 0);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // The tap moves into content coordinates: scrollX 150 with a tap at 30 gives
                    // 180, which is child 1 when the items are 100 px wide.
                    int x = (int) event.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
