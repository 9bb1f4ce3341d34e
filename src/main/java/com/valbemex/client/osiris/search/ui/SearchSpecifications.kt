package com.valbemex.client.osiris.search.ui

import search.SearchSpecification

/**
 * A member search request by its named fields; what is not given takes the request's defaults:
 * no query, permission filters or types, at most 50 results and no excluded members.
 */
fun SearchSpecification(
    query: String = "",
    permissionFilters: String = "",
    searchTypes: String = "",
    limit: Int = 50,
    excludedUserIds: ArrayList<String> = ArrayList(),
): SearchSpecification = SearchSpecification(query, permissionFilters, searchTypes, limit, excludedUserIds)
