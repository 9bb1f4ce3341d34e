/*
 * A shared do-nothing toggle callback. It is the default onToggleListener of the user search
 * holder.
 */
package app.recognition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserSearchNoOpToggle extends Lambda implements Function1 {
    public static final UserSearchNoOpToggle INSTANCE = new UserSearchNoOpToggle();

    public UserSearchNoOpToggle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing the argument throws a NullPointerException if it is null.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
    }
}
