/*
 * Content lambda for the primary menu's animated-visibility block. It carries the menu model,
 * title, view model, scope, sheet state and dismiss callback from the catalog sheet. On each
 * invocation it builds fresh callbacks and passes them to MenuScreenKt.MenuScreen. Entry taps go
 * to PrimaryItemClickHandler, and the other callback is AnimateSheetHideAction, which calls
 * onDismiss once the sheet is no longer visible.
 */
package app.marketplace.shopsheet;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.SheetState;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PrimaryMenuContent extends Lambda implements Function3 {
    public final RecognitionBase menuModel;
    public final String menuTitle;
    public final ShoppingCatalogViewModel viewModel;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public PrimaryMenuContent(final RecognitionBase menuModel, final String menuTitle, final ShoppingCatalogViewModel viewModel, final CoroutineScope scope, final SheetState sheetState, final Function0<Unit> onDismiss) {
        super(3);
        this.menuModel = menuModel;
        this.menuTitle = menuTitle;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)o;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // Both handlers are recreated on every invocation rather than cached in the composer. The
        // third argument's change flags are not read.
        MenuScreenKt.MenuScreen(c1.Modifier.Companion, this.menuModel, this.menuTitle, new PrimaryItemClickHandler(this.menuModel, this.viewModel), new AnimateSheetHideAction(this.sheetState, this.onDismiss, this.scope), (q0.Composer)o2, 6);
        return Unit.INSTANCE;
    }
}
