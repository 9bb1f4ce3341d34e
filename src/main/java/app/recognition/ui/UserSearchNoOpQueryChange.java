/*
 * A shared do-nothing query callback. It is the default onQueryChangeListener of the user search
 * holder.
 */
package app.recognition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSearchNoOpQueryChange extends Lambda implements Function1 {
    public static final UserSearchNoOpQueryChange INSTANCE = new UserSearchNoOpQueryChange();

    public UserSearchNoOpQueryChange() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String, or the cast fails.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        // The only work is rejecting a null query string.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
    }
}
