/*
 * Top-level Kotlin helpers for the UI layer: view, fragment, activity, navigation and preference
 * extensions; date parsing and formatting; builders for alert dialogs, plain dialogs, snackbars
 * and three modal bottom sheets; conversion between mention spans and mention data; and the action
 * bar / app bar setup in updateAppBar. Shared state comes from AppSession (settings, current
 * member, program, app context) and from isNewAppBarEnabled, which several helpers use to choose
 * between the container activity's binding and a findViewById lookup. Each bottom sheet builder
 * hands ModalBottomSheetDialog an inflate reference, an onBind lambda that wires the inflated
 * binding and the sheet behaviour, and a dismiss listener, then shows it.
 */
package app.osiris

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import app.osiris.ItemSpacingDecoration as RecyclerDividerDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewbinding.ViewBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.OsirisContainerActivity
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel
import com.valbemex.client.osiris.follow.ui.FollowPeopleFragment
import com.valbemex.client.osiris.newsfeed.dto.ElevationState
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import com.valbemex.client.view.ValbemexWebView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.analytics.DialogFactory
import app.analytics.Logger
import common.dpToPx
import common.hashStringOrEmpty
import config.AppBarMode
import app.ui.binding.BoostDialogBinding
import app.ui.binding.CommentInputBinding
import app.ui.binding.ListOfUsersTwoTabsBinding
import databinding.OsirisAppBarBinding
import databinding.OsirisToolbarLogoViewBinding
import app.ui.binding.SayThanksBinding
import app.packages.TimeUtils as DateTimeUtils
import app.dialog.DialogButtons as ButtonTexts
import featureflag.service.FeatureFlags
import app.newsfeed.recognition.BoostingDetailsUiData
import jsonmodel.ErrorResponse
import app.newsfeed.recognition.PointBreakdown
import app.newsfeed.recognition.SocialCount
import app.newsfeed.recognition.MentionUserData as UserSpan
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import localization.LocaleUtils
import app.newsfeed3.CommentMentionsController
import app.member2.UserProfile as MemberProfile
import org.json.JSONException
import app.api.IntentNavigator as ProfileNavigator
import app.api.ServiceLocator
import app.api.EventRequests as TintColourProvider
import session.AppSession
import session.ProgramSettings
import app.newsfeed4.ColoredLinkSpan as MentionSpan
import state.UiState
import quavenix.TwoTabsPagerAdapter as UsersPagerAdapter
import quavenix.SocialCountDataHolder as UsersTabsData

// Helper functions for UI-specific calculations/computations, etc.

fun Fragment.setDimRootVisible(visible: Boolean) {
    // A detached fragment (null activity) or a layout without dimRootView makes this a no-op
    // rather than a crash.
    activity?.findViewById<View>(R.id.dimRootView)?.isVisible = visible
}
fun String?.parseIntOrZero(): Int {
    // Null, non-numeric and out-of-range text all give 0: "12" gives 12, "1.5" gives 0,
    // "3000000000" overflows Int, so toInt throws and the result is also 0.
    return try { this?.toInt() ?: 0 } catch (e: NumberFormatException) { 0 }
}
fun FragmentActivity.applyStatusBarColor(statusBarColor: String) {
    // Color.parseColor throws for an unparseable string such as "blue-ish"; the empty catch then
    // leaves the window exactly as it was, including the icon appearance, because the exception
    // fires before the insets controller line.
    try {
        window.statusBarColor = Color.parseColor(statusBarColor)
        // Light status bar appearance means dark status icons; it is forced on whatever colour was
        // passed, so a dark colour still gets dark icons.
        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true
    } catch (e: Exception) { }
}

// navigates only when the current destination knows the action
fun NavController.navigateSafely(directions: NavDirections) {
    // getAction returns null when the current destination has no action with that id, and a null
    // currentDestination also skips, so navigate is never asked for an action it cannot resolve
    // (which would make it throw). A repeated call after the first navigation is dropped whenever
    // the new destination lacks that action.
    currentDestination?.getAction(directions.actionId)?.let {
        navigate(directions)
    }
}
/** navigateSafely under the second name the announcement screens call. */
fun NavController.removeMenuItem(directions: NavDirections) = navigateSafely(directions)

/**
 * show sets VISIBLE; hide sets GONE, so the hidden view also gives up its layout space, unlike
 * INVISIBLE.
 */
fun View.show() { this.isVisible = true }
fun View.hide() { this.isGone = true }

// recursively removes the reserved icon space from a preference and all of its children
fun Preference.disableIconSpaceReserved() {
    // Clearing the flag on the group itself first, then recursing, means nested groups at any
    // depth are flattened, not just direct children.
    isIconSpaceReserved = false
    if (this is PreferenceGroup) {
        // Index-based loop over preferenceCount, with each child that is itself a PreferenceGroup
        // handled by the recursive call.
        for (index in 0 until preferenceCount) {
            getPreference(index).disableIconSpaceReserved()
        }
    }
}

// puts the given locale first, followed by the device's default locales
fun Configuration.setLocalesWithPriority(locale: Locale) {
    // linkedSetOf keeps insertion order and drops duplicates, so the chosen locale stays first and
    // appears only once. Example: locale fr-FR with device defaults [en-US, fr-FR] yields [fr-FR,
    // en-US].
    val locales = linkedSetOf(locale)
    val defaultLocales = LocaleList.getDefault()
    // LocaleList is not a Kotlin collection, so its entries are copied out by index before being
    // added to the set.
    locales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
    setLocales(LocaleList(*locales.toTypedArray()))
}

// helper for MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE
fun isCommentMicroserviceEnabled() = FeatureFlags.areAllEnabled("MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE")

// helper for MOBILE-PRODEV-70531-REACTIONS
fun isReactionsEnabled() = FeatureFlags.areAllEnabled("MOBILE-PRODEV-70531-REACTIONS")

fun isNewAppBarEnabled(): Boolean {
    // A missing setting falls back to FEATURE_FLAG; a stored value must be the exact name of an
    // AppBarMode constant, because valueOf throws for any other string.
    val mode = AppSession.getSetting(ProgramSettings.Key.NEW_APP_BAR_MODE)?.let { AppBarMode.valueOf(it) }
        ?: AppBarMode.FEATURE_FLAG
    // FEATURE_FLAG defers to the NEW_APP_BAR setting, ENABLED forces the new app bar on, and every
    // other mode turns it off.
    return when (mode) {
        AppBarMode.FEATURE_FLAG -> AppSession.isSettingEnabled(ProgramSettings.Key.NEW_APP_BAR)
        AppBarMode.ENABLED -> true
        else -> false
    }
}

