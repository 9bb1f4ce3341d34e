/*
 * Immutable data classes hold one celebration card from a global search, with an optional nested
 * payload of like and boost counts and the members who liked or boosted it.
 */
package com.valbemex.client.graphql.fragment

data class GlobalSearchCelebrationContent(
    val cardId: String,
    val eventUrl: String,
    val nomineeName: String,
    val nomineeId: Int,
    val cardHeadline: String,
    val date: String,
    val profileImageUrl: String?,
    val largeProfileImageUrl: String?,
    val celebrationCardPayload: CelebrationCardPayload?,
) {
    /**
     * Every field here is nullable, as is the payload itself on the card, so each count, flag and
     * list must be checked separately.
     */
    data class CelebrationCardPayload(
        val numberOfLikes: Int?,
        val numberOfBoosts: Int?,
        val newsfeedEventId: Int?,
        val moduleId: Int?,
        val likedByUser: Boolean?,
        val likedBy: List<LikedBy>?,
        val isSignedByCurrentUser: Boolean?,
        val isPointsBased: Boolean?,
        val isBoostedByCurrentMember: Boolean?,
        val boostedBy: List<BoostedBy>?,
    )

    data class LikedBy(
        val id: String?,
        val fullName: String?,
        val preferredFirstName: String?,
        val preferredEmailAddress: String?,
        val profileCoverImage: String?,
    )

    /**
     * Carries fewer member details than LikedBy, and id may be null.
     */
    data class BoostedBy(
        val id: String?,
        val fullName: String?,
        val mediumProfileImageURL: String?,
    )
}
