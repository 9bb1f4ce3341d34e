/*
 * Wraps one newsfeed event's JSON and exposes typed views of it: type code, icon, colour, tagline,
 * thumbnail and user lists. Several nested parts are parsed lazily by getters that then remove the
 * raw key, so the typed field is the only copy until constructCompleteObject puts them back.
 * Events order by descending numeric pk, which NewsfeedModule's TreeSet uses for sorting and
 * duplicates, and copyFrom merges another copy of the same event into this one.
 */
package app.model3;

import android.content.res.Resources;

import com.valbemex.client.R;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.analytics.Logger;
import app.api.CelebrationService;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.form.field.FieldJson;
import app.model2.ContentItem;
import app.member2.UserProfile;
import u.EventTypes;
import unnamed.MiscHelpers;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class NewsfeedEvent extends JsonModel implements Comparable<NewsfeedEvent>
{
	public static final String[] EVENT_PK_KEYS = new String[] { "event_pk", "newsfeedEventPK" };
	public static final String[] TITLE_KEYS = new String[] { "event_title", "criteria_name" };

	public ArrayList videoVariants;

	// 33 marks a type that has not been resolved yet
	public int type = 33;
	public Celebration celebration;
	public CostCentre costCenterInfo;
	public Boost boost;
	public UserProfile recognizer;
	public List<Comment> comments;
	public List<UserProfile> eventUsers;
	public List<UserProfile> likeUsers;
	public List<UserProfile> boostUsers;
	public List<UserProfile> membersToThank;
	public List<FieldJson> customFields;
	public Boolean favourite;
	public Boolean allowCommentsAnnouncements;

	public boolean flagged = false;
	/**
	 * Back-reference to the containing module, set by NewsfeedModule.getEvents or by getNewsfeed.
	 */
	public NewsfeedModule newsfeed = null;

	public NewsfeedEvent() { }
	public NewsfeedEvent(JSONObject json) { super(json); }
	public NewsfeedEvent(String jsonString) throws JSONException { super(jsonString); }

	@Override
	public final JsonModel constructCompleteObject()
	{
		// Each getter is called first so its parsed object exists, since several of them have
		// already removed the raw key the object came from.
		insert("recognizer", getRecognizer());
		insert("cost_center_info", getCostCenterInfo());
		insert("boost", getBoost());
		insert("event_users", getEventUsers());
		insert("comments", getComments());
		insert("membersToThank", getMembersToThank());
		insert("like_users", getLikeUsers());
		insert("boost_users", getBoostUsers());
		insert("fixed_celebration_key", getCelebration());

		// The module is wrapped in a new NewsfeedModule with its events cleared and its "events"
		// key removed before insertion, so the serialized event carries the module's own fields
		// but not the event list that contains this event.
		NewsfeedModule mod = getNewsfeed();
		if(mod != null)
		{
			mod = new NewsfeedModule(mod);

			TreeSet<NewsfeedEvent> events = mod.events;
			if(events != null)
			{ events.clear(); }

			mod.remove("events");
			insert("newsfeed", mod);
		}

		return this;
	}

	public final String getPk() { return getStringOrEmpty(EVENT_PK_KEYS); }

	public final UserProfile getRecognizer()
	{
		if(recognizer == null)
		{
			// The raw key is taken out once parsed; a missing or non-object value yields an empty
			// profile, so this never returns null.
			Object obj = remove("recognizer");

			if(obj instanceof JSONObject)
			{ recognizer = new UserProfile((JSONObject) obj); }
			else
			{ recognizer = new UserProfile(); }
		}

		return recognizer;
	}

	public final Celebration getCelebration()
	{
		if(celebration != null) {return celebration; }

		// A stored "fixed_celebration_key", which constructCompleteObject writes, is read
		// directly; otherwise CelebrationService parses the celebration from the "card" object.
		if(has("fixed_celebration_key"))
		{ celebration = getAJSONObject(Celebration.class, "fixed_celebration_key", false); }
		else
		{
			CelebrationService service = ServiceLocator.getService(CelebrationService.class);
			JsonModel jsonModel = getAJSONObject(JsonModel.class, "card", false);
			celebration = service.parseCelebration(jsonModel);

			if(celebration != null)
			{
				celebration.getEvent().copyFrom(this); // Copy the card fields and merge

				// The celebration's own event loses its celebration, card and fixed key so it
				// points to no celebration of its own; copyFrom merges only when the pks compare
				// equal, and a null parse result is not cached, so the service is asked again next
				// call.
				NewsfeedEvent cur = celebration.getEvent();
				cur.celebration = null;
				cur.remove("card");
				cur.remove("fixed_celebration_key");
			}
		}

		return celebration;
	}

	public final int getType()
	{
		// 33 is the unresolved marker, so an unknown or missing type string is re-read on every
		// call.
		if(type != 33) { return type; }

		final String eventType = getStringOrEmpty("type");

		// Every comparison runs since there is no else, but the strings are distinct, so at most
		// one assignment applies.
		if(eventType.equals("achievement")) { type = 1; }
		if(eventType.equals("achievement_peer_to_peer")) { type = 2; }
		if(eventType.equals("award_code")) { type = 4; }
		if(eventType.equals("award")) { type = 5; }
		if(eventType.equals("claim")) { type = 6; }
		if(eventType.equals("result_tracker_submission")) { type = 7; }
		if(eventType.equals("content")) { type = 8; }
		if(eventType.equals("contest")) { type = 9; }
		if(eventType.equals("employee_feedback")) { type = 11; }
		if(eventType.equals("event")) { type = 12; }
		if(eventType.equals("giveback")) { type = 13; }
		if(eventType.equals("milestone")) { type = 14; }
		if(eventType.equals("mobile_peer_to_peer")) { type = 15; }
		if(eventType.equals("peer_to_peer")) { type = 16; }
		if(eventType.equals("points_uploaded")) { type = 18; }
		if(eventType.equals("postcard")) { type = 19; }
		if(eventType.equals("promotion")) { type = 20; }
		if(eventType.equals("redemption")) { type = 21; }
		if(eventType.equals("results_driver_completed_goal")) { type = 23; }
		if(eventType.equals("results_driver")) { type = 24; }
		if(eventType.equals("reward_card_claim")) { type = 25; }
		if(eventType.equals("sales_centive")) { type = 26; }
		if(eventType.equals("simple")) { type = 27; }
		if(eventType.equals("survey")) { type = 28; }
		if(eventType.equals("teyos")) { type = 29; }
		if(eventType.equals("teyos_redeem")) { type = 30; }
		if(eventType.equals("user_activated")) { type = 31; }
		if(eventType.equals("video")) { type = 32; }
		if(eventType.equals("announcement")) { type = 3; }

		return type;
	}

	public final String getCriteriaName() { return getStringOrEmpty("criteria_name"); }

	public final int getIconResId()
	{
		// The switch is on EventTypes.ordinal of the type code, not on the raw code; ordinals
		// without a case take the default icon.
		switch(EventTypes.ordinal(getType()))
		{
			case 0:
				return 2131230985;
			case 4:
				return 2131230986;
			case 20:
				return 2131230993;
			case 24:
				return 2131230987;
			case 30:
				return 2131230990;
			case 12:
				return 2131230988;
			case 13:
				return 2131230989;
			default:
				return 2131230994;
		}
	}

	public final int getColor()
	{
		// Uses the same ordinal cases as getIconResId, so each icon has a matching colour;
		// unlisted ordinals get R.color.contestOther.
		switch(EventTypes.ordinal(getType()))
		{
			case 0:
				return R.color.achievement;
			case 4:
				return R.color.award;
			case 20:
				return R.color.redemption;
			case 24:
				return R.color.codeCard;
			case 30:
				return R.color.newUser;
			case 12:
				return R.color.charity;
			case 13:
				return R.color.milestone;
			default:
				return R.color.contestOther;
		}
	}

	public final String formatEventTime(SimpleDateFormat formatter)
	{
		// The caller's formatter is changed in place to the app's configured zone; event_time is
		// in epoch seconds and is scaled to milliseconds for Date.
		formatter.setTimeZone(java.util.TimeZone.getTimeZone(MainApplication.settings.getZoneId().getId()));
		return formatter.format(new Date(getLong("event_time") * 1000));
	}

	public final String getThumbnailUrl()
	{
		if(getVideoVariants() != null && !getVideoVariants().isEmpty())
		{
			JsonModel jsonModel = VideoStream.selectBest(videoVariants);
			if(jsonModel != null)
			{ return jsonModel.getString("thumbnailPath", false, true); }
		}

		return getStringOrEmpty("event_image_url");
	}

	/**
	 * This and isAnnouncement compare the raw code from getType, while isPointsEvent compares
	 * EventTypes ordinals.
	 */
	public final boolean isAchievement()
	{ return getType() == 1; }

	public final boolean isAnnouncement()
	{ return getType() == 3; }

	public final boolean isPointsEvent()
	{
		int type = EventTypes.ordinal(getType());
		return type == 1 || type == 18 || type == 31
				|| type == 14 || type == 15;
	}

	public final String getTagline(Resources resources, String userFullName)
	{
		// A non-empty custom message overrides everything; otherwise the raw "type" string is kept
		// for ordinals without a case.
		String tagline = getStringOrEmpty("custom_msg");
		String criteriaName = "";

		if(tagline != null && tagline.length() > 0) return tagline;

		tagline = getStringOrEmpty("type");

		switch(EventTypes.ordinal(getType()))
		{
			// Templates are formatted with the resources' locale; several take the criteria name,
			// others the given user's full name or nothing.
			case 4:
				tagline = resources.getString(R.string.newsfeed_award_tagline);
				criteriaName = getCriteriaName();
				tagline = String.format(resources.getConfiguration().locale, tagline, criteriaName);
				break;
			case 6:
				criteriaName = getCriteriaName();
				tagline = resources.getString(R.string.newsfeed_tracker_tagline);
				tagline = String.format(resources.getConfiguration().locale, tagline, criteriaName);
				break;
			case 8:
				criteriaName = getCriteriaName();
				// An empty criteria name switches to the template without it.
				if(criteriaName.length() > 0)
				{
					tagline = resources.getString(R.string.newsfeed_contest_criteria_tagline);
					tagline = String.format(resources.getConfiguration().locale, tagline, userFullName, criteriaName);
				}
				else
				{
					tagline = resources.getString(R.string.newsfeed_contest_tagline);
					tagline = String.format(resources.getConfiguration().locale, tagline, userFullName);
				}
				break;
			case 10:
				tagline = resources.getString(R.string.newsfeed_feedback_tagline);
				break;
			case 11:
				tagline = String.format(resources.getConfiguration().locale, resources.getString(R.string.newsfeed_event_tagline), userFullName, getCriteriaName());
				break;
			case 12:
				tagline = resources.getString(R.string.newsfeed_giveback_tagline);
				break;
			case 20:
				tagline = resources.getString(R.string.newsfeed_redemption_tagline);
				// Requires at least one event user: the first one's full name fills the template,
				// and an empty list makes get(0) throw.
				String fullName = getEventUsers().get(0).getTitle(ContentItem.TitleFormat.FULL_FORMAT);
				tagline = String.format(resources.getConfiguration().locale, tagline, fullName);
				break;
			case 28:
				criteriaName = getCriteriaName();
				tagline = resources.getString(R.string.newsfeed_teyos_tagline);
				tagline = String.format(resources.getConfiguration().locale, tagline, criteriaName);
				break;
			case 29:
				criteriaName = getCriteriaName();
				tagline = resources.getString(R.string.newsfeed_teyos_redeem_tagline);
				tagline = String.format(resources.getConfiguration().locale, tagline, criteriaName);
				break;
			case 30:
				tagline = resources.getString(R.string.newsfeed_activation_tagline);
				break;
			case 31:
				criteriaName = getCriteriaName();
				tagline = resources.getString(R.string.newsfeed_video_tagline);
				tagline = String.format(resources.getConfiguration().locale, tagline, criteriaName);
				break;
			default:
				break;
		}

		return tagline;
	}

	/*
	* List property methods
	* */

	public final List<VideoStream> getVideoVariants()
	{
		if(videoVariants == null)
		{
			// Same parsing as Comment.getVideoVariants but from "video_variants"; the field stays
			// null and is retried when the key is absent.
			JSONObject obj = optJSONObject("video_variants");

			if(obj != null)
			{
				videoVariants = new ArrayList<>();
				Iterator<String> iterator = obj.keys();

				while(iterator.hasNext())
				{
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

	public final CostCentre getCostCenterInfo()
	{
		if(costCenterInfo == null)
		{
			// The raw key is removed on the first call; if it held no object the field stays null
			// and, with the key gone, so does every later call.
			Object o = remove("cost_center_info");
			if(o instanceof JSONObject)
			{ costCenterInfo = new CostCentre((JSONObject) o); }
		}
		return this.costCenterInfo;
	}

	public final Boost getBoost()
	{
		if(boost == null)
		{
			// A missing or non-object value yields an empty Boost, so this never returns null.
			Object o = remove("boost");
			if(o instanceof JSONObject)
			{ boost = new Boost((JSONObject) o); }
			else
			{ boost = new Boost(); }
		}
		return this.boost;
	}

	public final List<Comment> getComments()
	{
		if(comments == null)
		{
			// The parsed list becomes the only copy once the key is removed; the four list getters
			// below follow the same pattern.
			comments = getAJSONObjectArray(Comment.class, "comments");
			remove("comments");
		}
		return comments;
	}

	public final List<UserProfile> getMembersToThank()
	{
		if(membersToThank == null)
		{
			membersToThank = getAJSONObjectArray(UserProfile.class, "membersToThank");
			remove("membersToThank");
		}
		return membersToThank;
	}

	public final List<UserProfile> getEventUsers()
	{
		if(eventUsers == null)
		{
			eventUsers = getAJSONObjectArray(UserProfile.class, "event_users");
			remove("event_users");
		}
		return eventUsers;
	}

	/** The event's members who can be boosted: its event users but the current member. */
	public final List<UserProfile> getBoostAuthorizedMembers()
	{
		List<UserProfile> members = new ArrayList<>(getEventUsers());
		// List.remove drops only the first element equal to the current member by UserProfile's
		// equals; the cached event-user list is untouched because a new list is built.
		members.remove(MainApplication.currentMember);
		return members;
	}

	public final List<UserProfile> getBoostUsers()
	{
		if(boostUsers == null)
		{
			boostUsers = getAJSONObjectArray(UserProfile.class, "boost_users");
			remove("boost_users");
		}
		return boostUsers;
	}

	public final List<UserProfile> getLikeUsers()
	{
		if(likeUsers == null)
		{
			likeUsers = getAJSONObjectArray(UserProfile.class, "like_users");
			remove("like_users");
		}
		return likeUsers;
	}

	public final NewsfeedModule getNewsfeed()
	{
		// Unlike the list getters, the "newsfeed" key is kept; a module already set by
		// NewsfeedModule.getEvents is returned without parsing.
		if(newsfeed == null)
		{ newsfeed = getAJSONObject(NewsfeedModule.class, "newsfeed", false); }

		return newsfeed;
	}

    @Override
    public final int compareTo(NewsfeedEvent other)
	{
		// Both pks are parsed as integers; an unparsable pk is logged and counts as 0. Returning b
		// - a sorts higher pks first: pk 10 against pk 12 gives 2, so 10 comes after 12. Equal pks
		// give 0, so a TreeSet keeps only one of them.
		int a = 0, b = 0;

		try { a = Integer.parseInt(getPk()); }
		catch(NumberFormatException e)
		{ Logger.logError("w8.i", "Unable to convert number to integer: " + e.getMessage()); }

		try { b = Integer.parseInt(other.getPk()); }
		catch(NumberFormatException e)
		{ Logger.logError("w8.i", "Unable to convert number to integer: " + e.getMessage()); }

		return (b - a);
	}

	/*
	* User privileges methods
	* */

	public final boolean isFavourite()
	{
		// Reads "is_favourite" from the nested "favourite" object once and caches it; a missing
		// flag counts as false.
		if(favourite == null)
		{
			JsonModel fav = new JsonModel(getJSONObject("favourite"));
			favourite = fav.has("is_favourite") && fav.getBoolean("is_favourite");
		}

		return favourite;
	}

	public final boolean canBeFavourite()
	{
		JsonModel fav = new JsonModel(getJSONObject("favourite"));
		return fav.has("can_be_favourite") && fav.getBoolean("can_be_favourite");
	}

	public final boolean canComment()
	{
		// Reads the newsfeed field directly, so a module's "can_comment" counts only once the
		// event is linked to it; otherwise only announcements can allow comments, with
		// allowCommentsAnnouncements overriding the JSON flag when set.
		if(this.newsfeed != null && this.newsfeed.getBoolean("can_comment"))
		{ return true; }
		else if(isAnnouncement())
		{
			boolean s = allowCommentsAnnouncements != null ? allowCommentsAnnouncements : getBoolean("allow_comments_announcements");
			return s;
		}
		return false;
	}

	public final boolean hasCelebration()
	{ return getCelebration() != null && getCelebration().hasData(); }

	public final void copyFrom(NewsfeedEvent other)
	{
		// Merging happens only for an event whose pk compares equal; any other event is ignored.
		if(other == null) return;
		if(this.compareTo(other) != 0) return;

		// Resetting to the unresolved marker makes getType re-read the merged "type" string.
		type = 33;
		// The other event's list and recognizer getters remove their raw keys, so those parts are
		// taken over as typed objects rather than copied by the key loop below.
		recognizer = other.getRecognizer();
		eventUsers = other.getEventUsers();
		likeUsers = other.getLikeUsers();
		boostUsers = other.getBoostUsers();
		comments = other.getComments();
		membersToThank = other.getMembersToThank();
		celebration = other.getCelebration();

		// Custom fields are parsed on the other event and the same list is then held by both
		// events.
		if(other.customFields == null)
		{ other.customFields = other.getAJSONObjectArray(FieldJson.class, "custom_fields"); }
		customFields = other.customFields;

		Iterator<String> keys = other.keys();
		String key;

		while(keys.hasNext())
		{
			key = keys.next();

			// Each remaining key overwrites this event's value; a failed put is logged and the
			// loop moves on.
			try { put(key, other.get(key)); }
			catch(JSONException e)
			{ MiscHelpers.logJsonError(e, new StringBuilder("unable to update value for key  " + key + ": "), "w8.i"); }
		}
	}
}
