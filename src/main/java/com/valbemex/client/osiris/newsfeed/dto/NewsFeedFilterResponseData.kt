/*
 * Holds a news feed filter as a JSON-backed model. The id, name and selection flag are read and
 * written through keys in the underlying JSON. The global search flag lives only in a plain field.
 * updateFilterData fills these in one call and returns the same instance for chaining.
 */
package com.valbemex.client.osiris.newsfeed.dto

import adapter.Diffable
import androidx.annotation.Keep
import jsonmodel.JsonModel
import org.json.JSONException
import org.json.JSONObject

@Keep
class NewsFeedFilterResponseData: JsonModel, Diffable {

    private var uuid: String
        get() = getStringOrEmpty(ID)
        set(uuid) {
            insert(ID, uuid)
        }

    private var description: String
        get() = getStringOrEmpty(DESCRIPTION)
        set(description) {
            insert(DESCRIPTION, description)
        }

    private var name: String
        get() = getStringOrEmpty(NAME)
        set(name) {
            insert(NAME, name)
        }

    var isUserSelected: Boolean
        get() = getBoolean(IS_USER_SELECTED)
        set(isUserSelected) {
            insert(IS_USER_SELECTED, isUserSelected)
        }

    /**
     * Kept outside the JSON, so it is never written by insert and starts false on every instance,
     * including ones built from a JSON string or object.
     */
    var globalSearchValue  = false

    constructor(): super()

    @Throws(JSONException::class)
    constructor(json: String?): super(json)

    constructor(obj: JSONObject?): super(obj)

    /**
     * Description is left untouched. Because globalSearch defaults to false, a caller that omits
     * it resets an earlier true value to false.
     */
    fun updateFilterData(id: String,
                         name: String,
                         isUserSelected: Boolean,
                         globalSearch: Boolean = false): NewsFeedFilterResponseData {
        this.uuid = id
        this.name = name
        this.isUserSelected = isUserSelected
        this.globalSearchValue = globalSearch
        return this
    }

    val filterName: String
        get() = name

    val isGlobalSearch: Boolean
        get() = globalSearchValue

    fun getIsUserSelected(): Boolean = isUserSelected

    /**
     * The diff identity is the value stored under ID ("newsfeedId"), read through
     * getStringOrEmpty.
     */
    override val id: String get() {
        return uuid
    }

    override fun isContentSame(item: Any): Boolean {
        return false
    }
    companion object {
        const val ID = "newsfeedId"
        const val NAME = "name"
        const val IS_USER_SELECTED = "isUserSelected"
        private const val DESCRIPTION = "description"
        private val TAG = NewsFeedFilterResponseData::class.java.name
    }
}
