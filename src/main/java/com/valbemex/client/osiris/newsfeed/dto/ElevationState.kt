package com.valbemex.client.osiris.newsfeed.dto

/**
 * The raised looks of a card: each state sets elevation and translation from its odstElevation
 * dimension; states six to eight also set a focus-state background.
 */
enum class ElevationState {
    STATE_ONE,
    STATE_TWO,
    STATE_THREE,
    STATE_FOUR,
    STATE_FIVE,
    STATE_SIX,
    STATE_SEVEN,
    STATE_EIGHT,
    STATE_NINE,
    STATE_TEN
}
