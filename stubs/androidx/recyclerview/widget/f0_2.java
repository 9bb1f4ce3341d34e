package androidx.recyclerview.widget;

/** RecyclerView's {@link PagerSnapHelper} under its minified name. */
public class f0_2 extends PagerSnapHelper {
}
