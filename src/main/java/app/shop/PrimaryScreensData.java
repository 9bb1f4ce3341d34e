/*
 * Wraps a required, non-null list of PrimaryScreenData as a RecognitionBase, keeping the list
 * passed in rather than a copy.
 */
package app.shop;

import java.util.List;

import app.recognition.spec.RecognitionBase;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryScreensData extends RecognitionBase {
    public final List<PrimaryScreenData> primaryScreenDataList;

    public PrimaryScreensData(List<PrimaryScreenData> primaryScreenDataList) {
        Intrinsics.checkNotNullParameter(primaryScreenDataList, "primaryScreenDataList");
        this.primaryScreenDataList = primaryScreenDataList;
    }
}
