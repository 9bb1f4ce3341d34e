package y

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow

/*
 * Adapters: Compose foundation's interaction classes under their minified names: j_2 Interaction,
 * l_2 MutableInteractionSource (b is interactions), o_2 PressInteraction.Release.
 */
typealias j_2 = Interaction

typealias o_2 = PressInteraction.Release

interface l_2 : MutableInteractionSource {
    fun b(): Flow<Interaction> = interactions
}

/** The library's MutableInteractionSource() under the minified type. */
class MutableInteractionSourceAdapter : l_2, MutableInteractionSource by MutableInteractionSource()
