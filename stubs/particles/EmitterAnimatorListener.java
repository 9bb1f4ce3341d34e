package particles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Stand-in for the particle library's end listener (see {@link ParticleEmitter}): removes the field view. */
public final class EmitterAnimatorListener extends AnimatorListenerAdapter {
    private final ParticleEmitter emitter;

    public EmitterAnimatorListener(ParticleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        emitter.parentView.removeView(emitter.drawingView);
        emitter.drawingView = null;
        emitter.activeParticles.clear();
    }
}
