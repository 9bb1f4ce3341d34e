package app.osiris

import android.content.Context
import android.content.res.Resources
import android.os.Vibrator
import android.text.Editable
import android.text.SpannableString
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

    @JvmStatic
    fun addRecyclerDivider(recyclerView: RecyclerView, resId: Int) = recyclerView.addRecyclerDivider(resId)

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
    fun setWebViewTopMargin(webView: ValbemexWebView, margin: Int) = webView.setWebViewTopMargin(margin)

    @JvmStatic
    fun createDropDownDialog(context: Context, view: com.google.android.material.card.MaterialCardView, width: Int, height: Int) =
        app.osiris.createDropDownDialog(context, view, width, height)

    @JvmStatic
    fun showExternalLinkAlert(activity: FragmentActivity, linkUrl: String, proceedClickHandler: () -> Unit) =
        activity.showExternalLinkAlert(linkUrl, proceedClickHandler)
}
