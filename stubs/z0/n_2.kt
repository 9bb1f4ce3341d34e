package z0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Adapter: compose runtime-saveable's Saver(save, restore) under its minified name, a Saver that
 * hands each step on to the given function.
 */
class n_2<T, S : Any>(
    private val saveStep: (SaverScope, T) -> S?,
    private val restoreStep: (S) -> T?
) : Saver<T, S> {
    override fun SaverScope.save(value: T): S? = saveStep(this, value)

    override fun restore(value: S): T? = restoreStep(value)
}
