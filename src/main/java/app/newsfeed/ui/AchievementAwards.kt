/*
 * Draws a feed card for an achievement or award event, built from a SingleEvent. AchievementCard
 * stacks these parts from top to bottom: a row of participant avatars with a plural title, a
 * details block, a footer and an actions row. The details block holds a background image with the
 * first participant's avatar, a congratulations line, the body text and a dated header. Each part
 * checks isAchievementEvent(event.eventType) to pick between achievement and award resources and
 * to choose which payload type to read. Tapping the avatar writes a BoostSource into
 * MyTeamViewModel's myTeamMetricsState.
 */
package app.newsfeed.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbemex.client.R
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import app.newsfeed.action.BoostSource
import newsfeed.reactions.ReactionsEvent as CardAction
import app.newsfeed.recognition.AchievementPayload
import app.newsfeed.recognition.AwardPayload
import app.osiris.OsirisUiUtils.formatDate
import app.osiris.OsirisUiUtils.isAchievementEvent
import app.newsfeed.ui.AchievementPalette as ColorPalette
import app.newsfeed.ui.AchievementTypography as AppTypography
import myteam.model.SingleEvent

@Composable
fun AchievementCard(
    event: SingleEvent,
    modifier: Modifier = Modifier,
    clickable: (CardAction) -> Unit
) {
    // Children are placed top to bottom in this order, and the same clickable callback goes to
    // both the footer and the actions row.
    Column(modifier = modifier) {
        AchievementList(event)
        AchievementDetails(event)
        EventFooter(event, onRespond = clickable)
        EventActions(event, showAllBoost = true, onRespond = clickable)
    }
}

@Composable
fun MyTeamAchievementScreen(
    event: SingleEvent,
    modifier: Modifier = Modifier
) {
    // hiltViewModel returns the view model for the current owner, and this screen only writes to
    // it, when the avatar is clicked.
    val myTeamAchievementImagesViewModel = hiltViewModel<MyTeamViewModel>()
    val firstAchiever = event.participants.firstOrNull()
    // With no participants the image URL is an empty string, while userName stays null.
    val userImage = firstAchiever?.profileImageUrl ?: ""
    val userName = firstAchiever?.fullName

    ConstraintLayout(modifier = modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        // The background fills the width and is pinned to the parent's top and bottom; the avatar
        // is centred over it.
        val (background, avatar) = createRefs()
        Image(
            painter = painterResource(
                if (isAchievementEvent(event.eventType)) R.drawable.achievement_bg else R.drawable.award_bg
            ),
            contentDescription = stringResource(R.string.image_award_achievement_content_descriptor),
            modifier = Modifier.fillMaxWidth().constrainAs(background) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            contentScale = ContentScale.FillHeight
        )
        ProfileAvatar(
            userImage,
            userName,
            136,
            Modifier.constrainAs(avatar) {
                centerTo(parent)
            }
        ) {
            // The click publishes the first participant as the boost source; this is null when the
            // participant list is empty.
            myTeamAchievementImagesViewModel.myTeamMetricsState.value =
                BoostSource.FromProfilePicTeamMember(firstAchiever)
        }
    }
}

@Composable
fun AchievementTitle(
    event: SingleEvent,
    numberOfAwardees: Int,
    modifier: Modifier = Modifier,
) {
    // Counts the awardees besides the named first one. For example, 3 awardees gives the first
    // name plus 2, while the plural quantity stays 3.
    val moreAwardees = numberOfAwardees -1
    val firstAchiever = event.participants.firstOrNull()
    val userName = firstAchiever?.fullName ?: ""
    val title = if (isAchievementEvent(event.eventType)) {
        pluralStringResource(
            R.plurals.achievement_title,
            numberOfAwardees,
            userName,
            moreAwardees
        )
    } else {
        // For awards the event title gets a lowercase first letter, so "Star Performer" becomes
        // "star Performer", and the extra count is shown with a plus sign, such as "+2".
        pluralStringResource(
            R.plurals.awardee_title,
            numberOfAwardees,
            userName,
            event.title.replaceFirstChar { it.lowercase() },
            "+$moreAwardees"
        )
    }

    Text(
        styledText(title, AppTypography.title),
        modifier = modifier.padding(start = 8.dp)
    )
}

