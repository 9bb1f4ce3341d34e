package app.myteam.viewmodel

import app.core.Success
import app.newsfeed.action.TreeAction
import com.valbemex.client.graphql.ReportsToMembersQuery
import com.valbemex.client.graphql.fragment.MemberInfo
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import kotlinx.coroutines.CoroutineScope
import myteam.model.TeamTreeMember
import kotlin.coroutines.Continuation

/**
 * Loads the signed-in member's team tree (ReportsToMembersQuery) into loadState: SuccessTeamTree with
 * the member as a TeamTreeMember (its manager as reportsTo, the manager's other direct reports as
 * coworkers, its own direct reports), FailedTeamTree when the request fails or names no member. The
 * loaded member becomes the selected one, whose team's events the newsfeed then requests.
 */
class LoadTeamTreeTask(
        private val viewModel: MyTeamViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = viewModel.myTeamRepository.fetchReportsToMembers(viewModel.pagingSpecifications)
        val member = ((outcome as? Success<*>)?.data as? ReportsToMembersQuery.Data)?.member
        if (member == null) {
            viewModel.loadState.value = TreeAction.FailedTeamTree.instance
            return
        }
        // The nodes link one way only (TeamTreeMember's equals and hashCode follow the links).
        val tree = member.memberInfo.toTeamTreeMember(
                member.reportsTo?.memberInfo?.toTeamTreeMember(),
                member.reportsTo?.directReports
                        ?.filter { it.memberInfo.id != member.memberInfo.id }
                        ?.map { it.memberInfo.toTeamTreeMember() },
                member.directReports?.map { it.memberInfo.toTeamTreeMember() })
        viewModel.loadState.value = TreeAction.SuccessTeamTree(tree)
        viewModel.selectMember(tree)
    }

    private fun MemberInfo.toTeamTreeMember(reportsTo: TeamTreeMember? = null, coworkers: List<TeamTreeMember>? = null,
                                            directReports: List<TeamTreeMember>? = null) =
            TeamTreeMember(id, fullName, jobTitle, mediumProfileImageURL, reportsTo, coworkers, directReports)
}
