/*
 * Turns a single tap on a RecyclerView row into a listener call with the row view and its adapter
 * position. It does this by running each intercepted touch through a GestureDetector.
 */
package com.obsazo.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;

/** Tells its listener which item of a RecyclerView was tapped. */
public class RecyclerClickHelper implements RecyclerView.OnItemTouchListener {
    final OnItemClickListener listener;
    final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerClickHelper(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returns true only for the up event of a single tap, so down events and scrolls
                // come back false and the RecyclerView still scrolls.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) for a row that is leaving the
            // adapter.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
