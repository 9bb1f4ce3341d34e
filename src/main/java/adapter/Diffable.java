package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Diffable {

    /**
     * Stable identity that DiffCallback uses to match old and new items.
     */
    @NonNull
    String getId();

    boolean isContentSame(@Nullable Object other);
}
