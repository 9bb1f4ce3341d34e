@file:JvmName("AchievementCardParts")

package app.newsfeed.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import myteam.model.EventUser
import myteam.model.SingleEvent
import newsfeed.reactions.ReactionsEvent

// The achievement and award cards (AchievementAwards.kt) call the event card's parts by the names they were
// written against; each hands on to the compiled part that does the same work (NewsfeedEventComposablesKt,
// EventCardsKt, ProductImagesKt), and the theme's colours and styles are read as Compose values.

/** The reaction counts under the card: the event card's EventFooter. */
@Composable
fun EventFooter(event: SingleEvent, onRespond: (ReactionsEvent) -> Unit) {
    NewsfeedEventComposablesKt.EventFooter(event, null, onRespond, q0.j_2.of(currentComposer), 0, 2)
}

/** The like, comment and boost buttons: the event card's EventActions, showAllBoost in its second place. */
@Composable
fun EventActions(event: SingleEvent, showAllBoost: Boolean, onRespond: (ReactionsEvent) -> Unit) {
    NewsfeedEventComposablesKt.EventActions(event, showAllBoost, null, false, onRespond, q0.j_2.of(currentComposer), 0, 12)
}

/** The creator and date line: the event card's EventHeader, showDate in its second place (as the celebration card). */
@Composable
fun EventHeader(event: SingleEvent, showDate: Boolean) {
    NewsfeedEventComposablesKt.EventHeader(event, showDate, null, q0.j_2.of(currentComposer), 0, 4)
}

/** The participants' avatars: the event card's ParticipantAvatars. */
@Composable
fun ParticipantAvatars(participantImages: List<EventUser>) {
    EventCardsKt.ParticipantAvatars(participantImages, null, q0.j_2.of(currentComposer), 0, 2)
}

/** A member's round picture (size in dp) that answers a tap: the event header's TeamMemberImage. */
@Composable
fun ProfileAvatar(imageUrl: String, name: String?, size: Int, modifier: Modifier, onClick: () -> Unit) {
    ProductImagesKt.TeamMemberImage(imageUrl, name, size.toFloat(), c1.f_2.of(modifier), xq.a_2.of<Unit>(onClick),
        q0.j_2.of(currentComposer), 0, 0)
}

/** A text whose <b> parts take the given style: the event card's parseBoldText. */
fun styledText(text: String, style: textstyle.SpanStyle): AnnotatedString =
    NewsfeedEventComposablesKt.parseBoldText(text, style).real() as AnnotatedString

/** app.ui.theme.ColorPalette's colours as Compose colours, under the names the cards read (the palette's text colours of those names; body text the hint colour). */
object AchievementPalette {
    val titleText: Color get() = Color(app.ui.theme.ColorPalette.colorTitle.toULong())
    val primaryText: Color get() = Color(app.ui.theme.ColorPalette.colorTextPrimary.toULong())
    val secondaryText: Color get() = Color(app.ui.theme.ColorPalette.colorTextSecondary.toULong())
    val bodyText: Color get() = Color(app.ui.theme.ColorPalette.colorHint.toULong())
}

/** app.ui.theme.AppTypography's styles as Compose styles, under the names the cards read (title: the bold names' span style). */
object AchievementTypography {
    val headline: TextStyle get() = app.ui.theme.AppTypography.headline.real()
    val title: textstyle.SpanStyle get() = app.ui.theme.AppTypography.labelMedium
    val bodySmall: TextStyle get() = app.ui.theme.AppTypography.bodySmall.real()
}
