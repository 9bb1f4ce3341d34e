package reactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.newsfeed.ui.ReactionsScreenKt
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel

/**
 * The reactions section (the reaction picker and who reacted) as the screens compose it: the
 * compiled section ([ReactionsScreenKt.ReactionsSection]) called with this composition's composer.
 */
@Composable
fun ReactionsSection(reactionsViewModel: ReactionsViewModel, modifier: Modifier) {
    ReactionsScreenKt.ReactionsSection(reactionsViewModel, c1.f_2.of(modifier), q0.j_2.of(currentComposer), 0)
}
