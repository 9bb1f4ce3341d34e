package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * Fragment KTX's view model helpers under their minified name: {@code d} is the lambda that reads
 * the owner out of its lazy holder.
 */
public final class w0_2 {
    private w0_2() {
    }

    public static ViewModelStoreOwner d(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }
}
