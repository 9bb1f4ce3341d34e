/*
 * Holds a single non-null file path as a value object: equality, hash code and text form all
 * derive from path alone, and the no-argument constructor yields an empty path.
 */
package app.recognition.spec;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class FileSpecifications extends RecognitionBase {
    public final String path;

    /**
     * Delegates with an empty string so the default instance still passes the non-null check
     * below.
     */
    public FileSpecifications() {
        this("");
    }

    public final String toString() {
        return n_2.b(new StringBuilder("FileSpecifications(path="), this.path, ")");
    }

    public FileSpecifications(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSpecifications)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, ((FileSpecifications) obj).path);
    }

    public final int hashCode() {
        return this.path.hashCode();
    }
}
