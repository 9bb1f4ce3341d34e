/*
 * Carries one comment ready for display and passes it between Android components as a Parcelable.
 * Seven fields hold the id, text, date, delete permission, commenter, image URL and mentions.
 * equals, hashCode, toString and the parcel code each cover the same seven fields in the same
 * order. EMPTY is made once from an empty CommentData. The masked constructor fills chosen fields
 * with defaults and then delegates to the full constructor.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.StringHashUtils;

import app.update.AppUtils;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.jvm.internal.Intrinsics;

public final class CommentUiData extends StabilityHolder implements Parcelable {
    public final String commentId;
    public final String comment;
    public final String date;
    public final boolean canDelete;
    public final OsirisMember commenter;
    public final String imageUrl;
    public final MentionData mentionData;

    /**
     * Shared placeholder comment, built by the static block when the class is first used.
     */
    public static final CommentUiData EMPTY;

    static {
        EMPTY = AppUtils.toComment(new CommentData());
    }

    // Bits of mask select defaults: 8 -> canDelete = false, 0x20 -> imageUrl = "".
    public CommentUiData(String commentId, String comment, String date, boolean canDelete, OsirisMember commenter, String imageUrl, MentionData mentionData, int mask) {
        // For example, mask 0x28 sets both bits, giving canDelete false and imageUrl "" whatever
        // was passed. Mask 0 keeps every argument, and other bits are ignored.
        this(commentId, comment, date, (mask & 8) != 0 ? false : canDelete, commenter, (mask & 0x20) != 0 ? "" : imageUrl, mentionData);
    }

    public CommentUiData(String commentId, String comment, String date, boolean canDelete, OsirisMember commenter, String imageUrl, MentionData mentionData) {
        super(null);
        // All six object arguments are checked before any field is set, so a null throws and no
        // partly filled instance is left behind.
        Intrinsics.checkNotNullParameter(commentId, "id");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(commenter, "commenter");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(mentionData, "mentionData");

        this.commentId = commentId;
        this.comment = comment;
        this.date = date;
        this.canDelete = canDelete;
        this.commenter = commenter;
        this.imageUrl = imageUrl;
        this.mentionData = mentionData;
    }

    /** mentionData, as the newsfeed's comment rows read it. */
    public MentionData getMentions() {
        return mentionData;
    }

    /** date, the comment's creation time, as the newsfeed's comment rows read it. */
    public String getCreatedAt() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentUiData)) return false;

        CommentUiData that = (CommentUiData) o;

        // Fields are compared in declaration order, and the first difference returns false.
        // hashCode uses the same seven fields, so equal comments get equal hashes.
        if (!Intrinsics.areEqual(commentId, that.commentId)) return false;
        if (!Intrinsics.areEqual(comment, that.comment)) return false;
        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (canDelete != that.canDelete) return false;
        if (!Intrinsics.areEqual(commenter, that.commenter)) return false;
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(mentionData, that.mentionData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step folds the next field into the running result with multiplier 31. Strings go
        // through StringHashUtils.combine, and mentionData is added last without a further
        // multiply.
        int result = commentId.hashCode() * 31;
        result = StringHashUtils.combine(comment, result, 31);
        result = StringHashUtils.combine(date, result, 31);
        // canDelete counts as 1 or 0, so a running value r becomes (r+1)*31 when true and r*31
        // when false.
        result = (result + (canDelete ? 1 : 0)) * 31;
        result = (commenter.hashCode() + result) * 31;
        result = StringHashUtils.combine(imageUrl, result, 31);
        return mentionData.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CommentUiData(" +
                "id=" + commentId +
                ", comment=" + comment +
                ", date=" + date +
                ", canDelete=" + canDelete +
                ", commenter=" + commenter +
                ", imageUrl=" + imageUrl +
                ", mentionData=" + mentionData +
                ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the parcel format. createFromParcel reads the same seven values in
        // the same order, so adding or moving a field means changing both.
        out.writeString(commentId);
        out.writeString(comment);
        out.writeString(date);
        // The boolean travels as an int; the reader treats any non-zero value as true.
        out.writeInt(canDelete ? 1 : 0);
        out.writeParcelable(commenter, flags);
        out.writeString(imageUrl);
        out.writeParcelable(mentionData, flags);
    }

    public static final Parcelable.Creator<CommentUiData> CREATOR = new Parcelable.Creator<CommentUiData>() {
        @Override
        public CommentUiData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String commentId = parcel.readString();
            String comment = parcel.readString();
            String date = parcel.readString();
            boolean canDelete = parcel.readInt() != 0;
            // Both nested parcelables are read with this class's loader and cast to the types
            // written at those positions.
            Parcelable parcelable = parcel.readParcelable(CommentUiData.class.getClassLoader());
            OsirisMember commenter = (OsirisMember) parcelable;
            String imageUrl = parcel.readString();
            Parcelable parcelable2 = parcel.readParcelable(CommentUiData.class.getClassLoader());
            MentionData mentionData = (MentionData) parcelable2;
            // Uses the unmasked constructor, so no mask defaults replace the values that were
            // read.
            return new CommentUiData(commentId, comment, date, canDelete, commenter, imageUrl, mentionData);
        }
        @Override
        public CommentUiData[] newArray(int size) {
            return new CommentUiData[size];
        }
    };
}
