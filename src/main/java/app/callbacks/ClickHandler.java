package app.callbacks;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.ViewUtils;
import app.api.EventRequests;
import app.api.ServiceLocator;
import app.ui.binding.RefreshablePagerBinding;
import contact.ContactLauncher;
import inputfield.PasswordField;
import app.recognition.MemberPkMapper;
import app.recognition.MemberPkMapperAlt;
import app.newsfeed3.FeedItemRef;
import profile.MemberDetailsResponse;
import app.newsfeed.recognition.RecognitionAddPointsInfo;
import app.newsfeed.recognition.RecognitionFlowData;
import app.newsfeed.recognition.RecognitionUploadTabData;
import app.recognition.spec.RecognitionSpecifications;

import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;

/**
 * kind picks the action and fixes target's type: 0 approval edit fragment, 1 comment fragment, 2
 * feed item, 3 dialog, 4 bottom sheet, 5 personal information, 6 recognition container, 7 menu
 * header cell, 8 upload image cell, any other value a password field.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    ApprovalEditPointViewFragment fragment = (ApprovalEditPointViewFragment) this.target;
                    // The result is returned before the keyboard is hidden.
                    fragment.returnResult();
                    ViewUtils.hideKeyboardForView(fragment.getActivity(), view);
                    break;
                }
            case 1:
                ((PostCommentFragment) this.target).postComment();
                break;
            case 2:
                {
                    FeedItemRef itemRef = (FeedItemRef) this.target;
                    ServiceLocator.get(EventRequests.class).boostEvent(itemRef.item, itemRef.title);
                    break;
                }
            case 3:
                ((Dialog) this.target).dismiss();
                break;
            case 4:
                {
                    Fragment fragment = (ModalBottomSheetDialog) this.target;
                    ViewUtils.hideKeyboard(fragment.requireContext(), view);
                    break;
                }
            case 5:
                {
                    PersonalInformationFragment fragment = (PersonalInformationFragment) this.target;
                    ProfileHeaderData data = fragment.getViewModel().getHeaderData();
                    // Nothing happens while header data or member details are not loaded.
                    if (data != null) {
                        MemberDetailsResponse memberDetailsResponse = data.getMemberDetailsResponse();
                        if (memberDetailsResponse != null) {
                            String email = memberDetailsResponse.getEmail();
                            // the trailing 2 is the default-argument mask
                            ContactLauncher.open(fragment.contactLauncher, email, false, 2);
                        }
                    }
                    break;
                }
            case 6:
                {
                    RecognitionContainerFragment fragment = (RecognitionContainerFragment) this.target;
                    RefreshablePagerBinding binding = fragment.binding;
                    // A missing binding or pager counts as not being on the last page.
                    boolean isLast = false;
                    if (binding != null) {
                        ViewPager2 viewPager23 = (ViewPager2) binding.contentView;
                        if (viewPager23 != null && viewPager23.getCurrentItem() == fragment.screenClassNames.size() - 1) {
                            isLast = true;
                        }
                    }
                    // On the last page the flow is submitted. On any other page the pager moves on
                    // and analytics is recorded.
                    if (isLast) {
                        RecognitionFlowData recognitionFlowData = fragment.formState;
                        String memberIds = mq.x_2.f0(recognitionFlowData.members, null, null, null, MemberPkMapperAlt.INSTANCE, 31);
                        String shareIds = mq.x_2.f0(recognitionFlowData.shareWithOthers, null, null, null, MemberPkMapper.INSTANCE, 31);
                        RecognitionModule recognitionModule = recognitionFlowData.selectedModule;
                        // Private mode counts only when the module allows the privacy option. The
                        // specifications receive its negation.
                        boolean privateMode = recognitionModule.isPrivacyOptionAllowed() && recognitionFlowData.recognitionPrivateMode.enabled;
                        RecognitionContainerViewModel model = fragment.getViewModel();
                        // User-entered points are used when inputByUser is set, and the initial
                        // value otherwise.
                        RecognitionAddPointsInfo recognitionAddPointsInfo = recognitionFlowData.addPointsInfo;
                        // the trailing 1024 is the default-argument mask
                        RecognitionSpecifications recognitionSpecifications = new RecognitionSpecifications(memberIds, recognitionFlowData.moduleId, recognitionFlowData.descriptionText, recognitionAddPointsInfo.inputByUser ? recognitionAddPointsInfo.pointToPass : recognitionAddPointsInfo.initialPointValue, true, fragment.pendingText, shareIds, true ^ privateMode, recognitionFlowData.purchasePointSelected, recognitionFlowData.purchasePointAccountFK, recognitionModule.hasCustomFields(), recognitionFlowData.customFieldData, 1024);
                        String str = recognitionFlowData.imageUrl;
                        String str2 = recognitionFlowData.attachedFilePath;
                        String str3 = recognitionFlowData.gifUrl;
                        // These three are set before the specifications reach
                        // specificationsLiveData. Image URL, attached file path and GIF URL go to
                        // searchText, selectedText and draftText, in that order.
                        model.searchText = str;
                        model.selectedText = str2;
                        model.draftText = str3;
                        model.specificationsLiveData.k(recognitionSpecifications);
                        androidx.appcompat.widget.l_2.n(fragment).popBackStack();
                    } else {
                        RefreshablePagerBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            ViewPager2 viewPager22 = (ViewPager2) binding2.contentView;
                            if (viewPager22 != null) {
                                // Targets the next index, and only when the pager exists.
                                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
                            }
                        }
                        fragment.trackAnalyticsEvent(2);
                    }
                    break;
                }
            case 7:
                {
                    OsirisMenuHeaderCell cell = (OsirisMenuHeaderCell) this.target;
                    xq.p_2 listener = cell.clickListener;
                    if (listener != null) {
                        listener.r0(view, "profilePage");
                    }
                    break;
                }
            case 8:
                {
                    OsirisRecognitionUploadImageCell cell = (OsirisRecognitionUploadImageCell) this.target;
                    xq.l_2<Object, lq.p_2> listener = cell.clickListener;
                    if (listener != null) {
                        listener.O(new RecognitionUploadTabData(3));
                    }
                    break;
                }
            default:
                {
                    PasswordField field = (PasswordField) this.target;
                    EditText editText = field.editText;
                    if (editText != null) {
                        // The cursor position is read before the toggle and put back after it, so
                        // switching visibility does not move the cursor. A negative value means no
                        // selection and is not restored.
                        int selectionEnd = editText.getSelectionEnd();
                        EditText current = field.editText;
                        // Masked text is shown in plain. Anything else, including no
                        // transformation, is masked.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            field.editText.setTransformationMethod(null);
                        } else {
                            field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            field.editText.setSelection(selectionEnd);
                        }
                        field.refreshState();
                    }
                    break;
                }
        }
    }
}
