/*
 * Wraps a newsfeed comment whose JSON may spell each field in one of two ways, such as "msg" or
 * "message"; getters try the alias arrays and cache results in public fields.
 * constructCompleteObject writes those cached values back under the first spelling of each. Video
 * variants, the member profile and mention data are parsed lazily from nested JSON, and dates are
 * epoch seconds.
 */
package app.model3;

import android.content.res.Resources;

import com.valbemex.client.R;

import app.analytics.Logger;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.newsfeed.recognition.MentionData;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public class Comment extends JsonModel
{
	public static final String[] USER_KEYS = new String[] { "user", "memberDTO" };
	public static final String[] MESSAGE_KEYS = new String[] { "msg", "message" };
	public static final String[] DATE_KEYS = new String[] { "comment_date", "commentDate" };
	public static final String[] IMAGE_URL_KEYS = new String[] { "image_url", "imageURL" };

	public ArrayList videoVariants;
	public String message;
	public long commentDate;
	public UserProfile member;

	public Comment() { }
	public Comment(JSONObject other) { super(other); }
	public Comment(String jsonString) throws JSONException { super(jsonString); }

	@Override
	public JsonModel constructCompleteObject()
	{
		// Each getter runs first so the parsed value exists; the date goes in as its decimal
		// string.
		insert(MESSAGE_KEYS[0], getMessage());
		insert(DATE_KEYS[0], String.valueOf(getCommentDate()));
		insert(USER_KEYS[0], getMember());

		return this;
	}

	public final String getMessage()
	{
		// An empty cached message counts as unset, so an empty message is looked up again on every
		// call.
		if(message == null || message.isEmpty())
		{ message = getStringOrEmpty(MESSAGE_KEYS); }
		return message;
	}

	public final String getThumbnailUrl()
	{
		// A video thumbnail takes priority; with no variants or no pick from
		// VideoStream.selectBest, the image URL keys are read instead.
		if(getVideoVariants() != null && !getVideoVariants().isEmpty())
		{
			JsonModel jsonModel = VideoStream.selectBest(videoVariants);
			if(jsonModel != null)
			{ return jsonModel.getString("thumbnailPath", false, true); }
		}

		return getStringOrEmpty(IMAGE_URL_KEYS);
	}

	public final List<VideoStream> getVideoVariants()
	{
		// Only a missing list is parsed; when "videoVariants" is absent the field stays null and
		// parsing is retried on the next call.
		if(videoVariants == null)
		{
			JSONObject obj = optJSONObject("videoVariants");

			if(obj != null)
			{
				videoVariants = new ArrayList<>();
				Iterator<String> iterator = obj.keys();

				while(iterator.hasNext())
				{
					// Each key is a quality label looked up in VideoQuality.BY_LABEL and stored on
					// the stream; values that don't convert to a VideoStream are skipped.
					String key = iterator.next();
					VideoStream jsonModel = (VideoStream) convertJSONObject(VideoStream.class, obj.opt(key), false);
					if(jsonModel != null)
					{
						VideoStream.VideoQuality videoQuality = VideoStream.VideoQuality.BY_LABEL.get(key);
						jsonModel.quality = videoQuality;
						videoVariants.add(jsonModel);
					}
				}
			}
		}
		return videoVariants;
	}

	public final void setGifUrl(String gifUrl)
	{
		try { this.put("gifUrl", gifUrl); } catch(JSONException e)
		{ Logger.logInfoWithTag(TAG, e.getMessage()); }
	}

	public final long getCommentDate()
	{
		if(this.commentDate != 0)
		{ return this.commentDate; }
		else
		{
			// A cached 0 counts as unset. A missing or zero date falls back to the current time in
			// epoch seconds.
			this.commentDate = optLong(DATE_KEYS, 0);
			if(this.commentDate == 0)
			{ this.commentDate = System.currentTimeMillis() / 1000; }
			return this.commentDate;
		}
	}

	public final String getTimestampText(Resources resources)
	{
		LocalDateTime now = LocalDateTime.now(MainApplication.settings.getZoneId());
		// Comment dates are epoch seconds, so they are scaled to milliseconds, and both times use
		// the app's configured zone.
		LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(getCommentDate() * 1000), MainApplication.settings.getZoneId());

		Duration duration = Duration.between(dateTime, now);
		String c;
		// Whole elapsed days choose the format; under one day, minutes and then hours refine it.
		// For a comment 90 minutes old: 0 days, 90 minutes is not under 60, so toHours gives 1 and
		// the hours plural is used.
		long millis = (int) duration.toDays();

		if(millis < 1)
		{
			millis = duration.toMinutes();

			if(millis == 0) // Today - no minutes
			{
				c = resources.getString(R.string.newsfeed_comment_timestamp_seconds);
			}
			else if(millis < 60) // Today - minutes
			{
				c = resources.getQuantityString(R.plurals.newsfeed_comment_timestamp_minutes, (int) millis);
				c = String.format(c, millis);
			}
			else // Today - hours
			{
				millis = duration.toHours();
				c = resources.getQuantityString(R.plurals.newsfeed_comment_timestamp_hours, (int) millis);
				c = String.format(c, millis);
			}
		}
		else if(millis < 2) // Yesterday
		{
			c = resources.getString(R.string.newsfeed_comment_timestamp_yesterday);
			// From one day on, the resource string is a date pattern applied with the resources'
			// locale rather than a count template.
			c = dateTime.format(DateTimeFormatter.ofPattern(c, resources.getConfiguration().locale));
		}
		else if(millis < 7) // This week
		{
			c = resources.getString(R.string.newsfeed_comment_timestamp_week);
			c = dateTime.format(DateTimeFormatter.ofPattern(c, resources.getConfiguration().locale));
		}
		else // Before this week
		{
			c = resources.getString(R.string.newsfeed_comment_timestamp_other);
			c = dateTime.format(DateTimeFormatter.ofPattern(c, resources.getConfiguration().locale));
		}

		return c;
	}

	public final UserProfile getMember()
	{
		if(member == null)
		{ this.member = getAJSONObject(UserProfile.class, USER_KEYS, false); }
		return this.member;
	}

	public final MentionData getMentionData()
	{
		// Mention data may arrive as JSON text; when it does not already read as a MentionData
		// with data, the text is parsed and stored back as an object. A parse failure is only
		// logged.
		if(!getStringOrEmpty("mentionData").isEmpty() && !getAJSONObject(MentionData.class, "mentionData").hasData())
		{
			try { this.put("mentionData", new JSONObject(getStringOrEmpty("mentionData"))); }
			catch(JSONException e)
			{ Logger.logInfoWithTag(TAG, e.getMessage()); }
		}

		return getAJSONObject(MentionData.class, "mentionData");
	}
}
