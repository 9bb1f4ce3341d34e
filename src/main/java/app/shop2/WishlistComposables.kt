@file:JvmName("WishlistComposables")

package app.shop2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.f4_2
import androidx.compose.material3.h4
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope

/*
 * The wishlist screen (WishlistScreenKt) calls the shop's sheet and snackbar, compiled as Java, by
 * their Kotlin names, and reads the theme's colours and styles as Compose values.
 */

/** The removal snackbar (WishlistSnackbarKt). */
@Composable
fun WishlistSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    WishlistSnackbarKt.WishlistSnackbar(h4(snackbarData), c1.f_2.of(modifier), q0.j_2.of(currentComposer), 0, 0)
}

/** The action sheet of a wishlist product (ProductActionSheetKt): go to its details, or remove it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductActionSheet(
    sheetState: SheetState,
    onNavigate: () -> Unit,
    onRemove: () -> Unit,
    scope: CoroutineScope,
    onDismiss: () -> Unit
) {
    ProductActionSheetKt.ProductActionSheet(0, f4_2(sheetState), q0.j_2.of(currentComposer), onNavigate, onRemove,
        onDismiss, scope)
}

/** app.ui.theme.ColorPalette's colours as Compose colours. */
object ComposePalette {
    val colorPrimary: Color get() = Color(app.ui.theme.ColorPalette.colorPrimary.toULong())
    val colorSecondary: Color get() = Color(app.ui.theme.ColorPalette.colorSecondary.toULong())
    val colorBackground: Color get() = Color(app.ui.theme.ColorPalette.colorBackground.toULong())
}

/** app.ui.theme.AppTypography's styles as Compose text styles. */
object ComposeTypography {
    val bodyLarge: TextStyle get() = app.ui.theme.AppTypography.bodyLarge.real()
    val labelLarge: TextStyle get() = TextStyle.Default.merge(app.ui.theme.AppTypography.labelLarge.real())
}