// helper function to get AppBar ViewBinding
fun FragmentActivity.getAppBarBindingOrNull(): OsirisAppBarBinding? = if (this is OsirisContainerActivity) binding.osirisAppBar else null

// helper function to clear overlay from AppBar
fun FragmentActivity.clearAppBarOverlay() {
    // Under the new app bar the layout is read from the container activity's binding, which is
    // null for any other activity; otherwise it is looked up by id in the activity's view tree.
    val appBarLayout: ViewGroup? = if (isNewAppBarEnabled()) {
        this.getAppBarBindingOrNull()?.osirisAppBarLayout
    } else {
        findViewById<AppBarLayout>(R.id.osirisAppBarLayout)
    }
    // Clearing the ViewGroupOverlay removes any drawables or views added to it; a null layout
    // makes this a no-op.
    appBarLayout?.overlay?.clear()
}

// helper to hide/show Action Bar
fun FragmentActivity.hideActionBarIfOsiris() {
    // Both conditions must hold; in any other activity, or with the old app bar, the action bar is
    // left as is.
    if(isNewAppBarEnabled() && this is OsirisContainerActivity){
        supportActionBar?.hide()
    }
}

fun String?.parseLocalDateTime(): LocalDateTime{
    var date: LocalDateTime
    try {
        // A value with time and offset is parsed first; toLocalDateTime keeps its clock time and
        // drops the offset without converting to another zone.
        val parsedDate = ZonedDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        date = parsedDate.toLocalDateTime()
    }catch (_: DateTimeParseException){
        // Date-only text is the fallback and becomes midnight of that day. Text matching neither
        // shape makes this second parse throw DateTimeParseException to the caller, and a null
        // receiver fails in parse rather than reaching the fallback.
        val parsedDate = LocalDate.parse(this, DateTimeFormatter.ISO_LOCAL_DATE)
        date = parsedDate.atStartOfDay()
    }
    return date
}

fun String.formatDateLong(): String {
    // "LLLL" is the stand-alone full month name, with a single-digit day and four-digit year;
    // unparseable input gives an empty string through formatDateWithPatterns.
    return formatDateWithPatterns(
        "LLLL d, yyyy"
    )
}

// helper to check whether the incoming event is an achievement event
fun String.isAchievementEvent(): Boolean = (this == "AchievementEvent" || this == "AchievementPeerToPeerEvent")

// picks a tint colour from the palette based on the members' keys
fun getMemberTintColor(resources: Resources, members: List<OsirisMember>): Int =
    if (members.isEmpty()) {
        // With no members there is no key to hash, so the primary brand colour is used.
        resources.getColor(R.color.valbemexPrime, null)
    } else {
        val tintColourProvider = ServiceLocator.get(TintColourProvider::class.java)
        // The sum is reduced modulo the palette size at each step, so it never overflows. Example
        // with five colours and key hashes 7 and 4: (7+0)%5 = 2, then (4+2)%5 = 1, so colour 1 is
        // picked. For non-negative hashes this equals the total hash modulo the size, so member
        // order does not change the result.
        val hash = members.fold(0) { acc, it -> (it.pK.hashStringOrEmpty() + acc) % tintColourProvider.getTintColours(resources).size }
        tintColourProvider.getTintColours(resources)[hash]
    }

fun Resources.formatSimpleDate( inputStr: String): String {
    // Empty input returns empty without parsing; any other text must start with a yyyy-MM-dd date
    // or parse throws ParseException to the caller.
    if (inputStr.isEmpty()) return ""
    // SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead of
    // failing, e.g. month 13 becomes January of the next year.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getLocale())
    // Output uses the full month name and a two-digit day, unlike formatDateLong's single-digit
    // day.
    val outputFormat = SimpleDateFormat("MMMM dd, yyyy", LocaleUtils.getLocale())

    return outputFormat.format(inputFormat.parse(inputStr) ?: Date())
}

fun Resources.reformatDateWithLocale(
    date: String,
    format: String,
    pattern: String = "MMM dd, yy",
    locale: Locale = LocaleUtils.getLocale()
): String = try {
    // Any failure here or below, such as an invalid pattern or text that does not match, returns
    // an empty string.
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale)
    // The input is parsed as a LocalDateTime, so format must contain time fields; a date-only
    // format fails and yields "".
    formatter.format(LocalDateTime.parse(date, DateTimeFormatter.ofPattern(format, locale)))
}catch (_: Exception){""}

/**
 * The parsed date-time is placed in the current member's zone before conversion; a null parse
 * result gives 0L, which callers cannot tell apart from the epoch itself.
 */
fun String.toEpochMillis(dateFormat: String): Long = DateTimeUtils.parseDateTime(this, dateFormat)?.atZone(
    AppSession.currentMember.zoneId)?.toInstant()?.toEpochMilli() ?: 0L

