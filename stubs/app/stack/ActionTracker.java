// Stand-in: the in-app guide SDK's processor of a button's actions (the stand-in runs none: no guide is shown).
package app.stack;

import java.util.List;

import app.events.EventLog;
import app.inject.CartAdapter;

public final class ActionTracker {
    public void track(List<CartAdapter> actions, EventLog.Event.Type type, String label) {
    }
}
