/*
 * Loads pages of team newsfeed events for Android Paging, keyed by a cursor string. Each load
 * writes its key into the shared TeamEventsSpecifications as afterEvent, fetches from
 * TeamDataSource and maps every GraphQL edge into a SingleEvent. It returns a page whose next key
 * is the response's end cursor. The last successful page is kept in previousPage, so a load's
 * previous key depends on which load ran before it on the same instance. Repository failures are
 * returned as LoadResult.Error.
 */
package app.myteam.report

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.JsonUtils
import app.core.MemberInfoMapper
import app.core.Success
import myteam.model.MyTeamEventsUiData
import com.valbemex.client.osiris.notifications.repository.PagingInfo
import myteam.model.SingleEvent
import app.newsfeed2.ReactionType2 as ReactionType
import app.session.Session
import app.team.TeamDataSource
import app.team.TeamEventsSpecifications
import com.valbemex.client.graphql.TeamEventsQuery
import com.valbemex.client.osiris.newsfeed.dto.Payload
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount
import java.util.regex.Pattern
import kotlin.reflect.typeOf
import support.MiscUtils
import timber.log.Timber

class NewsfeedPagingSource(
    private val repository: TeamDataSource,
    private val teamEventsSpecifications: TeamEventsSpecifications
) : PagingSource<String, SingleEvent>() {

    /**
     * Tag used for this source's Timber debug log.
     */
    private val tag = NewsfeedPagingSource::class.java.simpleName
    /**
     * Last page returned by a successful load. Its end cursor becomes the prevKey of the following
     * load when the server reports a previous page.
     */
    private var previousPage: MyTeamEventsUiData? = null

    /**
     * Refresh restarts from the prevKey of the page nearest the anchor; this is null when nothing
     * has been accessed yet.
     */
    override fun getRefreshKey(state: PagingState<String, SingleEvent>): String? {
        // Use the previous key of the page that was closest to the most recently accessed index.
        // Anchor position is the most recently accessed index
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SingleEvent> {
        // The initial load has no key, so an empty afterEvent is sent for the first page.
        val currentKey = params.key ?: ""

        // set the key based on the new page
        teamEventsSpecifications.afterEvent = currentKey

        // Timber.tag applies only to the next log call, which is why it comes directly before the
        // debug line.
        Timber.tag(tag)
        Timber.d("afterEvent to use: ${teamEventsSpecifications.afterEvent}")

        return when (val outcome = this.repository.fetchTeamEvents(teamEventsSpecifications)) {
            is Success<*> -> {
                // A null Data leaves the list null, which later gives an empty page instead of an
                // error.
                val data = outcome.data as TeamEventsQuery.Data?
                val list = data?.newsfeedEventsForTeam?.edges?.map {
                    // Every edge and its node must be non-null here, because the non-null
                    // assertions throw otherwise.
                    val node = it!!.node!!

                    // card url: e.g. /card/426742/card_certificate
                    val cardUrl = node.cardUrl ?: ""
                    // Trace: "/card/426742/card_certificate" and
                    // "/card/private/426742/card_certificate" both give id "426742" and image name
                    // "card_certificate". A missing URL, or one that does not match the whole
                    // pattern, gives two empty strings.
                    val groupsPair = Pattern.compile("/card(?:/private)?/(\\d+)/(\\w+)").matcher(cardUrl)
                    val (triggeredEventId, triggeredEventUserImageName) = if (groupsPair.matches()) {
                        (groupsPair.group(1) ?: "") to (groupsPair.group(2) ?: "")
                    } else "" to ""

                    val newsfeedEventId = node.newsfeedEventId ?: ""
                    val date = node.date ?: ""
                    val eventType = node.eventType ?: ""
                    val title = node.title ?: ""
                    val message = node.message ?: ""
                    val imageHref = node.imageHref ?: ""
                    // The counts arrive as nullable numbers and are converted with toInt. A
                    // missing value defaults to zero.
                    val boosts = node.numberOfBoosts?.toInt() ?: 0
                    val comments = node.numberOfComments?.toInt() ?: 0
                    val likes = node.numberOfLikes?.toInt() ?: 0
                    val likedByUser = node.likedByUser ?: false
                    val boostedByCurrentMember = node.isBoostedByCurrentMember ?: false
                    val cardUrl2 = node.cardUrl ?: ""
                    val hasThanked = node.hasThanked ?: false
                    val canThank = node.canThank ?: false

                    // Builds a one-entry map from event type to the raw payload string; for
                    // example, type "X" with payload "p" serializes to {"X":"p"}. That JSON is
                    // then parsed back as a Payload.
                    val payloadEntry = (node.eventType ?: "") to (node.payload ?: "")

                    val payloadMap = mapOf(payloadEntry)
                    val payloadJson = JsonUtils.toJsonAdapter(
                        payloadMap,
                        MiscUtils.adapterFor<Map<String, String>>(JsonUtils.getMoshi(), typeOf<Map<String, String>>()))

                    val payload = JsonUtils.fromJsonAdapter(
                        payloadJson,
                        MiscUtils.adapterFor(JsonUtils.getMoshi(), Payload::class),
                        true)

                    val event = SingleEvent(
                        newsfeedEventId = newsfeedEventId,
                        date = date,
                        eventType = eventType,
                        title = title,
                        message = message,
                        imageHref = imageHref,
                        boostCount = boosts,
                        commentCount = comments,
                        likeCount = likes,
                        likedByUser = likedByUser,
                        boostedByCurrentMember = boostedByCurrentMember,
                        cardUrl = cardUrl2,
                        hasThanked = hasThanked,
                        canThank = canThank,
                        payload = payload,
                        creatorInfo = MemberInfoMapper.fromFullMemberInfo(node.creator?.teamEventsFullMemberInfo),
                        participantsInfo = node.participants?.map { participant ->
                            MemberInfoMapper.fromFullMemberInfo(participant?.teamEventsFullMemberInfo)
                        }
                            ?: emptyList(),
                        boostedByInfo = node.boostedBy?.map { boostedBy ->
                            MemberInfoMapper.fromShortMemberInfo(boostedBy?.teamEventsShortMemberInfo)
                        } ?: listOf(),
                        likedByInfo = node.likedBy?.map { likedBy ->
                            MemberInfoMapper.fromShortMemberInfo(likedBy?.teamEventsShortMemberInfo)
                        } ?: listOf(),
                        isBoostable = node.moduleId.let { moduleId ->
                            if (moduleId != null) {
                                // An event is boostable only when it has a module id, boosts are
                                // enabled for the program, the id appears in the program's
                                // "boostableModules" list and the session grants "canBoost". The
                                // && chain stops at the first false check.
                                val isBoostEnabledForProgram =
                                    Session.program.boostsConfiguration.isBoostEnabledForProgram
                                isBoostEnabledForProgram &&
                                    Session.program.boostsConfiguration
                                        .getListOfIntegerFromJsonArray("boostableModules").contains(moduleId) &&
                                    Session.permissions.getBoolean("canBoost")
                            } else false
                        },
                        triggeredEventId = triggeredEventId,
                        triggeredEventUserImageName = triggeredEventUserImageName,
                        reactionTypeCount = node
                            .reactionsCount
                            ?.mapNotNull { reactionCount ->
                                val reactionType = reactionCount?.reactionType
                                // An entry that is null or has a null reaction type is dropped. A
                                // null count is kept as 0.
                                if (reactionCount != null && reactionType != null)
                                    ReactionsCount(reactionCount.reactionCount?.toInt() ?: 0, reactionType)
                                else null
                            }
                            ?: emptyList(),
                        viewerReactionType = ReactionType.NONE,
                        isPointsBased = node.isPointsBased ?: false
                    )

                    event
                }

                // Missing pageInfo fields default to an empty cursor and to no previous or next
                // page.
                val uiData = MyTeamEventsUiData(
                    listOfEvents = list,
                    pagingInfo = PagingInfo(
                        endCursor = data?.newsfeedEventsForTeam?.pageInfo?.endCursor ?: "",
                        hasPreviousPage = data?.newsfeedEventsForTeam?.pageInfo?.hasPreviousPage ?: false,
                        hasNextPage = data?.newsfeedEventsForTeam?.pageInfo?.hasNextPage ?: false))

                // A null nextKey tells Paging there is nothing more to append. For example,
                // hasNextPage true with endCursor "abc" makes "abc" the key, and so the
                // afterEvent, of the next load.
                val nextKey = if (uiData.pagingInfo.hasNextPage) uiData.pagingInfo.endCursor else null
                // prevKey is not taken from this response. It is the end cursor of the page stored
                // by the previous successful load, and it is null on the first load or when
                // hasPreviousPage is false.
                val prevKey = if (uiData.pagingInfo.hasPreviousPage) previousPage?.pagingInfo?.endCursor else null

                // This is stored after prevKey is computed, so the current load uses the earlier
                // page and not itself.
                previousPage = uiData
                // A null event list gives an empty page.
                LoadResult.Page(uiData.listOfEvents?.toList() ?: emptyList(), prevKey, nextKey)
            }
            is GenericFailure<*> -> LoadResult.Error(Exception(outcome.toString()))
            else -> {
                // Results that are neither Success nor GenericFailure are logged and then reported
                // as an error, with the outcome's string as the message.
                EvaluationUtils.logUnexpectedResult(outcome)
                LoadResult.Error(Exception(outcome.toString()))
            }
        }
    }
}
