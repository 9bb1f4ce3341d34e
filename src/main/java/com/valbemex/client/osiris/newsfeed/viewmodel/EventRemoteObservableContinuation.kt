package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.EventFailure
import app.core.JsonUtils
import app.core.Loading
import app.core.NewsfeedEventMapper
import app.core.Outcome
import app.core.Success
import app.newsfeed.recognition.ReactionCount
import app.newsfeed2.EventDetailSpecification
import app.newsfeed2.ReactionType2
import com.valbemex.client.graphql.NewsfeedEventByIdQuery
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.dto.Payload
import support.MiscUtils

/**
 * Loading is emitted before the suspending fetch so observers can show progress while the request
 * runs.
 */
suspend inline fun LiveDataScope<Outcome<NewsfeedEventUiData>>.eventRemoteObservable(model: EventDetailsViewModel, eventSpecification: EventDetailSpecification) {
    emit(Loading)
    // Only Success and EventFailure emit a result; any other outcome leaves Loading as the last
    // emitted value.
    when (val outcome = model.repository.fetchEventDetail(eventSpecification)) {
        is Success -> {
            val eventQuerys = outcome.data
            val data = model.run {
                // A null response or a null event still emits Success, carrying
                // NewsfeedEventUiData.EMPTY instead of a failure.
                eventQuerys?.newsfeedEventById?.let {
                    val adapterCreator = MiscUtils.adapterFor<NewsfeedEventByIdQuery.Creator>(JsonUtils.jsonParser)
                    with(it) {
                        val jsonCreator: String? = JsonUtils.toJsonAdapter(creator, adapterCreator)
                        // These start empty, so a null participants, likedBy or boostedBy list
                        // maps to an empty list rather than null.
                        var participantsOsirisList: List<OsirisMember> = mutableListOf()
                        var LikedByMemberOsirisList: List<OsirisMember> = mutableListOf()
                        var BoostedByMemberOsirisList: List<OsirisMember> = mutableListOf()
                        participants?.let {
                            participantsOsirisList = it.map {
                                val adapterParticipants = MiscUtils.adapterFor<NewsfeedEventByIdQuery.Participant>(JsonUtils.jsonParser)
                                val jsonParticipants: String? = JsonUtils.toJsonAdapter(it, adapterParticipants)
                                OsirisMember(jsonParticipants)
                            }.toMutableList()
                        }
                        likedBy?.let {
                            LikedByMemberOsirisList = it.map {
                                val adapterLikedByMember = MiscUtils.adapterFor<NewsfeedEventByIdQuery.LikedBy>(JsonUtils.jsonParser)
                                val jsonLikedByMember: String? = JsonUtils.toJsonAdapter(it, adapterLikedByMember)
                                OsirisMember(jsonLikedByMember)
                            }.toMutableList()
                        }
                        boostedBy?.let {
                            BoostedByMemberOsirisList = it.map {
                                val adapterBoostedByMember = MiscUtils.adapterFor<NewsfeedEventByIdQuery.BoostedBy>(JsonUtils.jsonParser)
                                val jsonBoostedByMember: String? = JsonUtils.toJsonAdapter(it, adapterBoostedByMember)
                                OsirisMember(jsonBoostedByMember)
                            }.toMutableList()
                        }
                        // This local shadows the event's cardUrl field. A null URL is parsed as an
                        // empty string; the pair's first value is the card URL and the second is
                        // the mentions.
                        val cardUrl = with(NewsfeedEventMapper) {
                            parseCardUrl(cardUrl.orEmpty())
                        }
                        // Missing scalar fields fall back to empty strings, false or 0.
                        // divisionName and divisionId are always empty here.
                        NewsfeedEventUiData(
                                newsfeedEventId = newsfeedEventId.orEmpty(),
                                eventDate = date.orEmpty(),
                                eventType = eventType.orEmpty(),
                                title = title.orEmpty(),
                                message = message.orEmpty(),
                                creator = OsirisMember(jsonCreator),
                                participants = participantsOsirisList,
                                eventImage = imageHref.orEmpty(),
                                divisionName = "",
                                divisionId = "",
                                isEventLiked = likedByUser ?: false,
                                isEventBoosted = isBoostedByCurrentMember ?: false,
                                boostCount = numberOfBoosts ?: 0,
                                commentsCount = numberOfComments ?: 0,
                                likeCount = numberOfLikes ?: 0,
                                cardUrl = cardUrl.first,
                                boostedByMembers = BoostedByMemberOsirisList,
                                likedByMembers = LikedByMemberOsirisList,
                                mentions = cardUrl.second,
                                isBoostable = with(NewsfeedEventMapper) {
                                    isBoostableModule(moduleId)
                                },
                                payload = with(NewsfeedEventMapper) {
                                    type<Payload?>(serializePayload(eventType, payload))
                                },
                                canThank = canThank ?: false,
                                hasThanked = hasThanked ?: false,
                                reactionCounts = with(NewsfeedEventMapper) {
                                    // A null reactionsCount list is passed through as null. A null
                                    // entry becomes ReactionCount(null, null).
                                    toReactionsCounts(reactionsCount?.map { rc -> ReactionCount(rc?.reactionCount, rc?.reactionType) })
                                },
                                userHasReactedWith = userReactionType?.let { mReactionType ->
                                    try {
                                        // valueOf throws for a name outside ReactionType2, so an
                                        // unknown reaction maps to NONE, as a null one does.
                                        ReactionType2.valueOf(mReactionType)
                                    } catch (exception: Exception) {
                                        ReactionType2.NONE
                                    }
                                } ?: ReactionType2.NONE,
                                isPointsBased = isPointsBased ?: false
                        )
                    }
                } ?: NewsfeedEventUiData.EMPTY
            }
            // Emitted only after the whole event has been mapped, so observers never receive a
            // partly built object.
            emit(Success(data = data))
        }
        is EventFailure -> emit(EventFailure(details = outcome.details))
    }
}
