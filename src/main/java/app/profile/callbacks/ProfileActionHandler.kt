/*
 * Routes each click on the profile screen to one action, chosen by the runtime type or constant
 * value of the clicked data, with the concrete view class deciding between actions for some types.
 * Every branch reads or writes state on the owning OsirisProfileFragment, such as its view models,
 * currentEvent, currentMember and profileItems. Most branches end by opening a bottom sheet, a
 * dialog or a navigation action built from that state.
 */
package app.profile.callbacks

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.valbemex.client.R
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.profile.dto.AboutReportInfo
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import app.analytics.AnalyticsEvents
import app.analytics.DialogFactory
import app.api.DeepLinkService
import app.api.ServiceLocator
import app.profile.audio.startPlayback
import app.callbacks.CallbackAdapter
import app.model3.Celebration2 as CelebrationCard
import app.dialog.DialogButtons
import analytics4.AnalyticsTracker
import app.locale.LocaleManager
import app.di2.MainApplication
import app.di2.ActionToPersonalInformation
import app.di2.ActionToProfilePhotoFragment
import app.di2.ActionToRecognitionMoments
import app.di2.NavigateToEventDetailsAction
import app.di2.NavigateToEventReportAction
import app.di2.NavigateToOsirisMemberListAction
import app.osiris.ContactOptionsBinder
import app.osiris.ContactOptionsBindingInflater
import app.osiris.OsirisUiUtils
import app.osiris.ProfileOptionsBinder
import app.osiris.ProfileOptionsBindingInflater
import app.profile.ContactNavigationData
import app.profile.ProfileRecognitionClickData
import app.member.requests.NamePronunciation
import app.member.requests.PersonalAbout
import app.member.requests.ToggleFollowStatus
import app.newsfeed4.ProfileMenuOption
import newsfeed.reactions.UserReactedWithData
import app.newsfeed.recognition.ReportEvent
import app.newsfeed.recognition.SocialCount
import app.newsfeed2.CardDetailsSpecification
import app.newsfeed2.TranslateSpecification
import app.analytics4.Analytics
import app.analytics4.AnnouncementMenuEvent
import app.analytics4.RecognitionMomentsOpenedEvent

/**
 * Handles clicks on the items of the profile screen, dispatched by the type of the clicked data.
 */
