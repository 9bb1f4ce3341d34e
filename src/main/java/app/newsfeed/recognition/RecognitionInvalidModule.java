/*
 * Holds a module's name, type and description as a value with field-by-field equals, a combined
 * hashCode and a labeled toString.
 */
package app.newsfeed.recognition;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionInvalidModule {
    public final String moduleName;
    public final String moduleType;
    public final String moduleDescription;

    /**
     * No null checks here. equals copes with nulls through Intrinsics.areEqual, but hashCode calls
     * hashCode on moduleName and moduleDescription directly, so those two must be non-null before
     * an instance is hashed, for example as a map key or set element.
     */
    public RecognitionInvalidModule(String moduleName, String moduleType, String moduleDescription) {
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.moduleDescription = moduleDescription;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionInvalidModule)) {
            return false;
        }
        RecognitionInvalidModule recognitionInvalidModule = (RecognitionInvalidModule) obj;
        if (!Intrinsics.areEqual(this.moduleName, recognitionInvalidModule.moduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleType, recognitionInvalidModule.moduleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleDescription, recognitionInvalidModule.moduleDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // moduleName's hash times 31 is folded together with moduleType first, and
        // moduleDescription's hash is added last without a multiply by 31.
        return this.moduleDescription.hashCode() + y0_2.a(this.moduleType, this.moduleName.hashCode() * 31, 31);
    }

    public final String toString() {
        // The labels are moduleNme, moduleTye and moduleDesc rather than the field names, so any
        // code that matches this text must use them exactly as written.
        StringBuilder sb2 = new StringBuilder("RecognitionInvalidModule(moduleNme=");
        sb2.append(this.moduleName);
        sb2.append(", moduleTye=");
        sb2.append(this.moduleType);
        sb2.append(", moduleDesc=");
        return n_2.b(sb2, this.moduleDescription, ")");
    }
}
