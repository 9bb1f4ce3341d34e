package initializers;

/** Stand-in for a particle library initializer taking a value range (see particles.ParticleEmitter). */
public final class FloatRangeInitializer {
    public final float min;
    public final float max;

    public FloatRangeInitializer(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