@Composable
fun AchievementDetails(
    event: SingleEvent,
    modifier: Modifier = Modifier
) {
    // The padding goes on both Texts, while the caller's modifier goes only on the outer Column.
    val updatedModifier = Modifier.padding(8.dp)
    val firstAchiever = event.participants.firstOrNull()
    val userName = firstAchiever?.fullName ?: ""

    Column(modifier = modifier) {
        MyTeamAchievementScreen(event)
        val congratulations = if (isAchievementEvent(event.eventType)) {
            stringResource(R.string.achievement_congratulations)
        } else {
            // The participant count picks the singular or plural wording for awards; achievements
            // use one fixed string.
            pluralStringResource(
                R.plurals.congratulations_awardee,
                event.participants.size,
                userName
            )
        }
        Text(
            congratulations,
            modifier = updatedModifier,
            color = ColorPalette.titleText,
            style = AppTypography.headline
        )

        val details = if (isAchievementEvent(event.eventType)) {
            val achievementPayload = event.payload as? AchievementPayload
            // Falls back to the event date when the payload has an empty date
            val achievedDate = achievementPayload?.dateAchieved?.ifEmpty { event.date }
            // This is null when the payload is not an AchievementPayload, and the details text is
            // then empty.
            if (achievedDate != null) {
                val achievedText = stringResource(
                    R.string.achievement_date,
                    formatDate(achievedDate, "LLLL d, yyyy")
                )
                // The date line is coloured secondary, and the event message on the next line is
                // coloured primary.
                buildSpannedString {
                    color(ColorPalette.secondaryText.toArgb()) {
                        append(achievedText)
                    }
                    appendLine()
                    color(ColorPalette.primaryText.toArgb()) {
                        append(event.message)
                    }
                }
            } else {
                ""
            }
        } else {
            val awardPayload = event.payload as? AwardPayload
            if (awardPayload == null) {
                ""
            } else {
                val approver = awardPayload.approver
                // fromHtml turns markup in the resource string into spans; approver and nominator
                // share the same template.
                val approverTitle = HtmlCompat.fromHtml(
                    stringResource(R.string.from_approver_or_nominator, approver.fullName),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                val nominator = awardPayload.nominator
                val nominatorTitle = HtmlCompat.fromHtml(
                    stringResource(R.string.from_approver_or_nominator, nominator.fullName),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                buildSpannedString {
                    // A section appears only when both the name and the message are non-empty, and
                    // two line breaks separate it from what follows.
                    if (approver.fullName.isNotEmpty() && approver.message.isNotEmpty()) {
                        append(approverTitle)
                        appendLine()
                        append(approver.message)
                        appendLine()
                        appendLine()
                    }
                    if (nominator.fullName.isNotEmpty() && nominator.message.isNotEmpty()) {
                        append(nominatorTitle)
                        appendLine()
                        append(nominator.message)
                        appendLine()
                        appendLine()
                        // Criteria are listed only inside the nominator section, so they are
                        // skipped whenever that section is left out.
                        val criteria = awardPayload.customFields
                        if (criteria.isNotEmpty()) {
                            // Bulleted title with an indented description below it
                            for (criterion in criteria) {
                                append("\u2022")
                                append(criterion.name)
                                appendLine()
                                // Two tab characters indent each value under its bulleted name.
                                append("\t\t" + criterion.value)
                                appendLine()
                            }
                        }
                    }
                }
            }
        }
        // Each branch yields either an empty string or a spanned string, and it is shown as plain
        // text in bodySmall at 12sp.
        Text(
            details.toString(),
            modifier = updatedModifier,
            color = ColorPalette.bodyText,
            style = AppTypography.bodySmall.copy(fontSize = 12.sp)
        )
        // The header with its date comes last, after the details.
        EventHeader(event, showDate = true)
    }
}

@Composable
fun AchievementList(
    event: SingleEvent,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatars and the title count both come from event.participants, so the shown count
        // matches the avatars.
        ParticipantAvatars(
            participantImages = event.participants
        )
        AchievementTitle(event, event.participants.size)
    }
}
