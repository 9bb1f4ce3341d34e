/*
 * No-argument callback that reports a long press. When invoked, it passes its stored items, the
 * BUTTON_LONG_PRESSED type and its label to the ActionTracker, then returns Unit.
 */
package app.quadavan;

import java.util.ArrayList;
import java.util.List;

import app.events.EventLog;
import app.inject.CartAdapter;
import app.stack.ActionTracker;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ButtonLongPressAction extends Lambda implements Function0 {
    public final ActionTracker tracker;
    public final List<CartAdapter> items;
    public final String label;

    /**
     * The label comes before the list here, the reverse of the field order.
     */
    public ButtonLongPressAction(ActionTracker actionTracker, String str, ArrayList arrayList) {
        super(0);
        this.tracker = actionTracker;
        this.items = arrayList;
        this.label = str;
    }

    @Override // xq.Function0
    public final Object invoke() {
        EventLog.Event.Type type = EventLog.Event.Type.BUTTON_LONG_PRESSED;
        this.tracker.track(this.items, type, this.label);
        return Unit.INSTANCE;
    }
}
