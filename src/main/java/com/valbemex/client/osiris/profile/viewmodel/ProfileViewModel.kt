/*
 * Keeps the state of a member profile screen and merges several asynchronous loads into the single
 * profileItems stream. Request LiveData for the profile, name pronunciation, newsfeed, upcoming
 * birthdays and service anniversaries are switchMapped into coroutine-backed sources, which init
 * wires, with highlightsResult, into one mediator through applyProfileUpdate. That method folds
 * successful results into the fields and rebuilds the list with buildProfileItems. loadProfile
 * starts the profile, pronunciation and optional highlights loads; callers post the other
 * requests.
 */
package com.valbemex.client.osiris.profile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.core.Failure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.member.requests.FetchProfileSpecification
import app.member.requests.MemberRepository
import app.member.requests.NamePronunciation
import app.member.requests.UpcomingBirthdayCelebrationSpecification
import app.member.requests.UpcomingServiceCelebrationSpecification
import app.newsfeed.recognition.RecognitionEventTypes
import app.newsfeed2.CardDetailsSpecification
import app.newsfeed2.NewsfeedSpecification
import app.profile.AboutUserItem
import app.profile.MemberDetailJson
import app.profile.ProfileFieldAttributes
import app.profile.RecognitionMomentsData
import app.profile.UpcomingCelebrationData
import app.profile.UserProfileJson
import app.profile2.ProfileHighlightsCoroutine
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import featureflag.service.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.liveData

class ProfileViewModel(val repository: MemberRepository) : ViewModel() {

    /**
     * Fed by loadProfile with the member pk; its switchMap in init drives the name pronunciation
     * load.
     */
    private val userPkInput = MutableLiveData<String>()
    /**
     * Replaced with isUpdatedUrl set to true on each pronunciation success; buildProfileItems
     * produces items only while that flag is set.
     */
    internal var profileStatus = NamePronunciation()
    var editableProfile: UserProfileJson = UserProfileJson()
        private set
    internal var newsfeedSection = RecognitionMomentsData()
    internal var birthdaysSection = UpcomingCelebrationData()
    internal var anniversariesSection = UpcomingCelebrationData()
    private var highlights = HighlightsEventsData()

    /**
     * Read by isFieldVisible; a field name with no entry here counts as editable.
     */
    internal val fieldVisibilities = ArrayList<ProfileFieldAttributes>()
    private val profileRequest = MutableLiveData<FetchProfileSpecification>()
    val refreshTrigger = MutableLiveData<Boolean>()
    @JvmField val pageIndexInput = MutableLiveData<Int>()
    val newsfeedRequest = MutableLiveData<NewsfeedSpecification>()


    val refreshResult = refreshTrigger.switchMap {
        liveData(block = ProfileFieldAttributesObservableLambda(this, null))
    }

    val pageIndexResult = pageIndexInput.switchMap {
        liveData(block =
            ToggleFollowMemberObservableLambda(
                this,
                it,
                null
            )
        )
    }
    /**
     * As a MediatorLiveData it listens to its sources only while profileItems has an active
     * observer, so the switchMapped loads start only once something observes it.
     */
    private val feedResult = MediatorLiveData<Outcome<*>>()
    val profileItems = feedResult

    internal var newsfeedEvents = mutableListOf<NewsfeedEventUiData>()
    internal var pagingInfo = NewsFeedPagingInfo()

    @JvmField val cardDetailsRequest = MutableLiveData<CardDetailsSpecification>()
    val birthdaysRequest = MutableLiveData<UpcomingBirthdayCelebrationSpecification>()
    val anniversariesRequest = MutableLiveData<UpcomingServiceCelebrationSpecification>()
    val itemsRefreshTrigger = MutableLiveData<Boolean>()
    /**
     * A plain MutableLiveData rather than a switchMap result, so highlights outcomes can be set
     * from outside the request flow; init adds it to the mediator like the other sources.
     */
    val highlightsResult = MutableLiveData<Outcome<HighlightsEventsData>>()

    val cardDetailsResult = cardDetailsRequest.switchMap {
        liveData(block = FetchCardDetailsCoroutine(this, it, null))
    }

    val itemsRefreshResult = itemsRefreshTrigger.switchMap {
        liveData(block = ProfileItemsRefreshCoroutine(this, null))
    }

