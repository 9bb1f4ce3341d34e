package androidx.recyclerview.widget;

import android.graphics.Canvas;

/**
 * RecyclerView's {@link ItemTouchHelper} under its minified name; only its SimpleCallback
 * ({@code g_2}) is named, with the members the code overrides under their minified names:
 * {@code e} onMove (its callers' answer is always false), {@code a} clearView, {@code c}
 * onChildDraw, {@code d} onChildDrawOver, {@code f} onSelectedChanged, {@code g} onSwiped.
 */
public final class u_2 {
    private u_2() {
    }

    public abstract static class g_2 extends ItemTouchHelper.SimpleCallback {
        public g_2(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }

        public void e() {
        }

        public void a(RecyclerView.ViewHolder viewHolder) {
            super.clearView(null, viewHolder);
        }

        public void c(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        }

        public void d(RecyclerView.ViewHolder viewHolder) {
        }

        public void f(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        public abstract void g(RecyclerView.ViewHolder viewHolder, int direction);

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            e();
            return false;
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            a(viewHolder);
        }

        @Override
        public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                int actionState, boolean isCurrentlyActive) {
            c(canvas, recyclerView, viewHolder, dX, dY, isCurrentlyActive);
        }

        @Override
        public final void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                int actionState, boolean isCurrentlyActive) {
            d(viewHolder);
        }

        @Override
        public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            f(viewHolder, actionState);
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            g(viewHolder, direction);
        }
    }
}
