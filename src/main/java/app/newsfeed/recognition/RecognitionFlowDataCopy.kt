package app.newsfeed.recognition

import app.form.ProgressData
import app.upload.EmptyAccount
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.recognition.dto.RecognitionModule
import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData

/**
 * The data-class copy that the recognition steps call with named arguments: every field not named
 * keeps this state's value (the Java class only offers copy$default, whose mask drops four fields).
 */
fun RecognitionFlowData.copy(
    members: List<OsirisMember> = this.members,
    moduleValue: String = this.moduleValue,
    moduleId: String = this.moduleId,
    isModuleList: Boolean = this.isModuleList,
    isDescriptionTextView: Boolean = this.isDescriptionTextView,
    descriptionText: String = this.descriptionText,
    imageTabSelection: Int = this.imageTabSelection,
    imageUrl: String = this.imageUrl,
    gifUrl: String = this.gifUrl,
    uploadedGif: EmptyAccount? = this.uploadedGif,
    attachedFilePath: String = this.attachedFilePath,
    isRecognitionReview: Boolean = this.isRecognitionReview,
    uploadedFileId: String = this.uploadedFileId,
    loadModuleData: Boolean = this.loadModuleData,
    isImageSelectionView: Boolean = this.isImageSelectionView,
    isUsersSelectionView: Boolean = this.isUsersSelectionView,
    isModuleSelectionView: Boolean = this.isModuleSelectionView,
    selectedModule: RecognitionModule = this.selectedModule,
    addPointsInfo: RecognitionAddPointsInfo = this.addPointsInfo,
    isAddPointsView: Boolean = this.isAddPointsView,
    isShareWithOtherEnable: Boolean = this.isShareWithOtherEnable,
    shareWithOthers: List<OsirisMember> = this.shareWithOthers,
    recognitionBudget: RecognitionBudgetData = this.recognitionBudget,
    recognitionPrivateMode: RecognitionPrivateMode = this.recognitionPrivateMode,
    purchasePointSelected: Boolean = this.purchasePointSelected,
    purchasePointAccountFK: String? = this.purchasePointAccountFK,
    shouldCallCrossRegionPointsInfo: Boolean = this.shouldCallCrossRegionPointsInfo,
    isCustomFieldView: Boolean = this.isCustomFieldView,
    customFieldData: String = this.customFieldData,
    composeProgressData: ProgressData? = this.composeProgressData,
): RecognitionFlowData = RecognitionFlowData(
    members, moduleValue, moduleId, isModuleList, isDescriptionTextView, descriptionText,
    imageTabSelection, imageUrl, gifUrl, uploadedGif, attachedFilePath, isRecognitionReview,
    uploadedFileId, loadModuleData, isImageSelectionView, isUsersSelectionView,
    isModuleSelectionView, selectedModule, addPointsInfo, isAddPointsView, isShareWithOtherEnable,
    shareWithOthers, recognitionBudget, recognitionPrivateMode, purchasePointSelected,
    purchasePointAccountFK, shouldCallCrossRegionPointsInfo, isCustomFieldView, customFieldData,
    composeProgressData
)
