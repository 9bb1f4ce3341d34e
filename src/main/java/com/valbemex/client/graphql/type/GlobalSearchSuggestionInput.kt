package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as c0_2

/**
 * Global Search Suggestion Input Type
 */
data class GlobalSearchSuggestionInput(
  val keyword: c0_2<String?>,
  val languageCode: String,
  val filtersMember: c0_2<List<GlobalSearchMemberFilterInput>?>,
  val filtersGroup: c0_2<List<GlobalSearchGroupFilterInput>?>,
  val filtersHierarchy: c0_2<List<GlobalSearchHierarchyFilterInput>?>
)
