/*
 * Parcelable value pairing a follow-screen flag with a list of social count tabs, each holding its
 * members. writeToParcel writes the flag as an int, then the list size, then each pair as a
 * Serializable. SocialCountDataCreator reads these back in the same order, so the two methods must
 * change together. equals, hashCode and toString cover both fields.
 */
package quavenix;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import unnamed.ConfigEnumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SocialCountDataHolder implements Parcelable {
    public static final Parcelable.Creator<SocialCountDataHolder> CREATOR = new SocialCountDataCreator();
    public final List<Pair<OsirisListOfUsersWithTwoTabsLayout.SocialCountTab, List<OsirisMember>>> dataForSocialCount;
    public final boolean isFollowScreen;

    public SocialCountDataHolder(List<Pair<OsirisListOfUsersWithTwoTabsLayout.SocialCountTab, List<OsirisMember>>> list, boolean followScreen) {
        // A null list throws here, and the list is stored as given, not copied.
        Intrinsics.checkNotNullParameter(list, "dataForSocialCount");
        this.isFollowScreen = followScreen;
        this.dataForSocialCount = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isFollowScreen ? 1 : 0);
        // Writes the list size and hands back an iterator over the entries
        Iterator it = ConfigEnumHelper.writeListSize(this.dataForSocialCount, parcel);
        while (it.hasNext()) {
            // Each Pair is written whole by Java serialization, so the tab and every member in its
            // list must be serializable, or writing throws.
            parcel.writeSerializable((Serializable) it.next());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialCountDataHolder)) {
            return false;
        }
        SocialCountDataHolder socialCountDataHolder = (SocialCountDataHolder) obj;
        if (this.isFollowScreen != socialCountDataHolder.isFollowScreen) {
            return false;
        }
        return Intrinsics.areEqual(this.dataForSocialCount, socialCountDataHolder.dataForSocialCount);
    }

    @Override
    public final int hashCode() {
        int followFlag = this.isFollowScreen ? 1 : 0;
        // The conditional leaves the flag as 0 or 1, so the hash is 31 times the flag plus the
        // list's hash; for example, true with a list hashing to 5 gives 36.
        int result = (followFlag != 0 ? 1 : followFlag) * 31;
        return this.dataForSocialCount.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SocialCountDataHolder(isFollowScreen=" + this.isFollowScreen + ", dataForSocialCount=" + this.dataForSocialCount + ")";
    }

    public static final class SocialCountDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
            boolean followScreen = parcel.readInt() != 0;
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // The loop runs exactly size times, matching the count written before the entries.
            for (int i = 0; i != size; i++) {
                // Entries are added without a type check, so a wrong entry type only shows up
                // later, when an element is used as a Pair.
                arrayList.add(parcel.readSerializable());
            }
            return new SocialCountDataHolder(arrayList, followScreen);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SocialCountDataHolder[size];
        }
    }
}
