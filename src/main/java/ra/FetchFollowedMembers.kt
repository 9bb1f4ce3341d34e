/*
 * Loads one page of members through the view model's followPeopleRepository, using fetchNextPage
 * with the followed-members query or fetchPage with the suggested-members query. Each GraphQL edge
 * node is serialized to JSON and rebuilt as an OsirisMember inside a FollowPeopleMemberResult. The
 * response's page info replaces model.pagingInfo. The resulting list is emitted through
 * emitSearchState as Success, or an EventFailure is emitted as GenericFailure carrying its
 * details.
 */
package ra

import app.core.EventFailure
import app.core.GenericFailure
import app.core.JsonUtils
import app.core.Success
import app.follow.FollowedPeopleSpecification
import com.valbemex.client.graphql.FollowedMembersQuery
import com.valbemex.client.graphql.MembersToFollowQuery
import com.valbemex.client.osiris.follow.dto.FollowPeopleListUpdate
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult
import com.valbemex.client.osiris.follow.dto.FollowPeoplePagingInfo
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

// appendPage = true loads the members already followed, false loads members suggested to follow
suspend fun fetchFollowedMembers(
    appendPage: Boolean,
    model: FollowPeopleViewModel,
    pageRequest: FollowedPeopleSpecification
) {
    if (appendPage) {
        when (val outcome = model.followPeopleRepository.fetchNextPage(pageRequest)) {
            is Success<*> -> {
                // If the data is not FollowedMembersQuery.Data, the safe cast yields null. Members
                // then becomes an empty list, pagingInfo is left unchanged, and an empty Success
                // update is still emitted.
                val response = outcome.data as? FollowedMembersQuery.Data
                val members = response?.member?.follows?.edges?.map { data ->
                    val json = JsonUtils.toJson(FollowedMembersQuery.Node::class.java, data.node)
                    val osirisMember = OsirisMember(json)
                    FollowPeopleMemberResult(osirisMember)
                }.orEmpty()
                // The paging cursor is overwritten only when the response carries pageInfo.
                // Otherwise the cursor from the previous page stays on the model for the next
                // request.
                response?.member?.follows?.pageInfo?.let { pageInfo ->
                    model.pagingInfo = FollowPeoplePagingInfo(
                        pageInfo.endCursor,
                        pageInfo.hasPreviousPage!!,
                        pageInfo.hasNextPage!!
                    )
                }
                val data = FollowPeopleListUpdate(members)
                model.emitSearchState(Success(data))
            }
            is EventFailure<*> -> {
                model.emitSearchState(GenericFailure<Nothing>(outcome.details))
            }
        }
    } else {
        when (val outcome = model.followPeopleRepository.fetchPage(pageRequest)) {
            is Success<*> -> {
                // Parsing matches the followed branch, except that each result here is explicitly
                // built with isBeingFollowed = false. The followed branch leaves that value to the
                // FollowPeopleMemberResult constructor.
                val response = outcome.data as? MembersToFollowQuery.Data
                val members = response?.member?.membersToFollow?.edges?.map { data ->
                    val json = JsonUtils.toJson(MembersToFollowQuery.Node::class.java, data.node)
                    val osirisMember = OsirisMember(json)
                    FollowPeopleMemberResult(osirisMember, isBeingFollowed = false)
                }.orEmpty()
                response?.member?.membersToFollow?.pageInfo?.let { pageInfo ->
                    model.pagingInfo = FollowPeoplePagingInfo(
                        pageInfo.endCursor,
                        pageInfo.hasPreviousPage!!,
                        pageInfo.hasNextPage!!
                    )
                }
                val data = FollowPeopleListUpdate(members)
                model.emitSearchState(Success(data))
            }
            is EventFailure<*> -> {
                model.emitSearchState(GenericFailure<Nothing>(outcome.details))
            }
        }
    }
}
