/*
 * Parcelable holder for a list of SingleEvent values that may be null, plus the PagingInfo that
 * goes with them. writeToParcel and the nested creator share one layout, and both sides must keep
 * it in step. The layout is an int flag (0 for a null list, 1 otherwise), then the count and each
 * event when the list is present, then the paging info. equals and hashCode compare by value over
 * both fields, so a null list equals only another null list.
 */
package myteam.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.valbemex.client.osiris.notifications.repository.PagingInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MyTeamEventsUiData implements Parcelable {
    public static final Creator<MyTeamEventsUiData> CREATOR = new MyTeamEventsUiDataCreator();

    public final List<SingleEvent> listOfEvents;

    public final PagingInfo pagingInfo;

    public static final class MyTeamEventsUiDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence flag written by writeToParcel; 0 means the list was null, and any
            // other value means a count and that many events follow.
            int hasList = parcel.readInt();
            int index = 0;
            if (hasList == 0) {
                arrayList = null;
            } else {
                int size = parcel.readInt();
                arrayList = new ArrayList(size);
                // Reads exactly size events; a size of 0 yields an empty list, which stays
                // distinct from a null list after the round trip.
                while (index != size) {
                    arrayList.add(SingleEvent.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            // Paging info is read last because writeToParcel writes it after the events; reading
            // it earlier would misread the stream.
            return new MyTeamEventsUiData(arrayList, PagingInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new MyTeamEventsUiData[size];
        }
    }

    /**
     * pagingInfo must be non-null or the check throws; the list may be null.
     */
    public MyTeamEventsUiData(ArrayList arrayList, PagingInfo pagingInfo) {
        Intrinsics.checkNotNullParameter(pagingInfo, "pagingInfo");
        this.listOfEvents = arrayList;
        this.pagingInfo = pagingInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean listsDiffer;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTeamEventsUiData)) {
            return false;
        }
        MyTeamEventsUiData myTeamEventsUiData = (MyTeamEventsUiData) obj;
        if (!Intrinsics.areEqual(this.listOfEvents, myTeamEventsUiData.listOfEvents)) {
            listsDiffer = true;
        } else {
            listsDiffer = false;
        }
        if (listsDiffer || !Intrinsics.areEqual(this.pagingInfo, myTeamEventsUiData.pagingInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        List<SingleEvent> list = this.listOfEvents;
        if (list == null) {
            hashCode = 0;
        } else {
            hashCode = list.hashCode();
        }
        // Example: a null list gives 0 * 31 + pagingInfo.hashCode(), so the result is just the
        // paging hash.
        return this.pagingInfo.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "MyTeamEventsUIData(listOfEvents=" + this.listOfEvents + ", pagingInfo=" + this.pagingInfo + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<SingleEvent> list = this.listOfEvents;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (SingleEvent event : list) {
                // Events are written in list order, which matches the read loop in the creator.
                event.writeToParcel(parcel, flags);
            }
        }
        this.pagingInfo.writeToParcel(parcel, flags);
    }
}
