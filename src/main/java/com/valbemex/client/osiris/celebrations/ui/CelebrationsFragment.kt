/*
 * Shows the celebrations screen as Compose content inside a fragment: onCreateView returns a
 * ComposeView that renders a themed container around the content lambda, and onViewCreated then
 * starts a state collector bound to the view's lifecycle. The view model is created lazily on the
 * first read of viewModel.
 */
package com.valbemex.client.osiris.celebrations.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.theme.ThemedSurface

@AndroidEntryPoint
class CelebrationsFragment: Hilt_CelebrationsFragment() {
    @JvmField
    val viewModelDelegate: Lazy<CelebrationsViewModel> = viewModels()
    val viewModel: CelebrationsViewModel by viewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends rather than the fragment's,
            // so a view rebuilt from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedSurface.ThemedContainer(
                    CelebrationsContentLambda(this@CelebrationsFragment) as (q0.Composer, Int) -> Unit, q0.j_2.of(currentComposer), 0
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This scope is cancelled when the view is destroyed, so each recreated view runs exactly
        // one collector.
        viewLifecycleOwner.lifecycleScope.launch {
            celebrations.ui.CelebrationStateCollector(this@CelebrationsFragment).run()
        }
    }

    companion object {
        /** Read by the menu callback before it touches the fragment (the compiler's class initialisation read). */
        @JvmField
        val CLASS_INIT_MARKER = 0
    }
}
