package designsystem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The product page's controls under the names ProductDetailActivity uses.

/** The locale's number format over the entered points (the catalog page's transformation). */
typealias NumberVisualTransformation = app.newsfeed.ui.NumberFormatVisualTransformation

/** The style of the entered points: weight, colour, letter spacing, line height, alignment, size. */
fun pointsTextStyle(
    fontWeight: FontWeight,
    color: Color,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    textAlign: TextAlign,
    fontSize: TextUnit,
): TextStyle = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    letterSpacing = letterSpacing,
    textAlign = textAlign,
    lineHeight = lineHeight,
)

/** The field the points are typed into. */
@Composable
fun PointsTextField(
    value: TextFieldValue,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
    onValueChange: (TextFieldValue) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        visualTransformation = visualTransformation,
    )
}

/** What an error message shows and how. */
class ErrorMessageState(
    val text: String,
    val color: Color,
    val modifier: Modifier,
    val style: TextStyle,
)

/** An error message under a field. */
@Composable
fun ErrorMessage(state: ErrorMessageState) {
    Text(text = state.text, modifier = state.modifier, color = state.color, style = state.style)
}

/**
 * The page's bottom button with its icon and caption. Once the product is in the cart it stays
 * enabled (it opens the cart); before that an error in the entered points disables it.
 */
@Composable
fun ProductActionButton(
    text: String,
    iconRes: Int,
    isInCart: Boolean,
    hasError: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = isInCart || !hasError,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            Text(text)
        }
    }
}
