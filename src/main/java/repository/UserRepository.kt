package repository

import app.core.Outcome

/** The members the search screen offers before anything is typed. */
interface UserRepository {
    /** The members that the given member recognized most recently, as a MemberJsonResponse. */
    suspend fun getRecentlyRecognizedUsers(memberPk: String): Outcome<Any?>
}
