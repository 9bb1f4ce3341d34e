package runtime;

/** Adapter: Compose's snapshot state defaults under an invented name (mode: the structural policy, 0). */
public final class StateDefaults {
    public static final int mode = 0;

    private StateDefaults() {
    }
}
