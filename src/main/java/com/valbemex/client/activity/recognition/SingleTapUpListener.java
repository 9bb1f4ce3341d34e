package com.valbemex.client.activity.recognition;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Simple gesture detector for only detecting single tap up events.
 */
public final class SingleTapUpListener extends GestureDetector.SimpleOnGestureListener
{
    /**
     * Returning true makes the detector report single tap ups to the pill list touch check.
     */
    @Override
    public final boolean onSingleTapUp( final MotionEvent e )
    {
        return true;
    }
}
