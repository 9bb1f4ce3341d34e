package initializers;

/** Stand-in for the particle library's speed initializer (see particles.ParticleEmitter): its settings. */
public final class SpeedInitializer {
    public final float minSpeed;
    public final float maxSpeed;
    public final int angle;

    public SpeedInitializer(float minSpeed, float maxSpeed, int angle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.angle = angle;
    }
}
