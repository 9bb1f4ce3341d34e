/*
 * Content lambda for the secondary menu's animated-visibility block. On each invocation it wires
 * the captured menu model, view model, scope, sheet state and dismiss callback into
 * MenuScreenKt.MenuScreenWithHeader. Entry taps go to ItemSelectedHandler, and
 * ParentMenuSelectedHandler, HideSheetAction and ClearSelectionAction fill the next three callback
 * slots in that order.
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

public final class SecondaryMenuContent extends Lambda implements Function3 {
    public final RecognitionBase menuModel;
    public final ShoppingCatalogViewModel viewModel;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public SecondaryMenuContent(final RecognitionBase menuModel, final ShoppingCatalogViewModel viewModel, final CoroutineScope scope, final SheetState sheetState, final Function0<Unit> onDismiss) {
        super(3);
        this.menuModel = menuModel;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)o;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // All four callbacks are rebuilt on every invocation, and the third argument's change
        // flags are not read. Unlike the primary menu, no title is passed.
        MenuScreenKt.MenuScreenWithHeader(c1.Modifier.Companion, this.menuModel, new ItemSelectedHandler(this.menuModel, this.viewModel), new ParentMenuSelectedHandler(this.menuModel, this.viewModel), new HideSheetAction(this.sheetState, this.onDismiss, this.scope), new ClearSelectionAction(this.menuModel, this.viewModel), (q0.Composer)o2, 6);
        return Unit.INSTANCE;
    }
}
