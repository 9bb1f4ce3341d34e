package com.valbemex.client.osiris.celebrations.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.p4_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import theme.ThemedContainer

@AndroidEntryPoint
class CelebrationsFragment: Fragment() {
    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is finally removed.
     */
    val viewModel: CelebrationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(p4_2.b_2.a)
            setContent {
                ThemedContainer {
                    com.valbemex.client.osiris.celebrations.ui.CelebrationsContentLambda()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle rather than the fragment, so collection stops in
        // onDestroyView and restarts with a fresh coroutine if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            celebrations.ui.CelebrationStateCollector(this@CelebrationsFragment).run()
        }
    }
}
