package f3;

import android.content.Context;

/** Core's {@link androidx.core.content.ContextCompat} under an invented package; only its Api23Impl is named. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return androidx.core.content.ContextCompat.getColor(context, id);
        }
    }
}
