package teamfeed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.myteam.newsfeed.NewsfeedTopBarScreen

/**
 * The team newsfeed screen as the my team fragment composes it: the compiled screen
 * ([NewsfeedTopBarScreen.NewsfeedScreen]) called with this composition's composer.
 */
@Composable
fun NewsfeedScreen(onBackPressedDispatcher: OnBackPressedDispatcher?) {
    NewsfeedTopBarScreen.NewsfeedScreen(onBackPressedDispatcher, q0.j_2.of(currentComposer), 0)
}
