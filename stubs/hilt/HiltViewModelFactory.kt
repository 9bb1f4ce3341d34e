@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // CreationExtras' constructor is internal; Java and the code make it freely

package hilt

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Adapter: hilt-navigation's HiltViewModelFactory(context, navBackStackEntry) under an invented name
 * (no registry here serves hilt-navigation): Hilt's own factory for the entry, built as that function
 * builds it. The code types the value as this, or as the entry's CreationExtras, so it is both.
 */
class HiltViewModelFactory(context: Context, private val entry: NavBackStackEntry) : CreationExtras(),
    ViewModelProvider.Factory by dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
        activity(context), entry, entry.arguments, entry.defaultViewModelProviderFactory) {
    /** As CreationExtras: the entry's own */
    override fun <T> get(key: Key<T>): T? = entry.defaultViewModelCreationExtras[key]
}

private fun activity(context: Context): Activity {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a " +
        "NavBackStackEntry but instead found: $current")
}
