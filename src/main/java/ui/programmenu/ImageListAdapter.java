/*
 * RecyclerView list adapter that shows Bitmaps, one per row, each inflated from imageview_layout
 * and bound through ImageViewHolder. Its diff callback never reports two items as the same.
 * Submitting a list therefore never keeps an existing row, even for the same Bitmap instance.
 */
package ui.programmenu;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

import unnamed.ViewHelpers;

public final class ImageListAdapter extends ListAdapter<Bitmap, ImageListAdapter.ImageViewHolder> {
    public static final DiffUtil.ItemCallback<Bitmap> DIFF_CALLBACK;

    static {
        // Bitmaps are never treated as equal, so every submitted list is fully rebound
        DIFF_CALLBACK = new DiffUtil.ItemCallback<Bitmap>() {
            @Override
            public final boolean areItemsTheSame(Bitmap oldItem, Bitmap newItem) {
                // With no item ever matched, DiffUtil sees each submission as removing every old
                // row and inserting every new one.
                return false;
            }

            @Override
            public final boolean areContentsTheSame(Bitmap oldItem, Bitmap newItem) {
                // Consulted only for items already judged the same, which never happens here.
                return false;
            }
        };
    }

    @Override
    public final void onBindViewHolder(final ImageViewHolder viewHolder, final int position) {
        final var holder = viewHolder;
        // Reads from the most recently submitted list; the position is the adapter position the
        // RecyclerView passes.
        final var getBitmap = getItem(position);
        holder.imageView.setImageBitmap(getBitmap);
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View inflateView = ViewHelpers.inflateView(parent, R.layout.imageview_layout, parent, false);
        return new ImageViewHolder(inflateView);
    }

    public ImageListAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public ImageViewHolder(final View itemView) {
            super(itemView);
            // The ImageView is looked up once when the holder is created, and each bind then
            // reuses it.
            this.imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
