/*
 * Passes each toggle value on to the user search holder's current onToggleListener.
 */
package app.recognition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserSearchToggleForwarder extends Lambda implements Function1 {
    public final RecognitionUserSearchViewHolder holder;

    public UserSearchToggleForwarder(RecognitionUserSearchViewHolder recognitionUserSearchViewHolder) {
        super(1);
        this.holder = recognitionUserSearchViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws a NullPointerException for a null Boolean.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        // The value is boxed again because the listener is typed on Boolean, and the field is read
        // at call time.
        holder.onToggleListener.invoke(Boolean.valueOf(z));
    }
}
