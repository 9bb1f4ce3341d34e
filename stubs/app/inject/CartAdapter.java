// Stand-in: the in-app guide SDK's experience action (the SDK did not come with the tree): execute runs it, suspending.
package app.inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sdk.Appcues;

public interface CartAdapter {
    Object execute(Appcues sdk, Continuation<? super Unit> continuation);
}
