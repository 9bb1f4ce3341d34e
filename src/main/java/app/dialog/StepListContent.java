package app.dialog;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import jvm.Lambda;

import kotlin.Unit;

import model.ItemContent;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.OpaqueKey;

// Renders every item of a screen in order.
public final class StepListContent extends Lambda implements Function2 {
    public final ItemContent.ScreenContent screen;

    public StepListContent( ItemContent.ScreenContent screenContent ) {
        super( 2 );
        this.screen = screenContent;
    }

    @Override
    public final Object invoke ( Object obj, Object obj2 ) {
        Composer composer = (Composer) obj;
        // Skips when the flags report no change and the composer allows skipping.
        if ( ( ( (Number) obj2 ).intValue() & 11 ) == 2 && composer.getSkipping() ) {
            composer.skipToGroupEnd();
        } else {
            OpaqueKey startKey = ComposerKeys.marker;
            // Items are rendered in list order. An empty list renders nothing.
            Iterator it = this.screen.items.iterator();
            while ( it.hasNext() ) {
                ItemViewKt.renderItem( (ItemContent) it.next(), null, null, composer, 8, 3 );
            }
            OpaqueKey endKey = ComposerKeys.marker;
        }
        return Unit.INSTANCE;
    }
}
