/*
 * Shared state of the recognition flow: flow data, user inputs and request parameters held as
 * MutableLiveData. Each request input is mapped with switchMap to a result LiveData whose liveData
 * block calls a helper such as postRecognition or fetchMembers, so setting an input value starts
 * the load for observers of the result. Several names point to the same LiveData object, such as
 * specificationsLiveData with its private backing field, and currentMemberLiveData with
 * currentMemberData and flowData. Some mappings cancel a stored Job that is still active before
 * starting a new block.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.recognition2.MemberBudgetData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.recognition.dto.RecognitionModule
import app.core.Event
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import com.valbemex.client.graphql.MembersQuery
import core.NetworkFailure
import app.core.Success
import app.di2.MainApplication
import app.form.ProgressData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import app.newsfeed.recognition.RecognitionDescriptionData
import app.newsfeed.recognition.RecognitionFlowData
import app.member.requests.CrossRegionPointSpecification
import app.member.requests.MediaUploadSpecification
import app.recognition.spec.FileSpecifications
import app.recognition.spec.FileUploadStatusSpecification
import app.recognition.spec.GiphySpecifications
import app.recognition.spec.RecognitionRepository
import app.recognition.spec.RecognitionSpecifications

/**
 * The repository is read directly only by currentMemberObservable for settings; the other helpers
 * receive the view model itself.
 */
class RecognitionContainerViewModel(val repository: RecognitionRepository) : ViewModel() {
    @JvmField
    val currentMemberLiveData: MutableLiveData<RecognitionFlowData> = MutableLiveData()
    val memberEventsLiveData: MutableLiveData<GiphySpecifications> = MutableLiveData()
    @JvmField
    val descriptionLiveData: MutableLiveData<RecognitionDescriptionData> =
        MutableLiveData()
    val previewEventsLiveData: MutableLiveData<FileSpecifications> = MutableLiveData()
    val sendEventsLiveData: MutableLiveData<FileSpecifications> = MutableLiveData()
    @JvmField
    val usersLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val currentMemberTrigger: MutableLiveData<Any> = MutableLiveData()
    private val recognitionSpecLiveData: MutableLiveData<RecognitionSpecifications> =
        MutableLiveData()

    /** The recognition to send: setting it starts the post (postRecognitionResults). */
    @JvmField
    val specificationsLiveData: MutableLiveData<RecognitionSpecifications> = recognitionSpecLiveData
    val membersIdsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /** The chosen module's id: setting it loads the giver's budgets (budgetDataLiveData). */
    @JvmField
    val budgetModuleLiveData: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val crossRegionLiveData: MutableLiveData<CrossRegionPointSpecification> = MutableLiveData()
    /**
     * Written by the preview fragment on each upload status; fileStatusLiveData passes each value
     * on.
     */
    val stateLiveData: MutableLiveData<MediaUploadSpecification> = MutableLiveData()
    /**
     * updateUsers stores this before setting usersLiveData, so it is already in place when the
     * modules load is triggered.
     */
    var users: String = ""
    var budgets: List<RecognitionModule>? = null
    @JvmField var budgetRepository: MemberBudgetData? = null
    @JvmField val budgetIdsByModule = HashMap<Int, HashMap<String, Int>>()

    @JvmField
    val previewDataLiveData: MutableLiveData<FileUploadStatusSpecification> = MutableLiveData()
    val budgetLiveData: MutableLiveData<Event<ViewModels>> = MutableLiveData()

    /**
     * Handles for running loads; the download, upload, giphy and cross-region mappings cancel one
     * of these when it is still active.
     */
    var budgetJob: Job? = null
    @JvmField var memberJob: Job? = null
    var previewJob: Job? = null
    var sendJob: Job? = null

    private val sharedState: MutableStateFlow<ProgressData> = MutableStateFlow(
        ProgressData("", 0f, 1f, emptyList())
    )
    private val sharedStateFlow: MutableStateFlow<ProgressData> = sharedState
    @JvmField
    var searchText = ""
    @JvmField
    var selectedText = ""
    @JvmField
    var draftText = ""
    @JvmField
    val currentMemberData: LiveData<RecognitionFlowData> = currentMemberLiveData

    /** The same flow data, under the name the points and description steps set it by. */
    @JvmField
    val flowData: MutableLiveData<RecognitionFlowData> = currentMemberLiveData
    val descriptionDataLiveData: LiveData<RecognitionDescriptionData> = descriptionLiveData

    /**
     * Each new value starts a new post, with its showOnNewsfeed flag passed along separately.
     */
    val postRecognitionResults: LiveData<Event<Outcome<Any?>>> = recognitionSpecLiveData.switchMap { param ->
        liveData { postRecognition(this@RecognitionContainerViewModel, param, param.showOnNewsfeed) }
    }
    @JvmField
    val modulesResultLiveData: LiveData<Outcome<Any?>> = usersLiveData.switchMap { aBoolean ->
        liveData { recognitionModulesContinuation(this, aBoolean) }
    }

