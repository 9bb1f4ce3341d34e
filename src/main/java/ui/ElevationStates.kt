package ui

import android.view.View
import app.osiris.applyElevationState
import com.valbemex.client.osiris.newsfeed.dto.ElevationState

/**
 * applyElevationState with the state as its number: 1 is STATE_ONE, 2 STATE_TWO, 3 STATE_THREE.
 */
fun View.applyElevationState(state: Int) = applyElevationState(ElevationState.values()[state - 1])
