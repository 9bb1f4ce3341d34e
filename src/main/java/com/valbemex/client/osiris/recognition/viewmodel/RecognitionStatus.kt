package com.valbemex.client.osiris.recognition.viewmodel

/**
 * What a sent recognition's result tells the newsfeed through budgetLiveData. Default: the
 * recognition went to approval (PENDING) and was not posted on the feed.
 */
enum class RecognitionStatus {
    Default
}
