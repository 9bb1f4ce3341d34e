/*
 * Runs member list queries through the GraphQL client for one paging specification and wraps each
 * reply in an Outcome. fetchPage sends MembersToFollowQuery and fetchNextPage sends
 * FollowedMembersQuery, both filled from the same four specification fields. Both map the reply
 * the same way: the first reported error becomes an EventFailure with its message, otherwise the
 * raw response data is returned as Success.
 */
package app.follow

import app.core.EventFailure
import app.core.Outcome
import app.core.Success
import app.network.GraphQLClient
import com.valbemex.client.graphql.FollowedMembersQuery
import com.valbemex.client.graphql.MembersToFollowQuery

class MainFollowPeopleRepository(
    val graphQL: GraphQLClient,
) : FollowedPeopleSource {
    override suspend fun fetchPage(spec: FollowedPeopleSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(
                MembersToFollowQuery(
                    currentUserId = spec.currentMemberId,
                    programId = spec.programId,
                    pageSize = spec.pageSize,
                    nextPageCursor = spec.after,
                ),
            ).execute()

            // The first GraphQL error, if any, wins over the data
            response.errors?.firstOrNull()
                ?.let { EventFailure(it.message) }
                ?: Success(response.data)
        }

    override suspend fun fetchNextPage(spec: FollowedPeopleSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(
                FollowedMembersQuery(
                    currentUserId = spec.currentMemberId,
                    programId = spec.programId,
                    pageSize = spec.pageSize,
                    nextPageCursor = spec.after,
                ),
            ).execute()

            // An empty errors list counts as no error, so Success is returned even when data is
            // null.
            response.errors?.firstOrNull()
                ?.let { EventFailure(it.message) }
                ?: Success(response.data)
        }
}