    /**
     * Emits Loading first, then Success or GenericFailure; any other result emits nothing more, so
     * observers are left at Loading.
     */
    @JvmField
    val currentMemberObservable: LiveData<Any?> = currentMemberTrigger.switchMap {
        liveData {
            emit(Loading)
            when (val result = repository.getSettings()) {
                is Success -> emit(Success(result.data))
                is GenericFailure -> emit(GenericFailure<Any?>(result.details))
                else -> Unit
            }
        }
    }

    /**
     * Cancels budgetJob, not a giphy job, before loading images for the new parameters.
     */
    @JvmField
    val giphyImagesLiveData: LiveData<Outcome<Any?>> = memberEventsLiveData.switchMap { param ->
        budgetJob?.let { job ->
            if (job.isActive) job.cancel()
        }
        liveData { recognitionGiphyImagesContinuation(this, param) }
    }

    /**
     * Cancels previewJob if it is still active before the new download.
     */
    val fileDownloadLiveData: LiveData<Outcome<Any?>> = previewEventsLiveData.switchMap { param ->
        previewJob?.let { job ->
            if (job.isActive) job.cancel()
        }
        liveData { recognitionFileDownload(this@RecognitionContainerViewModel, param) }
    }

    /**
     * Cancels sendJob if it is still active before the new upload.
     */
    val fileUploadLiveData = sendEventsLiveData.switchMap { param ->
        sendJob?.let { job ->
            if (job.isActive) job.cancel()
        }
        liveData { recognitionFileUploadContinuation(this, param) }
    }
    /**
     * The members of the given ids, fetched together for the current program (fetchMembers).
     */
    val membersLiveData: LiveData<Outcome<Any?>> = membersIdsLiveData.switchMap { ids ->
        liveData { fetchMembers(this@RecognitionContainerViewModel, ids) }
    }
    /**
     * Cancels memberJob if it is still active before fetching points for the new parameters.
     */
    @JvmField
    val crossRegionPointsLiveData = crossRegionLiveData.switchMap { param ->
        memberJob?.let { job ->
            if (job.isActive) job.cancel()
        }
        liveData { fetchCrossRegionPoints(this@RecognitionContainerViewModel, param) }
    }

    /**
     * Passes each stateLiveData value on, the same object, as a one-time Success event.
     */
    val fileStatusLiveData = stateLiveData.switchMap {
        liveData {
            emit(Event(Success(it)))
        }
    }
    /**
     * Called with no arguments, it clears users and triggers the load with false.
     */
    fun updateUsers(withFetchMembers: Boolean = false, users: String = "") {
        this.users = users
        usersLiveData.value = withFetchMembers
    }


    /**
     * The module id value is not passed on; the helper is given only the view model.
     */
    val budgetDataLiveData: LiveData<Outcome<Any?>> = budgetModuleLiveData.switchMap {
        liveData { recognitionBudgetData(this@RecognitionContainerViewModel) }
    }

    /**
     * True only when the logged-in member pk is non-empty and equals the budgetId of the module's
     * budget. For example, pk "42" and budgetId "42" gives true, while a missing budgetRepository
     * gives "" and so false.
     */
    fun hasBudgetForModule(moduleId: String): Boolean {
        val memberId = MainApplication.appCore.memberPk ?: ""
        if (memberId.isEmpty()) return false
        val budgetMemberId = budgetRepository?.getRecognitionBudget(moduleId)?.budgetId ?: ""
        return memberId == budgetMemberId
    }

    /**
     * All three getters read the same LiveData and return null until flow data is first set.
     */
    fun getCurrentMemberState(): RecognitionFlowData? = currentMemberLiveData.value

    /** getCurrentMemberState under the names the steps read it by. */
    fun getCurrentFlowData(): RecognitionFlowData? = currentMemberLiveData.value

    fun getFlowData(): RecognitionFlowData? = currentMemberLiveData.value

    /**
     * The fetched members as the flow's members: id, names and profile picture. Null entries are
     * left out.
     */
    fun asDto(members: List<MembersQuery.Member?>?): List<OsirisMember> =
        members.orEmpty().filterNotNull().map { member ->
            OsirisMember().apply {
                // Null fields become empty strings, and a null list gives an empty result.
                pK = member.id.orEmpty()
                firstName = member.firstName.orEmpty()
                fullName = member.fullName.orEmpty()
                mediumProfilePicture = member.mediumProfileImageURL.orEmpty()
            }
        }
}
