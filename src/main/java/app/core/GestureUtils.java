/*
 * Adds tap gestures and a one-shot like animation to views. attachGestureListener builds a
 * detector whose listener turns double taps and confirmed single taps into ClickType values for
 * the callback, and installs it through GestureTouchListener. playLikeAnimation shows a Lottie
 * view, plays the like animation and hides the view again when playback ends.
 */
package app.core;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.valbemex.client.R;
import com.airbnb.lottie.LottieAnimationView;

public final class GestureUtils {
    /**
     * Replaces any touch listener already set on the view, and because GestureTouchListener
     * consumes every event, the view's normal click handling stops.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static final void attachGestureListener(View view, GestureCallback callback) {
        GestureDetector.SimpleOnGestureListener listener =
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public final boolean onDoubleTap(MotionEvent e) {
                        callback.onGesture(ClickType.DoubleClick);
                        return true;
                    }

                    @Override
                    public final boolean onSingleTapConfirmed(MotionEvent e) {
                        callback.onGesture(ClickType.SingleClick);
                        return true;
                    }
                };

        GestureDetectorCompat gd = new GestureDetectorCompat(view.getContext(), listener);

        view.setOnTouchListener(new GestureTouchListener(gd));
    }

    public static final void playLikeAnimation(LottieAnimationView view) {
        view.setVisibility(View.VISIBLE);
        view.setAnimation(R.raw.like_animation);

        view.playAnimation();

        Animator.AnimatorListener dis =
                new Animator.AnimatorListener() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        // Detaching here stops repeated calls from piling up listeners on the same
                        // view, because each call adds a fresh listener.
                        view.removeAnimatorListener(this);
                    }

                    @Override
                    public final void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public final void onAnimationRepeat(Animator animation) {
                    }
                };

        view.addAnimatorListener(dis);
    }
}
