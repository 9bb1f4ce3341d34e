/*
 * Dispatches one of three unrelated click behaviours from a single listener class, chosen by the
 * integer type fixed at construction, with the three untyped slots cast afresh on every click.
 * Type 0 handles an announcement call-to-action. It tracks a CTA event, then routes the link in
 * one of three ways: to the in-app web screen when the URL contains a content path, to the
 * fragment's PDF opener when FileUtils reports a PDF URI, and otherwise to an external-link alert.
 * Type 1 reveals the comment input of a boost dialog, focuses it and wires the send controls.
 * Every other type hands the three slots to AggregatedStatCell.showMonthsDialog.
 */
package app.announcements;

import app.analytics.FileUtils;
import app.analytics.ViewUtils;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.l_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.AnnouncementCtaEvent;
import app.api.ServiceLocator;
import app.di2.NavigateToAnnouncementsWebFragment;
import app.osiris.CommentActionClickListener;
import app.osiris.OsirisUiUtils;
import app.ui.binding.BoostDialogBinding;
import app.ui.binding.CommentInputBinding;

import analytics4.AnalyticsTracker;

import com.valbemex.client.graphql.type.AnnouncementMetricsTypeEnum;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;
import com.valbemex.client.osiris.announcements.ui.CtaClickAction;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.uicomponents.AggregatedStatCell;

import java.util.HashMap;

import androidx.navigation.NavController;

import picker.MonthPickerAdapter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Ref;

/** Click listener shared by several screens; {@code type} selects which click is handled. */
public final class AnnouncementClickHandler implements View.OnClickListener {

    /**
     * The meaning of first, second and third depends on type. For 0 they are link URL, details
     * fragment and announcement. For 1 they are boost dialog binding, an ObjectRef and bottom sheet. Any
     * other type means dialog, month picker adapter and stat cell. A mismatch throws
     * ClassCastException on click.
     */
    public AnnouncementClickHandler(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        // Only 0 and 1 have their own branch; any other value, negative ones included, reaches the
        // default branch.
        switch (type) {
            case 0:
                AnnouncementDetailsFragment fragment = ((AnnouncementDetailsFragment) second);
                Announcement announcement = ((Announcement) third);

                // The CTA event is tracked before the link is examined, so it is recorded on every
                // path, even when the activity is null and nothing opens.
                Ampli ampli = Analytics.ampli;
                Ampli.track(ampli, new AnnouncementCtaEvent(0));

                String linkUrl = ((String) first);
                // The last argument turns off case-insensitive matching, so "/Custom_Content" does
                // not match. Content paths are tested before the PDF check, so a URL with a
                // content path opens in the web screen even if FileUtils would also call it a PDF.
                if (StringsKt.contains(linkUrl, "/custom_content", false) ||
                    StringsKt.contains(linkUrl, "/static_content", false)
                ) {
                    // CTA-click metrics are sent here and in the PDF branch only; the
                    // external-link branch sends none itself and instead passes the fragment and
                    // announcement to CtaClickAction.
                    fragment.sendMetrics(
                        announcement.getAnnouncementId(),
                        AnnouncementMetricsTypeEnum.METRICS_TYPE_CTA_CLICK
                    );
                    ServiceLocator.getService(AnalyticsTracker.class).
                        logSimpleEvent("opened_announcement");
                    NavController nav = l_2.n(fragment);
                    NavigateToAnnouncementsWebFragment action =
                        new NavigateToAnnouncementsWebFragment();
                    String temp = linkUrl;
                    // These two entries are written straight into the action's own arguments map
                    // and are all it carries to the web screen.
                    HashMap actionArgs = action.arguments;
                    actionArgs.put("uriData", temp);
                    actionArgs.put("announcementTitle", announcement.getAnnouncementTitle());
                    OsirisUiUtils.navigateSafely(nav, action);
                } else if (FileUtils.isPdfUri(linkUrl)) {
                    fragment.sendMetrics(
                        announcement.getAnnouncementId(),
                        AnnouncementMetricsTypeEnum.METRICS_TYPE_CTA_CLICK
                    );
                    fragment.openPdf(linkUrl);
                } else {
                    // getActivity returns null once the fragment is detached, and then the click
                    // shows nothing.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null)
                        OsirisUiUtils.showExternalLinkAlert(
                            activity, linkUrl, new CtaClickAction(fragment, announcement)
                        );
                }
                break;
            case 1:
                BoostDialogBinding shareBoostBinding = ((BoostDialogBinding) first);
                Ref.ObjectRef commentBindingRef = (Ref.ObjectRef) second;
                Fragment bottomSheet = (ModalBottomSheetDialog) third;

                // The comment view and divider are made visible before the binding is checked, so
                // they appear even when no comment binding exists yet.
                View commentComponentView = shareBoostBinding.commentComponentView;
                commentComponentView.setVisibility(View.VISIBLE);
                View commentDivider = shareBoostBinding.commentDivider;
                commentDivider.setVisibility(View.VISIBLE);
                // The ObjectRef is read at click time, not at construction, so a binding assigned
                // after this listener was built is still used. If it is null, focus, keyboard and
                // send controls are left untouched.
                CommentInputBinding commentDetailBinding = ((CommentInputBinding) commentBindingRef.element);
                if (commentDetailBinding != null) {
                    View commentEditText = commentDetailBinding.commentEditText;
                    commentEditText.requestFocus();
                    // requireContext throws IllegalStateException if the bottom sheet is no longer
                    // attached to a context.
                    ViewUtils.showKeyboard(bottomSheet.requireContext(), commentEditText);
                    AppCompatImageView commentSendIcon = commentDetailBinding.sendIcon;
                    commentSendIcon.setVisibility(View.VISIBLE);
                    commentSendIcon.setImageResource(2131230938);
                    commentSendIcon.setEnabled(true);
                    // One listener instance is shared by the send icon and the dialog's send
                    // button, so both controls trigger the same action.
                    CommentActionClickListener commentActionListener =
                        new CommentActionClickListener(shareBoostBinding, commentDetailBinding, bottomSheet, 0);
                    commentSendIcon.setOnClickListener(commentActionListener);
                    shareBoostBinding.sendButton.setOnClickListener(commentActionListener);
                }
                break;
            default:
                AggregatedStatCell.showMonthsDialog((Dialog) first, (MonthPickerAdapter) second, (AggregatedStatCell) third);
                break;
        }
    }

    /**
     * The slots are public and final: set once in the constructor and cast according to type
     * inside onClick.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;
}
