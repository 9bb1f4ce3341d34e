package androidx.viewpager2.adapter;

/**
 * Stands in for the StringBuilder helper that R8 merged under this name: the start of a data
 * class's toString, four parts after the first (b).
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder b(String start, String first, String second, String third, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(next);
        return builder;
    }
}
