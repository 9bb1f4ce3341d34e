package particles;

import android.animation.ValueAnimator;

/** Stand-in for the particle library's frame listener (see {@link ParticleEmitter}): redraws the field. */
public final class EmitterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ParticleEmitter emitter;

    public EmitterUpdateListener(ParticleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (emitter.drawingView != null) {
            emitter.drawingView.postInvalidate();
        }
    }
}
