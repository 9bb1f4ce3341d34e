package systembars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/*
 * Stand-in: Accompanist's system UI controller (no registry here serves it), under the invented
 * names the code uses: [SystemBarController] is SystemUiController, [SystemBarControllerImpl]
 * AndroidSystemUiController (made from the view and its window), [SystemBars.DEFAULT_STYLE] the
 * default transformColorForLightContent (a black scrim of 30 % over the colour, where dark icons
 * can't be had). Colours are raw longs.
 */

/** SystemUiController: setSystemBarsColor sets the status and navigation bar colours and icons. */
interface SystemBarController {
    fun setSystemBarsColor(color: Long, darkIcons: Boolean, isNavigationBarContrastEnforced: Boolean,
                           transformColorForLightContent: SystemBars.DefaultStyle)
}

/** AndroidSystemUiController */
class SystemBarControllerImpl(private val view: View, private val window: Window?) : SystemBarController {
    private val insetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    override fun setSystemBarsColor(color: Long, darkIcons: Boolean, isNavigationBarContrastEnforced: Boolean,
                                    transformColorForLightContent: SystemBars.DefaultStyle) {
        val controller = insetsController
        controller?.isAppearanceLightStatusBars = darkIcons
        window?.statusBarColor = when {
            darkIcons && controller?.isAppearanceLightStatusBars != true -> transformColorForLightContent.transform(color)
            else -> color
        }.let { Color(it.toULong()).toArgb() }
        controller?.isAppearanceLightNavigationBars = darkIcons
        if (Build.VERSION.SDK_INT >= 29) {
            window?.isNavigationBarContrastEnforced = isNavigationBarContrastEnforced
        }
        window?.navigationBarColor = when {
            darkIcons && controller?.isAppearanceLightNavigationBars != true -> transformColorForLightContent.transform(color)
            else -> color
        }.let { Color(it.toULong()).toArgb() }
    }
}

object SystemBars {
    /** the default transformColorForLightContent: a 30 % black scrim over the colour */
    @JvmField
    val DEFAULT_STYLE = DefaultStyle()

    class DefaultStyle {
        fun transform(color: Long): Long =
            Color(0f, 0f, 0f, 0.3f).compositeOver(Color(color.toULong())).value.toLong()
    }
}
