package app.analytics

import com.valbemex.client.osiris.recognition.ui.RecognitionAddPointsFragment
import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment
import com.valbemex.client.osiris.recognition.ui.RecognitionImageViewFragment
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleListFragment
import com.valbemex.client.osiris.recognition.ui.RecognitionModuleSelectionFragment
import com.valbemex.client.osiris.recognition.ui.RecognitionPreviewAndSendFragment
import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment
import app.analytics4.AnnouncementClosedEvent
import app.analytics4.AnnouncementCtaEvent
import app.analytics4.AnnouncementsEvent
import app.analytics4.CelebrationsEvent
import app.analytics4.CheckInsEvent
import app.analytics4.ChoosesGlobalNavigationMenuMainItemEvent as CommunityNewsfeedEvent
import app.analytics4.ConnectionsNavigationEvent
import app.analytics4.FollowingNavigationEvent
import app.analytics4.HelpNavigationEvent
import app.analytics4.IdentifyEvent
import app.analytics4.MenuNavigationEvent
import app.analytics4.NotificationsEvent
import app.analytics4.OpenedImageUploadMenuEvent
import app.analytics4.RequestMorePointsEvent
import app.analytics4.SettingsNavigationEvent
import app.analytics4.ShopNavigationEvent
import app.analytics4.RecognitionDraftClosedEvent as StringPairEvent
import app.analytics4.ViewProfileNavigationEvent
import app.analytics4.OpenedBoostConfirmationEvent
import app.analytics4.OpenedImageUploadMenuDuringRecognitionEvent
import app.analytics4.Analytics
import app.analytics4.BoostSendingConfirmedEvent as NewsfeedEvent
import app.analytics4.ChoosesSubmenuChildEvent as ReactionEvent
import app.newsfeed2.ReactionType2
import app.osiris.OsirisUiUtils
import app.di2.MainApplication

object AnalyticsEvents {
    // Enum for celebration types
    enum class CelebrationType {
        SERVICE_ANNIVERSARY,
        BIRTHDAY
    }

    /**
     * Matches the fully qualified class name from Class.getName. A simple name, null or any
     * unlisted fragment yields null. Only the recipient title depends on showapprovalScreens.
     */
    fun screenTitleFor(fragmentName: String?, showapprovalScreens: Boolean): String? {
        return when (fragmentName) {
            RecognitionModuleSelectionFragment::class.java.name -> "Recognition type selection"
            RecognitionUserListFragment::class.java.name -> if (showapprovalScreens) "Share recipient selection" else "Recipient selection"
            RecognitionModuleListFragment::class.java.name -> "Value selection"
            RecognitionDescriptionTextFragment::class.java.name -> "Description input"
            RecognitionImageViewFragment::class.java.name -> "Media selection"
            RecognitionAddPointsFragment::class.java.name -> "Points selection"
            RecognitionPreviewAndSendFragment::class.java.name -> "Recognition review"
            else -> null
        }
    }


    fun sendUserProperties() {
        val userId = MainApplication.settings.getUserPk()
        // The flag is sent as the string "true" or "false", not as a Boolean.
        val identifyUserData = IdentifyEvent(if (OsirisUiUtils.isNewAppBarEnabled()) "true" else "false")

        val ampliInstance = Analytics.ampli

        // With no client, nothing is sent and only a warning is printed. A disabled instance sends
        // nothing and prints nothing.
        if (ampliInstance.client != null) {
            if (!ampliInstance.disabled) {
                val identifyOptions = ye.b_2()
                (userId ?: identifyUserData.userId)?.let { identifyOptions.a = it }
                // The default user id is filled in only after identifyOptions has been set above.
                // It therefore never reaches identifyOptions.a and only changes identifyUserData.
                if (identifyUserData.userId.isNullOrEmpty()) {
                    identifyUserData.userId = MainApplication.settings.getUserIdentifier()
                }
                val client = ampliInstance.client
                if (client != null) {
                    // Copies every non-null event property into a "$set" identify operation
                    val identify = lf.d_2()
                    // Each key is set at most once per identify. Null values are skipped without a
                    // log line. Empty keys, keys already used, and entries after a $clearAll are
                    // logged and skipped, never overwritten.
                    identifyUserData.properties?.forEach { (key, value) ->
                        if (value != null) {
                            synchronized(identify) {
                                if (key.isEmpty()) {
                                    jf.a_2.b(3, "Attempting to perform operation \$set with a null or empty string property, ignoring")
                                } else if (identify.b.containsKey("\$clearAll")) {
                                    jf.a_2.b(3, "This Identify already contains a \$clearAll operation, ignoring operation %s")
                                } else if (identify.a.contains(key)) {
                                    jf.a_2.b(3, "Already used property " + key + " in previous operation, ignoring operation \$set")
                                } else {
                                    // The $set map is created on first use. LinkedHashMap keeps
                                    // the properties in the order they were added.
                                    if (!identify.b.containsKey("\$set")) {
                                        identify.b["\$set"] = LinkedHashMap<String, Any>()
                                    }
                                    (identify.b["\$set"] as MutableMap<String, Any>)[key] = value
                                    identify.a.add(key)
                                }
                            }
                        }
                    }
                    client.identify(identify, identifyOptions)
                }
            }
        } else {
            System.err.println("Ampli is not yet initialized. Have you called `ampli.load()` on app start?")
        }
    }


