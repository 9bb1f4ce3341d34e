/*
 * Holds the outcome of a code scan: decoded contents, format name, raw bytes as a list,
 * orientation and error-correction level, each nullable. The no-argument and int constructors
 * chain down to the five-argument one with all nulls, giving an empty result. equals compares all
 * five fields by value, and hashCode folds them with multiplier 31, nulls counting as 0. toString
 * labels its output IntentResult.
 */
package scanner;

import androidx.activity.n_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {
    public final String contents;
    public final String errorCorrectionLevel;
    public final String formatName;
    public final Integer orientation;
    public final List<Byte> rawBytes;

    /**
     * The int is ignored; this always yields a result whose five fields are all null.
     */
    public ScanResult(int unused) {
        this(null, null, null, null, null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntentResult(contents=").append(this.contents).append(", formatName=").append(this.formatName).append(", rawBytes=").append(this.rawBytes).append(", orientation=");
        sb.append(this.orientation);
        sb.append(", errorCorrectionLevel=");
        return n_2.b(sb, this.errorCorrectionLevel, ")");
    }

    public ScanResult() {
        this(0);
    }

    /**
     * Orientation comes first here, unlike the field order, so callers must pass arguments in this
     * order.
     */
    public ScanResult(Integer orientation, String contents, String formatName, String errorCorrectionLevel, List rawBytes) {
        this.contents = contents;
        this.formatName = formatName;
        this.rawBytes = rawBytes;
        this.orientation = orientation;
        this.errorCorrectionLevel = errorCorrectionLevel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) other;
        return Intrinsics.areEqual(this.contents, scanResult.contents) && Intrinsics.areEqual(this.formatName, scanResult.formatName) && Intrinsics.areEqual(this.rawBytes, scanResult.rawBytes) && Intrinsics.areEqual(this.orientation, scanResult.orientation) && Intrinsics.areEqual(this.errorCorrectionLevel, scanResult.errorCorrectionLevel);
    }

    @Override
    public final int hashCode() {
        String str = this.contents;
        int i = 0;
        // Each step adds a field's hash then multiplies by 31; with contents hashing to 5 and the
        // rest null the result is 5*31^4 = 4617605.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.formatName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<Byte> bytes = this.rawBytes;
        int hashCode3 = (hashCode2 + (bytes == null ? 0 : bytes.hashCode())) * 31;
        Integer num = this.orientation;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.errorCorrectionLevel;
        // The last field is added without a further multiply, closing the chain.
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }
}
