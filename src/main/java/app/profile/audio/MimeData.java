/*
 * Describes a MIME type string: the one-argument constructor splits it at '/' into prefix and
 * suffix and derives eight category flags, while the full constructor and the Parcel creator
 * rebuild an instance from stored values. The application, audio, font, image, text and video
 * flags compare the prefix ignoring case. The archive and document flags also need an application
 * prefix and an exact, case-sensitive suffix from a fixed list. The instance is immutable, with
 * value equality and hashing over all twelve fields, and writeToParcel and createFromParcel must
 * keep the same field order.
 */
package app.profile.audio;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MimeData implements Parcelable {
    /**
     * Used by Android to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<MimeData> CREATOR = new MimeDataCreator();
    /**
     * Always '/' when built from a string; kept as a field so it is compared, hashed and parceled.
     */
    public final char delimiter;
    public final boolean isApplication;
    public final boolean isArchive;
    public final boolean isAudio;
    public final boolean isDocument;
    public final boolean isFont;
    public final boolean isImage;
    public final boolean isText;
    public final boolean isVideo;
    public final String mimeType;
    public final String prefix;
    public final String suffix;

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero: the parcel holds only strings and ints, with no file descriptors.
        return 0;
    }

    public static final class MimeDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes: mime type, delimiter as an int,
            // prefix, suffix, then the eight flags as 0/1 ints.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // The delimiter was written as its int char code, so the cast restores it, e.g. 47
            // back to '/'.
            char readInt = (char) parcel.readInt();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Java evaluates arguments left to right, so the eight readInt calls map to
            // isApplication through isVideo in declaration order; any nonzero int reads as true.
            return new MimeData(readString, readInt, readString2, readString3, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i2) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new MimeData[i2];
        }
    }

    /**
     * Stores values as given without checking that the flags agree with the mime type; the Parcel
     * creator relies on this to restore instances exactly.
     */
    public MimeData(String str, char c2, String str2, String str3, boolean z3, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16) {
        this.mimeType = str;
        this.delimiter = c2;
        this.prefix = str2;
        this.suffix = str3;
        this.isApplication = z3;
        this.isArchive = z10;
        this.isAudio = z11;
        this.isDocument = z12;
        this.isFont = z13;
        this.isImage = z14;
        this.isText = z15;
        this.isVideo = z16;
    }

    // Splits the mime type into its prefix (part 0) and suffix (part 1)
    public MimeData(String str) {
        // A null string gives null prefix and suffix and, through the private constructor, all
        // flags false. The string must contain '/', since otherwise the split yields one element
        // and get(1) throws IndexOutOfBoundsException. Extra slashes are dropped, e.g. "a/b/c"
        // gives prefix "a" and suffix "b".
        this(str, str != null ? (String) StringsKt.split(str, new char[]{'/'}, false, 0).get(0) : null,
                str != null ? (String) StringsKt.split(str, new char[]{'/'}, false, 0).get(1) : null);
    }

    private MimeData(String str, String str2, String str3) {
        // Example: "image/png" gives isImage true and every other flag false, while
        // "application/zip" sets both isApplication and isArchive. A null prefix matches nothing,
        // because a case-insensitive equals with a null receiver is false against a non-null
        // string.
        this(str, '/', str2, str3, StringsKt.equals(str2, "application", true), isArchiveType(str2, str3), StringsKt.equals(str2, "audio", true), isDocumentType(str2, str3), StringsKt.equals(str2, "font", true), StringsKt.equals(str2, "image", true), StringsKt.equals(str2, "text", true), StringsKt.equals(str2, "video", true));
    }

    private static boolean isArchiveType(String str2, String str) {
        boolean matches = StringsKt.equals(str2, "application", true);
        // Only application types qualify, and a null suffix is rejected before the string switch,
        // which would throw on null.
        if (!matches || str == null) {
            return false;
        }
        // Suffix matching is case-sensitive, so "application/ZIP" is not an archive even though
        // isApplication is true; "octet-stream" is counted as an archive too.
        switch (str) {
            case "vnd.android.package-archive":
            case "vnd.ms-cab-compressed":
            case "x-7z-compressed":
            case "x-ace-compressed":
            case "x-alz-compressed":
            case "x-apple-diskimage":
            case "x-archive":
            case "x-arj":
            case "x-astrotite-afa":
            case "x-b1":
            case "x-bzip2":
            case "x-cfs-compressed":
            case "x-compress":
            case "x-cpio":
            case "x-dar":
            case "x-dgc-compressed":
            case "x-freearc":
            case "x-gca-compressed":
            case "x-gtar":
            case "x-iso9660-image":
            case "x-lzh":
            case "x-lzip":
            case "x-lzma":
            case "x-lzop":
            case "x-lzx":
            case "x-ms-wim":
            case "x-par2":
            case "x-rar-compressed":
            case "x-sbx":
            case "x-shar":
            case "x-snappy-framed":
            case "x-stuffit":
            case "x-stuffitx":
            case "x-tar":
            case "x-xar":
            case "x-xz":
            case "x-zoo":
            case "zip":
            case "zstd":
            case "java-archive":
            case "gzip":
            case "octet-stream":
                return true;
            default:
                return false;
        }
    }

    private static boolean isDocumentType(String str2, String str) {
        boolean matches3 = StringsKt.equals(str2, "application", true);
        // Same guard as isArchiveType: an application prefix, compared ignoring case, and a
        // non-null suffix.
        if (!matches3 || str == null) {
            return false;
        }
        // Exact, case-sensitive suffix list; e.g. "application/pdf" is a document, while
        // "text/plain" fails the prefix guard.
        switch (str) {
            case "msword":
            case "pdf":
            case "vnd.ms-access":
            case "vnd.ms-excel":
            case "vnd.ms-excel.addin.macroEnabled.12":
            case "vnd.ms-excel.sheet.binary.macroEnabled.12":
            case "vnd.ms-excel.sheet.macroEnabled.12":
            case "vnd.ms-excel.template.macroEnabled.12":
            case "vnd.ms-powerpoint":
            case "vnd.ms-powerpoint.addin.macroEnabled.12":
            case "vnd.ms-powerpoint.presentation.macroEnabled.12":
            case "vnd.ms-powerpoint.slideshow.macroEnabled.12":
            case "vnd.ms-powerpoint.template.macroEnabled.12":
            case "vnd.ms-word.document.macroEnabled.12":
            case "vnd.ms-word.template.macroEnabled.12":
            case "vnd.oasis.opendocument.presentation":
            case "vnd.oasis.opendocument.spreadsheet":
            case "vnd.oasis.opendocument.text":
            case "vnd.openxmlformats-officedocument.presentationml.presentation":
            case "vnd.openxmlformats-officedocument.presentationml.slideshow":
            case "vnd.openxmlformats-officedocument.presentationml.template":
            case "vnd.openxmlformats-officedocument.spreadsheetml.sheet":
            case "vnd.openxmlformats-officedocument.spreadsheetml.template":
            case "vnd.openxmlformats-officedocument.wordprocessingml.document":
            case "vnd.openxmlformats-officedocument.wordprocessingml.template":
            case "vnd.visio":
            case "x-abiword":
                return true;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order.
        StringBuilder sb2 = new StringBuilder("MimeData(mimeType=");
        sb2.append(this.mimeType);
        sb2.append(", delimiter=");
        sb2.append(this.delimiter);
        sb2.append(", prefix=");
        sb2.append(this.prefix);
        sb2.append(", suffix=");
        sb2.append(this.suffix);
        sb2.append(", isApplication=");
        sb2.append(this.isApplication);
        sb2.append(", isArchive=");
        sb2.append(this.isArchive);
        sb2.append(", isAudio=");
        sb2.append(this.isAudio);
        sb2.append(", isDocument=");
        sb2.append(this.isDocument);
        sb2.append(", isFont=");
        sb2.append(this.isFont);
        sb2.append(", isImage=");
        sb2.append(this.isImage);
        sb2.append(", isText=");
        sb2.append(this.isText);
        sb2.append(", isVideo=");
        return g.e_2.a(sb2, this.isVideo, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MimeData)) {
            return false;
        }
        MimeData mimeData = (MimeData) obj;
        // Compares every field, strings null-safely. Because the flags are compared too, an
        // instance built with the full constructor can differ from a string-built one for the same
        // mime type.
        if (!Intrinsics.areEqual(this.mimeType, mimeData.mimeType)) {
            return false;
        }
        if (this.delimiter != mimeData.delimiter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, mimeData.prefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suffix, mimeData.suffix)) {
            return false;
        }
        if (this.isApplication != mimeData.isApplication) {
            return false;
        }
        if (this.isArchive != mimeData.isArchive) {
            return false;
        }
        if (this.isAudio != mimeData.isAudio) {
            return false;
        }
        if (this.isDocument != mimeData.isDocument) {
            return false;
        }
        if (this.isFont != mimeData.isFont) {
            return false;
        }
        if (this.isImage != mimeData.isImage) {
            return false;
        }
        if (this.isText != mimeData.isText) {
            return false;
        }
        return this.isVideo == mimeData.isVideo;
    }

    @Override
    public int hashCode() {
        String str = this.mimeType;
        // Standard 31-multiplier chain over the same fields as equals, so equal instances hash
        // equally. Null strings contribute 0, the delimiter its char code and each flag 1 or 0;
        // int overflow wraps silently.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31 + this.delimiter) * 31;
        String str2 = this.prefix;
        int i2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.suffix;
        int i10 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        int i11 = (i10 + (this.isApplication ? 1 : 0)) * 31;
        int i12 = (i11 + (this.isArchive ? 1 : 0)) * 31;
        int i13 = (i12 + (this.isAudio ? 1 : 0)) * 31;
        int i14 = (i13 + (this.isDocument ? 1 : 0)) * 31;
        int i15 = (i14 + (this.isFont ? 1 : 0)) * 31;
        int i16 = (i15 + (this.isImage ? 1 : 0)) * 31;
        int i17 = (i16 + (this.isText ? 1 : 0)) * 31;
        return i17 + (this.isVideo ? 1 : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i2) {
        // The field order here is the wire format read back by MimeDataCreator, so fields must be
        // added or reordered in both places together.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.mimeType);
        // The char widens to an int, so createFromParcel must read it with readInt and cast it
        // back.
        parcel.writeInt(this.delimiter);
        parcel.writeString(this.prefix);
        parcel.writeString(this.suffix);
        parcel.writeInt(this.isApplication ? 1 : 0);
        parcel.writeInt(this.isArchive ? 1 : 0);
        parcel.writeInt(this.isAudio ? 1 : 0);
        parcel.writeInt(this.isDocument ? 1 : 0);
        parcel.writeInt(this.isFont ? 1 : 0);
        parcel.writeInt(this.isImage ? 1 : 0);
        parcel.writeInt(this.isText ? 1 : 0);
        parcel.writeInt(this.isVideo ? 1 : 0);
    }
}
