package f;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here lifecycle's {@link #A} viewModelScope and Compose's {@link #d} IntOffset(x, y), packed.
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
}
