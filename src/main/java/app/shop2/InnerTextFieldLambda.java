/*
 * Decoration box for a text field: a singleton lambda that wraps the field's inner text composable
 * in a Box and composes it as the Box's only child. The Box uses SizeKt.k with 48 and
 * Alignment.Companion.e, and ButtonContents.textFieldContent holds this lambda. The Box is emitted
 * by hand: a measure policy is remembered, composition locals are read, and a layout node is
 * created or reused. Its properties are then set and the groups are closed in reverse order of
 * opening.
 */
package app.shop2;

import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import foundation.BoxKt;
import foundation.SizeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import layout.LayoutKt;
import layout.MeasurePolicy;
import material.NodeContentHelper;
import node.ComposeUiNode;
import runtime.Applier;
import runtime.Composer;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;
import unit.Density;
import unit.LayoutDirection;

public final class InnerTextFieldLambda extends Lambda implements Function3 {
    public static final InnerTextFieldLambda INSTANCE = new InnerTextFieldLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 innerTextField = (Function2) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the caller left the innerTextField slot unset, the composer compares the function
        // instance; 4 means changed and 2 unchanged.
        if ((changed & 0xe) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Under mask 0x5b the value 18 means the argument is unchanged and nothing is forced, so
        // the whole Box is skipped when the composer allows.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.k(Modifier.Companion.$$INSTANCE, 48);
            BiasAlignment alignment = Alignment.Companion.e;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            androidx.compose.ui.node.e_2$a factory = ComposeUiNode.Companion.Constructor;
            ComposableLambda layoutModifier = LayoutKt.materializerOf(modifier);
            // Emitting the node requires an Applier; otherwise this path ends by throwing.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting, otherwise the existing node is reused;
            // reusing is then switched off before properties are written.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, ComposeUiNode.Companion.SetDensity);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            NodeContentHelper.startNodeContent(0, layoutModifier,
                    unnamed.d_2.i(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration,
                            composer),
                    composer, 2058660585);
            // Only the innerTextField slot of the flags is passed on, so the child sees just
            // whether its own instance changed.
            innerTextField.invoke(composer, changed & 0xe);
            // Groups close in reverse order of opening: the content group, the node, then the
            // groups keyed -1323940314 and 733328855.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    public InnerTextFieldLambda() {
        super(3);
    }
}
