/*
 * Shows a web page under a white toolbar with the navigation icon hidden, a guideline menu and a
 * grey title. The title's left margin is set from the screen width so the text sits near the
 * middle.
 */
package com.valbemex.client.activity.profile

import android.content.res.Resources
import android.graphics.Color
import android.text.TextPaint
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import color.DelegatingCallback
import com.valbemex.client.R
import com.valbemex.client.activity.WebViewActivity

class NamePronunciationWebActivity : WebViewActivity() {
  /**
   * The parent sets the bar up first, and these calls then override its colour, navigation, menu
   * and title.
   */
  override fun refreshTitleBar() {
    super.refreshTitleBar()
    val displayTitle = resources.getString(R.string.guideline_link_title)
    toolbarHelper.setBackgroundColor(Color.WHITE)
    toolbarHelper.setNavigationVisible(false)
    toolbarHelper.inflateMenu(R.menu.name_pronunciation_guideline_menu, DelegatingCallback(this))
    toolbarHelper.setTitle(Color.parseColor("#595959"), displayTitle)
    val params: ViewGroup.MarginLayoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // This is the full screen width in pixels, not the toolbar's width.
    val width = Resources.getSystem().displayMetrics.widthPixels
    // Measured with a new TextPaint at its default size, not the title view's paint. For example,
    // a 1080 px screen and a 200 px title give a margin of 340.
    val rounded = Math.round(TextPaint().measureText(displayTitle))
    // Left margin: half the screen width minus the measured title width
    val midScreen = (width / 2) - rounded
    params.setMargins(midScreen, 0, 0, 0)
    toolbarHelper.titleView.layoutParams = params
    // Shows the title with the same casing as the string resource.
    toolbarHelper.titleView.isAllCaps = false
  }

  companion object {
    /** The Compose compiler's stability flags ($stable), read by the guideline menu's listener; none are set. */
    const val defaultValue = 0
  }
}
