package app.osiris

import android.content.Context
import android.content.res.Resources
import android.os.Vibrator
import android.text.Editable
import android.text.SpannableString
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.osiris.newsfeed.dto.ElevationState
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.view.ValbemexWebView
import com.google.android.material.snackbar.Snackbar
import app.core.Failure
import app.core.Loading
import app.core.Success
import state.UiState

/**
 * The Osiris UI helpers under the one name their callers use, Java and Kotlin alike: each hands
 * on to the helper of OsirisUiUtils.kt, with the receiver as the first argument.
 */
object OsirisUiUtils {
    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun isReactionsEnabled(): Boolean = app.osiris.isReactionsEnabled()

    @JvmStatic
    fun isCommentMicroserviceEnabled(): Boolean = app.osiris.isCommentMicroserviceEnabled()

    @JvmStatic
    fun isNewAppBarEnabled(): Boolean = app.osiris.isNewAppBarEnabled()

    @JvmStatic
    fun getAppBarColor(): Int = app.osiris.getAppBarColor()

    /** state counts from 1: 1 is STATE_ONE, 2 STATE_TWO, 3 STATE_THREE. */
    @JvmStatic
    fun applyElevationState(view: View, state: Int) = view.applyElevationState(ElevationState.values()[state - 1])

    /** applyElevationState, under the name the stat cells call. */
    @JvmStatic
    fun applyCardElevation(view: View, state: Int) = applyElevationState(view, state)

    @JvmStatic
    fun addRecyclerDivider(recyclerView: RecyclerView, resId: Int) = recyclerView.addRecyclerDivider(resId)

    /**
     * addRecyclerDivider in the compiled default form my team calls: the mask (10) leaves the
     * index and the tint at their defaults and gives layoutOrientation, which the decoration
     * (ItemSpacingDecoration) takes as the position from which items get the fixed spacing.
     */
    @JvmStatic
    fun addDivider(recyclerView: RecyclerView, resId: Int, layoutOrientation: Int, tintColor: Int?,
                   @Suppress("UNUSED_PARAMETER") mask: Int) =
        recyclerView.addRecyclerDivider(resId, layoutOrientation = layoutOrientation, tintColor = tintColor)

    @JvmStatic
    fun highlightText(highlightColor: Int, text: String, pattern: String): SpannableString =
        text.highlightText(highlightColor, pattern)

    @JvmStatic
    fun parseIntOrZero(text: String?): Int = text.parseIntOrZero()

    @JvmStatic
    fun formatDateWithPatterns(date: String, outputDateFormat: String): String =
        date.formatDateWithPatterns(outputDateFormat)

    @JvmStatic
    fun isAchievementEvent(eventType: String): Boolean = eventType.isAchievementEvent()

