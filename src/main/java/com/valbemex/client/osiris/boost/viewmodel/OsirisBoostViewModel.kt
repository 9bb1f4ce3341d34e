/*
 * Exposes four LiveData streams, each driven by its own private MutableLiveData trigger and built
 * with switchMap. A new trigger value starts a fresh liveData block that emits Loading, awaits one
 * NewsfeedDataSource call, then emits a wrapped result, and switchMap stops observing the previous
 * block. Two streams share fetchBoosts but map its data differently, one loads member info and one
 * loads comments.
 */
package com.valbemex.client.osiris.boost.viewmodel

import app.newsfeed.recognition.toBoostingDetails
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.core.CommentFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.newsfeed.network.NewsfeedDataSource
import app.newsfeed.recognition.CommentListResponse
import app.newsfeed2.BoostEventSpecification
import app.newsfeed2.EventCommentSpecification
import app.update.AppUtils

class OsirisBoostViewModel(private val repository: NewsfeedDataSource) : ViewModel() {
    private val boostEventObservable = MutableLiveData<BoostEventSpecification>()
    val fetchBoosts = boostEventObservable.switchMap {
        liveData {
            emit(Loading)
            // Only Success and GenericFailure are matched, so any other result leaves observers on
            // Loading; the failure is re-emitted unchanged.
            when(val apiResult = repository.fetchBoosts(it)) {
                is Success -> emit(Success(apiResult.data))
		is GenericFailure -> emit(apiResult)
            }
        }
    }

    private val boostingDetailsObservable = MutableLiveData<BoostEventSpecification>()
    val fetchBoostingDetails = boostingDetailsObservable.switchMap {
        liveData {
            emit(Loading)
            // Same boost request as fetchBoosts, but the data passes through toBoostingDetails
            // before emission.
            when(val apiResult = repository.fetchBoosts(it)) {
                is Success -> emit(Success(toBoostingDetails(apiResult.data)))
                is GenericFailure -> emit(GenericFailure(apiResult.details))
            }
        }
    }

    /**
     * The trigger's value is ignored; any value set simply reruns fetchMyInfo, which takes no
     * argument.
     */
    private val currentMemberObservable = MutableLiveData<Any>()
    val fetchCurrentMember = currentMemberObservable.switchMap {
        liveData {
            emit(Loading)
            when(val apiResult  = repository.fetchMyInfo()) {
                is Success -> emit(Success(apiResult.data))
                is GenericFailure -> emit(GenericFailure(apiResult.details))
            }
        }
    }

    private val postCommentObservable = MutableLiveData<EventCommentSpecification>()
    val postComment = postCommentObservable.switchMap {
        liveData {
            emit(Loading)
            when (val apiResult = repository.fetchComments(it)) {
                is Success -> {
                    // The cast throws ClassCastException if the data is not a CommentListResponse;
                    // each entry is then converted with AppUtils.toComment.
                    val commentListResponse = apiResult.data as CommentListResponse
                    emit(Success(commentListResponse.comments.map {
                        AppUtils.toComment(it)
                    }))
                }
		is CommentFailure -> {
                    emit(CommentFailure(apiResult.details))
                }
            }
        }
    }
}
