package com.valbemex.client.osiris.celebrations.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.google.crypto.tink.shaded.protobuf.j1_2
import celebrations.CelebrationDataSource
import state.SelectionState
import support.AwardApprover

class CelebrationsContainerViewModel(
    val repository: CelebrationDataSource
): ViewModel() {

    /**
     * Created without an initial value, so a switchMap on one of these loads nothing until a value
     * is set.
     */
    private val filterLoader = MutableLiveData<String>()
    private val moduleLoader = MutableLiveData<String>()
    private val anniversaryLoader = MutableLiveData<String>()

    init {
        SelectionState.of(j1_2.c("All"))

        // The emitted value is ignored; any new value just reloads the anniversary dates from the
        // repository.
        filterLoader.switchMap { _ ->
            AwardApprover.buildLiveData { repository.getAnniversaryDates() }
        }
        moduleLoader.switchMap { _ ->
            AwardApprover.buildLiveData { repository.getAnniversaryDates() }
        }

    }

}
