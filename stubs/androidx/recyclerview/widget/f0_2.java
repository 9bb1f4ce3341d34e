package androidx.recyclerview.widget;

/** RecyclerView's {@link PagerSnapHelper} under its minified name; a is attachToRecyclerView. */
public class f0_2 extends PagerSnapHelper {

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