fun formatLastRecognized(resources: Resources, lastRecognizedTime: String, userName: String, isNotRecognized: Boolean): String {
    // No timestamp at all: the isNotRecognized flag picks between two messages, each formatted
    // with only the user name.
    if (lastRecognizedTime.isEmpty()) {
        return String.format(
            resources.getString(
                if (isNotRecognized) R.string.profile_not_recognized_lately else R.string.profile_not_recognized
            ),
            userName
        )
    } else {
        // years holds the count of whichever unit is chosen below (years, months, weeks or days),
        // not only years.
        var cReconDateTime = ""
        var years = 0

        // The timestamp must be exactly "yyyy-MM-dd HH:mm:ss"; any other shape makes parse throw
        // to the caller. It has no zone and is compared with "now" in DateTimeUtils' zone.
        val formattedDate = LocalDateTime.parse(lastRecognizedTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val recon_m = LocalDateTime.now(DateTimeUtils.getZoneId())
        // Period compares calendar dates only. A time in the future gives negative fields, which
        // fail every check below and end in the "today" message.
        val period = Period.between(formattedDate.toLocalDate(), recon_m.toLocalDate())
        // Units are checked from largest to smallest and the first non-zero one wins, e.g. a gap
        // of one year and two months reports one year.
        if (period.years > 0) {
            years = period.years
            // getQuantityString is called without format arguments, so it returns the raw plural
            // pattern, which String.format fills in at the end.
            cReconDateTime = if (years == 1) resources.getString(R.string.profile_last_recognized_one_year_ago) else resources.getQuantityString(R.plurals.profile_last_recognized_year, years)
        } else if (period.months > 0) {
            years = period.months
            cReconDateTime = if (years == 1) resources.getString(R.string.profile_last_recognized_one_month_ago) else resources.getQuantityString(R.plurals.profile_last_recognized_month, years)
        } else if (formattedDate.until(recon_m, ChronoUnit.WEEKS) > 0) {
            years = formattedDate.until(recon_m, ChronoUnit.WEEKS).toInt()
            cReconDateTime = if (years == 1) resources.getString(R.string.profile_last_recognized_one_week_ago) else resources.getQuantityString(R.plurals.profile_last_recognized_week, years)
        } else if (period.days > 0) {
            years = period.days
            cReconDateTime = if (years == 1) resources.getString(R.string.profile_last_recognized_one_day_ago) else resources.getQuantityString(R.plurals.profile_last_recognized_day, years)
        } else {
            cReconDateTime = resources.getString(R.string.profile_last_recognized_today)
            years = 0
        }
        // Arguments are always the user name first and the unit count second, so each message
        // resource must take them in that order.
        return String.format(cReconDateTime, userName, years)
    }
}

/**
 * Shows a bottom sheet for a thanks message with mention support; sendSayThanksRequest receives
 * the typed text on send, and dismissedListener is handed to ModalBottomSheetDialog.
 */
fun showSayThanksSheet(
    fragmentManager: FragmentManager,
    prefillMessage: String?,
    sendSayThanksRequest: (Editable) -> Unit,
    dismissedListener: () -> Unit
) {
    // Declared outside onBind so the click listeners set up inside can reach the comment input
    // after binding.
    var commentInputBinding: CommentInputBinding? = null
    // Assigned only when the binding is a SayThanksBinding; nothing reads it before that.
    lateinit var mentionsFlow: CommentMentionsController
    val onBind: ModalBottomSheetDialog.(ViewBinding?, Fragment) -> Unit = { binding, _ ->
        isCancelable = true
        (binding as? SayThanksBinding)?.let {
            commentInputBinding =
                CommentInputBinding.bind(
                    it.commentComponentView.rootView
                )
            mentionsFlow = CommentMentionsController(
                ViewModelProvider(requireParentFragment()).get(
                    UserSearchViewModel::class.java
                ),
                viewLifecycleOwner,
                it.commentMentionView
            )
            with(it.commentMentionView) {
                resetAppearance()
                resetAppearance()
            }
            // Connects the mention suggestion view and controller to the comment input so typed
            // mentions can be looked up and inserted.
            it.commentComponentView.attachMentions(it.commentMentionView, mentionsFlow, true)
            it.container.setOnClickListener { dismiss() }
            it.container.setOnClickListener { commentInputBinding?.root?.requestFocus() }
            it.sendButton.setOnClickListener {
                // With no text available nothing is sent, but the sheet is still dismissed on the
                // next line.
                commentInputBinding?.commentEditText?.text?.let { text -> sendSayThanksRequest(text) }
                dismiss()
            }
            it.closeButton.setOnClickListener { dismiss() }
            // Fills the prefilled message view from prefillMessage, which may be null.
            it.prefillMessageText.text = prefillMessage
        }
        dialog?.let {
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open when the window gains focus,
            // so the user can type straight away.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // design_bottom_sheet is the Material bottom sheet dialog's frame; from() throws
            // IllegalArgumentException if that view has no BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from<View>(it.findViewById(R.id.design_bottom_sheet))
            // A zero peek height together with the expanded state opens the sheet fully and leaves
            // no partly visible collapsed position: dragging down goes straight towards hidden.
            behavior.peekHeight = 0
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object  : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {

                    // if we see the bottom sheet is hidden, dismiss the dialog
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
    ModalBottomSheetDialog(
        SayThanksBinding::inflate,
        onBind,
        dismissedListener
    )
    .show(fragmentManager, "")
}

/**
 * Same sheet wiring as showSayThanksSheet, with a BoostDialogBinding that also shows who receives
 * the boost and how the points are calculated.
 */
fun showBoostAwardSheet(
    fragmentManager: FragmentManager,
    boostingDetailsUiData: BoostingDetailsUiData,
    recognizedTitle: String,
    sendBoostRequest: (Editable) -> Unit,
    dismissedListener: () -> Unit
) {
    var commentInputBinding: CommentInputBinding? = null
    lateinit var mentionsFlow: CommentMentionsController
    val onBind: ModalBottomSheetDialog.(ViewBinding?, Fragment) -> Unit = { binding, _ ->
            isCancelable = true
            (binding as? BoostDialogBinding)?.let {
                commentInputBinding =
                    CommentInputBinding.bind(
                        it.commentComponentView.rootView
                    )

                // The search view model is shared with the parent fragment, so this sheet must
                // also be shown through a fragment's child manager.
                mentionsFlow = CommentMentionsController(
                    ViewModelProvider(requireParentFragment()).get(
                        UserSearchViewModel::class.java
                    ),
                    viewLifecycleOwner,
                    it.commentMentionView
                )
                with(it.commentMentionView) {
                    resetAppearance()
                }
                it.commentComponentView.attachMentions(it.commentMentionView, mentionsFlow, true)

                // Each boostable member holds a nested "member" JSON object, which is read out as
                // an OsirisMember.
                val receivers = boostingDetailsUiData.boostableMembers.map{ member ->
                    member.getAJSONObject(OsirisMember::class.java, "member")
                }
                // Exactly one receiver gets a text naming that person; zero or several receivers
                // get the generic text with only the points.
                val boostReceivers = if (receivers.size == 1) {
                    resources.getString(R.string.osiris_boost_award_user_text, receivers.first().name, boostingDetailsUiData.getFormattedPointsText(resources))
                } else {
                    resources.getString(R.string.osiris_boost_award_users_text, boostingDetailsUiData.getFormattedPointsText(resources))
                }
                it.boostAwardText.text = boostReceivers

                it.container.setOnClickListener { commentInputBinding?.root?.requestFocus() }
                it.sendButton.setOnClickListener {
                    commentInputBinding?.commentEditText?.text?.let { text -> sendBoostRequest(text) }
                    dismiss()
                }
                it.closeButton.setOnClickListener { dismiss() }

                it.recognizedTitleText.text = recognizedTitle

                // pointBreakdowns must contain at least one entry, because only the quantity of
                // the first breakdown is shown, beside the formatted points and totalPoints.
                val details = boostingDetailsUiData.pointsForBoost
                val boostCalculationText = resources.getString(
                    R.string.osiris_boost_calculation_text,
                    boostingDetailsUiData.getFormattedPointsText(resources),
                    BoostingDetailsUiData.formatNumber(resources, details.getAJSONObjectArray(PointBreakdown::class.java, "pointBreakdowns")[0].getInt("quantity").toLong()),
                    BoostingDetailsUiData.formatNumber(resources, details.getInt("totalPoints").toLong())
                )
                it.boostCalculationText.text = boostCalculationText
            }
        dialog?.let {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            val behavior = BottomSheetBehavior.from<View>(it.findViewById(R.id.design_bottom_sheet))
            behavior.peekHeight = 0
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object  : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {

                    // if we see the bottom sheet is hidden, dismiss the dialog
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
    ModalBottomSheetDialog(
        BoostDialogBinding::inflate,
        onBind,
        dismissedListener
    )
    .show(fragmentManager, "")
}

/**
 * Shadow depth is elevation plus translationZ. For example STATE_ONE puts odstElevation1 in both,
 * so the rendered z is twice that dimension.
 */
fun View.applyElevationState(state: ElevationState){
    when(state){
        ElevationState.STATE_ONE -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation1))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation1))
        }
        ElevationState.STATE_TWO -> {
            // STATE_TWO mixes values: a base of odstElevation3 with a translation of
            // odstElevation1.
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation3))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation1))
        }
        ElevationState.STATE_THREE -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation2))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation2))
        }
        // Three states share the same odstElevation4 depth without a background change.
        ElevationState.STATE_FOUR, ElevationState.STATE_NINE, ElevationState.STATE_TEN -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation4))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation4))
        }
        ElevationState.STATE_FIVE -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation5))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation5))
        }
        ElevationState.STATE_SIX -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation5))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation5))
            // States SIX to EIGHT also replace the view's background with a focus drawable; the
            // other states leave the background as it is.
            setBackgroundResource(R.drawable.osiris_elevation_focus_state_one)
        }
        ElevationState.STATE_SEVEN -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation4))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation4))
            setBackgroundResource(R.drawable.osiris_elevation_focus_state_two)
        }
        ElevationState.STATE_EIGHT -> {
            ViewCompat.setElevation(this, resources.getDimension(R.dimen.odstElevation4))
            ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.odstElevation4))
            setBackgroundResource(R.drawable.osiris_elevation_focus_state_three)
        }
    }
}

