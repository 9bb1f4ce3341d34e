/*
 * Composable body that walks a vertical stack's items in list order and passes each one to
 * ItemViewKt.renderItem with the composer it received. FlowPreviewScreen wraps it in the stack's
 * text style, so the items render under that style. All work is skipped when the masked change
 * bits equal 2 and the composer reports it may skip.
 */
package app.dialog;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import model.ItemContent;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.GroupKey;

// Renders every item of a screen in order.
public final class StepListContent extends Lambda implements Function2 {
    /**
     * The stack whose items are rendered; its item order is the rendering order.
     */
    public final ItemContent.VerticalStack screen;

    public StepListContent( ItemContent.VerticalStack screenContent ) {
        super( 2 );
        this.screen = screenContent;
    }

    @Override
    public final Object invoke ( Object obj, Object obj2 ) {
        q0.i_2 composer = (q0.i_2) obj;
        if ( ( ( (Number) obj2 ).intValue() & 11 ) == 2 && composer.getSkipping() ) {
            composer.skipToGroupEnd();
        } else {
            GroupKey startKey = ComposerKeys.invocationKey;
            Iterator it = this.screen.items.iterator();
            while ( it.hasNext() ) {
                // Each item is rendered with null for the two optional arguments and the fixed
                // flags 8 and 3.
                ItemViewKt.renderItem( (ItemContent) it.next(), null, null, composer, 8, 3 );
            }
            GroupKey endKey = ComposerKeys.invocationKey;
        }
        return Unit.INSTANCE;
    }
}
