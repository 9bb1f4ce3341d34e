/*
 * Being a data class, it gets generated equality, hashing and copy over all nine properties; only
 * languageCode, limit and offset are always required, while the rest may be Absent.
 */
package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as Optional2

data class GlobalSearchInput(
  val keyword: Optional2<String>,
  val languageCode: String,
  val filtersMember: Optional2<List<GlobalSearchMemberFilterInput>>,
  val filtersGroup: Optional2<List<GlobalSearchGroupFilterInput>>,
  val filtersHierarchy: Optional2<List<GlobalSearchHierarchyFilterInput>>,
  val tab: Optional2<GlobalSearchTab>,
  val limit: Int,
  val offset: Int,
  val after: Optional2<GlobalSearchAfterKeysInput>
)
