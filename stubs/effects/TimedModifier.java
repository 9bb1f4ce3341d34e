package effects;

import android.view.animation.Interpolator;

/** Stand-in for the particle library's timed modifier (see particles.ParticleEmitter): its settings. */
public final class TimedModifier {
    public final long startTime;
    public final long endTime;
    public final Interpolator interpolator;

    public TimedModifier(long startTime, long endTime, Interpolator interpolator) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.interpolator = interpolator;
    }
}
