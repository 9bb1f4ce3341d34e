package fd

import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.member2.UserProfile
import json.MemberJsonResponse
import org.json.JSONArray
import org.json.JSONObject
import repository.UserRepository

/**
 * The search screen's recently recognized members. No request in the app fetches them: the
 * session's member payload carries them ("recently_recognized"), and that is what this answers
 * with, for the signed-in member the screen asks about.
 */
class BoostRepository : UserRepository {
    override suspend fun getRecentlyRecognizedUsers(memberPk: String): Outcome<Any?> {
        val settings = MainApplication.settings
        val members: List<UserProfile> = settings.recentlyRecognized
            ?: settings.getAJSONObjectArray(UserProfile::class.java, "recently_recognized")
        return Success(MemberJsonResponse(JSONObject().put("items", JSONArray(members))))
    }
}
