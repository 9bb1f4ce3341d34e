/*
 * Carries the members tied to a clicked entity, as a NewsfeedClickEvent. Equality and hash code
 * delegate to the list, so two events match when their lists hold equal members in the same order.
 */
package app.newsfeed5;

import app.shop.ScreenData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsfeedEntityClickListener extends NewsfeedClickEvent {
    /**
     * The list is stored by reference and is not copied, so the event's equality and hash follow
     * the list's current contents.
     */
    public final List<OsirisMember> members;

    public NewsfeedEntityClickListener(List<OsirisMember> members) {
        super();
        Intrinsics.checkNotNullParameter(members, "members");
        this.members = members;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsfeedEntityClickListener)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.members, ((NewsfeedEntityClickListener) other).members)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return this.members.hashCode();
    }

    public String toString() {
        return "NewsfeedEntityClickListener(members=" + this.members + ")";
    }
}
