/*
 * A shared zero-argument callback that does nothing and returns Unit. It is the default view-all
 * listener of the user detail holder.
 */
package app.recognition.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserDetailViewAllNoOpClick extends Lambda implements Function0 {
    public static final UserDetailViewAllNoOpClick INSTANCE = new UserDetailViewAllNoOpClick();
    public UserDetailViewAllNoOpClick() {
        // Arity 0 marks this Kotlin Lambda as taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
