/*
 * Bundles one page of newsfeed events with its paging info and carries it through Android parcels.
 * The parcel holds the event count, then each event written by its own writeToParcel, then the
 * paging info. createFromParcel reads these back in the same order through each type's CREATOR.
 * equals, hashCode and toString use both fields.
 */
package app.newsfeed.recognition;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import unnamed.ConfigEnumHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedEventsResponseUIData implements Parcelable {
    /**
     * Stored as passed, not copied, so later changes to the caller's list show here.
     */
    public final List<NewsfeedEventUiData> listOfEvents;
    public final NewsFeedPagingInfo pagingInfo;

    public NewsfeedEventsResponseUIData(ArrayList<NewsfeedEventUiData> listOfEvents, NewsFeedPagingInfo pagingInfo) {
        Intrinsics.checkNotNullParameter(pagingInfo, "pagingInfo");

        this.listOfEvents = listOfEvents;
        this.pagingInfo = pagingInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Writes the list size and returns an iterator over the events.
        Iterator iterator = ConfigEnumHelper.writeListSize(listOfEvents, out);
        while (iterator.hasNext()) {
            ((NewsfeedEventUiData) iterator.next()).writeToParcel(out, flags);
        }
        // Paging info follows the last event, so the reader must finish the counted loop before
        // reading it.
        this.pagingInfo.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewsfeedEventsResponseUIData)) return false;

        NewsfeedEventsResponseUIData that = (NewsfeedEventsResponseUIData) o;

        if (!Intrinsics.areEqual(this.listOfEvents, that.listOfEvents)) return false;
        if (!Intrinsics.areEqual(this.pagingInfo, that.pagingInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, list hash L and paging hash P give L*31 + P.
        return (this.listOfEvents.hashCode() * 31) + this.pagingInfo.hashCode();
    }

    @Override
    public String toString() {
        return "NewsfeedEventsResponseUIData(" +
                "listOfEvents=" + this.listOfEvents +
                ", pagingInfo=" + this.pagingInfo +
                ')';
    }

    public static final Parcelable.Creator<NewsfeedEventsResponseUIData> CREATOR = new Parcelable.Creator<NewsfeedEventsResponseUIData>() {
        @Override
        public NewsfeedEventsResponseUIData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count comes first so the list can be sized up front and the loop knows when to
            // stop. A count of 0 gives an empty list and goes straight to the paging info.
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                arrayList.add(NewsfeedEventUiData.CREATOR.createFromParcel(parcel));
            }
            return new NewsfeedEventsResponseUIData(arrayList, NewsFeedPagingInfo.CREATOR.createFromParcel(parcel));
        }
        @Override
        public NewsfeedEventsResponseUIData[] newArray(int size) {
            return new NewsfeedEventsResponseUIData[size];
        }
    };
}
