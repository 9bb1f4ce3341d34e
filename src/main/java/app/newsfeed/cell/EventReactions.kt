package app.newsfeed.cell

import app.di2.MainApplication
import app.newsfeed2.ReactionType2
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * The local update of an event when the current member takes back a reaction: no reaction, the
 * like dropped (the count falls only if it was liked), the member out of the likers and the
 * reaction's own count one lower. The server's answer comes later.
 */
internal fun removeReaction(event: NewsfeedEventUiData, reactionType: ReactionType2): NewsfeedEventUiData {
    val memberPk = MainApplication.currentMember.userPk
    return event.copy(
        likedByCurrentMember = false,
        likeCount = if (event.likedByCurrentMember) event.likeCount - 1 else event.likeCount,
        likedBy = event.likedBy.filter { it.pK != memberPk },
        reactionCounts = event.reactionCounts.map {
            if (it.reactionType == reactionType.label) it.copy(reactionCount = it.reactionCount - 1) else it
        }.toMutableList(),
        userReactionType = ReactionType2.NONE,
    )
}

/**
 * The local update of an event when the current member reacts: that reaction, the event liked
 * (the count rises only on the first like, not on a change of reaction), the member among the
 * likers and the reaction's own count one higher, the former reaction's count one lower.
 */
internal fun addReaction(event: NewsfeedEventUiData, reactionType: ReactionType2): NewsfeedEventUiData {
    val member = OsirisMember().setOsirisMemberFromCurrentMember(MainApplication.currentMember)
    return event.copy(
        likedByCurrentMember = true,
        likeCount = if (event.likedByCurrentMember) event.likeCount else event.likeCount + 1,
        likedBy = event.likedBy.filter { it.pK != MainApplication.currentMember.userPk } + member,
        reactionCounts = event.reactionCounts.map {
            val old = if (event.likedByCurrentMember && it.reactionType == event.userReactionType?.label) 1 else 0
            val new = if (it.reactionType == reactionType.label) 1 else 0
            if (old == new) it else it.copy(reactionCount = it.reactionCount - old + new)
        }.toMutableList(),
        userReactionType = reactionType,
    )
}
