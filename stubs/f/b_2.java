package f;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here lifecycle's {@link #A} viewModelScope and Compose's {@link #d} IntOffset(x, y), packed, and
 * {@link #C} Modifier.height(IntrinsicSize).
 */
public final class b_2 {
    private b_2() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope A(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low */
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Modifier.height(intrinsicSize), the enum unboxed as R8 does it (ordinal + 1: 1 Min, 2 Max) */
    public static c1.f_2 C(Modifier modifier, int intrinsicSize) {
        return c1.f_2.of(IntrinsicKt.height(modifier, IntrinsicSize.values()[intrinsicSize - 1]));
    }
}
