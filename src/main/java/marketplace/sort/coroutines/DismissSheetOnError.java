package marketplace.sort.coroutines;

import androidx.compose.material3.f4_2;

import lq.p_2;

public final class DismissSheetOnError extends yq.l_2 implements xq.l_2 {
    public final f4_2 sheetState;
    public final xq.a_2<p_2> onDismiss;

    @Override
    public final Object O(Object o) {
        Throwable cause = (Throwable) o;
        if (!sheetState.b()) {
            onDismiss.D();
        }
        return p_2.a;
    }

    public DismissSheetOnError(f4_2 sheetState, xq.a_2<p_2> onDismiss) {
        super(1);
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
