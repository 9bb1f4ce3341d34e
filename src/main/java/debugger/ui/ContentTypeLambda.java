/*
 * Turns a boxed list index into the type of the event at that index, reading the list it was built
 * with at each call.
 */
package debugger.ui;

import java.util.List;

import debugger.DebuggerEventItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** The event list's item content type: the event's type. */
public final class ContentTypeLambda extends Lambda implements Function1 {
    public final List<DebuggerEventItem> items;

    public ContentTypeLambda(List<DebuggerEventItem> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        // An index outside the list throws.
        return items.get(((Number) index).intValue()).type;
    }
}
