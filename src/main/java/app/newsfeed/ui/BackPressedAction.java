/*
 * Zero-argument click callback that sends a back press to the dispatcher held by a
 * TopAppBarConfig. TopAppBar passes it as the click handler of the navigation icon button.
 */
package app.newsfeed.ui;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackPressedAction extends Lambda implements Function0 {
    public final TopAppBarConfig config;

    public BackPressedAction(TopAppBarConfig topAppBarConfig) {
        super(0);
        this.config = topAppBarConfig;
    }

    @Override // Function0
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.config.onBackPressedDispatcher;
        // The dispatcher is read when the button is clicked, not when it is composed. If the
        // config has no dispatcher, the click does nothing instead of failing.
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
