/*
 * Runs a user search for each specification posted to searchSpecs and publishes Loading, then the
 * wrapped result, through filteredUsers. switchMap starts a fresh liveData block for every new
 * specification. Before that, it cancels the Job of the previous block, which is kept in
 * searchJob, so only the newest search goes on running.
 */
package com.valbemex.client.osiris.common.usersearch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import kotlinx.coroutines.Job
import search.SearchApi
import search.SearchSpecification
import kotlin.coroutines.coroutineContext

class UserSearchViewModel(private val repository: SearchApi) : ViewModel() {
    private var searchJob: Job? = null

    @JvmField
    val searchSpecs = MutableLiveData<SearchSpecification>()

    @JvmField
    val filteredUsers = searchSpecs.switchMap { userSearchSpecification ->
        cancelPendingSearch()
        liveData {
            // Remember the running search so a newer specification can cancel it
            searchJob = coroutineContext[Job]
            emit(Loading)
            // Success and GenericFailure are re-wrapped with their data or details. Any other
            // result type emits nothing further, so Loading stays as the last value.
            when (val searchResult = repository.search(userSearchSpecification)) {
                is Success -> emit(Success(searchResult.data))
                is GenericFailure -> emit(GenericFailure(searchResult.details))
            }
        }
    }

    fun cancelPendingSearch() {
        // Only a job that is still running is cancelled; a null or finished job is left alone.
        if (searchJob?.isActive == true) searchJob?.cancel()
    }
}
