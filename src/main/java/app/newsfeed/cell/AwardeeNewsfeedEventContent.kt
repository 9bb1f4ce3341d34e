/*
 * Supplies the image, title, subtitle and body text for an award event card, using the base
 * model's event, participants and resources. The title and body choose plural forms by participant
 * count. The subtitle is built only from an AwardPayload and stacks approver and nominator
 * messages, followed by the award's custom fields.
 */
package app.newsfeed.cell

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import app.newsfeed.recognition.AwardPayload

class AwardeeNewsfeedEventContent(
    data: NewsfeedEventUiData,
    resources: Resources,
) : NewsfeedEventModel(data, resources) {

  @DrawableRes
  override fun getImageRes(): Int
    = R.drawable.award_bg

  override fun getTitle(): String
    {
      // The count chooses the plural form, and the first participant's first name fills the text.
      val count = participantCount
      return resources.getQuantityString(
          R.plurals.congratulations_awardee,
          count,
          firstParticipant.firstName)
    }

  override fun getSubtitle(): CharSequence
    {
      // An event whose payload is not an AwardPayload gets an empty subtitle.
      val payload = event.payload as? AwardPayload ?: return ""
      // Both titles are formatted before the checks, so an entry that is skipped still has its
      // title built.
      val approverTitle =
          HtmlCompat.fromHtml(
              resources.getString(
                  R.string.from_approver_or_nominator, payload.approver.fullName),
              HtmlCompat.FROM_HTML_MODE_LEGACY)

      val nominatorTitle =
          HtmlCompat.fromHtml(
              resources.getString(
                  R.string.from_approver_or_nominator, payload.nominator.fullName),
              HtmlCompat.FROM_HTML_MODE_LEGACY)

      return SpannedString(
          SpannableStringBuilder().apply {
            // An entry is added only when both the name and the message are non-empty, and each
            // entry ends with a blank line.
            if (payload.approver.fullName.isNotEmpty() && payload.approver.message.isNotEmpty()) {
              append(approverTitle)
              append('\n')
              append(payload.approver.message)
              append('\n')
              append('\n')
            }

            if (payload.nominator.fullName.isNotEmpty() && payload.nominator.message.isNotEmpty()) {
              append(nominatorTitle)
              append('\n')
              append(payload.nominator.message)
              append('\n')
              append('\n')

              // Custom fields appear only when the nominator entry is shown; for example, a field
              // Team with value Ops gives a bullet line "• Team" and then a line with two tabs and
              // "Ops".
              payload.customFields.let { fields ->
                if (fields.isNotEmpty()) {
                  fields.forEach { field ->
                    append("• ")
                    append(field.name)
                    append('\n')
                    append("\t\t${field.value}")
                    append('\n')
                  }
                }
              }
            }
          })
    }

  override fun getBodyText(): String
    {
      val count = participantCount
      val name = firstParticipant.name
      // For example, three participants give "+2", the others beyond the first named one.
      val remainingParticipants = count - 1
      val action =
          event
              .title.run {
                if (isNotEmpty()) {
                  // Only the first character is lowercased so the title fits mid-sentence; for
                  // example, "Won Award" becomes "won Award".
                  substring(0, 1).lowercase() + substring(1)
                } else this
              }

      return resources.getQuantityString(
          R.plurals.awardee_title, count, name, action, "+$remainingParticipants")
    }
}