    @JvmStatic
    fun setDimRootVisible(osirisFragment: Fragment, isVisible: Boolean) = osirisFragment.setDimRootVisible(isVisible)

    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /** navigateSafely under the second name most callers use */
    @JvmStatic
    fun removeMenuItem(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /** navigateSafely under the name the report actions call */
    @JvmStatic
    fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /**
     * The say-thanks sheet; [sendSayThanksRequest] gets the message typed, [dismissedListener] runs
     * when the sheet goes.
     */
    @JvmStatic
    fun showSayThanksSheet(
        fragmentManager: androidx.fragment.app.FragmentManager,
        prefillMessage: String?,
        sendSayThanksRequest: Function1<Editable, *>,
        dismissedListener: Function0<*>
    ) = app.osiris.showSayThanksSheet(fragmentManager, prefillMessage, { sendSayThanksRequest(it) }, { dismissedListener() })

    /** disableIconSpaceReserved, under the name the preference screens call */
    @JvmStatic
    fun resetPreferenceTree(preference: Preference) = preference.disableIconSpaceReserved()

    @JvmStatic
    fun hideActionBarIfOsiris(activity: FragmentActivity) = activity.hideActionBarIfOsiris()

    @JvmStatic
    fun clearAppBarOverlay(activity: FragmentActivity) = activity.clearAppBarOverlay()

    @JvmStatic
    fun applyStatusBarColor(activity: FragmentActivity, statusBarColor: String) = activity.applyStatusBarColor(statusBarColor)

    @JvmStatic
    fun updateAppBar(fragment: Fragment, config: AppBarConfig.() -> Unit) = fragment.updateAppBar(config)

    @JvmStatic
    fun vibrateShort(vibrator: Vibrator) = vibrator.vibrateShort()

    @JvmStatic
    fun extractMentions(target: Editable): ArrayList<Mention> = app.osiris.extractMentions(target)

    @JvmStatic
    fun getMemberTintColor(resources: Resources, members: List<OsirisMember>): Int =
        app.osiris.getMemberTintColor(resources, members)

    /** getMemberTintColor, under the name the newsfeed's comment rows call: the placeholder tint. */
    @JvmStatic
    fun getPlaceholderColor(resources: Resources, members: List<OsirisMember>): Int =
        app.osiris.getMemberTintColor(resources, members)

    /** linkifyMentions, under the names the newsfeed's comment rows call (tintColor a colour resource). */
    @JvmStatic
    fun applyMentions(target: TextView, mentionedUsers: List<Mention>, tintColor: Int, onMentionClicked: ((List<OsirisMember>) -> Unit)?) =
        app.osiris.linkifyMentions(target, mentionedUsers, tintColor, onMentionClicked)

    @JvmStatic
    fun applyMentionData(target: TextView, mentionedUsers: List<Mention>, tintColor: Int, onMentionClicked: ((List<OsirisMember>) -> Unit)?) =
        app.osiris.linkifyMentions(target, mentionedUsers, tintColor, onMentionClicked)

    /**
     * reformatDateWithLocale as the comment rows call it, in its compiled form: bit 4 of [mask]
     * (or a null [pattern]) takes the default pattern "MMM dd, yy".
     */
    @JvmStatic
    fun formatDate(resources: Resources, date: String, format: String, pattern: String?, mask: Int): String =
        if (pattern == null || mask and 4 != 0) resources.reformatDateWithLocale(date, format)
        else resources.reformatDateWithLocale(date, format, pattern)

    /** formatDateWithPatterns, under the name the highlight and celebration cells call. */
    @JvmStatic
    fun formatDate(date: String, outputDateFormat: String): String = date.formatDateWithPatterns(outputDateFormat)

    @JvmStatic
    fun formatLastRecognized(resources: Resources, lastRecognizedTime: String, userName: String, isNotRecognized: Boolean): String =
        app.osiris.formatLastRecognized(resources, lastRecognizedTime, userName, isNotRecognized)

    @JvmStatic
    fun formatSimpleDate(resources: Resources, inputStr: String): String = resources.formatSimpleDate(inputStr)

    @JvmStatic
    fun extractErrorMessage(resources: Resources, json: String): String = resources.extractErrorMessage(json)

    @JvmStatic
    fun linkifyMentions(target: TextView, mentionedUsers: List<Mention>, tintColor: Int, onMentionClicked: ((List<OsirisMember>) -> Unit)?) =
        app.osiris.linkifyMentions(target, mentionedUsers, tintColor, onMentionClicked)

    @JvmStatic
    fun linkifyUserSpans(target: TextView, mentionedUsers: List<app.newsfeed.recognition.MentionUserData>, tintColor: Int, onMentionClicked: ((List<OsirisMember>) -> Unit)?) =
        app.osiris.linkifyUserSpans(target, mentionedUsers, tintColor, onMentionClicked)

    @JvmStatic
    fun setWebViewTopMargin(webView: ValbemexWebView, margin: Int) = webView.setWebViewTopMargin(margin)

    @JvmStatic
    fun createDropDownDialog(context: Context, view: android.view.View, width: Int, height: Int) =
        app.osiris.createDropDownDialog(context, view, width, height)

    @JvmStatic
    fun showExternalLinkAlert(activity: FragmentActivity, linkUrl: String, proceedClickHandler: () -> Unit) =
        activity.showExternalLinkAlert(linkUrl, proceedClickHandler)

    /**
     * The snackbar of the Osiris screens, in the one long form the callers write out: each hands
     * on to [createSnackBar]. A message id of -1 or 0, an icon, colour, action text or elevation of
     * 0 and a null mean "not given". [outcome] is the app.core outcome the icon shows: a spinner
     * while Loading, a check on Success, a warning on a Failure. [flags] is the compiled form's
     * default mask, which the given values make needless.
     */
    @JvmStatic
    fun makeSnackbar(
        hostView: View,
        messageRes: Int = -1,
        message: CharSequence? = null,
        duration: Int = Snackbar.LENGTH_LONG,
        startIcon: Int = 0,
        backgroundColor: Int = 0,
        iconTintColor: Int = 0,
        actionTextRes: Int = 0,
        outcome: Any? = null,
        anchorView: View? = null,
        action: ((View) -> Unit)? = null,
        onShown: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
        elevation: Int = 0,
        @Suppress("UNUSED_PARAMETER") flags: Int = 0
    ): Snackbar = hostView.createSnackBar(
        messageId = if (messageRes == 0) -1 else messageRes,
        message = message ?: if (messageRes == 0 || messageRes == -1) "" else hostView.resources.getString(messageRes),
        duration = duration,
        backgroundColor = if (backgroundColor == 0) Color.WHITE else backgroundColor,
        icon = if (startIcon == 0) -1 else startIcon,
        iconTintColor = iconTintColor,
        actionTextId = if (actionTextRes == 0) -1 else actionTextRes,
        iconState = snackbarIconState(outcome),
        anchorView = anchorView,
        action = action ?: {},
        onShown = onShown ?: {},
        onDismissed = onDismissed ?: {},
        elevation = if (elevation == 0) -1 else elevation
    )

    /** The Java callers' name for [makeSnackbar] with the compiled form's mask and marker. */
    @JvmStatic
    @JvmName("makeSnackbar\$default")
    fun makeSnackbarDefault(
        hostView: View, messageRes: Int, message: CharSequence?, duration: Int, startIcon: Int,
        backgroundColor: Int, iconTintColor: Int, actionTextRes: Int, outcome: Any?, anchorView: View?,
        action: ((View) -> Unit)?, onShown: (() -> Unit)?, onDismissed: (() -> Unit)?, elevation: Int,
        flags: Int
    ): Snackbar = makeSnackbar(hostView, messageRes, message, duration, startIcon, backgroundColor,
        iconTintColor, actionTextRes, outcome, anchorView, action, onShown, onDismissed, elevation, flags)

    /** [makeSnackbar] in the long form under the name the report and follow listeners call. */
    @JvmStatic
    fun showMessage(
        hostView: View, messageRes: Int, message: CharSequence?, duration: Int, startIcon: Int,
        backgroundColor: Int, iconTintColor: Int, actionTextRes: Int, outcome: Any?, anchorView: View?,
        action: ((View) -> Unit)?, onShown: (() -> Unit)?, onDismissed: (() -> Unit)?, elevation: Int,
        flags: Int
    ): Snackbar = makeSnackbar(hostView, messageRes, message, duration, startIcon, backgroundColor,
        iconTintColor, actionTextRes, outcome, anchorView, action, onShown, onDismissed, elevation, flags)

    /**
     * [createAlertDialog] in the compiled default form the Java handlers call: a message id, a
     * style, a custom view, the positive and negative button ids and the button listener, each
     * given or left at the Kotlin default. An id or style of 0 and a null mean "not given"; [mask]
     * is the compiled form's default mask, which these values make needless.
     */
    @JvmStatic
    fun createAlertDialog(
        view: View, messageId: Int, style: Int, customView: android.view.ViewGroup?, positiveButtonId: Int,
        negativeButtonId: Int, buttonClickListener: Function1<Int, *>?, @Suppress("UNUSED_PARAMETER") mask: Int
    ): androidx.appcompat.app.AlertDialog = view.createAlertDialog(
        messageId = if (messageId == 0) -1 else messageId,
        style = if (style == 0) com.valbemex.client.R.style.MaterialAlertDialogTheme else style,
        customView = customView,
        positiveButtonId = if (positiveButtonId == 0) -1 else positiveButtonId,
        negativeButtonId = if (negativeButtonId == 0) -1 else negativeButtonId,
        buttonClickListener = { buttonClickListener?.invoke(it) }
    )

    /** [reportSubmittedDialog] under the name the report result listeners call. */
    @JvmStatic
    fun showReportSubmittedDialog(context: Context) = app.osiris.reportSubmittedDialog(context)

    /** [reportDialog] under the name the newsfeed menus call: [okClickListener] runs on "report". */
    @JvmStatic
    fun showReportDialog(context: Context, okClickListener: Function0<*>) =
        app.osiris.reportDialog(context) { okClickListener() }

    /** A message snackbar with an icon before it, under the name the follow screen calls. */
    @JvmStatic
    fun showSnackbarMessage(view: View, messageRes: Int, iconId: Int = 0): Snackbar =
        makeSnackbar(view, messageRes, null, startIcon = iconId)

    /** A snackbar with just a message. */
    @JvmStatic
    fun makeSnackbar(view: View, textRes: Int): Snackbar = makeSnackbar(hostView = view, messageRes = textRes)

    /** A warning or notice snackbar with an icon before its message. */
    @JvmStatic
    fun makeSnackbar(view: View, messageRes: Int = -1, message: CharSequence? = null, iconRes: Int): Snackbar =
        makeSnackbar(view, messageRes, message, startIcon = iconRes)

    /** The form the profile screens use. */
    @JvmStatic
    fun makeSnackbar(
        viewToAttachSnackbarTo: View,
        messageResId: Int = -1,
        messageToDisplay: CharSequence? = null,
        typeImageResId: Int = 0,
        backgroundColor: Int = 0
    ): Snackbar = makeSnackbar(viewToAttachSnackbarTo, messageResId, messageToDisplay,
        startIcon = typeImageResId, backgroundColor = backgroundColor)

    /** The form the newsfeed uses, with handlers run when the snackbar shows and hides. */
    @JvmStatic
    fun makeSnackbar(
        view: View, messageResourceId: Int, backgroundColor: Int = 0, result: Any? = null,
        showListener: (() -> Unit)? = null, hideListener: (() -> Unit)? = null
    ): Snackbar = makeSnackbar(view, messageResourceId, null, backgroundColor = backgroundColor,
        outcome = result, onShown = showListener, onDismissed = hideListener)

    /** The form the profile photo screen uses, with an action and an outcome icon. */
    @JvmStatic
    fun makeSnackbar(
        view: View,
        messageId: Int,
        durationInMillis: Int = Snackbar.LENGTH_LONG,
        actionMessageId: Int = 0,
        actionMessageColor: Int = 0,
        onActionHandler: ((View) -> Unit)? = null,
        backgroundTint: Any? = null,
        iconId: Int = 0
    ): Snackbar = view.createSnackBar(
        messageId = messageId,
        duration = durationInMillis,
        icon = if (iconId == 0) -1 else iconId,
        actionTextId = if (actionMessageId == 0) -1 else actionMessageId,
        actionTextColor = actionMessageColor,
        iconState = snackbarIconState(backgroundTint),
        action = onActionHandler ?: {}
    )

    /** The notice for an outcome on the view, in the given background colour. */
    @JvmStatic
    fun View.makeSnackbar(viewId: Int, color: Int = 0, anOutcome: Any? = null): Snackbar =
        makeSnackbar(this, viewId, null, backgroundColor = color, outcome = anOutcome)

    /**
     * The boost award sheet for the members of [boostingDetailsUiData]; [sendBoostRequest] gets
     * the comment typed, [dismissedListener] runs when the sheet goes.
     */
    @JvmStatic
    fun showBoostAwardSheet(
        fragmentManager: androidx.fragment.app.FragmentManager,
        boostingDetailsUiData: app.newsfeed.recognition.BoostingDetailsUiData,
        recognizedTitle: String,
        sendBoostRequest: Function1<Editable, *>,
        dismissedListener: Function0<*>
    ) = app.osiris.showBoostAwardSheet(fragmentManager, boostingDetailsUiData, recognizedTitle,
        { sendBoostRequest(it) }, { dismissedListener() })

    /** [showBoostAwardSheet] under the name the compiled profile callbacks call. */
    @JvmStatic
    @JvmName("showBoostAwardSheet\$default")
    fun showBoostAwardSheetDefault(
        fragmentManager: androidx.fragment.app.FragmentManager,
        boostingDetailsUiData: app.newsfeed.recognition.BoostingDetailsUiData,
        recognizedTitle: String,
        sendBoostRequest: Function1<Editable, *>,
        dismissedListener: Function0<*>
    ) = showBoostAwardSheet(fragmentManager, boostingDetailsUiData, recognizedTitle, sendBoostRequest, dismissedListener)

    private fun snackbarIconState(outcome: Any?): UiState? = when (outcome) {
        is UiState -> outcome
        is Loading -> UiState.Loading
        is Success<*> -> UiState.Success
        is Failure<*> -> UiState.Error
        else -> null
    }
}
