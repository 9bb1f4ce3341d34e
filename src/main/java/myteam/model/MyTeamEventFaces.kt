package myteam.model

import app.newsfeed2.ReactionType2
import com.valbemex.client.osiris.newsfeed.dto.Payload
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount
import com.valbemex.client.osiris.notifications.repository.PagingInfo

/*
 * The Kotlin faces of the my team event models, which stand in the tree as decompiled Java: their
 * constructors under the argument names the Kotlin callers use. Each hands on to the Java
 * constructor, reached through a type alias (by the bare name a call could come back here).
 */

private typealias JavaSingleEvent = SingleEvent
private typealias JavaMyTeamEventsUiData = MyTeamEventsUiData

/**
 * An event of the team feed. The card pk and access key are the two ids its card URL names
 * (triggeredEventId, triggeredEventUserImageName); the boost button shows when it is boostable.
 */
fun SingleEvent(
    newsfeedEventId: String,
    date: String,
    eventType: String,
    title: String,
    message: String,
    imageHref: String,
    boostCount: Int,
    commentCount: Int,
    likeCount: Int,
    likedByUser: Boolean,
    boostedByCurrentMember: Boolean,
    cardUrl: String,
    hasThanked: Boolean,
    canThank: Boolean,
    payload: Payload?,
    creatorInfo: EventUser,
    participantsInfo: List<EventUser>,
    boostedByInfo: List<EventUser>,
    likedByInfo: List<EventUser>,
    isBoostable: Boolean,
    triggeredEventId: String,
    triggeredEventUserImageName: String,
    reactionTypeCount: List<ReactionsCount>,
    viewerReactionType: ReactionType2,
    isPointsBased: Boolean
): SingleEvent = JavaSingleEvent(
    newsfeedEventId, date, eventType, title, message, imageHref, boostCount, commentCount, likeCount,
    likedByUser, boostedByCurrentMember, cardUrl, hasThanked, canThank, payload, creatorInfo,
    participantsInfo, boostedByInfo, likedByInfo, isBoostable, triggeredEventId,
    triggeredEventUserImageName, ArrayList(reactionTypeCount), viewerReactionType, isPointsBased
)

/** A page of team events; a null list stays null, as the Java page allows. */
fun MyTeamEventsUiData(listOfEvents: List<SingleEvent>?, pagingInfo: PagingInfo): MyTeamEventsUiData =
    JavaMyTeamEventsUiData(listOfEvents?.let { ArrayList(it) }, pagingInfo)
