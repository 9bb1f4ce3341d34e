package app.members

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.dto.User

/**
 * The member a newsfeed user (an announcement's contributor) opens as: its id, names and picture
 * over a fresh OsirisMember; values the user lacks stay unset.
 */
fun User.toOsirisMember(): OsirisMember {
    val user = this
    return OsirisMember().apply {
        pK = user.id
        user.name?.let { name = it }
        user.firstName?.let { firstName = it }
        user.fullName?.let { fullName = it }
        user.mediumProfileImageURL?.let { mediumProfilePicture = it }
        user.profileImageUrl?.let { setImage(it) }
    }
}
