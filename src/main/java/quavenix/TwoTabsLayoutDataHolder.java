/*
 * Parcelable value handed to one tab of a two-tab member list: a follow-screen flag, a
 * suggested-follow-tab flag and the members to show. writeToParcel writes both flags as ints, then
 * the list size, then each member as a Parcelable. TwoTabsLayoutDataCreator reads them back in
 * that order, using this class's class loader. equals, hashCode and toString cover all three
 * fields.
 */
package quavenix;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ConfigEnumHelper;

import kotlin.jvm.internal.Intrinsics;

import text.ListFormatter;

public final class TwoTabsLayoutDataHolder implements Parcelable {
    public static final Parcelable.Creator<TwoTabsLayoutDataHolder> CREATOR = new TwoTabsLayoutDataCreator();
    public final boolean isFollowScreen;
    public final boolean isSuggestedFollowTab;
    public final List<OsirisMember> listOfMemberForSocialCount;

    public TwoTabsLayoutDataHolder(
        List list, boolean followScreen, boolean suggestedFollowTab
    ) {
        // A null list throws here, and the list is stored as given, not copied.
        Intrinsics.checkNotNullParameter(list, "listOfMemberForSocialCount");
        this.isFollowScreen = followScreen;
        this.isSuggestedFollowTab = suggestedFollowTab;
        this.listOfMemberForSocialCount = list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoTabsLayoutDataHolder(isFollowScreen=");
        sb.append(this.isFollowScreen);
        sb.append(", isSuggestedFollowTab=");
        sb.append(this.isSuggestedFollowTab);
        sb.append(", listOfMemberForSocialCount=");
        return ListFormatter.appendAndFinish(
            sb, this.listOfMemberForSocialCount, ")"
        );
    }

    public static final class TwoTabsLayoutDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean followScreen = parcel.readInt() != 0;
            // The flags are read in the order written, follow-screen first and
            // suggested-follow-tab second; changing the order on one side only would swap them.
            boolean suggestedFollowTab = parcel.readInt() != 0;
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                // This class's class loader is passed so the members' Parcelable creators can be
                // found; members are added without a type check.
                arrayList.add(parcel.readParcelable(TwoTabsLayoutDataHolder.class.getClassLoader()));
            }
            return new TwoTabsLayoutDataHolder(arrayList, followScreen, suggestedFollowTab);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TwoTabsLayoutDataHolder[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isFollowScreen ? 1 : 0);
        parcel.writeInt(this.isSuggestedFollowTab ? 1 : 0);
        // Writes the list size and hands back an iterator over the members
        Iterator it = ConfigEnumHelper.writeListSize(this.listOfMemberForSocialCount, parcel);
        while (it.hasNext()) {
            // The caller's flags are passed on to each member's own writeToParcel.
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoTabsLayoutDataHolder)) {
            return false;
        }
        TwoTabsLayoutDataHolder twoTabsLayoutDataHolder = (TwoTabsLayoutDataHolder) obj;
        if (this.isFollowScreen != twoTabsLayoutDataHolder.isFollowScreen) {
            return false;
        }
        if (this.isSuggestedFollowTab != twoTabsLayoutDataHolder.isSuggestedFollowTab) {
            return false;
        }
        return Intrinsics.areEqual(this.listOfMemberForSocialCount, twoTabsLayoutDataHolder.listOfMemberForSocialCount);
    }

    @Override
    public final int hashCode() {
        int followFlag = this.isFollowScreen ? 1 : 0;
        int result = (followFlag != 0 ? 1 : followFlag) * 31;
        int suggestedFlag = this.isSuggestedFollowTab ? 1 : 0;
        // Both flags become 0 or 1. For example, follow true and suggested false gives result 31,
        // then (31 + 0) * 31 = 961, plus the list's hash.
        int combined = (result + (suggestedFlag == 0 ? suggestedFlag : 1)) * 31;
        return this.listOfMemberForSocialCount.hashCode() + combined;
    }
}
