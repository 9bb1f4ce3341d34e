/*
 * Maps a boxed list index to the id of the event there, boxed as an Integer, reading the list it
 * holds at each call.
 */
package debugger.ui;

import java.util.List;

import debugger.DebuggerEventItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** The event list's item key: the event's id. */
public final class ItemKeyLambda extends Lambda implements Function1 {
    public final List<DebuggerEventItem> items;

    public ItemKeyLambda(List<DebuggerEventItem> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        // An index outside the list throws.
        return Integer.valueOf(items.get(((Number) index).intValue()).id);
    }
}
