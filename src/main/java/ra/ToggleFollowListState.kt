package ra

import adapter.Diffable
import app.api.ServiceLocator
import app.core.Success
import app.di2.MainApplication
import analytics4.AnalyticsTracker
import app.profile.ProfileDetailJson
import app.profile.ProfileSectionJson
import com.valbemex.client.osiris.follow.viewmodel.IxviVoViewModel
import feed.search.SearchResultData

suspend fun toggleFollowListState(
    model: IxviVoViewModel,
    listState: SearchResultData,
    resultItems: List<Diffable>
) {
    val appCore = MainApplication.appCore
    // resultItems is passed with each changed entry, so the same list is updated before and after
    // the call.
    IxviVoViewModel.updateSearchResults(
        model,
        listState.copy(
            searchResultFollowBtnData = listState
                .searchResultFollowBtnData
                .copy(isLoading = true)
        ),
        resultItems
    )
    val memberId = listState.osirisMember.pk.toInt()
    when (val result = model.profileRepository.toggleFollow(memberId)) {
        is Success -> {
            val detail = result.data as ProfileDetailJson
            // The toggle result is read from the "toggleFollowMember" section. The cast throws if
            // that section is of another type.
            val json = detail.getAJSONObject(
                ProfileSectionJson::class.java,
                "toggleFollowMember"
            ) as ProfileSectionJson

            // Only a confirmed toggle inverts isBeingFollowed, and analytics logs "follow" only
            // for a follow. Every branch clears isLoading.
            if (json.getBoolean("memberFollowedSuccessfully")) {
                if (!listState.searchResultFollowBtnData.isBeingFollowed) {
                    ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("follow")
                }
                IxviVoViewModel.updateSearchResults(
                    model,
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
                IxviVoViewModel.updateSearchResults(
                    model,
                    listState.copy(
                        searchResultFollowBtnData = listState
                            .searchResultFollowBtnData.copy(isLoading = false)
                    ),
                    resultItems
                )
            }
        }
        else -> {
            // A non-Success result only clears the loading flag and keeps the current follow
            // state.
            IxviVoViewModel.updateSearchResults(
                model,
                listState.copy(
                    searchResultFollowBtnData = listState
                        .searchResultFollowBtnData.copy(isLoading = false)
                ),
                resultItems
            )
        }
    }
}
