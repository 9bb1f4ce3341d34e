/*
 * Parcelable arguments for the physical address screen: an optional JsonModel address to edit and
 * a boolean flag. writeToParcel writes the flag as an int and then the address, and ExtrasCreator
 * reads them back in that order to rebuild the object. The no-arg constructor means no address and
 * the flag off. equals and hashCode cover both fields.
 */
package app.shop.model;

import android.os.Parcel;
import android.os.Parcelable;

import jsonmodel.JsonModel;
import kotlin.jvm.internal.Intrinsics;

public final class PhysicalAddressActivityExtras implements Parcelable {
    public static final Parcelable.Creator<PhysicalAddressActivityExtras> CREATOR = new ExtrasCreator();
    public final JsonModel addressToEdit;
    public final boolean isRdmFlow;

    /**
     * The address comes first in the parameters, but the flag is the first value written to and
     * read from the parcel.
     */
    public PhysicalAddressActivityExtras(JsonModel addressToEdit, boolean isRdmFlow) {
        this.isRdmFlow = isRdmFlow;
        this.addressToEdit = addressToEdit;
    }

    public PhysicalAddressActivityExtras() {
        this(null, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PhysicalAddressActivityExtras)) {
            return false;
        }
        if(this.isRdmFlow != ((PhysicalAddressActivityExtras)object).isRdmFlow) {
            return false;
        }
        if(!Intrinsics.areEqual(this.addressToEdit, ((PhysicalAddressActivityExtras)object).addressToEdit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        JsonModel addressToEdit = this.addressToEdit;
        // The flag contributes 31 when set and 0 when clear, and a null address adds nothing. An
        // instance built with the no-arg constructor therefore hashes to 0.
        return (this.isRdmFlow ? 1 : 0) * 0x1F + (addressToEdit == null ? 0 : addressToEdit.hashCode());
    }

    @Override
    public String toString() {
        return "PhysicalAddressActivityExtras(isRdmFlow=" + this.isRdmFlow + ", addressToEdit=" + this.addressToEdit + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order must match createFromParcel: the int first, then the parcelable.
        // Swapping either side alone would make the reader take the address bytes as the flag.
        parcel.writeInt(this.isRdmFlow ? 1 : 0);
        parcel.writeParcelable(this.addressToEdit, i);
    }

    public static final class ExtrasCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads back as true, while writeToParcel itself only writes 1 or 0.
            boolean isRdmFlow = parcel.readInt() != 0;
            // This class's class loader resolves the JsonModel type. A null address written
            // earlier reads back as null.
            JsonModel addressToEdit = (JsonModel)parcel.readParcelable(PhysicalAddressActivityExtras.class.getClassLoader());
            return new PhysicalAddressActivityExtras(addressToEdit, isRdmFlow);
        }

        @Override
        public Object[] newArray(int size) {
            return new PhysicalAddressActivityExtras[size];
        }
    }
}
