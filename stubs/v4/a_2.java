package v4;

/** Paging Compose's {@link androidx.paging.compose.LazyPagingItems} under its minified name; {@code f} is its {@code $stable}. */
public final class a_2<T> extends LazyPagingItems<T> {
    public static final int f = androidx.paging.compose.LazyPagingItems.$stable;

    public a_2(androidx.paging.compose.LazyPagingItems<T> items) {
        super(items);
    }
}
