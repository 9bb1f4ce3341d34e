package initializers;

/** Stand-in for the particle library's initializer of that name (see particles.ParticleEmitter), with its defaults. */
public final class RotationInitializer {
}
