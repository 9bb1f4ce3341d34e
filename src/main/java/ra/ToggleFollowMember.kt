/*
 * Runs the same toggle for a FollowPeopleMemberResult in the followed-people list. It publishes a
 * loading copy through updateFollowedMember and asks profileRepository.fetchProgramDetails using
 * the member's pk. On a true "memberFollowedSuccessfully" flag it flips isBeingFollowed, logging
 * "follow" only when going from unfollowed to followed. Every other outcome publishes the original
 * result with isLoading cleared. ToggleFollowMember wraps the call as a launchable suspend block.
 */
package ra

import app.core.Success
import app.di2.MainApplication
import app.api.ServiceLocator
import analytics4.AnalyticsTracker
import app.profile.ProfileDetailJson
import app.profile.ProfileSectionJson
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult
import com.valbemex.client.osiris.follow.viewmodel.FollowPeopleViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun toggleFollowMember(
    model: FollowPeopleViewModel,
    memberResult: FollowPeopleMemberResult
) {
    val appCore = MainApplication.appCore
    // Every later copy starts from the original memberResult, so the published loading copy is
    // replaced rather than edited.
    model.updateFollowedMember(memberResult.copy(isLoading = true))

    val memberId = memberResult.member.pk.toInt()
    when (val result = model.profileRepository.fetchProgramDetails(memberId)) {
        is Success<*> -> {
            val detail = result.data as ProfileDetailJson
            val json = detail.getAJSONObject(
                ProfileSectionJson::class.java,
                "toggleFollowMember"
            ) as ProfileSectionJson

            if (json.getBoolean("memberFollowedSuccessfully")) {
                if (!memberResult.isBeingFollowed) {
                    ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("follow")
                }
                model.updateFollowedMember(
                    memberResult.copy(isBeingFollowed = !memberResult.isBeingFollowed, isLoading = false)
                )
            } else {
                model.updateFollowedMember(
                    memberResult.copy(isLoading = false)
                )
            }
        }
        else -> {
            model.updateFollowedMember(memberResult.copy(isLoading = false))
        }
    }
}

/** The launch block the followed-people list starts on a follow click: runs toggleFollowMember. */
class ToggleFollowMember(
    private val model: FollowPeopleViewModel,
    private val memberResult: FollowPeopleMemberResult,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the toggle with the model and member captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = toggleFollowMember(model, memberResult)
}
