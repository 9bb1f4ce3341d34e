/*
 * Arity-one function object that returns a member's PK, with the same steps as MemberPkMapper. It
 * holds no state, so the shared INSTANCE can be reused.
 */
package app.recognition;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a member to its PK
public final class MemberPkMapperAlt extends Lambda implements xq.l_2 {
    public static final MemberPkMapperAlt INSTANCE = new MemberPkMapperAlt();

    public MemberPkMapperAlt() {
        super(1);
    }

    @Override
    public final Object O(Object member) {
        // A non-member argument throws ClassCastException, and a null one fails the parameter
        // check before getPK runs.
        OsirisMember m = (OsirisMember) member;
        Intrinsics.checkNotNullParameter(m, "member");
        return m.getPK();
    }
}