fun String.formatDateWithPatterns(
    outputDateFormat: String
): String {
    // Blank input (empty or only whitespace) returns an empty string without trying any pattern.
    if (isBlank()) {
        return ""
    }
    // Patterns are tried in this order and the first that parses wins. The first needs a literal
    // trailing Z, so a value with a numeric offset matches none of them and gives "".
    val secondaryFormats = arrayOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
    secondaryFormats.forEach {
        try {
            val inputDateFormatter = DateTimeFormatter.ofPattern(it, LocaleUtils.getLocale())
            val outputDateFormatter = DateTimeFormatter.ofPattern(outputDateFormat, LocaleUtils.getLocale())
            // Parsing into LocalDate keeps only the date, so any time part matched by the pattern
            // is dropped from the output.
            val localDate = LocalDate.parse(this, inputDateFormatter)
            return localDate.format(outputDateFormatter)
        } catch (e: Exception) {
            // Each failed pattern is logged at debug level. An invalid outputDateFormat also
            // throws inside this try, so every pattern then fails and the result is "".
            Logger.logDebug(e.localizedMessage)
        }
    }
    return ""
}

fun Resources.extractErrorMessage(json: String): String {
    // The generic request-failed text is the default; it is replaced only by a non-empty "message"
    // field.
    var message = this.getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED)
    try {
        val item = ErrorResponse(json)
        if (item.getStringOrEmpty("message").isNotEmpty()) {
            message = item.getStringOrEmpty("message")
        }
    } catch (_: JSONException) {}
    return message
}

// completes a relative link with https and the program's domain
fun buildProgramUri(url: String): Uri {
    if (url.isEmpty()) {
        // Empty input gives Uri.EMPTY rather than a bare https link to the domain.
        return Uri.EMPTY
    }
    val uri = Uri.parse(url)
    return uri.buildUpon().apply {
        if (uri.scheme.isNullOrEmpty()) {
            scheme("https")
        }
        if (uri.authority.isNullOrEmpty()) {
            authority(AppSession.program.domain)
        }
    }.build()
}

/**
 *  method to highlight a certain colour for the first match of the pattern in this string
 * */
