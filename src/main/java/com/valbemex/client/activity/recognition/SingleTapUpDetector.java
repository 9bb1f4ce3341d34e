package com.valbemex.client.activity.recognition;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Simple gesture listener that reports single tap up events.
 */
public final class SingleTapUpDetector extends GestureDetector.SimpleOnGestureListener
{
    /**
     * Returning true makes the detector report single tap ups to its caller.
     */
    @Override
    public final boolean onSingleTapUp( final MotionEvent e )
    {
        return true;
    }
}
