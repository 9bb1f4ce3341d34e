// Stand-in: the in-app guide SDK's action that may change the queue of actions after it before they run.
package app.inject;

import java.util.List;

import sdk.Appcues;

public interface QueueTransformer extends CartAdapter {
    List<CartAdapter> transformQueue(List<? extends CartAdapter> actions, int position, Appcues sdk);
}