fun String.highlightText(
    highlightColor: Int,
    pattern: String
): SpannableString {
    val spannableString = SpannableString(this)
    // The pattern is lowercased and escaped, so regex metacharacters match literally: "a.b"
    // matches only the text "a.b", not "axb".
    val searchPattern = Regex(pattern.replace(pattern, Regex.escape(pattern.lowercase(Locale.getDefault()))))
    // Both sides are lowercased, so matching ignores case, and the match offsets are used on the
    // original string.
    val matchResult: MatchResult? = searchPattern.find(this.lowercase(Locale.getDefault()))
    val spanStart: Int = matchResult?.range?.start ?: 0
    // Regex ranges end inclusively, so one is added for the exclusive span end. Example: "Hello
    // World" with pattern "world" matches 6..10 and highlights 6 to 11; with no match the span
    // runs from 0 to 0.
    val spanEnd: Int = matchResult?.range?.let { it.last + 1 } ?: 0
    spannableString.setSpan(BackgroundColorSpan(highlightColor), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * Adds a divider decoration built from a drawable; a null drawable adds nothing. A negative index
 * appends the decoration after any existing ones.
 */
fun RecyclerView.addRecyclerDivider(
    resId: Int,
    index: Int = -1,
    layoutOrientation: Int = -1,
    tintColor: Int? = null
) = run {
    (if ( tintColor != null){
        // Option 1: get the drawable, tint it and set it to decoration. if that fails, return default
        tintColor.let {tint ->
            AppCompatResources.getDrawable(context, R.drawable.osiris_recycler_divider)?.apply {
                // tintColor is a colour resource id, resolved with ContextCompat.getColor; in this
                // branch resId is used only when the tinted divider drawable cannot be loaded.
                DrawableCompat.setTint(this, ContextCompat.getColor(context, tint))
            }
        } ?: ContextCompat.getDrawable(context, resId)
        // Option 1: end
    }else{
        // Option 2: default - no tint
        ContextCompat.getDrawable(context, resId)
        // Option 2: end
    })?.also {
        // layoutOrientation goes to ItemSpacingDecoration unchanged.
        val divider = RecyclerDividerDecoration(context, layoutOrientation).apply {
            setDrawable(it)
        }
        addItemDecoration(divider, index)
    }
}

fun View.createAlertDialog(
    titleId: Int = -1,
    title: String = if (titleId == -1) "" else resources.getString(titleId),
    messageId: Int = -1,
    message: String = if (messageId == -1) "" else resources.getString(messageId),
    style: Int = R.style.MaterialAlertDialogTheme,
    customView: ViewGroup? = null,
    focusable: Boolean = true,
    positiveButtonId: Int = -1,
    positiveButtonText: String = if (positiveButtonId == -1) "" else resources.getString(positiveButtonId),
    negativeButtonId: Int = -1,
    negativeButtonText: String = if (negativeButtonId == -1) "" else resources.getString(negativeButtonId),
    neutralButtonId: Int = -1,
    neutralButtonText: String = if (neutralButtonId == -1) "" else resources.getString(neutralButtonId),
    buttonClickListener: (Int) -> Unit = {}
): AlertDialog {
    // Every -1 resource id becomes an empty string through the default parameters, and empty
    // button texts add no button.
    val alertDialogBuilder = MaterialAlertDialogBuilder(context, style)
    alertDialogBuilder.apply {
        // A custom view replaces the title, message and every button; only the view is shown.
        if (customView != null) {
            setView(customView)
        } else {
            setMessage(message)
            setTitle(title)
            if (positiveButtonText.isNotEmpty())
                // buttonClickListener receives the DialogInterface BUTTON_POSITIVE,
                // BUTTON_NEGATIVE or BUTTON_NEUTRAL constant, so one lambda can handle all three
                // buttons.
                setPositiveButton(positiveButtonText) { _, _ -> buttonClickListener.invoke(DialogInterface.BUTTON_POSITIVE) }

            if (negativeButtonText.isNotEmpty())
                setNegativeButton(negativeButtonText) { _, _ -> buttonClickListener.invoke(DialogInterface.BUTTON_NEGATIVE) }

            if (neutralButtonText.isNotEmpty())
                setNeutralButton(neutralButtonText) { _, _ -> buttonClickListener.invoke(DialogInterface.BUTTON_NEUTRAL) }
        }
        // The dialog is never cancelable, so it closes only through a button or code.
        setCancelable(false)
    }

    // This sets focusability on the receiver view, not on the dialog.
    isFocusable = focusable

    // The dialog is created but not shown; the caller must call show().
    return alertDialogBuilder.create()
}

// shows the layout in a dialog; without an explicit width it is sized from the screen
fun createDialog(
    context: Context,
    layout: ConstraintLayout,
    theme: Int = R.style.MaterialDialogTheme,
    isCancelable: Boolean = false,
    width: Int = 0
): Dialog {
    val dialog = Dialog(context, theme)
    dialog.setContentView(layout)
    dialog.setCancelable(isCancelable)
    // Width 0 sizes the window from the screen: 80% of the width, and 55% of the height on a
    // screen whose diagonal exceeds 4 inches, otherwise 75%.
    if (width == 0) {
        val displayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        // Diagonal in inches from pixels divided by dpi on each axis. Example: 1080x2340 px at 420
        // dpi gives 2.57 and 5.57 inches, a diagonal of about 6.14, so the window is 864 by 1287
        // px.
        val screenInches = sqrt(
            (widthPixels / displayMetrics.xdpi).toDouble().pow(2.0) +
                (heightPixels / displayMetrics.ydpi).toDouble().pow(2.0)
        ) * 10.0 / 10.0
        dialog.window?.setLayout(
            (widthPixels * 0.8).roundToInt(),
            (heightPixels * (if (screenInches > 4.0) 0.55 else 0.75)).roundToInt()
        )
    } else {
        // An explicit width is in pixels and the height wraps the content.
        dialog.window?.setLayout(
            if (width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    return dialog
}

fun createDropDownDialog(context: Context, view: View, width: Int, height: Int): Dialog {
    val dialog = Dialog(context, R.style.DropDownDialogTheme)
    dialog.setContentView(view)
    // Cancelable, so the back key closes this dialog, unlike createDialog's default.
    dialog.setCancelable(true)
    dialog.window?.setLayout(width, height)
    val attributes = dialog.window?.attributes
    // With TOP|END gravity the x offset counts from the end edge and y from the top, so the dialog
    // sits 50 px in from the end and 200 px down, in pixels regardless of density.
    attributes?.gravity = Gravity.TOP or Gravity.END
    attributes?.x = 50
    attributes?.y = 200
    return dialog
}

/**
 * Replaces all four margins, setting start, end and bottom to 0; the cast requires the parent to
 * supply MarginLayoutParams, or it throws ClassCastException.
 */
fun ValbemexWebView.setWebViewTopMargin(topMargin: Int){
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, topMargin, 0, 0)
}

// helper method to create snackbar and handle additional actions
fun View.createSnackBar(
    messageId: Int = -1,
    message: CharSequence = if (messageId == -1) "" else resources.getString(messageId),
    messageColor: Int = Color.BLACK,
    duration: Int = Snackbar.LENGTH_SHORT,
    backgroundColor: Int = Color.WHITE,
    icon: Int = -1,
    iconTintColor: Int = 0,
    actionTextId: Int = -1,
    actionText: String = if (actionTextId == -1) "" else resources.getString(actionTextId),
    actionTextColor: Int = 0,
    iconState: UiState? = null,
    anchorViewId: Int = -1,
    anchorView: View? = null,
    action: (View) -> Unit = {},
    onShown: () -> Unit = {},
    onDismissed: () -> Unit = {},
    elevation: Int = -1
): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)
    val snackbarView = snackbar.view as ViewGroup

    // A colour of 0 keeps the theme's message colour; the default is black. Child 0 of the
    // snackbar view is the SnackbarContentLayout that holds the message and action views.
    if (messageColor != 0) {
        val textView = (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView
        textView.setTextColor(messageColor)
    }

    snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE

    if (actionText.isNotEmpty()) {
        // The action lambda receives the view the snackbar was made from, not the action button.
        snackbar.setAction(actionText) {
            action.invoke(this@createSnackBar)
        }
        if (actionTextColor != 0) {
            val button = (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView
            button.setTextColor(actionTextColor)
        }
    }

    // elevation is a dimension resource id, not a pixel value; -1 leaves the default.
    if (elevation != -1) {
        ViewCompat.setElevation(snackbarView, resources.getDimension(elevation))
    }

    // A backgroundColor of 0 keeps the theme background; the default here is white.
    if (backgroundColor != 0) {
        snackbarView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    if (icon != -1 || iconState != null) { // custom icon in front of the message
        ((snackbarView as Snackbar.SnackbarLayout).getChildAt(0) as? SnackbarContentLayout)?.apply {
            // The content layout's child at index 1 is hidden, and the icon is then inserted at
            // index 1, directly after the child at index 0.
            getChildAt(1)?.hide()
            val context = snackbar.context
            val imageView = AppCompatImageView(context)
            // The icon is a fixed 20dp square, centred vertically in the row.
            val width = 20f.dpToPx(imageView.resources)
            val height = 20f.dpToPx(imageView.resources)
            imageView.layoutParams = LinearLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // A non-zero iconTintColor tints the icon; the loading state below overrides it with
            // the primary colour.
            if (iconTintColor != 0) imageView.setColorFilter(iconTintColor)
            when(iconState){
                is UiState.Loading -> {
                    // Loading shows an animated circular progress drawable, which must be started
                    // to spin.
                    val progressDrawable = CircularProgressDrawable(context)
                    progressDrawable.strokeWidth = 3f.dpToPx(imageView.resources).toFloat()
                    imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.odstColorPrimary1))
                    imageView.setImageDrawable(progressDrawable)
                    progressDrawable.start()
                }
                is UiState.Success -> imageView.setImageResource(if (icon == -1) R.drawable.ic_check else icon)
                is UiState.Error -> imageView.setImageResource(if (icon == -1) R.drawable.ic_warning else icon)
                else -> imageView.setImageResource(icon)
            }
            addView(imageView, 1)
        }
    }

    // Both anchors may be given; the anchorView assignment runs last and replaces the id-based
    // anchor.
    if (anchorViewId != -1) {
        snackbar.setAnchorView(anchorViewId)
    }
    if (anchorView != null) {
        snackbar.anchorView = anchorView
    }

    // onDismissed runs for every dismissal cause (timeout, swipe, action, replacement), since the
    // event code is not inspected.
    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onShown(transientBottomBar: Snackbar?) {
            onShown.invoke()
        }
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            onDismissed.invoke()
        }
    })

    // The snackbar is already shown when returned; the return value is for later dismiss or update
    // calls.
    snackbar.show()
    return snackbar
}

