package app.shop2;

import androidx.compose.material3.f4_2;
import kotlin.jvm.internal.Lambda;

/**
 * Completion handler for the sheet task. The completion argument is never read.
 */
public final class ErrorHandler extends Lambda implements xq.l_2 {

    public final f4_2 sheetState;
    public final xq.a_2<kotlin.Unit> onDismiss;

    public ErrorHandler(f4_2 sheetState, xq.a_2<kotlin.Unit> onDismiss) {
        super(1);
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object O(Object obj) {
        // obj is the Throwable, which is ignored here.
        if (!this.sheetState.b()) {
            // The dismissal action runs only when the sheet state check returns false.
            this.onDismiss.D();
        }
        return kotlin.Unit.INSTANCE;
    }
}
