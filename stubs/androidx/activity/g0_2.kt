package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import c1.f_2

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose members. [D], [E] and [B] read string and plural resources as the
 * composables do (from the composition's context); [k] is clip; [e] is Font(resId, weight, style)
 * with its default mask (4 style, 8 loading strategy), the font as its adapter [h2.Font]. [y] is the
 * in-app guide SDK's option-select mapper (a stand-in, the SDK can't be had).
 */
object g0_2 {
    /** stringResource(id) */
    @JvmStatic
    fun D(id: Int, composer: Composer): String = resources(composer).getString(id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun E(id: Int, formatArgs: Array<Any?>, composer: Composer): String = resources(composer).getString(id, *formatArgs)

    /** pluralStringResource(id, count, formatArgs) */
    @JvmStatic
    fun B(id: Int, count: Int, formatArgs: Array<Any?>, composer: Composer): String =
        resources(composer).getQuantityString(id, count, *formatArgs)

    /** clip(shape) */
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): f_2 = f_2.of(modifier.clip(q0.AdapterRef.unwrap(shape) as Shape))

    /** clipToBounds (judgement: the guide's image and auto-sized text clip what overflows their bounds) */
    @JvmStatic
    fun l(modifier: Modifier): f_2 = f_2.of(modifier.clipToBounds())

    /** Font(resId, weight, style, loadingStrategy) */
    @JvmStatic
    fun e(resId: Int, weight: FontWeight, style: Int, default: Int): h2.Font =
        h2.Font(Font(resId, weight, if (default and 4 != 0) FontStyle.Normal else FontStyle(style)))

    /** The guide SDK's option-select primitive as its content model. */
    @JvmStatic
    fun y(response: com.seldevel.data.remote.response.step.primitive.PrimitiveResponse.OptionSelectPrimitiveResponse): model.ItemContent =
        model.ItemContent.OptionSelect(response.getId(), androidx.compose.ui.platform.r2_2.q(response.getStyle()),
            support.TextMapper.toTextModel(response.getLabel()))

    /** As the library's resources(): read after the configuration, so a change recomposes. */
    @OptIn(InternalComposeApi::class)
    private fun resources(composer: Composer): android.content.res.Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
