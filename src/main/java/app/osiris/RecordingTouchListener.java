/*
 * Touch handling for the recording sheet's hold-to-record button and playback button. The two are
 * told apart by the view's tag. On a "Record" view, pressing down calls onHold with the timer
 * view, and lifting calls onRelease with the binding. On any other view, only lifting acts, by
 * calling onPlayBack with the timer and the voice animation. Returning false leaves the event
 * unconsumed, so other handling such as click listeners still gets it.
 */
package app.osiris;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.AudioRecordingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingTouchListener implements View.OnTouchListener {

    public final Function1 onHold;
    public final AudioRecordingBinding binding;
    public final Function2 onPlayBack;
    public final Function1 onRelease;

    public RecordingTouchListener(Function1 onHold, AudioRecordingBinding binding, Function2 onPlayBack, Function1 onRelease) {
        this.onHold = onHold;
        this.binding = binding;
        this.onPlayBack = onPlayBack;
        this.onRelease = onRelease;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final Function1 onHold = this.onHold;
        final AudioRecordingBinding binding = this.binding;
        final Function2 onPlayBack = this.onPlayBack;
        final Function1 onRelease = this.onRelease;

        final int action = motionEvent.getAction();
        final AppCompatTextView displaytimer = binding.displayTimer;

        // Only action 0 (ACTION_DOWN) and 1 (ACTION_UP) are handled. Moves, cancels and every
        // other action fall through with no effect.
        switch (action) {
            case 0: {
                // Intrinsics.areEqual is null-safe, so a view with no tag counts as not "Record"
                // and pressing it does nothing.
                final int n2 = Intrinsics.areEqual(view.getTag(), "Record") ^ true ? 1 : 0;
                if (n2 == 0) {
                    onHold.invoke(displaytimer);
                }
                break;
            }
            case 1: {
                final int n3 = Intrinsics.areEqual(view.getTag(), "Record") ? 1 : 0;
                final LottieAnimationView voiceAnimation = binding.voiceAnimation;
                if (n3 != 0) {
                    onRelease.invoke(binding);
                    break;
                }
                onPlayBack.invoke(displaytimer, voiceAnimation);
                break;
            }
        }
    return false;
    }
}
