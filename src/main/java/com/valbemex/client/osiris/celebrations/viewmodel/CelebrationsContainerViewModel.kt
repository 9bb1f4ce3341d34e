package com.valbemex.client.osiris.celebrations.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.google.crypto.tink.shaded.protobuf.j1_2
import celebrations.CelebrationDataSource
import pool.NameEntry
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.liveData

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

    /** The filter the container's tabs chose, by key ("Program", "My Team", "My Hierarchy"). */
    val filter = MutableLiveData<String>()
    val filterIndex = MutableLiveData<Int>()

    /**
     * The counts the container shows on its team, hierarchy and program tabs. The repository counts
     * celebrations by type only, so nothing sets them and the badges stay unset.
     */
    val teamCount = MutableLiveData<String?>()
    val hierarchyCount = MutableLiveData<String?>()
    val programCount = MutableLiveData<String?>()

    /** Set empty by the container when its view is made; nothing else reads them. */
    val onContent = MutableLiveData<String>()
    val offContent = MutableLiveData<String>()

    fun setFilter(entry: NameEntry<String, String>) {
        filter.value = entry.first
    }

    fun setFilterIndex(index: Int) {
        filterIndex.value = index
    }

    init {
        j1_2.c("All").asStateFlow()

        // The emitted value is ignored; any new value just reloads the anniversary dates from the
        // repository.
        filterLoader.switchMap { _ ->
            liveData { emit(repository.getAnniversaryDates()) }
        }
        moduleLoader.switchMap { _ ->
            liveData { emit(repository.getAnniversaryDates()) }
        }

    }

}
