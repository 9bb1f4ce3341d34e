/*
 * Holds, as one immutable value, the 30 settings of a recognition flow: chosen members, module,
 * description, image and GIF choices, upload ids, view flags, points info, sharing, budget,
 * private mode, purchase-point choice, custom field data and progress. The int and no-argument
 * constructors build a default value, and copy$default derives a new value from an existing one,
 * taking each field either from the source or from an argument according to a bit mask. equals and
 * hashCode cover every field, so two values that differ in any field compare unequal. Only
 * uploadedGif, purchasePointAccountFK and composeProgressData may be null.
 */
package app.newsfeed.recognition;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import app.form.ProgressData;
import app.upload.EmptyAccount;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionFlowData {
    /**
     * Filled from the constructor parameter memberList; the caller's list reference is stored as
     * is, so later changes to that list show up in equals, hashCode and toString.
     */
    public final List<OsirisMember> members;
    public final String moduleValue;
    public final String moduleId;
    public final boolean isModuleList;
    public final boolean isDescriptionTextView;
    public final String descriptionText;
    /**
     * Plain int with no range check here; the default is 0, and equals and hashCode use it
     * directly.
     */
    public final int imageTabSelection;
    public final String imageUrl;
    public final String gifUrl;
    /**
     * May be null: the constructor does not check it, and hashCode counts null as 0.
     */
    public final EmptyAccount uploadedGif;
    public final String attachedFilePath;
    /**
     * The default constructor sets this to true, but copy$default sets it to false whenever bit
     * 2048 is clear.
     */
    public final boolean isRecognitionReview;
    public final String uploadedFileId;
    public final boolean loadModuleData;

    public final boolean isImageSelectionView;
    public final boolean isUsersSelectionView;
    public final boolean isModuleSelectionView;
    public final RecognitionModule selectedModule;
    public final RecognitionAddPointsInfo addPointsInfo;

    public final boolean isAddPointsView;
    public final boolean isShareWithOtherEnable;
    /**
     * Stored as the caller's list reference, like members, and defaults to a fresh empty list.
     */
    public final List<OsirisMember> shareWithOthers;
    public final RecognitionBudgetData recognitionBudget;
    public final RecognitionPrivateMode recognitionPrivateMode;

    public final boolean purchasePointSelected;
    /**
     * May be null and defaults to null; hashCode counts null as 0.
     */
    public final String purchasePointAccountFK;
    public final boolean shouldCallCrossRegionPointsInfo;

    public final boolean isCustomFieldView;
    public final String customFieldData;

    /**
     * May be null and defaults to null; it is the last term folded into hashCode.
     */
    public final ProgressData composeProgressData;

    /**
     * Checks the 14 reference arguments that must not be null before assigning anything, so a null
     * in any of them throws and no instance is returned; uploadedGif, purchasePointAccountFK and
     * composeProgressData pass through unchecked.
     */
    public RecognitionFlowData(List<OsirisMember> memberList, String moduleValue, String moduleId, boolean isModuleList, boolean isDescriptionTextView, String descriptionText, int imageTabSelection, String imageUrl, String gifUrl, EmptyAccount uploadedGif, String attachedFilePath, boolean isRecognitionReview, String uploadedFileId, boolean loadModuleData, boolean isImageSelectionView, boolean isUsersSelectionView, boolean isModuleSelectionView, RecognitionModule selectedModule, RecognitionAddPointsInfo addPointsInfo, boolean isAddPointsView, boolean isShareWithOtherEnable, List<OsirisMember> shareWithOthers, RecognitionBudgetData recognitionBudget, RecognitionPrivateMode recognitionPrivateMode, boolean purchasePointSelected, String purchasePointAccountFK, boolean shouldCallCrossRegionPointsInfo, boolean isCustomFieldView, String customFieldData, ProgressData composeProgressData) {
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(moduleValue, "moduleValue");
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        Intrinsics.checkNotNullParameter(attachedFilePath, "attachedFilePath");
        Intrinsics.checkNotNullParameter(uploadedFileId, "uploadedFileId");
        Intrinsics.checkNotNullParameter(selectedModule, "selectedModule");
        Intrinsics.checkNotNullParameter(addPointsInfo, "addPointsInfo");
        Intrinsics.checkNotNullParameter(shareWithOthers, "shareWithOthers");
        Intrinsics.checkNotNullParameter(recognitionBudget, "recognitionBudget");
        Intrinsics.checkNotNullParameter(recognitionPrivateMode, "recognitionPrivateMode");
        Intrinsics.checkNotNullParameter(customFieldData, "customFieldData");
        this.members = memberList;
        this.moduleValue = moduleValue;
        this.moduleId = moduleId;
        this.isModuleList = isModuleList;
        this.isDescriptionTextView = isDescriptionTextView;
        this.descriptionText = descriptionText;
        this.imageTabSelection = imageTabSelection;
        this.imageUrl = imageUrl;
        this.gifUrl = gifUrl;
        this.uploadedGif = uploadedGif;
        this.attachedFilePath = attachedFilePath;
        this.isRecognitionReview = isRecognitionReview;
        this.uploadedFileId = uploadedFileId;
        this.loadModuleData = loadModuleData;
        this.isImageSelectionView = isImageSelectionView;
        this.isUsersSelectionView = isUsersSelectionView;
        this.isModuleSelectionView = isModuleSelectionView;
        this.selectedModule = selectedModule;
        this.addPointsInfo = addPointsInfo;
        this.isAddPointsView = isAddPointsView;
        this.isShareWithOtherEnable = isShareWithOtherEnable;
        this.shareWithOthers = shareWithOthers;
        this.recognitionBudget = recognitionBudget;
        this.recognitionPrivateMode = recognitionPrivateMode;
        this.purchasePointSelected = purchasePointSelected;
        this.purchasePointAccountFK = purchasePointAccountFK;
        this.shouldCallCrossRegionPointsInfo = shouldCallCrossRegionPointsInfo;
        this.isCustomFieldView = isCustomFieldView;
        this.customFieldData = customFieldData;
        this.composeProgressData = composeProgressData;
    }

    // The argument is ignored; every field takes its default value.
    public RecognitionFlowData(int mask) {
        // Creates new empty lists on each call, so separate default instances do not share one
        // list object. Every boolean starts false except isRecognitionReview, which starts true.
        this(new ArrayList(), "", "", false, false, "", 0, "", "", null, "", true, "", false, false, false, false, new RecognitionModule(), new RecognitionAddPointsInfo(0, 0, false,false,0, 0,false,0,511), false, false, new ArrayList(), RecognitionBudgetData.EMPTY, new RecognitionPrivateMode(false), false, null, false, false,"", null);
    }

    public RecognitionFlowData() {
        // Passes 0, which the int constructor ignores, so both constructors give the same default
        // values.
        this(0);
    }

    // Each bit set in mask keeps the source's value instead of the matching argument.
    public static RecognitionFlowData copy$default(RecognitionFlowData recognitionFlowData, List newMemberList, String newModuleValue, String newModuleId, boolean newIsModuleList, boolean newIsDescriptionTextView, String newDescriptionText, int newImageTabSelection, String newImageUrl, String newGifUrl, String newAttachedFilePath, boolean newIsImageSelectionView, boolean newIsUsersSelectionView, boolean newIsModuleSelectionView, RecognitionModule newSelectedModule, RecognitionAddPointsInfo newAddPointsInfo, boolean newIsAddPointsView, boolean newIsShareWithOtherEnable, List newShareWithOthers, RecognitionBudgetData newRecognitionBudget, RecognitionPrivateMode newRecognitionPrivateMode, boolean newPurchasePointSelected, String newPurchasePointAccountFK, boolean newShouldCallCrossRegionPointsInfo, boolean newIsCustomFieldView, String newCustomFieldData, ProgressData newComposeProgressData, int mask) {
        // Bit values follow field declaration order: 1 for members, 2 for moduleValue, 4 for
        // moduleId, doubling up to 536870912 for composeProgressData. A mask of 1073741823, with
        // all 30 bits set, reproduces the source. Example: mask 6 keeps moduleValue and moduleId
        // from the source, takes the other fields from the arguments, and resets the four fields
        // that have no argument.
        List memberList = (mask & 1) != 0 ? recognitionFlowData.members : newMemberList;
        String moduleValue = (mask & 2) != 0 ? recognitionFlowData.moduleValue : newModuleValue;
        String moduleId = (mask & 4) != 0 ? recognitionFlowData.moduleId :newModuleId;
        boolean isModuleList=(mask&8)!=0?recognitionFlowData.isModuleList:newIsModuleList;
        boolean isDescriptionTextView=(mask&16)!=0 ?recognitionFlowData.isDescriptionTextView:newIsDescriptionTextView;
        String descriptionText = (mask & 32) != 0 ? recognitionFlowData.descriptionText : newDescriptionText;
        int imageTabSelection = (mask & 64) != 0 ? recognitionFlowData.imageTabSelection : newImageTabSelection;
        String imageUrl = (mask & 128) != 0 ? recognitionFlowData.imageUrl : newImageUrl;
        String gifUrl = (mask & 256) != 0 ? recognitionFlowData.gifUrl : newGifUrl;
        // uploadedGif, isRecognitionReview, uploadedFileId and loadModuleData have no argument
        // here. With their bit clear they become null, false or empty, so callers who want to keep them
        // must set bits 512, 2048, 4096 and 8192.
        EmptyAccount empty=(mask&512)!=0?recognitionFlowData.uploadedGif:null;

        String attachedFilePath = (mask & 1024) != 0 ? recognitionFlowData.attachedFilePath : newAttachedFilePath;
        boolean isRecognitionReview = (mask & 2048) != 0 ? recognitionFlowData.isRecognitionReview : false;

        String uploadedFileId = (mask & 4096) != 0 ? recognitionFlowData.uploadedFileId : "";
        boolean loadModuleData = (mask & 8192) != 0 ? recognitionFlowData.loadModuleData : false;

        boolean isImageSelectionView = (mask & 16384) != 0 ? recognitionFlowData.isImageSelectionView : newIsImageSelectionView;
        boolean isUsersSelectionView=(mask&32768)!=0?recognitionFlowData.isUsersSelectionView:newIsUsersSelectionView;

        boolean isModuleSelectionView=(mask&65536)!=0?recognitionFlowData.isModuleSelectionView:newIsModuleSelectionView;
        RecognitionModule selectedModule=(mask&131072)!=0?recognitionFlowData.selectedModule:newSelectedModule;
        RecognitionAddPointsInfo addPointsInfo = (mask & 262144) != 0 ? recognitionFlowData.addPointsInfo : newAddPointsInfo;
        boolean isAddPointsView = (mask & 524288) != 0 ? recognitionFlowData.isAddPointsView : newIsAddPointsView;

        boolean isShareWithOtherEnable = (mask & 1048576) != 0 ? recognitionFlowData.isShareWithOtherEnable : newIsShareWithOtherEnable;


        List shareWithOthers=(mask&2097152)!=0?recognitionFlowData.shareWithOthers:newShareWithOthers;
        RecognitionBudgetData recognitionBudget=(mask&4194304)!=0?recognitionFlowData.recognitionBudget:newRecognitionBudget;
        RecognitionPrivateMode recognitionPrivateMode=(mask&8388608)!=0?recognitionFlowData.recognitionPrivateMode:newRecognitionPrivateMode;


        boolean purchasePointSelected = (mask & 16777216) != 0 ? recognitionFlowData.purchasePointSelected : newPurchasePointSelected;
        String purchasePointAccountFK = (mask & 33554432) != 0 ? recognitionFlowData.purchasePointAccountFK : newPurchasePointAccountFK;
        boolean shouldCallCrossRegionPointsInfo = (mask & 67108864) != 0 ? recognitionFlowData.shouldCallCrossRegionPointsInfo : newShouldCallCrossRegionPointsInfo;
        boolean isCustomFieldView = (mask & 134217728) != 0 ? recognitionFlowData.isCustomFieldView : newIsCustomFieldView;
        String customFieldData=(mask&268435456)!=0?recognitionFlowData.customFieldData:newCustomFieldData;
        ProgressData composeProgressData = (mask & 536870912) != 0 ? recognitionFlowData.composeProgressData : newComposeProgressData;

        // These checks run after the mask is applied, so a null argument throws only when its bit
        // is clear and the argument is actually used; with the bit set the null argument is
        // ignored.
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(moduleValue, "moduleValue");
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
        Intrinsics.checkNotNullParameter(attachedFilePath, "attachedFilePath");
        Intrinsics.checkNotNullParameter(uploadedFileId, "uploadedFileId");
        Intrinsics.checkNotNullParameter(selectedModule, "selectedModule");
        Intrinsics.checkNotNullParameter(addPointsInfo, "addPointsInfo");
        Intrinsics.checkNotNullParameter(shareWithOthers, "shareWithOthers");
        Intrinsics.checkNotNullParameter(recognitionBudget, "recognitionBudget");
        Intrinsics.checkNotNullParameter(recognitionPrivateMode, "recognitionPrivateMode");
        Intrinsics.checkNotNullParameter(customFieldData, "customFieldData");

        // Returns a new instance and leaves the source unchanged; reference fields taken from the
        // source, such as the lists, are the same objects in both instances.
        return new RecognitionFlowData(memberList, moduleValue, moduleId,isModuleList,isDescriptionTextView,descriptionText,imageTabSelection,imageUrl,gifUrl,empty,attachedFilePath,isRecognitionReview, uploadedFileId, loadModuleData, isImageSelectionView, isUsersSelectionView, isModuleSelectionView, selectedModule, addPointsInfo, isAddPointsView, isShareWithOtherEnable, shareWithOthers, recognitionBudget, recognitionPrivateMode, purchasePointSelected, purchasePointAccountFK, shouldCallCrossRegionPointsInfo, isCustomFieldView, customFieldData, composeProgressData);
    }

    /**
     * Compares all 30 fields in declaration order and returns false at the first difference.
     * Reference fields go through Intrinsics.areEqual, which treats two nulls as equal, and lists
     * compare element by element through List equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionFlowData)) {
            return false;
        }
        RecognitionFlowData recognitionFlowData = (RecognitionFlowData) obj;
        if (!Intrinsics.areEqual(this.members, recognitionFlowData.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleValue, recognitionFlowData.moduleValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleId, recognitionFlowData.moduleId)) {
            return false;
        }
        if (this.isModuleList != recognitionFlowData.isModuleList) {
            return false;
        }
        if (this.isDescriptionTextView != recognitionFlowData.isDescriptionTextView) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionText, recognitionFlowData.descriptionText)) {
            return false;
        }
        if (this.imageTabSelection != recognitionFlowData.imageTabSelection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, recognitionFlowData.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gifUrl, recognitionFlowData.gifUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedGif, recognitionFlowData.uploadedGif)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachedFilePath, recognitionFlowData.attachedFilePath)) {
            return false;
        }
        if (this.isRecognitionReview != recognitionFlowData.isRecognitionReview) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedFileId, recognitionFlowData.uploadedFileId)) {
            return false;
        }
        if (this.loadModuleData != recognitionFlowData.loadModuleData) {
            return false;
        }
        if (this.isImageSelectionView != recognitionFlowData.isImageSelectionView) {
            return false;
        }
        if (this.isUsersSelectionView != recognitionFlowData.isUsersSelectionView) {
            return false;
        }
        if (this.isModuleSelectionView!=recognitionFlowData.isModuleSelectionView){
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedModule, recognitionFlowData.selectedModule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addPointsInfo, recognitionFlowData.addPointsInfo)) {
            return false;
        }
        if (this.isAddPointsView != recognitionFlowData.isAddPointsView) {
            return false;
        }
        if (this.isShareWithOtherEnable != recognitionFlowData.isShareWithOtherEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareWithOthers, recognitionFlowData.shareWithOthers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recognitionBudget, recognitionFlowData.recognitionBudget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recognitionPrivateMode, recognitionFlowData.recognitionPrivateMode)) {
            return false;
        }
        if (this.purchasePointSelected != recognitionFlowData.purchasePointSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasePointAccountFK, recognitionFlowData.purchasePointAccountFK)) {
            return false;
        }
        if (this.shouldCallCrossRegionPointsInfo != recognitionFlowData.shouldCallCrossRegionPointsInfo) {
            return false;
        }
        if (this.isCustomFieldView != recognitionFlowData.isCustomFieldView) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customFieldData, recognitionFlowData.customFieldData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.composeProgressData, recognitionFlowData.composeProgressData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds the hash by adding each field's contribution in declaration order and multiplying
        // the running total by 31, starting from members' hash times 31. Booleans contribute 1 or
        // 0, and the three nullable fields contribute 0 when null.
        int a10 = y0_2.a(this.moduleId, y0_2.a(this.moduleValue, this.members.hashCode() * 31, 31), 31);
        boolean z10 = this.isModuleList;
        // Example: with a10 = 10 and isModuleList true, i10 = (10 + 1) * 31 = 341; with it false,
        // i10 = 310.
        int i10 = (a10 + (z10 ? 1 : 0)) * 31;

        boolean z11 = this.isDescriptionTextView;
        int a11 = (y0_2.a(this.descriptionText, (i10 + (z11 ? 1 : 0)) * 31, 31) + this.imageTabSelection) * 31;
        int a12 = y0_2.a(this.gifUrl, y0_2.a(this.imageUrl, a11, 31), 31);

        EmptyAccount emptyAccount = this.uploadedGif;
        // A null uploadedGif adds 0 instead of calling hashCode on it.
        int hashCode = (a12 + (emptyAccount == null ? 0 : emptyAccount.hashCode())) * 31;
        int a13 = y0_2.a(this.attachedFilePath, hashCode, 31);

        boolean z12 = this.isRecognitionReview;

        int a14 = y0_2.a(this.uploadedFileId, (a13 + (z12 ? 1 : 0)) * 31, 31);

        boolean z13 = this.loadModuleData;

        int i11 = (a14 + (z13 ? 1 : 0)) * 31;

        boolean z14 = this.isImageSelectionView;
        int i12 = (i11 + (z14 ? 1 : 0)) * 31;

        boolean z15 = this.isUsersSelectionView;
        int i13 = (i12 + (z15 ? 1 : 0)) * 31;
        boolean z16=this.isModuleSelectionView;

        // Folds in three fields in turn: isModuleSelectionView as 1 or 0, then selectedModule's
        // hash, then addPointsInfo's hash, each followed by a multiply by 31.
        int hashCode2 = (this.addPointsInfo.hashCode() + (this.selectedModule.hashCode() + (i13 + (z16 ? 1 : 0)) * 31) * 31) * 31;
        boolean z17 = this.isAddPointsView;

        int i14 = (hashCode2 + (z17 ? 1 : 0)) * 31;

        boolean z18 = this.isShareWithOtherEnable;

        int i15 = (i14 + (z18?1:0)) * 31;

        int hashCode3 = n_2.a(this.shareWithOthers, i15, 31);
        int hashCode4 = (this.recognitionBudget.hashCode() + (hashCode3)) * 31;
        // recognitionPrivateMode enters the hash through its isPrivateModeEnabled flag, as 1 or 0.
        boolean z19 = this.recognitionPrivateMode.isPrivateModeEnabled;

        int i16 = (hashCode4 + (z19 ? 1 : 0)) * 31;

        boolean z20 = this.purchasePointSelected;

        int i17 = (i16 + (z20 ? 1 : 0)) * 31;
        String str = this.purchasePointAccountFK;

        // purchasePointAccountFK may be null here and then adds 0.
        int hashCode5 = (i17 + (str == null ? 0 : str.hashCode())) * 31;

        boolean z21 = this.shouldCallCrossRegionPointsInfo;

        int i18 = (hashCode5 + (z21 ? 1 : 0)) * 31;

        boolean z22 = this.isCustomFieldView;

        int a15 = y0_2.a(this.customFieldData, (i18 + (z22 ? 1 : 0)) * 31, 31);
        ProgressData progressData = this.composeProgressData;

        // The last term is added with no final multiply by 31, and a null composeProgressData adds
        // 0. Int overflow throughout wraps, which is harmless for hashing.
        return a15 + (progressData != null ? progressData.hashCode() : 0);
    }

    public final String toString() {
        // Prints every field in declaration order as label=value; the first label is memberList
        // although the field is members. Null fields print as null, and nested objects use their
        // own toString.
        StringBuilder sb2 = new StringBuilder("RecognitionFlowData(memberList=");
        sb2.append(this.members);
        sb2.append(", moduleValue=");
        sb2.append(this.moduleValue);
        sb2.append(", moduleId=");
        sb2.append(this.moduleId);
        sb2.append(", isModuleList=");
        sb2.append(this.isModuleList);
        sb2.append(", isDescriptionTextView=");
        sb2.append(this.isDescriptionTextView);
        sb2.append(", descriptionText=");
        sb2.append(this.descriptionText);
        sb2.append(", imageTabSelection=");
        sb2.append(this.imageTabSelection);
        sb2.append(", imageUrl=");
        sb2.append(this.imageUrl);
        sb2.append(", gifUrl=");
        sb2.append(this.gifUrl);
        sb2.append(", uploadedGif=");
        sb2.append(this.uploadedGif);
        sb2.append(", attachedFilePath=");
        sb2.append(this.attachedFilePath);
        sb2.append(", isRecognitionReview=");
        sb2.append(this.isRecognitionReview);
        sb2.append(", uploadedFileId=");
        sb2.append(this.uploadedFileId);
        sb2.append(", loadModuleData=");

        sb2.append(this.loadModuleData);
        sb2.append(", isImageSelectionView=");
        sb2.append(this.isImageSelectionView);
        sb2.append(", isUsersSelectionView=");
        sb2.append(this.isUsersSelectionView);
        sb2.append(", isModuleSelectionView=");
        sb2.append(this.isModuleSelectionView);
        sb2.append(", selectedModule=");
        sb2.append(this.selectedModule);
        sb2.append(", addPointsInfo=");
        sb2.append(this.addPointsInfo);
        sb2.append(", isAddPointsView=");
        sb2.append(this.isAddPointsView);
        sb2.append(", isShareWithOtherEnable=");
        sb2.append(this.isShareWithOtherEnable);
        sb2.append(", shareWithOthers=");
        sb2.append(this.shareWithOthers);
        sb2.append(", recognitionBudget=");
        sb2.append(this.recognitionBudget);
        sb2.append(", recognitionPrivateMode=");
        sb2.append(this.recognitionPrivateMode);
        sb2.append(", purchasePointSelected=");
        sb2.append(this.purchasePointSelected);
        sb2.append(", purchasePointAccountFK=");
        sb2.append(this.purchasePointAccountFK);
        sb2.append(", shouldCallCrossRegionPointsInfo=");
        sb2.append(this.shouldCallCrossRegionPointsInfo);
        sb2.append(", isCustomFieldView=");
        sb2.append(this.isCustomFieldView);
        sb2.append(", customFieldData=");
        sb2.append(this.customFieldData);
        sb2.append(", composeProgressData=");
        sb2.append(this.composeProgressData);
        sb2.append(')');
        return sb2.toString();
    }
}
