/*
 * Carries the boost points and two member lists, boostable and ineligible, between Android
 * components as a parcelable value. The parcel holds the points object, then an int count and that
 * many boostable members, then an int count and that many ineligible members. createFromParcel
 * mirrors writeToParcel step for step. getFormattedPointsText takes the first point breakdown's
 * amount from the points JSON and renders it through formatNumber, using the locale from the given
 * Resources.
 */
package app.newsfeed.recognition;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.activity.n_2;

import formatting.ListStringUtils;

import unnamed.ConfigEnumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BoostingDetailsUiData implements Parcelable {
    public static final Parcelable.Creator<BoostingDetailsUiData> CREATOR = new Creator();
    public final List<BoostableMember> boostableMembers;
    public final List<OsirisMember> ineligibleMembers;
    public final BoostPoints pointsForBoost;

    public static final class Creator implements Parcelable.Creator<BoostingDetailsUiData> {
        @Override
        public BoostingDetailsUiData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Elements are read with this class's loader so the parcel can instantiate the
            // concrete parcelable classes stored in it.
            BoostPoints boostPoints = (BoostPoints) parcel.readParcelable(BoostingDetailsUiData.class.getClassLoader());
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // i is declared here but only drives the second loop; the first loop uses its own
            // counter.
            int i = 0;
            for (int i2 = 0; i2 != readInt; i2++) {
                arrayList.add(parcel.readParcelable(BoostingDetailsUiData.class.getClassLoader()));
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            // The ineligible list uses the same count-then-items pattern; a count of zero leaves
            // it empty.
            while (i != readInt2) {
                arrayList2.add(parcel.readParcelable(BoostingDetailsUiData.class.getClassLoader()));
                i++;
            }
            return new BoostingDetailsUiData(boostPoints, arrayList, arrayList2);
        }

        @Override
        public BoostingDetailsUiData[] newArray(int i) {
            return new BoostingDetailsUiData[i];
        }
    }

    /**
     * Only pointsForBoost is null-checked; both lists are kept as given and must be non-null for
     * hashCode and writeToParcel.
     */
    public BoostingDetailsUiData(BoostPoints boostPoints, List<BoostableMember> boostableMembers, List<OsirisMember> ineligibleMembers) {
        Intrinsics.checkNotNullParameter(boostPoints, "pointsForBoost");
        this.pointsForBoost = boostPoints;
        this.boostableMembers = boostableMembers;
        this.ineligibleMembers = ineligibleMembers;
    }

    // Formats the amount of the first point breakdown.
    public final String getFormattedPointsText(Resources resources) {
        // Expects at least one entry under pointBreakdowns; the int amount widens to long for
        // formatNumber.
        return formatNumber(resources, ((PointBreakdown) this.pointsForBoost.getAJSONObjectArray(PointBreakdown.class, "pointBreakdowns").get(0)).getInt("amount"));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoostingDetailsUiData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsForBoost, ((BoostingDetailsUiData) obj).pointsForBoost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boostableMembers, ((BoostingDetailsUiData) obj).boostableMembers)) {
            return false;
        }
        return Intrinsics.areEqual(this.ineligibleMembers, ((BoostingDetailsUiData) obj).ineligibleMembers);
    }

    public int hashCode() {
        // Mixes in pointsForBoost, then boostableMembers, then ineligibleMembers, which are the
        // same fields equals compares.
        return this.ineligibleMembers.hashCode() + n_2.a(this.boostableMembers, this.pointsForBoost.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BoostingDetailsUiData(pointsForBoost=");
        sb.append(this.pointsForBoost);
        sb.append(", boostableMembers=");
        sb.append(this.boostableMembers);
        sb.append(", ineligibleMembers=");
        return ListStringUtils.appendAndFinish(sb, this.ineligibleMembers, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.pointsForBoost, i);
        // Each element is cast to Parcelable, matching readParcelable on the reading side.
        Iterator it = ConfigEnumHelper.writeListSize(this.boostableMembers, parcel);
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        Iterator it2 = ConfigEnumHelper.writeListSize(this.ineligibleMembers, parcel);
        while (it2.hasNext()) {
            parcel.writeParcelable((Parcelable) it2.next(), i);
        }
    }

    /**
     * Formats with the grouping rules of the configuration locale, so 1500 becomes "1,500" under
     * an English US locale and "1.500" under a German one.
     */
    public static String formatNumber(Resources resources, long j) {
        Locale locale;
        Configuration configuration = resources.getConfiguration();
        if (configuration != null) {
            locale = configuration.locale;
        } else {
            locale = null;
        }
        return NumberFormat.getNumberInstance(locale).format(j);
    }
}
