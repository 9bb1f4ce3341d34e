/*
 * Hosts the pairing screen in Compose: the screen shows the view model's code and program state
 * and hands user actions to small callback objects that hold this activity. When the program state
 * becomes a success, the activity sends the user on to login. While started, the activity is
 * registered on the default EventBus so a blocked-program event shows the injected dialog.
 */
package com.valbemex.client.osiris.pairing

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.core.Success
import apierrors.ProgramBlockedEvent as ProgramBlockedErrorEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pairing.PairingComposables
import app.navigation2.LoginRedirect
import com.valbemex.client.R
import app.osiris.ui.BlockedProgramDialog

@AndroidEntryPoint
class PairingActivity : Hilt_PairingActivity() {

    val viewModel: PairingViewModel by viewModels()

    @SuppressLint("UnsafeIntentLaunch")
    @Composable
    fun ComposableView() {
        // The same suffix goes to both the scan handler and the screen, so scanned and typed codes
        // are completed the same way.
        val programDomainSuffix = stringResource(R.string.program_pair_domain_suffix)

        val activity = this@PairingActivity

        // A scan hands its SCAN_RESULT to PairingScanResultHandler, which stores it as the code
        // and submits it with the domain suffix.
        val scanLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PairingScanResultHandler(activity, programDomainSuffix)
        )

        val program by viewModel.program.collectAsState()

        // The effect restarts each time the program value changes; only a Success redirects, so
        // the initial null and any failure keep the user on this screen.
        LaunchedEffect(program) {
            if(program is Success<*>){
                LoginRedirect(activity, true).launch()
            }
        }

        PairingComposables.PairingScreen(
            viewModel.code.collectAsState().value,
            programDomainSuffix,
            PairingCodeUpdater(activity),
            PairingInputSubmitter(activity),
            PairingScannerLauncher(activity, scanLauncher),
            PairingHelpLauncher(activity),
            program,
            q0.j_2.of(currentComposer),
            0,
        )
    }

    /**
     * Shows the blocked-program dialog when the program is reported as blocked.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgramBlockedErrorEvent(event: ProgramBlockedErrorEvent) {
        // Hilt injects this field during super.onCreate, and events are only delivered after
        // onStart registers, so it is set by the time this runs.
        cbaProgram.showBlockedDialog()
    }

    @Inject
    lateinit var cbaProgram: BlockedProgramDialog

    override fun onStart() {
        super.onStart()
        // Registering only between onStart and onStop limits blocked dialogs to the visible
        // activity; the MAIN thread mode lets the dialog touch the UI.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ComposableView()
        }
    }
}
