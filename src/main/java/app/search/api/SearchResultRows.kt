package app.search.api

import app.newsfeed5.GlobalSearchSuggestion
import app.newsfeed5.TotalCount
import com.valbemex.client.graphql.type.GlobalSearchResultType

/**
 * A member found by the global search, as the profile results list shows it: the same row as a
 * member suggestion, its four description lines being the name, job title, primary group and
 * country.
 */
fun GlobalSearchSuggestion(
    id: String,
    name: String,
    jobTitle: String,
    primaryGroupId: String,
    countryCode: String,
    profileImageUrl: String,
): GlobalSearchSuggestion = GlobalSearchSuggestion(id, name, jobTitle, primaryGroupId, countryCode, profileImageUrl, "", GlobalSearchResultType.MEMBER)

/**
 * The number of results of the searched type (member, recognition or celebration).
 */
fun TotalCount(search: String, totalNumber: Int): TotalCount = TotalCount(search, totalNumber)
