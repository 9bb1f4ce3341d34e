package pool

import androidx.core.util.Pools.Pool

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param <T> The pooled type.
 * @property size The current size of the pool.
 *
 * @constructor Create a new pool
 * @param maxPoolSize The maximum pool size
 */

class SimplePool<T : Any>(maxPoolSize: Int): Pool<T> {
    private var size: Int

    private val items: Array<Any?>

    init {
        // A zero or negative size throws IllegalArgumentException, so there is always at least one
        // slot.
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls<Any>(maxPoolSize)
        this.size = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            // Clearing the slot drops the pool's reference, so only indices 0 until size hold
            // instances.
            items[lastPooledIndex] = null
            size--
            instance as T
        } else null
    }

    override fun release(instance: T): Boolean {
        // Identity (===) check; releasing an instance already pooled throws IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // Pool full: the instance is not kept and the caller gets false.
        return false
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
