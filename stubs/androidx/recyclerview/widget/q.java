package androidx.recyclerview.widget;

/** RecyclerView's {@link DiffUtil} under its minified name; only its Callback ({@code b_2}) is named. */
public final class q {
    private q() {
    }

    /** {@link DiffUtil.Callback}: {@code d} is {@code getNewListSize}, {@code e} is {@code getOldListSize}. */
    public abstract static class b_2 extends DiffUtil.Callback {
        public abstract int d();

        public abstract int e();

        @Override
        public final int getNewListSize() {
            return d();
        }

        @Override
        public final int getOldListSize() {
            return e();
        }
    }
}
