/*
 * Holds the deleted-message text, read from a string resource, and a fixed red background colour
 * that GapBackgroundDecoration paints with.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

public final class DeletedItemStyle {

    public final String deletedText;
    public final int backgroundColor;

    public interface DeletedItemStyleListener {

    }

    public DeletedItemStyle(Context context, RecyclerView recyclerView,
                            DeletedItemStyleListener listener) {
        this.deletedText = context.getString(R.string.inbox_message_deleted);
        this.backgroundColor = Color.RED;
    }
}