class ProfileActionHandler(
    private val fragment: OsirisProfileFragment
) : Function2<Any, Any, Unit> {

    /**
     * Branches are checked top to bottom and only the first match runs; with no else branch, data
     * matching none of them, including any other string or ProfileMenuOption value, is ignored.
     */
    override fun invoke(v: Any, itemData: Any) {
        // The first argument must be a View, or this cast throws ClassCastException before any
        // branch runs.
        val view = v as View

        when {
            itemData is NamePronunciation -> {
                // A tap while a recording is already playing does nothing, so playback cannot
                // overlap.
                if (fragment.impressionTracker.isPlaying) return
                // Only taps on the animated icon start playback and tracking.
                if (view is LottieAnimationView) {
                    // A null vibrator throws NullPointerException here, before playback starts.
                    OsirisUiUtils.vibrateShort(fragment.vibrator!!)
                    startPlayback(itemData.url, view, fragment.impressionTracker)
                    Analytics.ampli.track(
                        AnnouncementMenuEvent(
                            "Globex (Android)"
                        )
                    )
                }
            }

            itemData is NewsfeedEventUiData -> {
                val newsEvent = itemData
                // This check precedes every view-type test, so say-thanks events open the sheet
                // whichever view was tapped.
                if (newsEvent.isSayThanksEvent) {
                    fragment.setLoadingVisibility(View.VISIBLE)
                    fragment.currentEvent = newsEvent
                    app.osiris.showSayThanksSheet(
                        fragment.childFragmentManager,
                        fragment.getString(R.string.say_thanks_message),
                        AboutMeTextChangeHandler(fragment, newsEvent)::invoke,
                        ProfileTabHider(fragment)::invoke
                    )
                } else if (view is ConstraintLayout) {
                    // Tapping the message area toggles translation: while the option is shown, a
                    // request goes out with the text, the current locale's language code and the
                    // event id.
                    if (newsEvent.isShowingTranslateOption) {
                        fragment.newsfeedViewModel.handleAction(
                            TranslateSpecification(
                                newsEvent.message,
                                LocaleManager.getLocale().language,
                                newsEvent.newsfeedId
                            )
                        )
                    } else {
                        // Drops the translated text and offers the translate option again
                        fragment.profileViewModel.updateNewsfeedEvent(
                            newsEvent.copy(translatedMessage = "", isShowingTranslateOption = true)
                        )
                    }
                } else if (view is MaterialButton) {
                    // A button tap boosts the event, and the fragment then records the event and
                    // its title.
                    fragment.setLoadingVisibility(View.VISIBLE)
                    fragment.newsfeedViewModel.boostEvent(newsEvent.newsfeedId)
                    fragment.currentEvent = newsEvent
                    fragment.currentTitle = newsEvent.title

                    AnalyticsEvents.trackItemTap(
                        "Community Newsfeed",
                        "Globex (Android)"
                    )

                } else {
                    // Any other view type counts as a like, and each like also requests an in-app
                    // review.
                    fragment.newsfeedViewModel.likeEvent(newsEvent.newsfeedId)
                    fragment.inAppReview.requestReview()
                }
            }

            itemData is ContactNavigationData -> {
                // Nothing is shown when activity is null; the sheet uses the activity's fragment
                // manager, not the child manager.
                fragment.activity?.supportFragmentManager?.let {
                    ModalBottomSheetDialog.create(R.style.MaterialDialogTheme) {
                        bindingInflater = ContactOptionsBindingInflater.INSTANCE
                        onViewCreatedAction = ContactOptionsBinder(itemData)
                    }.show(it, "")
                }
            }

            itemData is ToggleFollowStatus -> {
                // Unfollowing first asks for confirmation, with the member name formatted into the
                // message; following runs at once and logs a "follow" event.
                if (!itemData.shouldFollow) {
                    DialogFactory.createAlertDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.unfollow),
                        String.format(fragment.getString(R.string.unfollow_confirmation), itemData.name),
                        DialogButtons(
                            fragment.getString(R.string.unfollow),
                            fragment.getString(R.string.alert_cancel)
                        ),
                        true,
                        CallbackAdapter(0, fragment)::onClick
                    )
                } else {
                    fragment.profileViewModel.follow()
                    ServiceLocator.getService(AnalyticsTracker::class.java)
                        .logSimpleEvent("follow")
                }
            }

            itemData is OsirisMember -> {
                fragment.navigateToProfile(itemData)
            }

            itemData is List<*> -> {
                // Only the first element is type-checked; an empty list or a non-member first item
                // does nothing.
                if (!itemData.isNullOrEmpty() && itemData.first() is OsirisMember) {
                    // One recipient opens that profile directly; three recipients are handed to
                    // the boost view model and the member list opens under the recipients title.
                    if (itemData.size == 1) {
                        val user = itemData.first() as OsirisMember
                        fragment.navigateToProfile(user)
                    } else {
                        fragment.boostViewModelProvider.value.setMembers(itemData as List<OsirisMember>)
                        OsirisUiUtils.removeMenuItem(
                            fragment.findNavController(),
                            NavigateToOsirisMemberListAction(
                                MemberListInfo(
                                    fragment.getString(R.string.recipients_title)
                                )
                            )
                        )
                    }
                }
            }

            itemData is SocialCount -> {
                // A MaterialButton tap counts as the boost or reaction control; any other view
                // falls to the later branches.
                val isTapFromBoostOrReacted = view is MaterialButton
                when {
                    isTapFromBoostOrReacted -> {
                        // With reactions enabled the button shows the picker, otherwise the follow
                        // list opens on the BOOST tab.
                        if (OsirisUiUtils.isReactionsEnabled()) {
                            fragment.reactionsViewModel.showReactionPicker(itemData.event)
                        } else {
                            fragment.showFollowList(
                                itemData,
                                OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.BOOST
                            )
                        }
                    }

                    // Non-button taps hide the picker when reactions are enabled, otherwise open
                    // the LOVE tab.
                    OsirisUiUtils.isReactionsEnabled() -> {
                        fragment.reactionsViewModel.hideReactionPicker(itemData.event)
                    }

                    else -> {
                        fragment.showFollowList(
                            itemData,
                            OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE
                        )
                    }
                }
            }

            itemData is ProfileRecognitionClickData -> {
                // The click flags are copied onto the details action so it can tell a comment
                // click, a comment-count click and an edit apart.
                OsirisUiUtils.removeMenuItem(
                    fragment.findNavController(),
                    NavigateToEventDetailsAction().apply {
                        eventData = itemData.recognitionData
                        isFromNewsfeedCommentClick = itemData.isCommentClick
                        isFromNumberOfCommentClick = itemData.isNumberOfCommentClick
                        isFromEditEvent = itemData.isEditEvent
                    })
            }

            itemData is ReportEvent -> {
                // The dialog's callback is bound to the fragment and this event id.
                app.osiris.reportDialog(fragment.requireContext(), ReportAboutMeAction(fragment, itemData.eventId)::invoke)
            }

            itemData is PersonalAbout -> {
                OsirisUiUtils.removeMenuItem(
                    fragment.findNavController(), NavigateToEventReportAction().apply {
                        aboutReportInfo = AboutReportInfo("", true, itemData.aboutMeText)
                    })
            }

            itemData is UserReactedWithData -> {
                // The double-tap flag is passed as the isLongPress argument.
                fragment.sharedReactionsViewModel.updateReaction(
                    itemData.userReactedWith,
                    event = itemData.event,
                    isLongPress = itemData.isDoubleTap,
                    fragment
                )
            }

            itemData is CelebrationCard -> {
                // The landing page URL is parsed once; the card id and path are both read from
                // that Uri.
                val uri = Uri.parse(itemData.cardLandingPageUrl)
                fragment.profileViewModel.cardDetailsRequest.postValue(
                    CardDetailsSpecification(
                        DeepLinkService.getCardId(uri),
                        DeepLinkService.getCardPath(uri)
                    )
                )
            }

            itemData == ProfileMenuOption.OPTION_MENU -> {
                // Unlike the contact sheet, this one uses the default style and the child fragment
                // manager.
                ModalBottomSheetDialog.create {
                    bindingInflater = ProfileOptionsBindingInflater.INSTANCE
                    onViewCreatedAction = ProfileOptionsBinder(ProfileRecognizeAction(fragment))
                }.show(fragment.childFragmentManager, "")
            }

            itemData == ProfileMenuOption.PERSONAL_INFORMATION -> {
                OsirisUiUtils.removeMenuItem(
                    fragment.findNavController(),
                    ActionToPersonalInformation().apply {
                        // This branch and the three after it require profileItems[0] to be a
                        // ProfileHeaderData; an empty list or another first item throws.
                        personalData = fragment.profileItems[0] as ProfileHeaderData
                    })
            }

            itemData == "viewMoreRecognitionMoments" -> {
                OsirisUiUtils.removeMenuItem(
                    fragment.findNavController(),
                    ActionToRecognitionMoments().apply {
                        profileData = fragment.profileItems[0] as ProfileHeaderData
                    })
                // Your own profile tracks "Owner", anyone else's tracks "Viewer".
                val accountType = if (MainApplication.settings.currentUserPk == fragment.currentMember.pk) "Owner" else"Viewer"
                Analytics.ampli.track(
                    RecognitionMomentsOpenedEvent("Globex (Android)", accountType)
                )
            }

            itemData == ProfileMenuOption.EDIT_BACKGROUND_PROFILE -> {
                OsirisUiUtils.removeMenuItem(
                    fragment.findNavController(),
                    ActionToProfilePhotoFragment().apply {
                        profilePhotoData = fragment.profileItems[0] as ProfileHeaderData
                        // The same photo action serves the cover image, marked as a background
                        // edit.
                        isBackgroundImageEdit = true
                    })
                AnalyticsEvents.trackPairAction(
                    "Cover image",
                    "Globex (Android)"
                )
            }

            itemData == ProfileMenuOption.PROFILE_IMAGE -> {
                OsirisUiUtils.removeMenuItem(
                    fragment.findNavController(),
                    ActionToProfilePhotoFragment().apply {
                        profilePhotoData = fragment.profileItems[0] as ProfileHeaderData
                        // Editing is allowed only on one's own profile: current pk 42 and member
                        // pk 42 gives true, member pk 7 gives false.
                        isEditable = (MainApplication.settings.currentUserPk == fragment.currentMember.pk)
                    })
            }
        }
    }
}
