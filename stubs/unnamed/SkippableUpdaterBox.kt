// Adapter: Compose's SkippableUpdater (a value class, which Java can't box by name) for the
// outlined layout steps in this package.
@file:JvmName("SkippableUpdaterBox")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The node's SkippableUpdater over [composer], boxed as the materializer takes it. */
fun box(composer: Composer): Any = SkippableUpdater<Any?>(composer)
