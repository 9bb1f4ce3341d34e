/*
 * Composes a product top bar. ProductTopBar works out which of its three arguments changed, then
 * either skips or fires a DetailRefresh event and lays out a container holding a box whose content
 * shows the title image with transform gestures. Scale and offset live in two remembered
 * MutableState objects shared by TransformGestureLambda, which writes them from gestures, and
 * ScaleLayerLambda, which reads them into the graphics layer. At the end a restart lambda is
 * stored in the recompose scope so the function can run again with the same arguments. readFloat
 * is the unboxing helper both lambdas use.
 */
package app.shop2;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.k2_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.newsfeed.ui.ProductImagesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import geometry.Offset;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.BoxWithConstraintsScope;

import app.shop.ui2.ProductDetailEvent;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;

import ui.Modifier;

import w.p1_2;
import w.r1_2;
import w.s1_2;

import z.b2_2;

public final class ProductTopBarKt {

    /**
     * changed carries per-argument flags in three-bit groups: mask 14 for title, 112 for
     * onTopBarState and 896 for modifier. When a group is zero the argument is compared here, and
     * 4, 32 or 256 marks it changed while 2, 16 or 128 marks it unchanged.
     */
    public static final void ProductTopBar(String title, Function1<? super ProductDetailEvent, Unit> onTopBarState, Modifier modifier, Composer composer, int changed) {
        int dirty;
        int titleBits;
        ComposerImpl composerImpl = composer.r(-2064279613);
        if ((changed & 14) == 0) {
            if (composerImpl.I(title)) {
                titleBits = 4;
            } else {
                titleBits = 2;
            }
            dirty = changed | titleBits;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (composerImpl.l(onTopBarState)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.I(modifier) ? 256 : 128;
        }
        // Mask 731 keeps the changed and unchanged bits of all three groups, and 146 is 2|16|128,
        // meaning all three are unchanged. With only the title changed, dirty is 4|16|128 = 148
        // and 148 & 731 = 144, so the body runs. With all three unchanged, the body is skipped
        // only when u() also returns true.
        if ((dirty & 731) != 146 || !composerImpl.u()) {
            // This call is made on each pass that runs the body, so the callback receives a
            // DetailRefresh every time, not just once.
            onTopBarState.invoke(ProductDetailEvent.DetailRefresh.INSTANCE);
            Modifier columnModifier = w5_2.F(w5_2.D(b2_2.f(modifier, 1.0F), 8, 0.0F, 2), 0.0F, 0.0F, 0.0F, 64, 7);
            z.e_2$b verticalArrangement = ((z.e_2) null).e;
            c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
            composerImpl.e(-483455358);
            u1.c0_2 measurePolicy = ((z.r_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 skippableContent = u1.r_2.b(columnModifier);
            if (!(composerImpl.a_5 instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            skippableContent.invoke(unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 0);
            composerImpl.e(2058660585);
            composerImpl.e(-492369756);
            Object scaleValue = composerImpl.e0();
            Object empty = Composer.Companion.a;
            // Only when the slot yields the Composer.Companion.a sentinel is a new state built
            // with value 1.0 and handed to J0; any other value is taken as the existing scale
            // state.
            if (scaleValue == empty) {
                scaleValue = androidx.lifecycle.o_2.v(1.0F);
                composerImpl.J0(scaleValue);
            }
            composerImpl.U(false);
            MutableState scale = (MutableState) scaleValue;
            composerImpl.e(-492369756);
            Object offsetValue = composerImpl.e0();
            // The offset follows the same pattern, starting from Offset.b.
            if (offsetValue == empty) {
                long zero = Offset.b;
                offsetValue = androidx.lifecycle.o_2.v(new Offset(zero));
                composerImpl.J0(offsetValue);
            }
            composerImpl.U(false);
            MutableState offset = (MutableState) offsetValue;
            final class BoxWithConstraintsContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                    Composer contentComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // The box content checks its own flags the same way: mask 14 for the scope,
                    // with 4 for changed and 2 for unchanged, then mask 91 against 18. For
                    // example, an incoming 16 with an unchanged scope gives 18, which skips the
                    // content when u() is true.
                    if ((((intValue & 14) == 0 ? intValue | (contentComposer.I(boxScope) ? 4 : 2) : intValue) & 91) == 18 && contentComposer.u()) {
                        contentComposer.y();
                    } else {
                        contentComposer.e(1618982084);
                        MutableState<Float> scaleState = scale;
                        boolean changedScale = contentComposer.I(scaleState) | contentComposer.I(boxScope);
                        MutableState<Offset> offsetState = offset;
                        boolean changedAny = changedScale | contentComposer.I(offsetState);
                        Object gestureValue = contentComposer.f();
                        Object emptyValue = Composer.Companion.a;
                        // The gesture lambda is rebuilt when the scale state, the scope or the
                        // offset state compares as changed, or when the slot holds the sentinel,
                        // so a new scope or state is captured.
                        if (changedAny || gestureValue == emptyValue) {
                            gestureValue = new TransformGestureLambda(boxScope, scaleState, offsetState);
                            contentComposer.C(gestureValue);
                        }
                        contentComposer.G();
                        Function3 onTransformation = (Function3) gestureValue;
                        contentComposer.e(1681419281);
                        MutableState updatedTransformation = androidx.lifecycle.o_2.B(onTransformation, contentComposer);
                        contentComposer.e(-492369756);
                        Object stateValue = contentComposer.f();
                        // The transformable state is created only on the sentinel path and wraps
                        // the MutableState from B rather than the lambda itself; on later passes
                        // whatever the slot returns is used.
                        if (stateValue == emptyValue) {
                            s1_2 transformCallback = new s1_2(updatedTransformation);
                            w.j_2 defaultState = new w.j_2(transformCallback);
                            contentComposer.C(defaultState);
                            stateValue = defaultState;
                        }
                        contentComposer.G();
                        r1_2 transformableState = (r1_2) stateValue;
                        contentComposer.G();
                        String str = title;
                        // A null title becomes an empty string before it reaches PlaceholderImage.
                        if (str == null) {
                            str = "";
                        }
                        Modifier fillModifier = b2_2.i(Modifier.Companion.y, 1.0F);
                        contentComposer.e(511388516);
                        boolean changedLayer = contentComposer.I(scaleState) | contentComposer.I(offsetState);
                        Object layerValue = contentComposer.f();
                        // The layer lambda is keyed only on the two states because it reads their
                        // current values each time it is invoked.
                        if (changedLayer || layerValue == emptyValue) {
                            layerValue = new ScaleLayerLambda(scaleState, offsetState);
                            contentComposer.C(layerValue);
                        }
                        contentComposer.G();
                        Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(fillModifier, (Function1) layerValue);
                        ProductImagesKt.PlaceholderImage(str, c1.e_2.a(layerModifier, k2_2$a.z, new p1_2(transformableState, false, true)), (q0.i_2) contentComposer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }

                public BoxWithConstraintsContent() {
                    super(3);
                }
            }
            ((z.o_2) null).a(b2_2.i(Modifier.Companion.y, 1.0F), null, false, x0.b_2.b(composerImpl, 1738965903, new BoxWithConstraintsContent()), composerImpl, 3078, 6);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        } else {
            composerImpl.y();
        }
        // X() may return null, in which case no restart lambda is stored.
        RecomposeScopeImpl updateScope = composerImpl.X();
        if (updateScope != null) {
            final class ProductTopBarUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer updateComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart reuses the captured changed rather than changedArg, with its
                    // lowest bit set through l_2.I.
                    int newChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    Function1<? super ProductDetailEvent, Unit> callback = onTopBarState;
                    Modifier modifierLocal = modifier;
                    ProductTopBarKt.ProductTopBar(title, callback, modifierLocal, updateComposer, newChanged);
                    return Unit.INSTANCE;
                }

                public ProductTopBarUpdate() {
                    super(2);
                }
            }
            updateScope.d = new ProductTopBarUpdate();
        }
    }

    /**
     * Unboxes a state holding any Number to a float; a value that is not a Number throws
     * ClassCastException.
     */
    public static final float readFloat(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }
}
