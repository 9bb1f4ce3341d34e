package app.newsfeed2

import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.network.GraphQLClient
import com.valbemex.client.graphql.GetActiveProgramThemeQuery

/**
 * Fetches the program's active theme (its colours and logo) through GraphQL for the container
 * screen.
 */
@Suppress("UNCHECKED_CAST")
class NewsfeedApi(private val graphQL: GraphQLClient) : ActiveProgramThemeRepository {

    /** The first GraphQL error, or a reply without data, makes a failure. */
    override suspend fun fetchActiveProgramTheme(): Outcome<GetActiveProgramThemeQuery.Data> {
        return graphQL.executeRequest {
            val response = it.query(GetActiveProgramThemeQuery()).execute()
            val error = response.errors?.firstOrNull()
            val data = response.data
            if (error != null || data == null) {
                GenericFailure<GetActiveProgramThemeQuery.Data>(error?.message)
            } else {
                Success(data)
            }
        }
    }
}
