/*
 * Carries one posted recognition: nominator, nominees, text, status and newsfeed fields from the
 * constructor. It also holds mutable display state that is set later through getter and setter
 * pairs for three image strings and a newsfeed flag.
 */
package com.valbemex.client.osiris.recognition.dto

import androidx.annotation.Keep

@Keep
data class PostRecognitionResponse(
    val id: String,
    val nominator: AEXPMember,
    val nominees: List<AEXPMember>,
    val recognitionText: String,
    val dateCreated: String,
    val status: String,
    val criterion: String,
    val pointsAwarded: String,
    val newsfeedEventId: String,
    val newsfeedEventURL: String,

) {
    /**
     * Because they are declared in the body, these four fields are left out of equals, hashCode,
     * toString and copy.
     */
    var showOnNewsfeed = true
    private var postRecognitionDefaultImage = ""
    private var postRecognitionAttachedImage = ""
    private var postRecognitionGIF = ""

    fun getDefaultImage(): String = postRecognitionDefaultImage

    fun setDefaultImage(image: String) {
        postRecognitionDefaultImage = image
    }

    fun getAttachedImage(): String = postRecognitionAttachedImage

    fun setAttachedImage(image: String) {
        postRecognitionAttachedImage = image
    }

    fun getGIF(): String = postRecognitionGIF

    fun setGIF(image: String) {
        postRecognitionGIF = image
    }

    companion object{
        /**
         * EMPTY is a single shared instance, so calling its setters changes it for every holder.
         */
        val EMPTY = PostRecognitionResponse("",AEXPMember.EMPTY,emptyList<AEXPMember>(),"","","","","","","")
    }
}
