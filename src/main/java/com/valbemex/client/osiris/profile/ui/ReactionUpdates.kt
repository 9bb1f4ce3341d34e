package com.valbemex.client.osiris.profile.ui

import app.newsfeed2.ReactionType2
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount

/**
 * The event as it shows once the member's reaction [reaction] is taken back: its count drops by
 * one (the entry goes at zero) and the member has no reaction.
 */
fun removeReaction(event: NewsfeedEventUiData, reaction: ReactionType2): NewsfeedEventUiData {
    changeCount(event, reaction, -1)
    event.userReactionType = ReactionType2.NONE
    return event
}

/**
 * The event as it shows once the member reacts with [reaction]: a different earlier reaction is
 * taken back first, and the new one counts once.
 */
fun applyReaction(event: NewsfeedEventUiData, reaction: ReactionType2): NewsfeedEventUiData {
    val previous = event.userReactionType
    if (previous != reaction) {
        if (previous != ReactionType2.NONE) changeCount(event, previous, -1)
        changeCount(event, reaction, 1)
    }
    event.userReactionType = reaction
    return event
}

private fun changeCount(event: NewsfeedEventUiData, reaction: ReactionType2, delta: Int) {
    val entry = event.reactionCounts.firstOrNull { it.reactionType == reaction.label }
    if (entry == null) {
        if (delta > 0) event.reactionCounts.add(ReactionsCount(delta, reaction.label))
        return
    }
    entry.reactionCount += delta
    if (entry.reactionCount <= 0) event.reactionCounts.remove(entry)
}
