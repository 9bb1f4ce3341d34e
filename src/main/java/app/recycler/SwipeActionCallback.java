/*
 * Paints a coloured background, a white icon and a label under a row as it is swiped, and on a
 * completed swipe queues that row's message on the notification activity. Builder collects the
 * context, listeners, directions, icon, colour and label, while the drawables and icon margin are
 * built lazily on the first draw. While a swipe is active the activity's pull-to-refresh is
 * disabled, and it is enabled again when the state returns to 0 or a swipe completes.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.w_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import com.valbemex.client.R;
import com.valbemex.client.activity.notification.NotificationActivity;

import messages.MessageListItem;
import r3.w0_2;
import androidx.core.content.ContextCompat;

public final class SwipeActionCallback extends u_2.g_2 {

    public final SwipeActionListener swipeListener;
    public final DeletedItemStyle.DeletedItemStyleListener itemListener;
    /**
     * Set on the first draw with a valid adapter position; until then backgroundDrawable and
     * iconDrawable are null.
     */
    public boolean initialized;

    public final int backgroundColor;
    public final String text;
    public Drawable iconDrawable;
    public ColorDrawable backgroundDrawable;
    public int iconMargin;
    public final Context context;
    public final int iconRes;

    public interface SwipeActionListener {
    }

    public SwipeActionCallback(Builder builder) {
        super(builder.dragDirs, builder.swipeDirs);
        this.context = builder.context;
        this.itemListener = builder.itemListener;
        this.swipeListener = builder.swipeListener;
        this.text = builder.label;
        this.iconRes = builder.iconRes;
        this.backgroundColor = builder.backgroundColor;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void c(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // -1 marks a row no longer bound to an adapter position; nothing is drawn and the view is
        // not moved.
        if (viewHolder.getAdapterPosition() == -1) {
            // not interested in those
            return;
        }

        // Built here rather than in the constructor, so resources are loaded only once drawing
        // starts.
        if (!initialized) {
            backgroundDrawable = new ColorDrawable(this.backgroundColor);
            iconDrawable = ContextCompat.getDrawable(context, this.iconRes);
            // The icon is tinted white so it shows on the coloured background.
            iconDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            iconMargin = (int) context.getResources().getDimension(R.dimen.activity_horizontal_margin);
            initialized = true;
        }

        // The background covers only the uncovered strip: for a row from 0 to 1080 with dX -300
        // the bounds run from 780 to 1080. A dX of 0 takes the else branch and gives an empty
        // strip at the right edge.
        if (dX > 0) {
            backgroundDrawable.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX), itemView.getBottom());
        } else {
            backgroundDrawable.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        backgroundDrawable.draw(c);

        int itemHeight = itemView.getBottom() - itemView.getTop();
        int intrinsicWidth = iconDrawable.getIntrinsicWidth();
        int intrinsicHeight = iconDrawable.getIntrinsicHeight();

        int xMarkLeft;
        int xMarkRight;
        // The icon sits one horizontal margin in from the edge the row is moving away from: left
        // for positive dX, right otherwise.
        if (dX > 0) {
            xMarkLeft = itemView.getLeft() + iconMargin;
            xMarkRight = itemView.getLeft() + iconMargin + intrinsicWidth;
        } else {
            xMarkLeft = itemView.getRight() - iconMargin - intrinsicWidth;
            xMarkRight = itemView.getRight() - iconMargin;
        }
        // Centres the icon vertically: a 200 px row with a 48 px icon puts the icon's top 76 px
        // below the row's top.
        int xMarkTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        int xMarkBottom = xMarkTop + intrinsicHeight;
        iconDrawable.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

        iconDrawable.draw(c);

        // A new Paint is built on each call, with the text size converted from 16 sp to pixels for
        // the current display.
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        p.setTextSize(textSize);
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        p.setAntiAlias(true);

        Rect rect = new Rect();
        p.getTextBounds(text, 0, text.length(), rect);

        // With centred alignment the x is the text's centre, one text width in from the edge
        // opposite the icon; the baseline is the row's top plus half of row height plus text
        // height.
        if (dX > 0) {
            c.drawText(text, itemView.getRight() - rect.width(), itemView.getTop() + ((itemHeight + rect.height()) / 2), p);
        } else {
            c.drawText(text, itemView.getLeft() + rect.width(), itemView.getTop() + ((itemHeight + rect.height()) / 2), p);
        }

        final View foregroundView = viewHolder.itemView;

        if (isCurrentlyActive) {
            Object originalElevation = foregroundView.getTag(R.id.item_touch_helper_previous_elevation);
            // Saves the elevation and raises the row only on the first active call of a drag,
            // while the tag is still null.
            if (originalElevation == null) {
                originalElevation = w0_2.d_2.i(foregroundView);
                float newElevation = 1f + findMaxElevation(recyclerView, foregroundView);
                w0_2.d_2.s(foregroundView, newElevation);
                foregroundView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        // Unlike ApprovalSwipeCallback, the whole row moves by the full swipe distance.
        foregroundView.setTranslationX(dX);
        foregroundView.setTranslationY(dY);
    }

    /**
     * Returns the highest value among the other children, or 0 when there are none.
     */
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
        float elevation = 0;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float otherElevation = w0_2.d_2.i(child);
            if (otherElevation > elevation) {
                elevation = otherElevation;
            }
        }
        return elevation;
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Without a swipe listener the refresh toggle is skipped; when a listener is present it
        // must be a NotificationActivity.
        if (this.swipeListener == null) {
            return;
        }

        // 0: idle, 1: swiping
        if (actionState == 0) {
            ((NotificationActivity) this.swipeListener).swipeRefresh.setEnabled(true);
        } else if (actionState == 1) {
            ((NotificationActivity) this.swipeListener).swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position indexes the activity's adapter items directly, so it must be valid
        // for that list here.
        final int position = viewHolder.getAdapterPosition();
        NotificationActivity activity = (NotificationActivity) this.itemListener;
        MessageListItem deletedItem = activity.adapter.items.get(position);
        // The item is added to pendingItems and stays in the adapter list here.
        activity.pendingItems.add(deletedItem);

        activity.delayedHandler.postDelayed(new w_2(5, activity), 300);
        // Refresh is re-enabled after the swipe completes, matching the idle state in f.
        if (this.swipeListener != null) {
            ((NotificationActivity) this.swipeListener).swipeRefresh.setEnabled(true);
        }
    }

    /**
     * dragDirs, swipeDirs, iconRes and backgroundColor default to 0, and label to null, unless
     * they are assigned before construction.
     */
    public static final class Builder {

        public final Context context;
        public final DeletedItemStyle.DeletedItemStyleListener itemListener;
        public final SwipeActionListener swipeListener;

        /**
         * iconRes must name a drawable and label must be non-null before the first draw, since
         * both are used there without checks.
         */
        public int dragDirs, swipeDirs, iconRes, backgroundColor;
        public String label;

        public Builder(Context context,
                       DeletedItemStyle.DeletedItemStyleListener itemListener,
                       SwipeActionListener swipeListener) {
            this.context = context;
            this.itemListener = itemListener;
            this.swipeListener = swipeListener;
        }
    }
}
