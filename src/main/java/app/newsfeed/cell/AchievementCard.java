/*
 * Builds the card content for an achievement newsfeed event on top of NewsfeedEventModel: a fixed
 * background drawable, a congratulations title, a body line naming the first participant, and a
 * two-line coloured subtitle. The body uses the inherited participant count and first participant.
 * The subtitle reads the event's payload only when it is an AchievementPayload.
 */
package app.newsfeed.cell;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.dto.Payload;

import app.di2.MainApplication;
import androidx.core.content.ContextCompat;
import app.osiris.OsirisUiUtils;
import app.newsfeed.recognition.AchievementPayload;
import support.WidgetTypes;

public final class AchievementCard extends NewsfeedEventModel {
    public AchievementCard(NewsfeedEventUiData event, Resources resources) {
        super(event, resources);
    }

    @Override
    public int getImageRes() {
        return R.drawable.achievement_bg;
    }

    @Override
    public String getTitle() {
        String title = this.resources.getString(R.string.achievement_congratulations);
        return title;
    }

    @Override
    public String getBodyText() {
        int participantCount = this.getParticipantCount();
        OsirisMember firstParticipant = this.getFirstParticipant();
        // The first argument is the first participant's name. The second is built from "+" and the
        // number of other participants, so three participants pass 2.
        Object[] formatArgs = new Object[]{firstParticipant.getName(), WidgetTypes.concatIndexed("+", participantCount - 1)};
        // The quantity passed is the full participant count, so the plural form depends on
        // everyone sharing the achievement, not on the other-participant number.
        String bodyText = this.resources.getQuantityString(R.plurals.achievement_title, participantCount, formatArgs);
        return bodyText;
    }

    @Override
    public CharSequence getSubtitle() {
        NewsfeedEventUiData event = this.event;
        Payload payload = event.getPayload();
        // Any other payload type is treated as missing, which leads to the empty-string return.
        if (!(payload instanceof AchievementPayload)) {
            payload = null;
        }
        AchievementPayload achieverPayload = (AchievementPayload) payload;
        if (achieverPayload != null) {
            String dateAchieved = achieverPayload.dateAchieved;
            if (dateAchieved != null) {
                // an empty achievement date falls back to the event date
                if (dateAchieved.length() == 0) {
                    dateAchieved = event.getDate();
                }

                // Checked again because the event date taken on the fallback path can itself be
                // null, and then the subtitle is empty.
                if (dateAchieved != null) {
                    // Example: an empty achievement date with an event date set formats the event
                    // date instead, as full month name, day and year.
                    String date = OsirisUiUtils.formatDateWithPatterns(dateAchieved, "LLLL d, yyyy");
                    Object[] formatArgs = new Object[]{date};
                    String achievedDate = this.resources.getString(R.string.achievement_date, formatArgs);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    int achievedColor = ContextCompat.getColor(MainApplication.instance, R.color.odstAchievedTextColor);
                    ForegroundColorSpan achievedSpan = new ForegroundColorSpan(achievedColor);
                    int achievedStart = builder.length();
                    builder.append(achievedDate);
                    // Each span runs from the length recorded before its append to the current
                    // length, so it colours only that piece. The newline between the two pieces
                    // falls in neither span.
                    builder.setSpan(achievedSpan, achievedStart, builder.length(), 17);
                    builder.append('\n');
                    int messageColor = ContextCompat.getColor(MainApplication.instance, R.color.odstTextColor3);
                    ForegroundColorSpan messageSpan = new ForegroundColorSpan(messageColor);
                    int messageStart = builder.length();
                    builder.append(event.getMessage());
                    builder.setSpan(messageSpan, messageStart, builder.length(), 17);
                    // Returns an immutable spanned copy rather than the mutable builder.
                    return new SpannedString(builder);
                }
            }
        }

        return "";
    }
}
