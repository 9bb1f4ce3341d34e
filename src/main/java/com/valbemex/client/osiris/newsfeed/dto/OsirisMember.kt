/*
 * Represents a member as a JSON-backed model, where each string property reads or writes a key in
 * the underlying JSON. Name and image reads fall back to a second key when the first is empty.
 * Equality, hash and diff id all come from the value under the id key, while isContentSame
 * compares display fields. The two setOsirisMember methods fill name, id and image from a profile
 * or from the current member, keeping an existing full name.
 */
package com.valbemex.client.osiris.newsfeed.dto

import android.graphics.Bitmap
import androidx.annotation.Keep
import adapter.Diffable
import app.member2.CurrentMember
import app.member2.UserProfile
import app.model2.ContentItem
import app.newsfeed.recognition.RecognitionValueJson
import jsonmodel.JsonModel
import org.json.JSONException
import org.json.JSONObject

@Keep
class OsirisMember: JsonModel, ContentItem, Diffable {

    var firstName: String
        get() = getStringOrEmpty(KEY_FIRST_NAME)
        set(name) {
            insert(KEY_FIRST_NAME, name)
        }

    var fullName: String
        get() = getStringOrEmpty(KEY_FULL_NAME)
        set(name) {
            insert(KEY_FULL_NAME, name)
        }

    /**
     * Falls back to the full name when the name key reads empty. For example, with name absent and
     * fullName set, name returns the full name.
     */
    var name: String
        get() = getStringOrEmpty(KEY_NAME).ifEmpty { getStringOrEmpty(KEY_FULL_NAME) }
        set(name) {
            insert(KEY_NAME, name)
        }

    var mediumProfilePicture: String
        get() = getStringOrEmpty(KEY_MEDIUM_PROFILE_IMAGE_URL)
        set(url) {
            insert(KEY_MEDIUM_PROFILE_IMAGE_URL, url)
        }

    val lastName: String
        get() = getStringOrEmpty(KEY_LAST_NAME)

    val emailAddress: String
        get() = getStringOrEmpty(KEY_EMAIL_ADDRESS)

    val jobTitle: String
        get() = getStringOrEmpty(KEY_JOB_TITLE)

    val regionCode: String
        get() = getStringOrEmpty(KEY_REGION_CODE)

    fun getIsFollowing(): Boolean = getBoolean(KEY_IS_FOLLOWING)

    /**
     * isEditable and highlightingText are plain fields, not stored in the JSON, so they are lost
     * when the member is rebuilt from JSON.
     */
    var isEditable : Boolean = false

    var highlightingText = ""
    override val id: String
        get() = pK
    /**
     * Prefers the medium picture URL and uses profileImageUrl, the key setImage writes, only when
     * the medium URL is empty.
     */
    override val image: String
        get() = mediumProfilePicture
            .ifEmpty { getStringOrEmpty(KEY_PROFILE_IMAGE_URL) }
    override val overrideImage: Bitmap?
        get() = null

    override var pK: String
        get() = getStringOrEmpty(KEY_ID)
        set(pk) {
            insert(KEY_ID, pk)
        }

    /** The member's key, as the comment and follow screens read it. */
    var pk: String
        get() = pK
        set(value) {
            pK = value
        }

    fun getSubtitle(type: ContentItem.TitleFormat): String = ""

    constructor(): super()
    constructor(jsonObject: JSONObject): super(jsonObject)
    @Throws(JSONException::class)
    constructor(jsonString: String): super(jsonString)

    /**
     * Equality requires the exact OsirisMember class, not a subclass, and then compares only the
     * id key. Two members with the same id but different names are therefore equal; hashCode uses
     * the same key to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != OsirisMember::class.java) return false
        return pK == (other as OsirisMember).pK
    }

    override fun hashCode(): Int {
        return pK.hashCode()
    }

    /**
     * Full and long formats give the whole name. Any other format gives its first character as a
     * string; for an empty name this is the space default, which trim turns into an empty string.
     */
    override fun getTitle(type: ContentItem.TitleFormat): String {
        return when (type) {
            ContentItem.TitleFormat.FULL_FORMAT,
            ContentItem.TitleFormat.LONG_FORMAT -> name
            else -> name.getOrElse(0) { ' ' }.toString().trim()
        }
    }

    /**
     * Checks full name, name, id, email, display values and job title. firstName, images and
     * follow state are not compared, so changes to those alone count as the same content.
     */
    override fun isContentSame(item: Any): Boolean {
        if (item !is OsirisMember) return false
        return fullName == item.fullName
                && name == item.name
                && pK == item.pK
                && emailAddress == item.emailAddress
                && displayValues == item.displayValues
                && jobTitle == item.jobTitle
    }

    fun setOsirisMember(member: UserProfile): OsirisMember {
        // An existing full name wins: name is set to it and fullName is rewritten unchanged. Only
        // when it is empty are both taken from the profile.
        if (fullName.isNotEmpty()) {
            name = fullName
            fullName = fullName
        } else {
            name = member.fullName
            fullName = member.fullName
        }
        // Writing the id key directly with insert also changes pK, since both use KEY_ID.
        insert(KEY_ID, member.getUserPk())
        val image = member.imagePath
        setImage(image)
        return this
    }

    /**
     * Copies the name, id and image of the given current member into this member.
     *
     * @param currentMember The current member to take the data from
     * @return This member
     */
    fun setOsirisMemberFromCurrentMember(currentMember: CurrentMember): OsirisMember {
        if (fullName.isNotEmpty()) {
            name = fullName
            fullName = fullName
        } else {
            name = currentMember.fullName
            fullName = currentMember.fullName
        }
        insert(KEY_ID, currentMember.userPk)
        // Uses profileImageUrl when it is non-null and getImagePath otherwise. setImage stores the
        // result under profileImageUrl, which image reads only when the medium URL is empty.
        val image = if (currentMember.profileImageUrl != null) {
            currentMember.profileImageUrl
        } else {
            currentMember.getImagePath()
        }
        setImage(image)
        return this
    }

    fun setImage(url: String) {
        insert(KEY_PROFILE_IMAGE_URL, url)
    }

    /**
     * Read through getAJSONObjectArray on each access, so isContentSame reads both members' lists
     * fresh.
     */
    val displayValues: List<RecognitionValueJson>
        get() = getAJSONObjectArray(RecognitionValueJson::class.java, KEY_DISPLAY_VALUES)

    companion object {
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_FULL_NAME = "fullName"
        private const val KEY_MEDIUM_PROFILE_IMAGE_URL = "mediumProfileImageURL"
        private const val KEY_LAST_NAME = "lastName"
        private const val KEY_NAME = "name"
        private const val KEY_EMAIL_ADDRESS = "emailAddress"
        private const val KEY_JOB_TITLE = "jobTitle"
        private const val KEY_REGION_CODE = "regionCode"
        private const val KEY_ID = "id"
        private const val KEY_PROFILE_IMAGE_URL = "profileImageUrl"
        private const val KEY_DISPLAY_VALUES = "displayValues"
        private const val KEY_IS_FOLLOWING = "isFollowing"
    }
}
