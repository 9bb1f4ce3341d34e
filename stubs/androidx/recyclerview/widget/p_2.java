package androidx.recyclerview.widget;

/**
 * RecyclerView's {@link DefaultItemAnimator} under its minified name: {@code g} is
 * {@code onAddStarting}.
 */
public class p_2 extends DefaultItemAnimator {
    public void g(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public final void onAddStarting(RecyclerView.ViewHolder item) {
        g(item);
    }
}
