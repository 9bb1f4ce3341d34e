/*
 * Loads global search results page by page for the Android Paging library and turns each result
 * into a list item: a member suggestion, a recognition event or a celebration event. Each `load`
 * call resolves a key (the constructor input on the first call), fetches through the repository,
 * and maps the content fragments. It reports the matching total count for the selected tab to
 * `onTotalCount` and builds previous and next keys. The previous key relies on offset and
 * after-key state saved by the preceding `load` call on the same instance, so loads are expected
 * to run in sequence.
 */
package app.search.api

import adapter.Diffable
import app.core.JsonUtils
import app.core.NewsfeedEventMapper

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent
import com.valbemex.client.graphql.type.GlobalSearchAfterKeysInput
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.valbemex.client.graphql.type.GlobalSearchTab
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.dto.Payload

import com.apollographql.apollo3.api.Optional

import app.newsfeed.recognition.ReactionCount

import app.newsfeed2.ReactionType2 as ReactionType

import app.newsfeed5.GlobalSearchSuggestion
import app.newsfeed5.TotalCount

import java.util.regex.Pattern

/**
 * `onTotalCount` is called from inside `load`, at most once per load, and only when exactly one
 * count entry matches the selected tab.
 */
class GlobalSearchResultsDataSource(
    private val repository: GlobalSearchRepository,
    private val input: GlobalSearchInput,
    private val onTotalCount: (TotalCount) -> Unit
) : PagingSource<GlobalSearchInput, Diffable>() {

    // Offset and after keys of the previously loaded page, used to build the previous key
    private var offset = 0
    /**
     * Stays true until the first `load` finishes, so the first page gets no previous key.
     */
    private var isFirstLoad = true
    /**
     * Starts as an input with no keys set and is replaced after every load with the after keys of
     * the page just loaded, or an empty input if that key had none.
     */
    private var afterKeys = GlobalSearchAfterKeysInput()

    /**
     * Finds the page nearest the anchor and returns its prevKey, which is the key of the page
     * before it; null when there is no anchor or no page.
     */
    override fun getRefreshKey(state: PagingState<GlobalSearchInput, Diffable>): GlobalSearchInput? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<GlobalSearchInput>): LoadResult<GlobalSearchInput, Diffable> {

        // The initial load has no key and falls back to the constructor input
        var globalSearchInput = params.key ?: input

        // A failed fetch and a response without `globalSearchResults` both end up as null below
        // and produce `LoadResult.Error`.
        val result  = repository.fetchSearchResults(globalSearchInput)

        val globalSearchResponse = result
            .exceptionOrNull()
            ?.let { null }
            ?: result.getOrNull()?.globalSearchResults

        if (globalSearchResponse == null) {

            return LoadResult.Error(Exception("an error has occurred during globalSearchResults query"))
        }

        val list = mutableListOf<Diffable>()
        // Each content entry is checked for all three fragments independently, so one entry with
        // several fragments set adds several items in this order: member, recognition,
        // celebration.
        if (globalSearchResponse.contents != null) {
            globalSearchResponse.contents?.filterNotNull()?.forEach {
                 // A null job title or image URL becomes an empty string, while other fields pass
                 // through as they are.
                 it.globalSearchMemberContent?.run {

                     list.add(
                         GlobalSearchSuggestion(
                             id = id,
                             name = name,
                             jobTitle = jobTitle.orEmpty(),
                             primaryGroupId = primaryGroup,
                             countryCode = country,
                             profileImageUrl = imageUrl.orEmpty()
                         )
                     )

                 }
                 it.globalSearchRecognitionContent?.newsfeedEvent?.run {

                         // The creator and each non-null participant, liker and booster are
                         // serialized to JSON and wrapped in `OsirisMember`; null list entries are
                         // skipped.
                         val creator = JsonUtils.toJson(GlobalSearchRecognitionContent.Creator::class.java, creator)

                         val participantsList = mutableListOf<OsirisMember>()
                         val likedByList = mutableListOf<OsirisMember>()
                         val boostedByList = mutableListOf<OsirisMember>()

                         participants?.forEach {
                             participant ->

                            participant?.let {
                                val string = JsonUtils.toJson(GlobalSearchRecognitionContent.Participant::class.java, participant)
                                participantsList.add(OsirisMember(string))
                            }

                         }

                         likedBy?.forEach {
                                liked ->

                             liked?.let {
                                 val string = JsonUtils.toJson(GlobalSearchRecognitionContent.LikedBy::class.java, liked)
                                 likedByList.add(OsirisMember(string))
                             }

                         }


                         boostedBy?.forEach {
                             boosts ->

                             boosts?.let {
                                 val string = JsonUtils.toJson(GlobalSearchRecognitionContent.BoostedBy::class.java, boosts)
                                 boostedByList.add(OsirisMember(string))
                             }

                         }

                     // Recognition cards use the shared mapper's URL parser, while celebration
                     // cards use the private `parseCardUrl` below.
                     val (cardId, source) = NewsfeedEventMapper.parseCardUrl(cardUrl.orEmpty()) as Pair<String, String>

                         list.add(
                             NewsfeedEventUiData(
                                 id = newsfeedEventId.orEmpty(),
                                 date = date.orEmpty(),
                                 eventType = eventType.orEmpty(),
                                 title = title.orEmpty(),
                                 message = message.orEmpty(),
                                 creatorMember = OsirisMember(creator),
                                 participants = participantsList,
                                 imageUrl = imageHref.orEmpty(),
                                 "",
                                 "",
                                 likedByCurrentMember = likedByUser ?: false,
                                 boostedByCurrentMember = isBoostedByCurrentMember ?: false,
                                 boostCount = numberOfBoosts ?: 0,
                                 commentCount = numberOfComments ?: 0,
                                 likeCount = numberOfLikes ?: 0,
                                 cardPk = cardId,
                                 boostedBy = boostedByList,
                                 likedBy = likedByList,
                                 cardAccessKey = source,
                                 false,
                                 isBoostVisible = NewsfeedEventMapper.isBoostableModule(moduleId),
                                 payload = JsonUtils.fromJson(Payload::class.java, NewsfeedEventMapper.serializePayload(eventType, payload), true),
                                 canThank = canThank ?: false,
                                 hasThanked = hasThanked ?: false,
                                 reactionCounts = NewsfeedEventMapper.toReactionsCounts(reactionsCount?.mapTo(ArrayList()) { ReactionCount(it?.reactionCount, it?.reactionType) }),
                                 userReactionType = userReactionType.let {

                                     // A missing reaction type, or a name that `valueOf` rejects
                                     // with an exception, both fall back to `ReactionType.NONE`
                                     // instead of failing the page.
                                     if (it == null) {
                                         ReactionType.NONE
                                     } else {
                                         try {
                                             ReactionType.valueOf(it)
                                         } catch (e: Exception) {
                                             ReactionType.NONE
                                         }
                                     }
                                 },
                                 isPointsBased = isPointsBased ?: false
                             )
                         )
                     }

             // Celebration items start from `NewsfeedEventUiData.EMPTY`, so any field not set in
             // the copy below keeps its empty default.
             it.globalSearchCelebrationContent?.run {
                 val member = OsirisMember().apply {

                     fullName = nomineeName
                     // The image is only set when a URL is present, leaving the member's default
                     // otherwise.
                     profileImageUrl?.let {
                         setImage(it)
                     }
                     pk = nomineeId.toString()
                 }

                 // This local `cardId` shadows the fragment's own `cardId`, which is why the copy
                 // below uses `this.cardId` for `id`.
                 val (cardId, source) = parseCardUrl(eventUrl)

                 // Unlike the recognition path, a null liker or booster here becomes an empty
                 // `OsirisMember` instead of being dropped, so the list keeps the response length.
                 val likedByMembers =
                     celebrationCardPayload?.likedBy?.map { likedByJson ->
                         likedByJson?.let {
                             OsirisMember(
                                 JsonUtils.toJson(GlobalSearchCelebrationContent.LikedBy::class.java, likedByJson)
                             )
                         }
                             ?: OsirisMember()
                     }.orEmpty()

                 val boostedBy =celebrationCardPayload?.boostedBy?.map { boostedByJson ->
                     boostedByJson?.let {
                         OsirisMember(
                             JsonUtils.toJson(GlobalSearchCelebrationContent.BoostedBy::class.java, boostedByJson)
                         )
                     }
                         ?: OsirisMember()
                 }.orEmpty()

                 NewsfeedEventUiData.EMPTY.copy(
                         cardPk = cardId,
                         date = date,
                         title = cardHeadline,
                         participants = listOf(member),
                         likeCount = celebrationCardPayload?.numberOfLikes ?: 0,
                         boostCount = celebrationCardPayload?.numberOfBoosts ?: 0,
                         likedByCurrentMember = celebrationCardPayload?.likedByUser ?: false,
                         boostedByCurrentMember = celebrationCardPayload?.isBoostedByCurrentMember ?: false,
                         boostedBy = boostedBy,
                         likedBy = likedByMembers,
                         id = this.cardId,
                         cardAccessKey = source,
                         eventType = "celebration"
                     )
                 .let {
                     list.add(it)
                 }
             }
        }
        }

        // If no count matches, this stays `TotalCount.EMPTY`, and the next key is then judged
        // against that object's `totalNumber`.
        var selectedValue = TotalCount.EMPTY


        if (globalSearchResponse.counts != null) {
            // The tab only counts when it is `Optional.Present`; an absent tab maps to the empty
            // type string below.
            val tab = (globalSearchInput.tab as? Optional.Present)?.value

            val value = when(tab) {
                GlobalSearchTab.PROFILES -> "member"
                GlobalSearchTab.RECOGNITIONS -> "recognition"
                GlobalSearchTab.CELEBRATIONS -> "celebration"
                else -> ""
            }

            // `singleOrNull` yields null for zero or multiple entries of the same type, so in
            // either case no count is reported.
            globalSearchResponse.counts
                ?.singleOrNull { it.type == value }
                ?.let {
                    selectedValue = TotalCount(
                        search = it.type,
                        totalNumber = it.number
                    )

                    onTotalCount(selectedValue)
                }
        }

        // The previous key points back to the page loaded before this one
        val previousKey = if (isFirstLoad) null else {
            globalSearchInput.copy(
                offset = offset,
                after = Optional.presentIfNotNull(afterKeys)
            )
        }

        // No next key once the total count of the selected tab is reached
        val nextOffset = (globalSearchInput.offset + globalSearchInput.limit)
            .takeIf { it < selectedValue.totalNumber }
            ?.let {
                globalSearchInput.copy(
                    offset = it,
                    after = Optional.presentIfNotNull(globalSearchResponse.after?.run {
                        GlobalSearchAfterKeysInput(
                            id = Optional.presentIfNotNull(id),
                            name = Optional.presentIfNotNull(name),
                            date = Optional.presentIfNotNull(date)
                        )
                    })
                )
            }

        // This saves the current key's offset and after keys so the next `load` can build its
        // previous key from them.
        offset = globalSearchInput.offset
        afterKeys = (globalSearchInput.after as? Optional.Present)?.value
            ?: GlobalSearchAfterKeysInput()

        isFirstLoad = false

        return LoadResult.Page(
            prevKey = previousKey,

            nextKey = nextOffset,

            data = list
        )
    }

    // Extracts the card id and the source from a card url, or two empty strings if it does not match
    private fun parseCardUrl(cardUrl: String): Pair<String, String> {
        // `matches()` requires the whole URL to fit. "/card/123/abc" yields ("123", "abc"),
        // "/card/private/7/x_1" yields ("7", "x_1"), and a URL with a host prefix or trailing path
        // yields ("", "").
        val matcher = Pattern.compile("/card(?:/private)?/(\\d+)/(\\w+)").matcher(cardUrl)
        return if (!matcher.matches()) {
            Pair("", "")
        } else {
            Pair(matcher.group(1) ?: "", matcher.group(2) ?: "")
        }
    }
}
