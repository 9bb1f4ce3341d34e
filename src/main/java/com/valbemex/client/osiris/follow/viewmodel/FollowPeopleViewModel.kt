/*
 * Keeps the followed-people list for a screen: fetchFollowedMembers and fetchFollowedMembersPages
 * launch the imported request function with this ViewModel, and outcomes written through
 * emitSearchState reach followedMembersListObservable. That mapping merges list updates into
 * followedMembers, which updateFollowedMember edits and re-emits. Search results take a separate
 * path through formattedSearchResults. pagingInfo decides between appending and replacing and
 * supplies the cursor for the next page, so it must reflect the last page received.
 */
package com.valbemex.client.osiris.follow.viewmodel

import adapter.Diffable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di2.MainApplication
import com.valbemex.client.osiris.follow.dto.FollowPeopleListUpdate
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult
import com.valbemex.client.osiris.follow.dto.FollowPeoplePagingInfo
import app.core.Loading
import app.core.Outcome
import app.core.Success
import ra.fetchFollowedMembers
import app.follow.FollowedPeopleSource
import app.follow.FollowedPeopleSpecification
import kotlinx.coroutines.launch
import app.member.requests.MemberRepository
import feed.search.SearchResultData

class FollowPeopleViewModel(
  val profileRepository: MemberRepository,
  val followPeopleRepository: FollowedPeopleSource
) : ViewModel() {

  /**
   * Input of followedMembersListObservable; each value assigned here is mapped there before
   * observers see it.
   */
  val searchResults = MutableLiveData<Outcome<*>>()
  val formattedSearchResults = MutableLiveData<Outcome<*>>()

  /**
   * Can be swapped by reference for an incoming list, so keep no separate reference to it.
   */
  var followedMembers: MutableList<FollowPeopleMemberResult> = mutableListOf()
  var pagingInfo = FollowPeoplePagingInfo()

  /**
   * contain both search state and data, the data could be update form search result data flow
   */
  val followedMembersListObservable: LiveData<Outcome<*>> =
    searchResults.switchMap { state ->
      liveData<Outcome<*>> {
        when (state) {
          is Loading -> {
            emit(Loading)
          }
          is Success<*> -> {
            state.data.let { outcomeData ->
              // anything other than a list update emits nothing
              if (outcomeData !is FollowPeopleListUpdate) {
                return@let
              }
              // Only refreshes or page loads change the list; other updates re-emit it as it is.
              val isListRefreshOrPaginating = outcomeData.isListRefreshingOrPaginating
              if (isListRefreshOrPaginating) {
                // With a previous page the items are appended; otherwise they replace the list, so
                // a first page discards older entries.
                if (pagingInfo.hasPreviousPage) {
                  followedMembers.addAll(outcomeData.listOfFollowedPeople)
                } else {
                  followedMembers = outcomeData.listOfFollowedPeople as MutableList<FollowPeopleMemberResult>
                }
              }
              emit(Success(followedMembers))
            }
          }
          else -> emit(state)
        }
      }
    }

  /**
   * observer for search result data
   */
  val formatFollowedMemberForSearchAdapterObserver: LiveData<Outcome<*>> =
    formattedSearchResults.switchMap { updateSearchResultFollowedMembers ->
      liveData<Outcome<*>> {
        emit(updateSearchResultFollowedMembers)
      }
    }

  /**
   * replace the FollowPeopleMemberResult in the followed members list and emit the updated list
   */
  fun updateFollowedMember(memberData: FollowPeopleMemberResult) {
    // Every entry with the same member pK keeps its other fields and takes only isBeingFollowed
    // and isLoading from memberData; with no match the list is left as is.
    followedMembers.forEachIndexed { index, followPeopleMemberResult ->
      if (followPeopleMemberResult.member.pK == memberData.member.pK) {
        followedMembers[index] = followPeopleMemberResult.copy(
            isBeingFollowed = memberData.isBeingFollowed,
            isLoading = memberData.isLoading
        )
      }
    }

    // Flagged as not refreshing, so the observer re-emits followedMembers without appending it to
    // itself.
    emitSearchState(
        Success(FollowPeopleListUpdate(
            listOfFollowedPeople = followedMembers,
            isListRefreshingOrPaginating = false
        )
        )
    )
  }

  /**
   * update the follow data of the matching items in searchResults and emit the list to formattedSearchResults
   */
  fun updateSearchResults(
    searchResult: SearchResultData,
    searchResults: MutableList<Diffable>
  ) {
    // The parameter shadows the searchResults field, so this edits the caller's list in place;
    // items that are not SearchResultData are skipped.
    searchResults.forEachIndexed { index, item ->
      if (item is SearchResultData && item.osirisMember.pK == searchResult.osirisMember.pK) {
        searchResults[index] = SearchResultData.copy(item, searchResult.searchResultFollowBtnData)
      }
    }

    // Assigning value needs the main thread.
    formattedSearchResults.value = Success(searchResults)
  }

  /**
   * Triggers a followed people request for the current member and program
   */
  fun fetchFollowedMembers(isPaginating: Boolean) {
    val memberPk = MainApplication.currentMember.memberPk
    val programPk = MainApplication.program.theme.programPk

    // No cursor is passed here, while the page request passes pagingInfo.endCursor in this
    // position.
    val followedPeopleSpecification =
      FollowedPeopleSpecification(null, memberPk, programPk, 3)

    viewModelScope.launch {
        // Resolves to the imported top-level function, not this one-argument member.
        fetchFollowedMembers(
            isPaginating,
            this@FollowPeopleViewModel,
            followedPeopleSpecification
        )
    }
  }

  /**
   * Requests the page after the last one received, when the server reported one; false (and no
   * request) once the list is complete.
   */
  fun fetchFollowedMembersPages(isPaginating: Boolean): Boolean {
    if (!pagingInfo.hasNextPage) {
      return false
    }
    // Continues from endCursor and is always flagged as paginating, whatever the argument.
    val nextPageSpecification = FollowedPeopleSpecification(
      pagingInfo.endCursor,
      MainApplication.currentMember.memberPk,
      MainApplication.program.theme.programPk,
      1
    )
    viewModelScope.launch {
      fetchFollowedMembers(true, this@FollowPeopleViewModel, nextPageSpecification)
    }
    return true
  }

  fun emitSearchState(state: Outcome<*>) {
    searchResults.value = state
  }
}
