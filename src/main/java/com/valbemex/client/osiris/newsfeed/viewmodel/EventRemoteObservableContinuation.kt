/*
 * Builds the detail view of one newsfeed event as a LiveData stream: it emits Loading, loads the
 * event through the view model's repository, and maps the GraphQL response into a
 * NewsfeedEventUiData. The creator, participants, likers and boosters are not mapped field by
 * field; each is serialized to JSON with a Moshi adapter, and that string is handed to
 * OsirisMember. NewsfeedEventMapper handles card URL parsing, boost visibility, payload
 * serialization and reaction counts. A missing event becomes NewsfeedEventUiData.EMPTY wrapped in
 * Success, and an EventFailure is re-emitted with its details.
 */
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
import com.squareup.moshi.adapter

/**
 * Moshi's reified adapter<T>() extension relies on typeOf, which is marked experimental, hence the
 * opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun LiveDataScope<Outcome<NewsfeedEventUiData>>.eventRemoteObservable(model: EventDetailsViewModel, eventSpecification: EventDetailSpecification) {
    emit(Loading)
    // Only Success and EventFailure emit anything further; any other outcome leaves Loading as the
    // last emitted value.
    when (val outcome = model.repository.loadEventDetail(eventSpecification)) {
        is Success -> {
            val eventQuerys = outcome.data
            val data = model.run {
                // A null response or a null newsfeedEventById skips all mapping and falls through
                // to EMPTY below.
                eventQuerys?.newsfeedEventById?.let {
                    val adapterCreator = JsonUtils.getMoshi().adapter<NewsfeedEventByIdQuery.Creator>()
                    with(it) {
                        val jsonCreator: String = JsonUtils.toJsonAdapter(creator, adapterCreator)
                        // The lists start empty, so an absent participants, likedBy or boostedBy
                        // field yields an empty list, never null.
                        var participantsOsirisList: List<OsirisMember> = mutableListOf()
                        var LikedByMemberOsirisList: List<OsirisMember> = mutableListOf()
                        var BoostedByMemberOsirisList: List<OsirisMember> = mutableListOf()
                        participants?.let {
                            participantsOsirisList = it.map {
                                // Each element gets its own adapter lookup and JSON string, so
                                // three participants in the response produce three OsirisMember
                                // instances in the same order.
                                val adapterParticipants = JsonUtils.getMoshi().adapter<NewsfeedEventByIdQuery.Participant>()
                                val jsonParticipants: String = JsonUtils.toJsonAdapter(it, adapterParticipants)
                                OsirisMember(jsonParticipants)
                            }.toMutableList()
                        }
                        likedBy?.let {
                            LikedByMemberOsirisList = it.map {
                                val adapterLikedByMember = JsonUtils.getMoshi().adapter<NewsfeedEventByIdQuery.LikedBy>()
                                val jsonLikedByMember: String = JsonUtils.toJsonAdapter(it, adapterLikedByMember)
                                OsirisMember(jsonLikedByMember)
                            }.toMutableList()
                        }
                        boostedBy?.let {
                            BoostedByMemberOsirisList = it.map {
                                val adapterBoostedByMember = JsonUtils.getMoshi().adapter<NewsfeedEventByIdQuery.BoostedBy>()
                                val jsonBoostedByMember: String = JsonUtils.toJsonAdapter(it, adapterBoostedByMember)
                                OsirisMember(jsonBoostedByMember)
                            }.toMutableList()
                        }
                        // This shadows the response's cardUrl. The first part of the returned pair
                        // becomes cardPk and the second becomes cardAccessKey, and both casts
                        // below throw unless those parts are Strings.
                        val cardUrl = NewsfeedEventMapper.parseCardUrl(cardUrl.orEmpty())
                        // Absent text fields become empty strings, absent flags become false and
                        // absent counts become 0; gifUrl and attachedFilePath are always empty
                        // here.
                        NewsfeedEventUiData(
                                id = newsfeedEventId.orEmpty(),
                                date = date.orEmpty(),
                                eventType = eventType.orEmpty(),
                                title = title.orEmpty(),
                                message = message.orEmpty(),
                                creatorMember = OsirisMember(jsonCreator),
                                participants = participantsOsirisList,
                                imageUrl = imageHref.orEmpty(),
                                gifUrl = "",
                                attachedFilePath = "",
                                likedByCurrentMember = likedByUser ?: false,
                                boostedByCurrentMember = isBoostedByCurrentMember ?: false,
                                boostCount = numberOfBoosts ?: 0,
                                commentCount = numberOfComments ?: 0,
                                likeCount = numberOfLikes ?: 0,
                                cardPk = cardUrl.first as String,
                                boostedBy = BoostedByMemberOsirisList,
                                likedBy = LikedByMemberOsirisList,
                                cardAccessKey = cardUrl.second as String,
                                isBoostVisible = NewsfeedEventMapper.isBoostableModule(moduleId),
                                payload = JsonUtils.fromJsonAdapter(NewsfeedEventMapper.serializePayload(eventType, payload), JsonUtils.getMoshi().adapter<Payload>(), true),
                                canThank = canThank ?: false,
                                hasThanked = hasThanked ?: false,
                                reactionCounts = run {
                                    // A null reactionsCount passes null to the mapper; a null
                                    // entry still becomes a ReactionCount with both fields null.
                                    NewsfeedEventMapper.toReactionsCounts(reactionsCount?.mapTo(ArrayList()) { rc -> ReactionCount(rc?.reactionCount, rc?.reactionType) })
                                },
                                userReactionType = userReactionType?.let { mReactionType ->
                                    try {
                                        // valueOf needs an exact, case-sensitive match to a
                                        // constant name; any other string throws and maps to NONE,
                                        // and a null userReactionType also maps to NONE.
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
            // Emitted as Success even when the data is EMPTY, so an absent event is not reported
            // as a failure.
            emit(Success(data = data))
        }
        is EventFailure -> emit(EventFailure(outcome.details))
    }
}
