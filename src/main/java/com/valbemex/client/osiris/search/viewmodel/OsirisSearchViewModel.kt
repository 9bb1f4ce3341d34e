package com.valbemex.client.osiris.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import repository.UserRepository
import app.core.GenericFailure
import app.core.Loading
import app.core.Success

class OsirisSearchViewModel(private val repository: UserRepository) : ViewModel() {

    private val searchQuery = MutableLiveData<String>()

    /** The member whose recently recognized members are shown, under the name the screen sets. */
    val memberPk: MutableLiveData<String>
        get() = searchQuery

    // Emits Loading first, then the repository's result for every new user id.
    val recentlyRecognizedUsersData = searchQuery.switchMap {
        // switchMap drops the previous source on each new query, so a slow result for an older id
        // no longer reaches observers.
        liveData {
            emit(Loading)
            when (val outcome = repository.getRecentlyRecognizedUsers(it)) {
                is Success<*> -> emit(Success(outcome.data))
                is GenericFailure<*> -> emit(GenericFailure(outcome.details))
            }
        }
    }
}
