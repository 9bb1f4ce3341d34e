/*
 * Turns values posted to two input LiveData fields into request outcomes from one
 * CatalogRepository. Setting eventReportInput or updateAboutMeInput makes switchMap start a
 * liveData block that emits Loading, then Success or GenericFailure built from the repository
 * result. Because switchMap is used, a newer input replaces the previous request's stream.
 */
package com.valbemex.client.osiris.contentflagging.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import catalog.api.CatalogRepository
import com.valbemex.client.graphql.UpdateAboutMeMutation
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import newsfeed.report.EventReportSpecification

/**
 * View model that reports events and updates the member's about-me data
 *
 * @param repository the [CatalogRepository] used for both requests
 *
 */
class EventReportViewModel (
    private val repository: CatalogRepository) : ViewModel() {

    val eventReportInput = MutableLiveData<EventReportSpecification>()

    val reportEventObservable: LiveData<Outcome<Any?>> =
        eventReportInput.switchMap { eventReportSpecification ->
            liveData {
                emit(Loading)
                // The specification goes to fetchItems, and a Success result's data is re-emitted
                // unchanged.
                when (val result = repository.fetchItems(eventReportSpecification)) {
                    is Success -> {
                        emit(Success(result.data))
                    }
                    is GenericFailure -> {
                        emit(GenericFailure(result.details))
                    }
                }
            }
        }

    val updateAboutMeInput = MutableLiveData<String>()

    val updateAboutMeDataObservable: LiveData<Outcome<Any?>> =
        updateAboutMeInput.switchMap { updateAboutMeData ->
            liveData {
                emit(Loading)
                // The posted text goes to fetchItemById, and its Success data is then treated as
                // UpdateAboutMeMutation.Data.
                when (val result = repository.fetchItemById(updateAboutMeData)) {
                    is Success -> {
                        val data = result.data as UpdateAboutMeMutation.Data
                        // Emits true only when accepted is exactly true, so a null
                        // updateMemberProfileInfo or a null accepted gives Success(false).
                        emit(Success(data.updateMemberProfileInfo?.accepted == true))
                    }
                    is GenericFailure -> {
                        emit(GenericFailure(result.details))
                    }
                }
            }
        }
}
