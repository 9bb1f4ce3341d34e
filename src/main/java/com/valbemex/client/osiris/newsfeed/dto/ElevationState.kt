package com.valbemex.client.osiris.newsfeed.dto

/**
 * The three raised looks of a card: each state sets elevation and translation from its
 * odstElevation dimension and the matching focus-state background.
 */
enum class ElevationState {
    STATE_ONE,
    STATE_TWO,
    STATE_THREE
}
