/*
 * JsonModel-backed response that holds the member's news feed filter configurations under one key.
 * The getter reads that key as an array of NewsFeedFilterResponseData objects, and the setter
 * inserts a list under the same key.
 */
package com.valbemex.client.osiris.newsfeed.dto

import androidx.annotation.Keep
import jsonmodel.JsonModel
import org.json.JSONException
import org.json.JSONObject

@Keep
class NewsFeedConfigurationResponse : JsonModel {

    companion object {
        const val KEY_NEWSFEED_CONFIGURATION = "newsfeedConfigurationsForMember"
        private val TAG =
            NewsFeedConfigurationResponse::class.java.name
    }

    constructor() : super()

    constructor(obj: JSONObject) : super(obj)

    /**
     * Parsing a raw JSON string can throw JSONException, and this is declared for Java callers.
     */
    @Throws(JSONException::class)
    constructor(json: String) : super(json)

    fun getNewsFeedFilterData(): List<NewsFeedFilterResponseData> {
        return getAJSONObjectArray<NewsFeedFilterResponseData>(NewsFeedFilterResponseData::class.java, KEY_NEWSFEED_CONFIGURATION)
    }

    fun setNewsFeedFilterData(responseData: List<NewsFeedFilterResponseData>?) {
        insert(KEY_NEWSFEED_CONFIGURATION, responseData)
    }

}