fun FragmentActivity.showExternalLinkAlert(
    linkUrl: String,
    proceedClickHandler: () -> Unit
) {
    // A two-button confirmation before leaving the app; proceedClickHandler runs before the dialog
    // is dismissed, and Cancel only dismisses it.
    DialogFactory.createAlertDialog(
        this,
        getString(R.string.alert_external_link_header),
        resources.getString(R.string.alert_external_link_message),
        ButtonTexts(
            resources.getString(R.string.alert_proceed),
            resources.getString(R.string.alert_cancel)
        ),
        true,
        object : DialogFactory.DialogListener {
            override fun onPositiveClick(dialog: DialogInterface?) {
                proceedClickHandler.invoke()
                dialog?.dismiss()
            }

            override fun onNegativeClick(dialog: DialogInterface?) {
                dialog?.dismiss()
            }
        }
    )
}

@SuppressLint("ClickableViewAccessibility")
fun reportDialog(
    context: Context,
    okClickListener: () -> Unit
) {
    // Confirm-then-act dialog: okClickListener runs only on the report button, then the dialog
    // closes.
    DialogFactory.createAlertDialog(
        context,
        context.resources.getString(R.string.report),
        context.resources.getString(R.string.report_confirmation_message),
        ButtonTexts(
            context.resources.getString(R.string.dialog_action_report),
            context.resources.getString(R.string.dialog_action_cancel)
        ),
        true,
        object : DialogFactory.DialogListener {
            override fun onPositiveClick(dialog: DialogInterface?) {
                okClickListener.invoke()
                dialog?.dismiss()
            }

            override fun onNegativeClick(dialog: DialogInterface?) {
                dialog?.dismiss()
            }
        }
    )
}

@SuppressLint("ClickableViewAccessibility")
fun reportSubmittedDialog(context: Context) {
    // A one-button acknowledgement; only the positive callback closes the dialog, and the negative
    // callback does nothing.
    DialogFactory.createAlertDialog(
        context,
        context.resources.getString(R.string.report_submission_heading),
        context.resources.getString(R.string.report_submission_message),
        ButtonTexts(
            context.resources.getString(R.string.dialog_action_done)
        ),
        true,
        object : DialogFactory.DialogListener {
            override fun onPositiveClick(dialog: DialogInterface?) {
                dialog?.dismiss()
            }

            override fun onNegativeClick(dialog: DialogInterface?) {}
        }
    )
}

/** goes through all the mention spans, takes their information and creates its own data object for serialisation **/
fun extractMentions(target:Editable): ArrayList<Mention> {
    // Empty text, or text without mention spans, gives an empty list.
    val mentionArrayList = ArrayList<Mention>()
    target.getSpans(0, target.length, MentionSpan::class.java)
        .forEach {
            mentionArrayList.add(
                Mention(
                    userPk = it.pk,
                    text = it.name,
                    offset = target.getSpanStart(it),
                    length = it.name.length
                ))
        }
    return mentionArrayList
}

