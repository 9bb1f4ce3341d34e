package v4;

import androidx.compose.runtime.State;
import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;

/**
 * Paging Compose's {@link androidx.paging.compose.LazyPagingItems} under an invented package, with
 * the minified members the code reads (the real class is final, so this hands each on to one):
 * {@code c()} is {@code getItemCount}, {@code c.b(index)} is {@code get(index)} (which asks for the
 * page around it), {@code d_4} holds {@code getItemSnapshotList} and {@code e} holds
 * {@code getLoadState}, each read afresh so a composable reading it follows the real state.
 */
public class LazyPagingItems<T> {
    public final androidx.paging.compose.LazyPagingItems<T> items;
    public final Presenter c;
    public final State<ItemSnapshotList<T>> d_4;
    public final State<CombinedLoadStates> e;

    public LazyPagingItems(androidx.paging.compose.LazyPagingItems<T> items) {
        this.items = items;
        this.c = new Presenter();
        this.d_4 = items::getItemSnapshotList;
        this.e = items::getLoadState;
    }

    public final int c() {
        return items.getItemCount();
    }

    /** The real class's paging data presenter: {@code b} is {@code get}. */
    public final class Presenter {
        public T b(int index) {
            return items.get(index);
        }
    }
}
