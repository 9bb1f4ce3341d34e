/*
 * Lays a vertical-stack item out as a column node and renders its items inside it. renderFlow
 * builds a measure policy from the stack's style-derived horizontal alignment and its spacing,
 * then creates or reuses the layout node and writes density, layout direction and view
 * configuration into it. Inside the node it provides a SizeChangeEvent.Column carrying the item
 * count under localStackScope. It then provides the stack's text style to StepListContent, which
 * renders each item. The static initializer builds a three-item sample list of text, button and
 * text.
 */
package app.dialog;

import android.content.Context;

import androidx.compose.material3.a0_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.compose.ui.platform.z0_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import composehelpers.MaterializerHelper;
import composehelpers.TypeUtils;
import unnamed.ViewHelpers;

import foundation.Arrangement;
import foundation.ColumnLayout;

import kotlin.jvm.functions.Function2;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.Layouts;
import layout.MeasurePolicy;

import locals.ContentLocals;
import app.stack.SizeChangeEvent;

import material.Texts;

import model.ItemContent;

import node.ComposeUiNode;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocals;
import runtime.ProvidedValue;
import runtime.RecomposeScope;

import quadavan.StyleExtensions;

import style.ColorValue;
import style.ImageStyle;

import support.ThemeUtils;

import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

public final class FlowPreviewScreen {
    static {
        // Each sample item gets a fresh random UUID. The button holds two colour values and a
        // white label "Button 1", and the array is passed to a0_2.b.
        a0_2.b( new ItemContent[]{
                new ItemContent.Text( UUID.randomUUID(),
                                             a0_2.b( new ItemContent.Span[]{
                                                   new ItemContent.Span( "👋 Welcome!" ),
                                             } ) ),
                new ItemContent.Button( UUID.randomUUID(),
                                            new ImageStyle( 18.0, 8.0, 18.0, 8.0, 6.0, null,
                                                            a0_2.b( new ColorValue[]{
                                                                  new ColorValue( 4284243199L,
                                                                                  4284243199L ),
                                                                  new ColorValue( 4287193343L,
                                                                                  4287193343L ),
                                                                  } ), null, 0, 0, 33544255 ),
                                            new ItemContent.Text( UUID.randomUUID(),
                                                                         new ImageStyle( 0.0, 0.0, 0.0, 0.0, 0.0,
                                                                                         new ColorValue(
                                                                                               // white
                                                                                               4294967295L,
                                                                                               4294967295L ),
                                                                                         null, 17.0, 0, 0,
                                                                                         33028095 ),
                                                                         a0_2.b(
                                                                               new ItemContent.Span[]{
                                                                                     new ItemContent.Span(
                                                                                           "Button 1",
                                                                                           new ImageStyle(
                                                                                                 0.0,
                                                                                                 0.0,
                                                                                                 0.0,
                                                                                                 0.0,
                                                                                                 0.0,
                                                                                                 new ColorValue(
                                                                                                 // white
                                                                                                 4294967295L,
                                                                                                 4294967295L ),
                                                                                                 null,
                                                                                                 17.0,
                                                                                                 0,
                                                                                                 0,
                                                                                                 33028095 ) ) } ) ) ),
                new ItemContent.Text( UUID.randomUUID(),
                                             a0_2.b( new ItemContent.Span[]{
                                                   new ItemContent.Span( "BYE! 🦖" ),
                                             } ) ),
        } );
    }