    fun loadProfile(userPk: String) {
        val programPk = MainApplication.program.theme.programPk
        profileRequest.postValue(FetchProfileSpecification(userPk, programPk))
        userPkInput.postValue(userPk)
        if (FeatureFlags.isEnabled("MOBILE-PRODEV-70215-NATIVE-HIGHLIGHTS")) {
            // A pk that is not a number skips the highlights load without error; the profile and
            // pronunciation requests above are already posted.
            userPk.toIntOrNull()?.let { userId ->
                val spec = NewsfeedSpecification(
                    "3", "",
                    RecognitionEventTypes.EVENT_TYPES_SHORT,
                    userId, 0,
                    false
                )
                // Runs on the IO dispatcher in viewModelScope, so it is cancelled when the view
                // model is cleared.
                viewModelScope.launch(Dispatchers.IO,
                ) { ProfileHighlightsCoroutine(this@ProfileViewModel, spec)() }
            }
        }


    }

    /**
     * Runs after the property initializers declared above it, so feedResult, highlightsResult and
     * every request LiveData already exist when the sources are wired.
     */
    init {
        val userSource = userPkInput.switchMap {
            liveData(block =
                NamePronunciationUrlCoroutine(
                    it,
                    this,
                    null
                )
            )
        }

        val profileSource = profileRequest.switchMap {
            liveData(block = FetchProfileCoroutine(it, this, null))
        }

        val newsfeedSource = newsfeedRequest.switchMap {
            liveData(block = FetchNewsfeedCoroutine(this, it, null))
        }

        val headerSource = birthdaysRequest.switchMap {
            liveData(block = FetchUpcomingBirthdaysCoroutine(this, it, null))
        }

        val contentSource = anniversariesRequest.switchMap {
            liveData(block = FetchUpcomingServiceAnniversariesCoroutine(this, it, null))
        }

        // Every source goes through the same handler, so whichever load reports last decides the
        // next emitted value; a Loading or Failure from one source replaces a previously emitted
        // item list.
        feedResult.addSource(newsfeedSource) {
            feedResult.value = applyProfileUpdate(it)
        }
        feedResult.addSource(headerSource) {
            feedResult.value = applyProfileUpdate(it)
        }

        feedResult.addSource(contentSource) {
            feedResult.value = applyProfileUpdate(it)
        }

        feedResult.addSource(userSource) {
            feedResult.value = applyProfileUpdate(it)
        }
        feedResult.addSource(profileSource) {
            feedResult.value = applyProfileUpdate(it)
        }

        feedResult.addSource(highlightsResult) {
            feedResult.value = applyProfileUpdate(it)
        }
    }

    // Merges loaded data into the profile state and rebuilds the item list on success
    private fun applyProfileUpdate(outcome: Outcome<*>): Outcome<*> = when (outcome) {
        is Success -> {
            when (val data = outcome.data) {
                is MemberDetailJson -> {
                    // The pronunciation load may finish before the profile load: then the URL
                    // already sits on the placeholder profile and is copied onto the freshly
                    // loaded member so it is not lost.
                    if (editableProfile.namePronunciationUrl.isEmpty()) {
                        editableProfile = data.member
                    } else {
                        // Keeps the already loaded pronunciation URL on the reloaded profile
                        val pronunciationUrl = editableProfile.namePronunciationUrl
                        editableProfile = data.member
                        editableProfile.insert("namePronunciationUrl", pronunciationUrl)
                    }
                }
                is NamePronunciation -> {
                    profileStatus = NamePronunciation(data.url, true)
                    editableProfile.insert("namePronunciationUrl", profileStatus.url)
                }
                is HighlightsEventsData -> {
                    highlights = data
                }
            }
            buildProfileItems()
        }
        else -> outcome
    }

    fun isCurrentUser(userpk: String) = userpk == MainApplication.settings.currentUserPk

