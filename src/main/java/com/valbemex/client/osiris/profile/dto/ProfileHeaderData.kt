/*
 * Wraps a user profile response for the profile header, so a diffing list can tell whether the
 * header changed, and lets it travel through a Parcel. List identity comes from the profile id.
 * isContentSame decides whether content is equal by comparing a chosen set of profile, reportsTo,
 * extra-detail and group fields. writeToParcel and createFromParcel must keep the same order: the
 * profile parcelable first, then the editable flag.
 */
package com.valbemex.client.osiris.profile.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import adapter.Diffable
import app.profile.UserProfileJson

@Keep
data class ProfileHeaderData(val memberDetailsResponse: UserProfileJson,
                             val isPreferredFirstNameEditable : Boolean = true) : Diffable, Parcelable
{

    // Two headers for the same profile share an id even when their contents differ; isContentSame
    // then tells them apart.
    override val id: String get() = memberDetailsResponse.id

    override fun isContentSame(item: Any): Boolean
    {
        return when(item)
        {
            is ProfileHeaderData ->
            {
                // The nested parts of both profiles are taken once here, so the chain below can
                // compare the reportsTo, userExtraDetails and primaryHierarchyGroup of each.
                val itemResponse = item.memberDetailsResponse
                val reporterJson = memberDetailsResponse.reportsTo
                val itemReporterJson  = itemResponse.reportsTo
                val extFtrJson = memberDetailsResponse.userExtraDetails
                val itemExtFtrJson  = itemResponse.userExtraDetails
                val groupJson = memberDetailsResponse.primaryHierarchyGroup
                val demomJsonItem = itemResponse.primaryHierarchyGroup


                // The && chain stops at the first field that differs and returns false.
                // isPreferredFirstNameEditable is not part of it, so two headers that differ only
                // in that flag count as the same content. A new profile field shown in the header
                // must be added here, or changes to it go unnoticed by this check.
                memberDetailsResponse.id==itemResponse.id &&
                        memberDetailsResponse.getStringOrEmpty("firstName")==itemResponse.getStringOrEmpty("firstName") &&
                        memberDetailsResponse.getStringOrEmpty("lastName")==itemResponse.getStringOrEmpty("lastName") &&
                        memberDetailsResponse.fullName == itemResponse.fullName &&
                        memberDetailsResponse.getStringOrEmpty("preferredFirstName")==
                        itemResponse.getStringOrEmpty("preferredFirstName") &&
                        memberDetailsResponse.getStringOrEmpty("mediumProfileImageURL") == itemResponse.getStringOrEmpty("mediumProfileImageURL")&&
                        memberDetailsResponse.largeProfileImageUrl == itemResponse.largeProfileImageUrl &&
                        memberDetailsResponse.getBoolean("isPersonalizedProfileImage") == itemResponse.getBoolean("isPersonalizedProfileImage")&&
                        memberDetailsResponse.getStringOrEmpty("regionCode") == itemResponse.getStringOrEmpty("regionCode")&&
                        memberDetailsResponse.jobTitle == itemResponse.jobTitle &&
                        memberDetailsResponse.getStringOrEmpty("emailAddress") == itemResponse.getStringOrEmpty("emailAddress") &&
                        reporterJson.getStringOrEmpty("id") ==
                        itemReporterJson.getStringOrEmpty("id") &&
                        reporterJson.getStringOrEmpty("fullName")==
                        itemReporterJson.getStringOrEmpty("fullName")&&
                        extFtrJson.getStringOrEmpty("aboutMe") == itemExtFtrJson.getStringOrEmpty(
                        "aboutMe") &&
                        extFtrJson.personalPronoun == itemExtFtrJson.personalPronoun &&
                        extFtrJson.backgroundImage == itemExtFtrJson.backgroundImage &&
                        extFtrJson.getStringOrEmpty("mobilePhone") ==
                        itemExtFtrJson.getStringOrEmpty("mobilePhone")&&
                        extFtrJson.getStringOrEmpty("phone")==
                        itemExtFtrJson.getStringOrEmpty("phone")&&
                        extFtrJson.getStringOrEmpty("phoneExt")==
                        itemExtFtrJson.getStringOrEmpty("phoneExt")&&
                        memberDetailsResponse.getBoolean("beingFollowed") == itemResponse.getBoolean("beingFollowed")&&
                        groupJson.groupName == demomJsonItem.groupName &&
                        memberDetailsResponse.namePronunciationUrl == itemResponse.namePronunciationUrl &&
                        memberDetailsResponse.isLoaded == itemResponse.isLoaded &&
                        memberDetailsResponse.profileCoverImage == itemResponse.profileCoverImage
            }
            else -> false
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeParcelable(memberDetailsResponse, flags)
        // The flag is written as 1 or 0. On reading, any non-zero int counts as true.
        dest.writeInt(if (isPreferredFirstNameEditable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileHeaderData> {
        override fun createFromParcel(parcel: Parcel): ProfileHeaderData {
            // This class's loader is passed so the profile parcelable's class can be resolved. A
            // null profile in the parcel makes the !! below throw NullPointerException.
            val memberDetailsResponse = parcel.readParcelable<UserProfileJson>(ProfileHeaderData::class.java.classLoader)
            val isPreferredFirstNameEditable = parcel.readInt() != 0
            return ProfileHeaderData(memberDetailsResponse!!,isPreferredFirstNameEditable)
        }

        override fun newArray(size: Int): Array<ProfileHeaderData?> {
            return arrayOfNulls(size)
        }
    }


}
