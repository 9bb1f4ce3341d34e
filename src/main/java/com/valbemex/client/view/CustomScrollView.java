package com.valbemex.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A customizable scroll view that gives the ability to enable or disable scrolling.
 */
public class CustomScrollView extends ScrollView {

    public boolean scrollingEnabled = true;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off, ACTION_DOWN is refused so no gesture starts. Later events still
        // go to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return scrollingEnabled && super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets children receive the touches while scrolling is disabled.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Sets whether or not the scroll view can scroll upon receiving a touch event.
     *
     * @param enabled the state to set the scrolling ability to
     */
    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}