    /**
     * Always returns Success; while the name is empty, the pronunciation flag is unset or any
     * section is still loading, the list is empty.
     */
    internal fun buildProfileItems() : Success<List<Any>> {
        val itemsList = mutableListOf<Any>()
        if (editableProfile.fullName.isNotEmpty()
            && profileStatus.isUpdatedUrl
            && !newsfeedSection.isLoading
            && !birthdaysSection.isLoading
            && !anniversariesSection.isLoading
        ) {
            // Clearing first keeps repeated rebuilds from stacking duplicate celebrations in the
            // highlights.
            with(highlights) {
                upcomingHighlights.clear()
                highlightsUserId = editableProfile.id
            }
            itemsList.add(
                ProfileHeaderData(
                    editableProfile,
                    if (FeatureFlags.isEnabled("PRODEV-70399-MOBILE-BLOCK-PROFILE-FIELDS-EDITING")) isFieldVisible("preferred_first_name") else true
                )
            )
            if (birthdaysSection.data.isNotEmpty()) {
                // Entries for the shown member go into the list and entries for anyone but the
                // signed-in user go into highlights; viewing member 5 as member 7 with entries for
                // 5 and 7 adds the 5 entry to both and the 7 entry to neither.
                birthdaysSection.data.forEachIndexed { index, upcomingCelebration ->
                    if (editableProfile.id == upcomingCelebration.userId) itemsList.add(
                        birthdaysSection.data[index]
                    )
                    if (!isCurrentUser(upcomingCelebration.userId)) highlights.upcomingHighlights.add(
                        birthdaysSection.data[index]
                    )
                }
            }
            if (anniversariesSection.data.isNotEmpty()) {
                anniversariesSection.data.forEachIndexed { index, upcomingCelebration ->
                    if (editableProfile.id == upcomingCelebration.userId) itemsList.add(
                        anniversariesSection.data[index]
                    )
                    if (!isCurrentUser(upcomingCelebration.userId)) highlights.upcomingHighlights.add(
                        anniversariesSection.data[index]
                    )
                }
            }

            val aboutMe = editableProfile.userExtraDetails.getStringOrEmpty("aboutMe")
            // Non-empty text is shown to everyone but editable only on one's own profile and,
            // under the flag, only when the about_me field is editable.
            if (!TextUtils.isEmpty(aboutMe)) {
                val isEditable =
                    isCurrentUser(editableProfile.id) && (if (FeatureFlags.isEnabled("PRODEV-70399-MOBILE-BLOCK-PROFILE-FIELDS-EDITING")) isFieldVisible(
                        "about_me"
                    ) else true)

                val aboutMeData = editableProfile.userExtraDetails.getStringOrEmpty("aboutMe")
                itemsList.add(AboutUserItem(aboutMeData, isEditable))
            } else if (isCurrentUser(editableProfile.id)) {
                val isEditable = if (FeatureFlags.isEnabled("PRODEV-70399-MOBILE-BLOCK-PROFILE-FIELDS-EDITING")) isFieldVisible(
                    "about_me"
                ) else true
                itemsList.add(
                    AboutUserItem(
                        "",
                        isEditable
                    )
                )
            }
            if (!highlights.isEmpty()) {
                itemsList.add(highlights)
            }

            if (newsfeedSection.data.isNotEmpty()) {
                itemsList.add(newsfeedSection)
            }
        }
        return    Success(itemsList)
    }

    fun isFieldVisible(name: String): Boolean {
        val isEditable = fieldVisibilities.firstOrNull { it.fieldName == name }
        // Returns the isEditable of the first attribute with that name, or true when none matches.
        return isEditable?.isEditable ?: true
    }

    // Flips the trigger so that the items refresh source runs again
    fun triggerItemsRefresh() {
        // Toggling gives a changed value on each call: null becomes true, then false, then true.
        // Setting value directly requires the main thread.
        if (itemsRefreshTrigger.value != null) {
            itemsRefreshTrigger.value = !itemsRefreshTrigger.value!!
        } else {
            itemsRefreshTrigger.value = true
        }
    }

    /**
     * Follows the shown member: the toggle-follow request for the profile's id, which also
     * unfollows (the unfollow dialog's OK posts the same id).
     */
    fun follow() {
        // toInt throws NumberFormatException when the id is not numeric; value is set directly, so
        // this must be called on the main thread.
        pageIndexInput.value = editableProfile.id.toInt()
    }

    fun updateNewsfeedEvent(newsfeedEventUiData: NewsfeedEventUiData) {
        // Replaces every event with the same newsfeedId; with no match nothing changes, yet the
        // section is still rebuilt and a refresh triggered.
        newsfeedEvents.forEachIndexed { index, event ->
            if (event.newsfeedId == newsfeedEventUiData.newsfeedId) {
                newsfeedEvents[index] = newsfeedEventUiData
            }
        }
        // toList gives the section a snapshot, so later edits to newsfeedEvents do not reach it
        // until the next copy.
        newsfeedSection = RecognitionMomentsData.copy(newsfeedSection, newsfeedEvents.toList())
        triggerItemsRefresh()
    }
}
