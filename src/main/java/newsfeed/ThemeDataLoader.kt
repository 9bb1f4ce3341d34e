/*
 * Fetches the active program theme. On success it persists the logo URL and starts a separate
 * drawable load. It then saves a primary color from a generated token or the theme's primary
 * color, and stores a background color with a fixed fallback.
 */
package newsfeed

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.Success
import app.di2.MainApplication
import app.di2.PreferenceKeys
import com.valbemex.client.graphql.GetActiveProgramThemeQuery
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import kotlinx.coroutines.launch

/**
 * Loads the active program theme and applies its logo and colors.
 */
suspend fun themeDataLoader(viewModel: OsirisContainerViewModel, context: Context) {
    val result = viewModel.repository.fetchActiveProgramTheme()

    if (result is Success) {
        // A missing payload or theme ends the function with nothing saved, not even the background
        // color.
        val data = result.data ?: return
        val activeProgramTheme = data.activeProgramTheme ?: return
        
        val logo = activeProgramTheme.programLogoUrl
        if (logo != null) {
            // persist the logo url
            MainApplication.setStringPref(PreferenceKeys.PROGRAM_LOGO_URL, logo)

            // The drawable fetch runs in its own coroutine in the view model's scope, so it does
            // not hold up the color steps below.
            viewModel.viewModelScope.launch {
                loadDrawableFromImageService(context, logo, viewModel)
            }
        }

        // Prefer the generated primary color token
        val odstColorPrimary1 = activeProgramTheme.generatedColorTokens?.filterNotNull()
            ?.singleOrNull {  generatedToken: GetActiveProgramThemeQuery.GeneratedColorToken -> generatedToken.token == "OdstColorPrimary1" }
        // singleOrNull gives null when zero or several tokens match, so duplicate tokens also fall
        // back to primaryColor.
        val odstColor = odstColorPrimary1?.color
        if (!odstColor.isNullOrEmpty()) {
            viewModel.saveColorCode(odstColor)
        } else {
            // Fall back to the theme's primary color
            val primaryColor = activeProgramTheme.primaryColor
            if (!primaryColor.isNullOrEmpty()) {
                viewModel.saveColorCode(primaryColor)
            }
        }

        val odstColorBG = activeProgramTheme.generatedColorTokens?.filterNotNull()
            ?.singleOrNull {  generatedToken: GetActiveProgramThemeQuery.GeneratedColorToken -> generatedToken.token == "OdstColorBackground1" }
        // An empty, absent or duplicated background token falls back to the fixed default color.
        val colorBg = odstColorBG?.color?.takeIf { it.isNotEmpty() } ?: "#F2F6F9"
        MainApplication.setStringPref(PreferenceKeys.BACKGROUND_COLOR, colorBg)
        viewModel.colorCodeRequests.value = colorBg
    }
}
