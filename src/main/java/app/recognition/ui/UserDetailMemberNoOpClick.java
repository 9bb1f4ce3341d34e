/*
 * A shared do-nothing member callback. It is the default onMemberClickListener of the user detail
 * holder.
 */
package app.recognition.ui;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDetailMemberNoOpClick extends Lambda implements Function1 {
    public static final UserDetailMemberNoOpClick INSTANCE = new UserDetailMemberNoOpClick();

    public UserDetailMemberNoOpClick() {
        super(1);
    }

    /**
     * The untyped entry point casts its argument to OsirisMember, ignores the member apart from a
     * null check, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((OsirisMember) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OsirisMember osirisMember) {
        Intrinsics.checkNotNullParameter(osirisMember, "it");
    }
}