fun linkifyMentions(
    target: TextView,
    mentionedUsers: List<Mention>,
    tintColor: Int,
    onMentionClicked: ((List<OsirisMember>) -> Unit)?
) {
    // tintColor is a colour resource id, resolved for each draw through ContextCompat.getColor.
    val spanableText = SpannableString(target.text)
    val colorRes = tintColor
    // One holder shared by every span's click handler; each click replaces it with a new profile
    // for the tapped mention.
    var member: MemberProfile? = null

    mentionedUsers.forEach { mention ->
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(target.context, colorRes)
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                member = MemberProfile()
                val uid = mention.userPk
                try {
                    // The profile carries only user_pk and the full name, which is enough to open
                    // it or to convert it to an OsirisMember.
                    member?.put("user_pk", uid)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                member?.setFullName(mention.text)
                // New app bar: the caller handles the tap through onMentionClicked (a null
                // callback does nothing). Old app bar: the profile is opened directly.
                if(isNewAppBarEnabled()){
                    onMentionClicked?.invoke(listOf(OsirisMember().setOsirisMember(member!!)))
                } else {
                    ServiceLocator.get(ProfileNavigator::class.java).openProfile(target.context, member!!)
                }
            }
        }
        // Mentions whose offset plus text length run past the text are skipped instead of making
        // setSpan throw, e.g. a 5-character mention at offset 10 in 12 characters of text.
        if (spanableText.length >= mention.offset + mention.text.length) {
            spanableText.apply {
                setSpan(
                    clickableSpan,
                    mention.offset,
                    (mention.offset + mention.text.length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
    target.movementMethod = LinkMovementMethod.getInstance()
    // The text is replaced with the spanned copy, so any spans already on the TextView's text are
    // rebuilt from SpannableString(target.text).
    target.setText(spanableText, TextView.BufferType.SPANNABLE)
}

/**
 * Same as linkifyMentions, but the mention data is read from JSON fields userPk, text, offset and
 * length.
 */
fun linkifyUserSpans(
    target: TextView,
    mentionedUsers: List<UserSpan>,
    tintColor: Int,
    onMentionClicked: ((List<OsirisMember>) -> Unit)?
) {
    val spanableText = SpannableString(target.text)
    val colorRes = tintColor
    var member: MemberProfile? = null

    mentionedUsers.forEach { mention ->
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ContextCompat.getColor(target.context, colorRes)
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                member = MemberProfile()
                val uid = mention.getStringOrEmpty("userPk")
                try {
                    member?.put("user_pk", uid)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                member?.setFullName(mention.getStringOrEmpty("text"))

                if(isNewAppBarEnabled()){
                    onMentionClicked?.invoke(listOf(OsirisMember().setOsirisMember(member!!)))
                } else {
                    ServiceLocator.get(ProfileNavigator::class.java).openProfile(target.context, member!!)
                }
            }
        }
        // Here the span length comes from the "length" field, not from the text's length as in
        // linkifyMentions.
        if (spanableText.length >= mention.getInt("offset") + mention.getInt("length")) {
            spanableText.setSpan(
                clickableSpan,
                mention.getInt("offset"),
                (mention.getInt("offset") + mention.getInt("length")),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    target.movementMethod = LinkMovementMethod.getInstance()
    target.setText(spanableText, TextView.BufferType.SPANNABLE)
}

fun Vibrator.vibrateShort() {

    // API 26 and later use VibrationEffect; older versions use the deprecated duration overload.
    // Both vibrate for 200 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(
            VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    } else {
        @Suppress("DEPRECATION")
        vibrate(200L)
    }
}

// colour of the app bar underline, taken from the program settings when it is valid
fun getAppBarColor(): Int {
    // A missing setting and an unparseable colour string both fall back to the program's default
    // app bar colour.
    val color = AppSession.getSetting(ProgramSettings.Key.APP_BAR_COLOR)
    if (color != null) {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            AppSession.program.defaultAppBarColor
        }
    }
    return AppSession.program.defaultAppBarColor
}

fun Fragment.updateAppBar(
    config: AppBarConfig.() -> Unit
) {
    // Without an AppCompatActivity the action bar is null and every actionBar call is skipped, but
    // the toolbar and underline are still updated.
    val actionBar = (activity as? AppCompatActivity)?.supportActionBar
    // A fresh AppBarConfig is built on each call and filled in by the caller's lambda, so settings
    // do not carry over between calls.
    val conf = AppBarConfig()
    config.invoke(conf)
    val context = AppSession.appContext
    // The logo view is inflated anew on each call and set as the action bar's custom view,
    // replacing the previous one; without an app context there is no custom view.
    val logoViewBinding = context?.let { appContext ->
        OsirisToolbarLogoViewBinding.inflate(LayoutInflater.from(appContext)).apply {
            actionBar?.setCustomView(root)
            // Copies the app configuration's layout direction so the custom view mirrors in
            // right-to-left locales.
            root.layoutDirection = appContext.resources.configuration.layoutDirection
        }
    }
    // Three mutually exclusive layouts: a logo image, or in the revamped UI a text title in the
    // custom view, or else the standard action bar title.
    if (logoViewBinding != null && conf.logoDrawable != null && conf.shouldShowLogo) {
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.title = ""
        logoViewBinding.logoView.apply {
            show()
            contentDescription = conf.title
            Glide.with(context)
                .load(conf.logoDrawable)
                .into(this)
            if(!conf.isRevampUIEnabled){
                // The fixed odstSpacing5 logo height applies only outside the revamped UI.
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.odstSpacing5)
            }
        }
        logoViewBinding.programTitle.hide()
    } else if(conf.isRevampUIEnabled) {
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.title = ""
        logoViewBinding?.logoView?.hide()
        logoViewBinding?.programTitle?.apply {
            show()
            text = conf.title
            setTextColor(conf.titleColor)
        }
    } else {
        actionBar?.setDisplayShowCustomEnabled(false)
        actionBar?.title = conf.title
        actionBar?.let { bar ->
            val titleColor = conf.titleColor
            // The title is set, read back and wrapped in a full-length ForegroundColorSpan, since
            // the action bar has no title colour setter.
            val coloredTitle = SpannableString((bar.title ?: "").toString())
            coloredTitle.setSpan(ForegroundColorSpan(titleColor), 0, coloredTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            bar.title = coloredTitle
        }
        actionBar?.setDisplayShowTitleEnabled(true)
    }
    // The background colour from the config is applied in all three layouts.
    actionBar?.setBackgroundDrawable(ColorDrawable(conf.backgroundColor))

    if (conf.shouldAppBarVisible)
        actionBar?.show()
    else
        actionBar?.hide()

    // Same binding-or-id lookup as clearAppBarOverlay; under the new app bar both views are null
    // outside the container activity.
    val underline: View? = if (isNewAppBarEnabled()) {
        activity?.getAppBarBindingOrNull()?.appbarUnderline
    } else {
        activity?.findViewById(R.id.appbarUnderline)
    }
    val toolbar: MaterialToolbar? = if (isNewAppBarEnabled()) {
        activity?.getAppBarBindingOrNull()?.newsfeedToolbar
    } else {
        activity?.findViewById(R.id.newsfeedToolbar)
    }
    underline?.apply {
        setBackgroundColor(getAppBarColor())
        isVisible = conf.shouldSeamVisible
        // The underline's parent must be an AppBarLayout for this cast. Its height comes from the
        // seamHeightRes dimension resource.
        updateLayoutParams<AppBarLayout.LayoutParams> {
            height = resources.getDimensionPixelSize(conf.seamHeightRes)
            scrollFlags = if(conf.shouldAppBarScrollable)
                // Scroll, enter-always and snap make the bar scroll off with the content, come
                // back on any upward scroll, and settle fully shown or fully hidden.
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            else 0
        }
    }
    toolbar?.apply {
        conf.navigationIcon?.let { navigationIcon = it }
        // The icon is tinted with the title colour whether or not a new icon was given, so an
        // existing icon is recoloured too.
        this.navigationIcon?.colorFilter = PorterDuffColorFilter(conf.titleColor, PorterDuff.Mode.SRC_ATOP)
        updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = if (conf.shouldAppBarScrollable)
                // The toolbar gets the same flags as the underline so the two scroll together.
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            else 0
        }
    }

    if (conf.isRevampUIEnabled) {
        val currentMember = AppSession.currentMember
        // The points text appears only for members who may recognise and have at least one
        // recognition budget.
        if (!currentMember.isRecognitionDisabled() && currentMember.getBudget().getRecognitionBudgets().isNotEmpty()) {
            logoViewBinding?.pointsToAwardText?.apply {
                show()

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {}

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = currentTextColor
                        ds.isUnderlineText = true
                    }
                }
                val builder = SpannableStringBuilder()
                val text = resources.getString(R.string.osiris_newsfeed_points_to_award)
                builder.append("$text ${currentMember.budget.pointsToAward}")
                // The span starts one character past the label to skip the space, so only the
                // number is underlined. Example: a 10-character label and 250 points give a
                // 14-character string with the span from 11 to 14.
                builder.setSpan(clickableSpan, text.length + 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setText(builder, TextView.BufferType.SPANNABLE)
            }

            // Taps are handled on the whole logo view rather than by the span, whose onClick does
            // nothing.
            logoViewBinding?.root?.setOnClickListener { conf.pointsClickListener?.invoke() }
        }
    }

    // Runs after the revamp branch, so hidden points override the text shown above.
    if (AppSession.currentMember.isPointsHidden() && logoViewBinding != null) {
        logoViewBinding.pointsToAwardText.hide()
    }
    // The revamped UI removes the app bar shadow; otherwise the standard Material app bar
    // elevation is used. This applies only when the container activity's binding is available.
    activity?.getAppBarBindingOrNull()?.osirisAppBarLayout?.elevation =
        if (conf.isRevampUIEnabled) 0f else resources.getDimension(R.dimen.design_appbar_elevation)
}

fun showSocialCountSheet(
    fragmentManager: FragmentManager,
    selectedTab: OsirisListOfUsersWithTwoTabsLayout.SocialCountTab,
    socialCount: SocialCount,
    socialCountLayoutAdapterFactory: UsersPagerAdapter.TwoTabsAdapterFactory,
    dismissedListener: () -> Unit
) {
    val onBind: ModalBottomSheetDialog.(ViewBinding?, Fragment) -> Unit = { binding, currentFragment ->
        isCancelable = true

        (binding as? ListOfUsersTwoTabsBinding)?.let {
            // A tab exists only for a positive count; with both counts positive the boost tab
            // comes first, then love.
            val isHasBoostedBy = socialCount.boostCount > 0
            val loveCount = socialCount.likeCount
            val isHasLovedBy = loveCount > 0
            // One fragment class name per tab; even with both counts at zero the list holds one
            // entry while the tab lists stay empty.
            val list = if(isHasBoostedBy && isHasLovedBy){
                listOf(
                    FollowPeopleFragment::class.java.name,
                    FollowPeopleFragment::class.java.name
                )
            }else{
                listOf(
                    FollowPeopleFragment::class.java.name
                )
            }
            val tabUsers = ArrayList<Pair<OsirisListOfUsersWithTwoTabsLayout.SocialCountTab, List<OsirisMember>>>()
            val tabCounts = ArrayList<Pair<OsirisListOfUsersWithTwoTabsLayout.SocialCountTab, Int>>()
            val event = socialCount.event
            if (isHasBoostedBy) {
                tabCounts.add(OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.BOOST to socialCount.boostCount)
                tabUsers.add(OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.BOOST to event.boostedBy)
            }
            if (isHasLovedBy) {
                tabCounts.add(OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE to loveCount)
                tabUsers.add(OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE to event.likedBy)
            }
            val tabsInfo = OsirisListOfUsersWithTwoTabsLayout.SocialCountData(tabCounts, selectedTab)
            // The layout is always set up for two tabs, with the counts and selected tab passed
            // through tabsInfo.
            val layoutConfig = OsirisListOfUsersWithTwoTabsLayout.ListOfUsersWithTwoTabsData(2, tabsInfo)
            val tabsData = UsersTabsData(tabUsers, false)
            val tabAdapter = socialCountLayoutAdapterFactory.create(currentFragment, list, tabsData)
            it.root.bindAdapter(tabAdapter, layoutConfig)
        }
        dialog?.let {
            val behavior = BottomSheetBehavior.from<View>(it.findViewById(R.id.design_bottom_sheet))
            // Falls back to 800 px when the dialog has no owner activity.
            val screenHeight = it.ownerActivity?.windowManager?.defaultDisplay?.height ?: 800
            // Multiplying before dividing keeps integer precision: a 1999 px screen gives
            // 1999*6/10 = 1199 px, at most 60% of the height.
            behavior.maxHeight = screenHeight * 6 / 10
            behavior.peekHeight = 0
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
    ModalBottomSheetDialog(
        ListOfUsersTwoTabsBinding::inflate,
        onBind,
        dismissedListener
    )
    .show(fragmentManager, "")
}
