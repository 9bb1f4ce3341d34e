/*
 * Turns trigger and request LiveData into result streams: each value set on a trigger or request
 * field swaps, via switchMap, to a new liveData block that calls the repository and emits Loading
 * and then a result. The menu and token streams wrap each emission in Event, while the profile and
 * custom-resource streams emit bare Outcome values. The liveData blocks run only while their
 * result property is observed. requestProfile is the one method that fills a request field, adding
 * the programPk from the application's theme.
 */
package com.valbemex.client.osiris.menuscreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.api.ServiceLocator
import app.api.UserApi
import app.core.Event
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.member.requests.FetchCustomResourceSpecification
import app.member.requests.FetchProfileSpecification
import app.menu.repository.MenuDataSource
import app.portal.ProgramDescription
import com.valbemex.client.osiris.menuscreen.dto.TokenFromV5

class MenuViewModel(private val repository: MenuDataSource) : ViewModel() {
    val memberService: UserApi = ServiceLocator.getService(UserApi::class.java)
    val currentMemberTrigger = MutableLiveData<Any>()

    val tokenDataTrigger = MutableLiveData<Any>()


    @JvmField val stringLiveData = androidx.lifecycle.MutableLiveData<String>()

    @JvmField val memberList = androidx.lifecycle.MutableLiveData<List<ProgramDescription>?>()

    @JvmField val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()



    @JvmField val customResourceResult = androidx.lifecycle.MutableLiveData<Outcome<String?>>()

    @JvmField val isReady = androidx.lifecycle.MutableLiveData<Boolean>()

    @JvmField val isEnabled = androidx.lifecycle.MutableLiveData<Boolean>()

    private val profileRequest = MutableLiveData<FetchProfileSpecification>()

    val pageSize = 20

    @JvmField val customResourceRequest = androidx.lifecycle.MutableLiveData<FetchCustomResourceSpecification>()

    /**
     * Any value set on currentMemberTrigger, whatever it is, starts a new fetchMenu call.
     */
    val currentMemberLive = currentMemberTrigger.switchMap {
        liveData {
            emit(Event(Loading))
            // Only Success and GenericFailure are handled, so any other result type leaves Loading
            // as the last emission.
            when (val result = repository.fetchMenu()) {
                is Success -> emit(Event(Success(result.data)))
                is GenericFailure -> emit(Event(GenericFailure<List<ProgramDescription>>(result.details)))
            }
        }

    }

    // Emits the first non-null token, or a failure when the backend returned none
    val tokenDataLive = tokenDataTrigger.switchMap {
        liveData {
            emit(Event(Loading))
            val result = repository.fetchTokens()
            if (result is Success) {
                // A null list or a list of only nulls both give v == null; for example, [null, t]
                // yields t.
                val v = result.data?.firstOrNull { it != null }
                if (v == null) emit(Event(GenericFailure<TokenFromV5>("No data from backend"))) else emit(
                    Event(Success(v))
                )
            } else if (result is GenericFailure) {
                emit(Event(GenericFailure<TokenFromV5>(result.details)))
            }
        }
    }

    // Requests with an empty member id are ignored
    val profileLive = profileRequest.switchMap { request ->
        liveData {
            // The return comes before Loading, so an empty id emits nothing at all, not even
            // Loading.
            if (request.memberId.isEmpty()) return@liveData
            emit(Loading)
            when (val result = repository.fetchProfile(request)) {
                is Success -> emit(Success(result.data))
                is GenericFailure -> emit(GenericFailure(result.details))
            }
        }
    }

    val customResourceLive = customResourceRequest.switchMap { request ->
        liveData {
            // As with profiles, an empty programId ends the block before any emission.
            if (request.programId.isEmpty()) return@liveData
            emit(Loading)
            when (val result = repository.fetchCustomContents(request)) {
                is Success -> emit(Success(result.data))
                is GenericFailure -> emit(GenericFailure(result.details))
            }
        }
    }

    fun requestProfile(memberId: String) {
        // programPk is read when this method is called, so each request carries the theme value
        // current at that moment.
        val programPk = MainApplication.apiClient.theme.programPk
        profileRequest.value =
            FetchProfileSpecification(memberId, programPk)
    }


    /**
     * pkLiveData is the same instance as stringLiveData, so a value set through either one is seen
     * by observers of both.
     */
    val pkLiveData: MutableLiveData<String> = stringLiveData

}
