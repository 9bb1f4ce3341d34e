package pool;

/**
 * Adapter: the framework's Pair (android.util.Pair: public first and second, equal by both)
 * under the name the celebration filters and reward names use.
 */
public class NameEntry<F, S> extends android.util.Pair<F, S> {
    public NameEntry(F first, S second) {
        super(first, second);
    }
}
