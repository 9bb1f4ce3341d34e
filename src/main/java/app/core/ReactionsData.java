/*
 * Bundles a list of OsirisMember entries, their ReactionPagingInfo and a ReactionType2 for Parcel
 * transfer, with equality over all three. writeToParcel writes the list size, each member through
 * writeParcelable, the paging info inline and the enum constant name. Creator reads them back in
 * that same order. The int and no-argument constructors give an empty list, ReactionPagingInfo(0)
 * and NONE.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import app.newsfeed2.ReactionType2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ReactionsData implements Parcelable {
    public static final Parcelable.Creator<ReactionsData> CREATOR = new Creator();
    public final List<OsirisMember> listOfReactions;
    public final ReactionPagingInfo pagingInfo;
    public final ReactionType2 reactionType;

    public ReactionsData(List<OsirisMember> listOfReactions, ReactionPagingInfo pagingInfo, ReactionType2 reactionType) {
        this.listOfReactions = listOfReactions;
        this.pagingInfo = pagingInfo;
        this.reactionType = reactionType;
    }

    public ReactionsData(int i) {
        this(Collections.emptyList(), new ReactionPagingInfo(0), ReactionType2.NONE);
    }

    public ReactionsData() {
        this(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // The size goes first so Creator knows how many members to read back.
        out.writeInt(listOfReactions.size());
        for (OsirisMember reaction : listOfReactions) {
            out.writeParcelable((Parcelable) reaction, i);
        }
        // The paging info is written inline with no class name, so Creator must read it with
        // ReactionPagingInfo.CREATOR rather than readParcelable.
        pagingInfo.writeToParcel(out, i);
        // Only the constant name is stored, so reading needs a ReactionType2 constant with that
        // same name.
        out.writeString(reactionType.name());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionsData)) {
            return false;
        }
        ReactionsData other = (ReactionsData) o;
        if (!Objects.equals(listOfReactions, other.listOfReactions)) {
            return false;
        }
        if (!Objects.equals(pagingInfo, other.pagingInfo)) {
            return false;
        }
        return reactionType == other.reactionType;
    }

    @Override
    public final int hashCode() {
        int result = listOfReactions.hashCode() * 31;
        result = (pagingInfo.hashCode() + result) * 31;
        return reactionType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ReactionsData(listOfReactions=" + listOfReactions + ", pagingInfo=" + pagingInfo + ", reactionType=" + reactionType + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int size = parcel.readInt();
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // readParcelable uses this class's loader to find each member's class.
                list.add(parcel.readParcelable(ReactionsData.class.getClassLoader()));
            }
            ReactionPagingInfo pagingInfo = ReactionPagingInfo.CREATOR.createFromParcel(parcel);
            // valueOf throws if the stored name matches no ReactionType2 constant.
            ReactionType2 reactionType = ReactionType2.valueOf(parcel.readString());
            return new ReactionsData(list, pagingInfo, reactionType);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ReactionsData[i];
        }
    }
}
