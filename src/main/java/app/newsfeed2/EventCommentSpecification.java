/*
 * Immutable value describing a comment request on a newsfeed event: the event id, comment text,
 * comment id, page label and mentioned users. The flag-driven constructor fills in defaults before
 * null-checking every field, so a constructed instance never holds a null. equals and hashCode
 * cover all five fields, including list equality of the mentions.
 */
package app.newsfeed2;

import kotlin.collections.EmptyList;
import androidx.lifecycle.HashUtils;
import com.valbemex.client.osiris.newsfeed.dto.Mention;
import format.ListAppender;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EventCommentSpecification {
    public final String comment;
    public final String commentId;
    public final List<Mention> mentionedUsers;
    public final String newsfeedEventId;
    public final String page;

    // Default-argument constructor: each set bit in flags selects the default value.
    public EventCommentSpecification(String newsfeedEventId, String comment, String commentId, String page, ArrayList list, int flags) {
        // Bit 1 has no branch, so newsfeedEventId always comes from the caller. Bits 2, 4, 8 and
        // 16 replace comment, commentId, page and mentions.
        List mentionedUsers = list;
        if ((flags & 2) != 0) {
            comment = "";
        }
        if ((flags & 4) != 0) {
            commentId = "";
        }
        if ((flags & 8) != 0) {
            // page is a string, so this default is the text "1", not an integer.
            page = "1";
        }
        if ((flags & 16) != 0) {
            // The default is Kotlin's shared empty list, so the stored list is not always an
            // ArrayList despite the parameter type.
            mentionedUsers = EmptyList.INSTANCE;
        }
        // These checks run after the defaults are applied. A null argument is therefore accepted
        // when its default bit is set and rejected otherwise.
        Intrinsics.checkNotNullParameter(newsfeedEventId, "newsfeedEventId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(mentionedUsers, "mentionedUsers");
        this.newsfeedEventId = newsfeedEventId;
        this.comment = comment;
        this.commentId = commentId;
        this.page = page;
        this.mentionedUsers = mentionedUsers;
    }

    // Not meant to be called; always throws.
    public EventCommentSpecification() {
        // throw null raises a NullPointerException when this constructor runs.
        throw null;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the order equals checks them. mentionedUsers is added last
        // through the list's own hashCode, which depends on each Mention's hashCode.
        return this.mentionedUsers.hashCode() + HashUtils.accumulateHash(this.page, HashUtils.accumulateHash(this.commentId, HashUtils.accumulateHash(this.comment, this.newsfeedEventId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        String str = this.newsfeedEventId;
        String str2 = this.comment;
        String str3 = this.commentId;
        String str4 = this.page;
        List<Mention> list = this.mentionedUsers;
        StringBuilder l2 = new StringBuilder("EventCommentSpecification(newsfeedEventId=").append(str).append(", comment=").append(str2).append(", commentId=");
        l2.append(str3).append(", page=").append(str4).append(", mentionedUsers=");
        return ListAppender.appendList(l2, list, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventCommentSpecification)) {
            return false;
        }
        EventCommentSpecification eventCommentSpecification = (EventCommentSpecification) obj;
        if (!Intrinsics.areEqual(this.newsfeedEventId, eventCommentSpecification.newsfeedEventId) || !Intrinsics.areEqual(this.comment, eventCommentSpecification.comment) || !Intrinsics.areEqual(this.commentId, eventCommentSpecification.commentId) || !Intrinsics.areEqual(this.page, eventCommentSpecification.page) || !Intrinsics.areEqual(this.mentionedUsers, eventCommentSpecification.mentionedUsers)) {
            return false;
        }
        return true;
    }
}
