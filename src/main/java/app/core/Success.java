package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Success<S> extends Outcome<S> {

    public final S data;

    /**
     * Wraps the value of a completed outcome. The data may be null.
     */
    public Success(S data) {
        super();
        this.data = data;
    }

    /**
     * Equal only to another Success whose data is equal. Two null data values count as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Success)) {
            return false;
        } else {
            Success that = (Success) other;
            return Intrinsics.areEqual(this.data, that.data);
        }
    }

    public int hashCode() {
        // Null data hashes to 0, consistent with equals.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @NonNull
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
