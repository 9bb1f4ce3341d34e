/*
 * Groups nine values for a recognition preview: module value, description, member list, image URL,
 * uploaded image selection, GIF URL, custom field data, progress data and a preview-screen flag.
 * It is a plain value class with no parceling or diff id, and equality and hashing cover all nine
 * fields. The no-argument constructor yields empty strings, a new member list, no progress data
 * and a false flag.
 */
package app.newsfeed.recognition;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.util.ArrayList;
import java.util.List;

import app.form.ProgressData;

import builders.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionPreviewSelectionData {
    /**
     * This is the one field allowed to be null; equals and hashCode both accept null here.
     */
    public final ProgressData composeProgressData;
    public final String customFieldData;
    public final String descriptionText;
    public final String gifUrl;
    public final String imageUrl;
    public final boolean isPreviewScreen;
    public final List<OsirisMember> memberList;
    public final String moduleValue;
    public final String uploadedImageSelection;

    public RecognitionPreviewSelectionData() {
        // A fresh ArrayList on each call keeps default instances from sharing one member list.
        this("", "", new ArrayList(), "", "", "", "", null, false);
    }

    /**
     * Every string and the member list are null-checked; composeProgressData is the only reference
     * left unchecked.
     */
    public RecognitionPreviewSelectionData(String moduleValue, String descriptionText, List<OsirisMember> memberList, String imageUrl, String uploadedImageSelection, String gifUrl, String customFieldData, ProgressData progressData, boolean isPreviewScreen) {
        Intrinsics.checkNotNullParameter(moduleValue, "moduleValue");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(uploadedImageSelection, "uploadedImageSelection");
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        Intrinsics.checkNotNullParameter(customFieldData, "customFieldData");
        this.moduleValue = moduleValue;
        this.descriptionText = descriptionText;
        this.memberList = memberList;
        this.imageUrl = imageUrl;
        this.uploadedImageSelection = uploadedImageSelection;
        this.gifUrl = gifUrl;
        this.customFieldData = customFieldData;
        this.composeProgressData = progressData;
        this.isPreviewScreen = isPreviewScreen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionPreviewSelectionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleValue, ((RecognitionPreviewSelectionData) obj).moduleValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionText, ((RecognitionPreviewSelectionData) obj).descriptionText)) {
            return false;
        }
        // List equality compares members element by element in order, so the same members in
        // another order make the objects unequal.
        if (!Intrinsics.areEqual(this.memberList, ((RecognitionPreviewSelectionData) obj).memberList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, ((RecognitionPreviewSelectionData) obj).imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedImageSelection, ((RecognitionPreviewSelectionData) obj).uploadedImageSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifUrl, ((RecognitionPreviewSelectionData) obj).gifUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customFieldData, ((RecognitionPreviewSelectionData) obj).customFieldData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.composeProgressData, ((RecognitionPreviewSelectionData) obj).composeProgressData)) {
            return false;
        }
        return this.isPreviewScreen == ((RecognitionPreviewSelectionData) obj).isPreviewScreen;
    }

    public int hashCode() {
        // Folds in the seven non-null fields, from moduleValue to customFieldData, in the order
        // equals compares them.
        int result = y0_2.a(this.customFieldData, y0_2.a(this.gifUrl, y0_2.a(this.uploadedImageSelection, y0_2.a(this.imageUrl, n_2.a(this.memberList, y0_2.a(this.descriptionText, this.moduleValue.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        ProgressData progressData = this.composeProgressData;
        // A null composeProgressData contributes 0, then the preview flag adds 1 or 0.
        return ((result + (progressData == null ? 0 : progressData.hashCode())) * 31) + (this.isPreviewScreen ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionPreviewSelectionData(moduleValue=");
        sb.append(this.moduleValue);
        sb.append(", descriptionText=");
        sb.append(this.descriptionText);
        sb.append(", memberList=");
        sb.append(this.memberList);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", uploadedImageSelection=");
        sb.append(this.uploadedImageSelection);
        sb.append(", gifUrl=");
        sb.append(this.gifUrl);
        sb.append(", customFieldData=");
        sb.append(this.customFieldData);
        // StringBuilder prints absent progress data as "null".
        sb.append(", composeProgressData=");
        sb.append(this.composeProgressData);
        sb.append(", isPreviewScreen=");
        return BuilderUtils.appendAndFinish(sb, this.isPreviewScreen, ")");
    }
}
