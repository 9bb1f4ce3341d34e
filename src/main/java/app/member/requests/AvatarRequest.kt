package app.member.requests

/**
 * The program and member whose newly uploaded profile or cover image is to be confirmed: key is
 * the program id, value the member id.
 */
data class AvatarRequest(val key: Int, val value: Int)
