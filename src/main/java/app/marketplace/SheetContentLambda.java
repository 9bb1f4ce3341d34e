/*
 * Content lambda for the sheet. With a composer and change flags, it emits one column layout node
 * that holds the sheet header followed by the plus-dialog text, and it passes the captured
 * modifier and derived flags to both. The header's close button receives a ShowSheetAction built
 * from the captured sheet state, dismiss callback and coroutine scope, so closing goes through
 * that action rather than calling $onDismiss directly.
 */
package app.marketplace;

import androidx.compose.material3.f4_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.Unit;

import q0.Composer;

import kotlinx.coroutines.CoroutineScope;

import u1.c0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import z.r_2;

public final class SheetContentLambda extends Lambda implements Function3 {
    public final c1.f_2 $modifier;
    public final int $$dirty;
    public final CoroutineScope $scope;
    public final f4_2 $sheetState;
    public final Function0<Unit> $onDismiss;

    public SheetContentLambda(c1.f_2 f_2Var, int i, CoroutineScope coroutineScope, f4_2 f4_2Var, Function0<Unit> function0) {
        super(3);
        this.$modifier = f_2Var;
        this.$$dirty = i;
        this.$scope = coroutineScope;
        this.$sheetState = f4_2Var;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // Skipping needs the masked bits to equal exactly 16. For example, flags 0x10 give 16 and
        // can skip, while 0x11 gives 17, so the column is emitted.
        if ((iIntValue & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            // Column holding the sheet header and the dialog text.
            composer.e(-483455358);
            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            c0_2 measurePolicy = r_2.a(z.e_2.c, c1.a_2.a_3.m, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 materializer = u1.r_2.b(companion);
            // Composition never gets past this point unless the composer's x() result is a q0.d_2.
            if (!(composer.x() instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.J(nodeConstructor);
            } else {
                composer.B();
            }
            composer.w();
            // The node's measure policy, density and layout direction are stored under the
            // w1.e_2.a_2 setter keys; the view configuration is applied through the materializer
            // call below.
            j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            materializer.N(unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 0);
            composer.e(2058660585);

            ShowSheetAction closeAction = new ShowSheetAction(this.$sheetState, this.$onDismiss, this.$scope);
            // The modifier's change bits sit three places higher in this lambda's flags. For
            // example, $$dirty 52 shifts to 6, and 6 & 0xe is 6, which is then passed as both
            // callees' own flags.
            int flags = this.$$dirty >> 3 & 0xe;
            c1.f_2 modifier = this.$modifier;
            SheetHeaderKt.SheetHeader(flags, composer, modifier, closeAction);
            PlusDialogKt.PlusDialog(modifier, composer, flags);
            // These four calls close, in reverse order, what the e, t and e calls above opened, so
            // they must stay matched when children are added or removed.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
