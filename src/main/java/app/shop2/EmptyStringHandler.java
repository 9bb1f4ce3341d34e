package app.shop2;

/**
 * Default search handler for SearchTextField. It ignores the query and returns unit.
 */
public final class EmptyStringHandler extends yq.l_2 implements xq.l_2 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    @Override
    public final Object O(Object obj) {
        yq.j_2.f((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public EmptyStringHandler() {
        super(1);
    }
}
