/*
 * Describes a recognition module by name, type and image as a Diffable item whose id is the name.
 * isContentSame compares the same three strings as equals, so a change to type or image under the
 * same name counts as changed content.
 */
package app.newsfeed.recognition;

import adapter.Diffable;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionModuleInfo implements Diffable {
    public final String imageOfModule;
    public final String nameOfModule;
    public final String typeOfModule;

    /**
     * Nothing is null-checked here, but hashCode dereferences nameOfModule and imageOfModule, so
     * those must be non-null before the object is hashed.
     */
    public RecognitionModuleInfo(String nameOfModule, String typeOfModule, String imageOfModule) {
        this.nameOfModule = nameOfModule;
        this.typeOfModule = typeOfModule;
        this.imageOfModule = imageOfModule;
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof RecognitionModuleInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.nameOfModule, ((RecognitionModuleInfo) obj).nameOfModule) && Intrinsics.areEqual(this.typeOfModule, ((RecognitionModuleInfo) obj).typeOfModule) && Intrinsics.areEqual(this.imageOfModule, ((RecognitionModuleInfo) obj).imageOfModule);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionModuleInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameOfModule, ((RecognitionModuleInfo) obj).nameOfModule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeOfModule, ((RecognitionModuleInfo) obj).typeOfModule)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageOfModule, ((RecognitionModuleInfo) obj).imageOfModule);
    }

    @Override // adapter.Diffable
    public String getId() {
        // Two modules with the same name share an id even when their type or image differ.
        return this.nameOfModule;
    }

    public int hashCode() {
        // Folds in name, type and image in the order equals compares them.
        return this.imageOfModule.hashCode() + y0_2.a(this.typeOfModule, this.nameOfModule.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionModuleInfo(nameOfModule=");
        sb.append(this.nameOfModule);
        sb.append(", typeOfModule=");
        sb.append(this.typeOfModule);
        sb.append(", imageOfModule=");
        return n_2.b(sb, this.imageOfModule, ")");
    }
}
