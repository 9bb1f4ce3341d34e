/*
 * Immutable holders for one recognition found by a search: who nominated whom, with the details
 * and an optional linked feed event that carries its reactions, likes, boosts and people. None of
 * the types has logic. Kotlin data classes give them value equality, copy and toString. The nested
 * types are referenced only by NewsfeedEvent's fields.
 */
package com.valbemex.client.graphql.fragment

/**
 * Every top-level field except profileImageUrl and newsfeedEvent is non-null, so a value cannot be
 * built without the ids, names, date, details, title and event URL.
 */
data class GlobalSearchRecognitionContent(
    val date: String,
    val details: String,
    val eventUrl: String,
    val nominatorId: Int,
    val nominatorName: String,
    val nomineeId: Int,
    val nomineeName: String,
    val profileImageUrl: String?,
    val title: String,
    val newsfeedEvent: NewsfeedEvent?
) {
    /**
     * Every field is nullable. boostedBy and likedBy may also hold null elements, while the
     * reactionsCount and participants lists cannot, so only the first two need a check on each
     * entry as well as on the list.
     */
    data class NewsfeedEvent(
        val boostedBy: List<BoostedBy?>?,
        val canThank: Boolean?,
        val cardUrl: String?,
        val creator: Creator?,
        val date: String?,
        val eventType: String?,
        val hasThanked: Boolean?,
        val imageHref: String?,
        val isBoostedByCurrentMember: Boolean?,
        val isPointsBased: Boolean?,
        val likedBy: List<LikedBy?>?,
        val likedByUser: Boolean?,
        val message: String?,
        val moduleId: Int?,
        val newsfeedEventId: String?,
        val numberOfBoosts: Int?,
        val numberOfComments: Int?,
        val numberOfLikes: Int?,
        val reactionsCount: List<ReactionsCount>?,
        val userReactionType: String?,
        val participants: List<Participant>?,
        val payload: String?,
        val title: String?
    )

    /**
     * Both fields are nullable, so a tally may be missing even when its reaction type is present.
     */
    data class ReactionsCount(
        val reactionCount: Int?,
        val reactionType: String?
    )


    data class Participant(
        val firstName: String?,
        val fullName: String?,
        val id: String?,
        val largeProfileImageURL: String?,
        val lastName: String?,
        val mediumProfileImageURL: String?,
        val preferredFirstName: String?
    )

    data class LikedBy(
        val id: String?,
        val fullName: String?,
        val mediumProfileImageURL: String?
    )

    /**
     * BoostedBy has the same fields as LikedBy, but data-class equality is per class, so a
     * BoostedBy never equals a LikedBy holding the same values.
     */
    data class BoostedBy(
        val fullName: String?,
        val id: String?,
        val mediumProfileImageURL: String?,

        )

    data class Creator(
        val firstName: String?,
        val fullName: String?,
        val id: String?,
        val lastName: String?,
        val mediumProfileImageURL: String?,
        val preferredFirstName: String?
    )
}