    // Lays out the screen's items in a column spaced by the screen's spacing.
    public static final void renderFlow ( ItemContent.VerticalStack screenContent,
                                          Modifier modifier,
                                          Composer composer,
                                          int changed ) {
        Intrinsics.checkNotNullParameter( screenContent, "<this>" );
        Intrinsics.checkNotNullParameter( modifier, "modifier" );
        ComposerImpl restartGroup = composer.startRestartGroup( -362361634 );
        BiasAlignment.Horizontal alignment = Alignment.Companion.defaultHorizontal;
        // Alignment comes from the stack's style, with the default horizontal alignment as the
        // fallback.
        Alignment.Horizontal boxAlignment = StyleExtensions.horizontalAlignmentFor( screenContent.style, alignment );
        Arrangement.TopArrangement topArrangement = ( (Arrangement) null ).top;
        // Despite its name, this value is the vertical arrangement: a spacing of 8 places 8 units
        // between neighbouring items, aligned with the default vertical alignment.
        Arrangement.Vertical horizontalAlignment = ( (Arrangement) null ).spacedBy( (float) screenContent.spacing, Alignment.Companion.defaultVertical );
        // Shifting changed right by three and masking with 14 keeps the modifier's change bits:
        // for changed 48, 48 >> 3 is 6, and 6 & 14 is 6.
        int modifierFlags = changed >> 3 & 14;
        restartGroup.startReplaceableGroup( -483455358 );
        // The column measure policy combines the spacing arrangement with the horizontal alignment
        // worked out above.
        MeasurePolicy measurePolicy = ( (ColumnLayout) null ).columnMeasurePolicy( horizontalAlignment, boxAlignment, restartGroup );
        restartGroup.startReplaceableGroup( -1323940314 );
        // Density, layout direction and view configuration are read from composition locals so the
        // node is measured with the current values.
        Density density = (Density) restartGroup.consume( u1_2.e_4 );
        LayoutDirection layoutDirection = (LayoutDirection) restartGroup.consume( u1_2.k_3 );
        s4_2 viewConfiguration = (s4_2) restartGroup.consume( u1_2.p_3 );
        ComposeUiNode.companion.getClass();
        e_2$a factory = ComposeUiNode.Companion.constructor;
        // The materializer applies the caller's modifier to the node created below.
        ComposableLambda materializer = Layouts.materializerOf( modifier );
        // After the left shift by 3 and the mask with 112, bits 4–6 move to bits 13–15 on the
        // shift by 9. The 0x1c00 mask covers bits 10–12, so layoutFlags is 6 for any
        // modifierFlags.
        int layoutFlags = ( modifierFlags << 3 & 112 ) << 9 & 0x1c00 | 6;
        // If the composer's applier is not an Applier, no node is created and the method ends by
        // throwing.
        if ( !( restartGroup.applier instanceof Applier ) ) {
            androidx.lifecycle.o_2.q();
            throw null;
        } else {
            restartGroup.startReusableNode();
            // On first insertion a new node is built from the factory; on later passes the node
            // already in this slot is reused.
            if ( restartGroup.inserting ) {
                restartGroup.createNode( factory );
            } else {
                restartGroup.useNode();
            }
            restartGroup.reusing = false;
            // Each value is paired with the node setter that receives it, and measure policy,
            // density and layout direction are handled in turn.
            j1_2.H( restartGroup, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy );
            j1_2.H( restartGroup, density, ComposeUiNode.Companion.setDensity );
            j1_2.H( restartGroup, layoutDirection, ComposeUiNode.Companion.setLayoutDirection );
            // With layoutFlags at 6, the first argument is 6 >> 3 & 112, which is 0.
            MaterializerHelper.applyMaterializer( layoutFlags >> 3 & 112, materializer,
                      TypeUtils.updateViewConfiguration( restartGroup, viewConfiguration, ComposeUiNode.Companion.setViewConfiguration, restartGroup ),
                      restartGroup, 2058660585 );
            restartGroup.startReplaceableGroup( -1163856341 );
            if ( ( layoutFlags >> 9 & 14 & 11 ) == 2 && restartGroup.getSkipping() ) {
                restartGroup.skipToGroupEnd();
            } else {
                if ( ( ( modifierFlags >> 6 & 112 | 6 ) & 81 ) == 16 && restartGroup.getSkipping() ) {
                    restartGroup.skipToGroupEnd();
                } else {
                    // Builds the column's content: the stack's text style is resolved from its
                    // style, Context and dark-theme flag, then StepListContent renders the items
                    // inside it.
                    final class FlowContentBlock extends Lambda implements Function2 {
                        FlowContentBlock( ) { super( 2 ); }

                        @Override
                        public final Object invoke( Object o, Object o2 ) {
                            Composer composer1 = (Composer) o;
                            if ( ( ( (Number) o2 ).intValue() & 11 ) == 2 && composer1.getSkipping() ) {
                                composer1.skipToGroupEnd();
                            } else {
                                Texts.provideTextStyle( StyleExtensions.textStyleFor( screenContent.style,
                                                                       (Context) composer1.consume(
                                                                             z0_2.b_4 ),
                                                                       ThemeUtils.isDarkTheme(
                                                                             composer1 ) ),
                                        ComposableLambdas.composableLambda( composer1, -1152422761,
                                                  new StepListContent( screenContent ) ),
                                        composer1, 0b00000000000000000000000000110000 );
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Descendants reading localStackScope, such as HtmlPreview, receive a Column
                    // event holding this stack's item count, for example 3 for a three-item
                    // screen.
                    CompositionLocals.provide( new ProvidedValue[]{ ContentLocals.localStackScope.provides(
                          new SizeChangeEvent.Column( screenContent.items.size() ) ),
                    }, ComposableLambdas.composableLambda( restartGroup, 126133992,
                                          new FlowContentBlock()
                    ), restartGroup, 0b00000000000000000000000000111000);
                }
            }
            // These calls close the node and the groups opened after the restart group, so
            // endRestartGroup next matches startRestartGroup.
            ViewHelpers.endLayout( restartGroup, false, false, true, false );
            restartGroup.endGroup( false );
            RecomposeScope scope = restartGroup.endRestartGroup();
            if ( scope != null ) {
                final class FlowRestart extends Lambda implements Function2 {
                    FlowRestart( ) { super( 2 ); }

                    @Override
                    public final Object invoke( Object o, Object o2 ) {
                        Composer composer1 = (Composer) o;
                        ( (Number) o2 ).intValue();
                        // The restart block re-enters renderFlow with the same stack and modifier,
                        // and sets the lowest bit of changed.
                        renderFlow( screenContent, modifier, composer1, changed | 1 );
                        return Unit.INSTANCE;
                    }
                }
                scope.updateBlock = new FlowRestart();
            }
        }
    }
}
