package base;

/** Adapter: kotlin.Unit under an invented package; INSTANCE is the real {@link kotlin.Unit#INSTANCE}. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
