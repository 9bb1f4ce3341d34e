/*
 * Passes each query string on to the user search holder's current onQueryChangeListener.
 */
package app.recognition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSearchQueryForwarder extends Lambda implements Function1 {
    public final RecognitionUserSearchViewHolder holder;

    public UserSearchQueryForwarder(RecognitionUserSearchViewHolder recognitionUserSearchViewHolder) {
        super(1);
        this.holder = recognitionUserSearchViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // A null query is rejected before it is forwarded.
        Intrinsics.checkNotNullParameter(str, "it");
        // The holder's field is read on every call, so replacing the listener takes effect at
        // once.
        holder.onQueryChangeListener.invoke(str);
    }
}
