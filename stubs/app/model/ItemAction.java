// Stand-in: the in-app guide SDK's action of an item: what runs (payload) and on which gesture (trigger 1 tap, 2 long press).
package app.model;

import app.inject.CartAdapter;

public final class ItemAction {
    public final int trigger;
    public final CartAdapter payload;

    public ItemAction(int trigger, CartAdapter payload) {
        this.trigger = trigger;
        this.payload = payload;
    }
}
