/*
 * Toggles the follow state of one search result row. The row is first pushed to
 * updateSearchResults with isLoading set. Then profileRepository.fetchProgramDetails is called
 * with the member's pk, and the "memberFollowedSuccessfully" flag of its "toggleFollowMember"
 * section decides the outcome. Each ending pushes a copy built from the original listState, not
 * the loading copy, along with the same resultItems list. ToggleFollowListState wraps the call as
 * a launchable suspend block.
 */
package ra

import adapter.Diffable
import app.api.ServiceLocator
import app.core.Success
import app.di2.MainApplication
import analytics4.AnalyticsTracker
import app.profile.ProfileDetailJson
import app.profile.ProfileSectionJson
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel
import feed.search.SearchResultData
import feed.search.SearchResultFollowBtnData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun toggleFollowListState(
    model: FollowPeopleViewModel,
    listState: SearchResultData,
    resultItems: MutableList<Diffable>
) {
    val appCore = MainApplication.appCore
    // The row shows its loading state before the network call, so the button stays busy while the
    // request runs. Every later branch clears isLoading again.
    model.updateSearchResults(
        listState.copy(
            searchResultFollowBtnData = listState
                .searchResultFollowBtnData
                .copy(isLoading = true)
        ),
        resultItems
    )
    val memberId = listState.osirisMember.pk.toInt()
    when (val result = model.profileRepository.fetchProgramDetails(memberId)) {
        is Success<*> -> {
            val detail = result.data as ProfileDetailJson
            val json = detail.getAJSONObject(
                ProfileSectionJson::class.java,
                "toggleFollowMember"
            ) as ProfileSectionJson

            // Worked case: a row with isBeingFollowed = false logs the "follow" analytics event
            // and becomes isBeingFollowed = true. A row that was true logs nothing and becomes
            // false.
            if (json.getBoolean("memberFollowedSuccessfully")) {
                if (!listState.searchResultFollowBtnData.isBeingFollowed) {
                    ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("follow")
                }
                model.updateSearchResults(
                    listState.copy(
                        searchResultFollowBtnData = listState.searchResultFollowBtnData.copy(
                            isBeingFollowed = !listState
                                .searchResultFollowBtnData.isBeingFollowed,
                            isLoading = false
                        )
                    ),
                    resultItems
                )
            } else {
                // A false flag keeps the follow state as it was and only ends the loading state.
                model.updateSearchResults(
                    listState.copy(
                        searchResultFollowBtnData = listState
                            .searchResultFollowBtnData.copy(isLoading = false)
                    ),
                    resultItems
                )
            }
        }
        else -> {
            // Any result other than Success takes the same path: the row leaves the loading state
            // with its follow status unchanged.
            model.updateSearchResults(
                listState.copy(
                    searchResultFollowBtnData = listState
                        .searchResultFollowBtnData.copy(isLoading = false)
                ),
                resultItems
            )
        }
    }
}

/** The launch block the search results start on a follow click: runs toggleFollowListState. */
class ToggleFollowListState(
    private val model: FollowPeopleViewModel,
    private val listState: SearchResultData,
    private val resultItems: MutableList<Diffable>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleFollowListState(model, listState, resultItems)
}

// The data-class copies of the two Java result classes
private fun SearchResultData.copy(searchResultFollowBtnData: SearchResultFollowBtnData) =
    SearchResultData.copy(this, searchResultFollowBtnData)

/**
 * Builds a fresh SearchResultFollowBtnData that keeps shouldShowFollowButton from the receiver.
 * The defaults take the current values, so callers name only the fields they change.
 */
private fun SearchResultFollowBtnData.copy(
    isBeingFollowed: Boolean = this.isBeingFollowed,
    isLoading: Boolean = this.isLoading
) = SearchResultFollowBtnData(shouldShowFollowButton, isBeingFollowed, isLoading)
