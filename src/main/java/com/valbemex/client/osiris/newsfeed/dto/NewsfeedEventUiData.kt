/*
 * Holds one newsfeed event in the form the screen shows it, and carries it between Android
 * components as a Parcelable. writeToParcel writes the constructor's fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The title, date and time helpers build display text from eventType, title and date.
 * The report and boost checks combine the event's own fields with the current member's settings
 * from MainApplication.settings.
 */
package com.valbemex.client.osiris.newsfeed.dto

import adapter.Diffable
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.di2.MainApplication
import com.valbemex.client.R
import dates.asLocalDateTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import app.newsfeed2.ReactionType2 as ReactionType
import timeformat.reformatDateWithLocale

@Keep
data class NewsfeedEventUiData @JvmOverloads constructor(
    override val id: String,
    val date: String,
    val eventType: String,
    val title: String,
    val message: String,
    val creatorMember: OsirisMember,
    val participants: List<OsirisMember>,
    val imageUrl: String,
    val gifUrl: String,
    val attachedFilePath: String,
    val likedByCurrentMember: Boolean,
    val boostedByCurrentMember: Boolean,
    val boostCount: Int,
    val commentCount: Int,
    val likeCount: Int,
    val cardPk: String,
    val boostedBy: List<OsirisMember>,
    val likedBy: List<OsirisMember>,
    val cardAccessKey: String = "",
    val isEmpty: Boolean = false,
    val isBoostVisible: Boolean = true,
    val payload: Payload? = null,
    val canThank: Boolean = false,
    val hasThanked: Boolean = false,
    val isSayThanksEvent: Boolean = false,
    var translatedMessage: String = "",
    var isShowingTranslateOption: Boolean = true,
    var reactionCounts: MutableList<ReactionsCount>,
    var userReactionType: ReactionType = ReactionType.NONE,
    var isPointsBased: Boolean = false,
    // The member's comment just posted on the event (the details string the submit-comment reply gives),
    // whether it was posted, and the full text being written (CommentResultHandler sets them).
    val comment: String = "",
    val isCommentSuccessful: Boolean = false,
    val fullComment: String = ""
) : Diffable, Parcelable {

    /**
     * The count of the first reactionCounts entry whose type is type's label, or 0 when none
     * matches (NewsfeedEventMapper.getReactionCount counts a SingleEvent's the same way).
     */
    fun getReactionCount(type: ReactionType): Int =
        reactionCounts.firstOrNull { it.reactionType == type.label }?.reactionCount ?: 0

    /**
     * Only the exact eventType "MilestoneEvent" gets a rebuilt title. Every other type returns
     * title unchanged.
     */
    fun getAdditionalTitle(resources: Resources) = when (eventType) {
        "MilestoneEvent" -> buildTitleForMilestone(resources)
        else -> title
    }

    private fun buildTitleForMilestone(resources: Resources) = when {
        // Both conditions must hold. The title must contain "birthday" in any case, and the date
        // must parse and lie before now. For example, "Happy Birthday" with a past date in the
        // 'T'/'Z' form becomes the birthday_past_event string. When the date does not parse, the
        // raw title is kept.
        title.contains("birthday", ignoreCase = true) && isPastDate() -> resources.getString(R.string.birthday_past_event)
        else -> title
    }

    fun getCelebrationDate(): String {
        // Reads date in the space-separated "yyyy-MM-dd HH:mm:ss" form and outputs the month name,
        // the day without a leading zero, and the year. Any other form gives "".
        return date.asLocalDateTime("yyyy-MM-dd HH:mm:ss")?.format(DateTimeFormatter.ofPattern("MMMM d, yyyy")) ?: ""
    }

    /**
     * The 'Z' is matched as a literal character, so no zone offset is applied and the stamp is
     * compared with the device's local now. An unparseable date counts as not past.
     */
    private fun isPastDate(): Boolean = date.asLocalDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")?.isBefore(LocalDateTime.now()) ?: false

    fun getFormattedTime(resources: Resources): String {
        // A blank date short-circuits to "", so reformatDateWithLocale never sees an empty value.
        return if (date.isBlank())
            ""
        else
            reformatDateWithLocale(resources, date)
    }

    override fun isContentSame(item: Any): Boolean {
        // Data-class equality compares every constructor property. This includes the var fields
        // and the contents of reactionCounts, so a change to a translation or a reaction counts as
        // changed content.
        return item is NewsfeedEventUiData && this == item
    }

    val newsfeedId get() = id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsfeedEventUiData> = object : Parcelable.Creator<NewsfeedEventUiData> {

            // Reads each value in exactly the order writeToParcel wrote it. Booleans come back
            // from ints, where any nonzero value means true. Each list is a count followed by that
            // many items. payload is the only value read without !!, because it is the only one
            // written nullable.
            override fun createFromParcel(parcel: Parcel): NewsfeedEventUiData {
                return NewsfeedEventUiData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(NewsfeedEventUiData::class.java.classLoader)!!,
                    List(parcel.readInt()) { parcel.readParcelable<OsirisMember>(NewsfeedEventUiData::class.java.classLoader)!! },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    List(parcel.readInt()) { parcel.readParcelable<OsirisMember>(NewsfeedEventUiData::class.java.classLoader)!! },
                    List(parcel.readInt()) { parcel.readParcelable<OsirisMember>(NewsfeedEventUiData::class.java.classLoader)!! },
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(NewsfeedEventUiData::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    MutableList(parcel.readInt()) { ReactionsCount.CREATOR.createFromParcel(parcel) },
                    ReactionType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NewsfeedEventUiData?> {
                return arrayOfNulls(size)
            }
        }


        @JvmField
        val EMPTY = NewsfeedEventUiData(
            id = "",
            date = "",
            eventType = "",
            title = "",
            message = "",
            creatorMember = OsirisMember(),
            participants = emptyList(),
            imageUrl = "",
            gifUrl = "",
            attachedFilePath = "",
            likedByCurrentMember = false,
            boostedByCurrentMember = false,
            commentCount = 0,
            likeCount = 0,
            boostCount = 0,
            cardPk = "",
            boostedBy = emptyList(),
            likedBy = emptyList(),
            reactionCounts = mutableListOf<ReactionsCount>()
        )

        @JvmField
        val REPORT_OPTION_ENABLED_EVENTS = mutableListOf(
            "recognition",
            "PostcardEvent",
            "MobilePeerToPeerEvent",
            "AchievementPeerToPeerEvent",
            "PeerToPeerEvent"
        )

    }

    fun shouldEnableReportOption(): Boolean {
        val currentMember = MainApplication.settings

        val isReportNewsFeedEventEnabled = currentMember.getBoolean("reportNewsFeedEvent")
        // The report option is hidden on the member's own events, judged by comparing the stored
        // member pk with the creator's pK.
        val isNotOwnEvent = currentMember.getMemberPk() != creatorMember.pK
        val isAccepted = REPORT_OPTION_ENABLED_EVENTS.contains(eventType)

        return isReportNewsFeedEventEnabled && isNotOwnEvent && isAccepted
    }

    fun shouldEnableBoostOption(): Boolean {
        var isBoosPermissionEnabled = false

        if (isBoostVisible) {
            // With at most one participant, boosting needs the current member to be among them
            val isOnlyUser = participants.size <= 1 && !participants.any { it.pK == MainApplication.settings.getMemberPk() }

            // isOnlyUser is true when there are no participants, or when there is a single
            // participant other than the current member. In either case the option stays off.
            if(!isOnlyUser) {
                val userSettings = MainApplication.settings


                val isUserCreator = userSettings.getMemberPk() == creatorMember.pK
                val isBoostCheckEnabled = userSettings.isPointActionEnabled(1)
                val isAllowManualPointsEnabled = userSettings.isAllowManualPointsEnabled()

                // The creator of a points-based event can never boost. Anyone else needs the point
                // action enabled and manual points disabled. For example, a non-creator with the
                // point action on and manual points on gets false.
                isBoosPermissionEnabled = if (isUserCreator && isPointsBased) false else isBoostCheckEnabled && !isAllowManualPointsEnabled

            }
        }

        return isBoosPermissionEnabled
    }


    override fun describeContents() = 0

    /**
     * Must mirror createFromParcel field for field. Inserting, removing or reordering a write
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(date)
        writeString(eventType)
        writeString(title)
        writeString(message)
        writeParcelable(creatorMember, flags)
        writeInt(participants.size)
        participants.forEach { writeParcelable(it, flags) }
        writeString(imageUrl)
        writeString(gifUrl)
        writeString(attachedFilePath)
        writeInt(if (likedByCurrentMember) 1 else 0)
        writeInt(if (boostedByCurrentMember) 1 else 0)
        writeInt(boostCount)
        writeInt(commentCount)
        writeInt(likeCount)
        writeString(cardPk)
        writeInt(boostedBy.size)
        boostedBy.forEach { writeParcelable(it, flags) }
        writeInt(likedBy.size)
        likedBy.forEach { writeParcelable(it, flags) }
        writeString(cardAccessKey)
        writeInt(if (isEmpty) 1 else 0)
        writeInt(if (isBoostVisible) 1 else 0)
        writeParcelable(payload, flags)
        writeInt(if (canThank) 1 else 0)
        writeInt(if (hasThanked) 1 else 0)
        writeInt(if (isSayThanksEvent) 1 else 0)
        writeString(translatedMessage)
        writeInt(if (isShowingTranslateOption) 1 else 0)
        writeInt(reactionCounts.size)
        // Each ReactionsCount is written inline, without class information. The reader therefore
        // rebuilds it through ReactionsCount.CREATOR directly rather than readParcelable.
        reactionCounts.forEach { it.writeToParcel(this, flags) }
        // Stored by enum name and restored with valueOf, so renaming a ReactionType constant makes
        // previously written parcels fail to read.
        writeString(userReactionType.name)
        writeInt(if (isPointsBased) 1 else 0)
        writeString(comment)
        writeInt(if (isCommentSuccessful) 1 else 0)
        writeString(fullComment)
    }

}
