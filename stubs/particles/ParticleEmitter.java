package particles;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for a particle-effect library's particle system (the confetti of the celebration
 * screens), which the registry doesn't hold: it keeps the settings the code writes and animates
 * over their time, drawing no particles. Only the members the code uses.
 */
public final class ParticleEmitter {
    /** Gravity of the emitter relative to its anchor; none, so particles start across the anchor. */
    public static int gravity = 0;

    public final ArrayList initializers = new ArrayList();
    public final ArrayList modifiers = new ArrayList();
    public final ArrayList activeParticles = new ArrayList();
    public final ViewGroup parentView;
    public final int[] parentLocation = new int[2];
    public final Drawable drawable;
    public final int maxParticles;
    public final float dpScale;
    public final long timeToLive;
    public long emissionSpan;
    public long emittingTime;
    public int emitterXMin;
    public int emitterXMax;
    public int emitterYMin;
    public int emitterYMax;
    public int activatedParticles;
    public float particlesPerMillisecond;
    public ParticleFieldView drawingView;
    public ValueAnimator animator;

    public ParticleEmitter(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        this.parentView = parentView;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        this.dpScale = parentView.getResources().getDisplayMetrics().xdpi / 160f;
        parentView.getLocationInWindow(parentLocation);
    }

    public static boolean hasGravity(int check) {
        return (gravity & check) == check && check != 0 && gravity != 0;
    }

    /** Counts a particle as started at the given time (ms). */
    public void activateParticle(long time) {
        if (activatedParticles < maxParticles) {
            activatedParticles++;
        }
    }
}