    @JvmStatic
    fun trackStringPair(s: String?, s1: String?) {
        Analytics.ampli.track(StringPairEvent(s, s1))
    }

    fun trackNewsfeedOpened(str: String?) {
        Analytics.ampli.track(NewsfeedEvent(str, null, "Community Newsfeed", null))
    }

    @JvmStatic
    fun trackPairAction(s: String?, str: String?) {
        Analytics.ampli.track(OpenedImageUploadMenuEvent(s, str))
    }

    fun trackMenuItemClick(index: Int, str: String?) {
        // Each index from 1 to 14 is bound to one event type. Any other index, including 0 or a
        // negative one, sends nothing.
        when (index) {
            1 -> Analytics.ampli.track(RequestMorePointsEvent(str))
            2 -> Analytics.ampli.track(ConnectionsNavigationEvent(str))
            3 -> Analytics.ampli.track(ViewProfileNavigationEvent(str))
            4 -> Analytics.ampli.track(FollowingNavigationEvent(str))
            5 -> Analytics.ampli.track(CelebrationsEvent(str))
            6 -> Analytics.ampli.track(AnnouncementClosedEvent(str))
            7 -> Analytics.ampli.track(AnnouncementCtaEvent(str))
            8 -> Analytics.ampli.track(AnnouncementsEvent(str))
            9 -> Analytics.ampli.track(SettingsNavigationEvent(str))
            10 -> Analytics.ampli.track(HelpNavigationEvent(str))
            11 -> Analytics.ampli.track(CheckInsEvent(str))
            12 -> Analytics.ampli.track(NotificationsEvent(str))
            13 -> Analytics.ampli.track(MenuNavigationEvent(str))
            14 -> Analytics.ampli.track(ShopNavigationEvent(str))
        }
    }

    fun trackItemTap(explanation: String?, s: String?) {
        // s goes first and explanation third in the event, the reverse of this method's parameter
        // order.
        Analytics.ampli.track(OpenedBoostConfirmationEvent(s, null, explanation, null))
    }

    fun trackSingleAction(s: String?) {
        Analytics.ampli.track(OpenedImageUploadMenuDuringRecognitionEvent(s))
    }

    fun trackCommunityNewsfeed(str: String?) {
        Analytics.ampli.track(CommunityNewsfeedEvent(str, null, null, "Community Newsfeed", null))
    }

    fun trackReaction(str: String?, b: Boolean, eventID: String, eventType: String, reactionType: ReactionType2) {
        Analytics.ampli.track(
            ReactionEvent(
                str,
                eventID,
                null,
                eventType,
                if (b) "Double tap like" else "Normal like",
                when (reactionType) {
                    ReactionType2.LIKED -> "Liked"
                    ReactionType2.CELEBRATED -> "Celebrated"
                    ReactionType2.AGREED -> "Agreed"
                    // NONE is sent as an empty string rather than leaving the field out.
                    ReactionType2.NONE -> ""
                },
                "Mobile"
            )
        )
    }




    fun trackAexpLike(b: Boolean, eventID: String, eventType: String) {
        // Always reports LIKED under the fixed source string, whatever reaction the caller holds.
        trackReaction("AEXP (Android)", b, eventID, eventType, ReactionType2.LIKED)
    }
}
