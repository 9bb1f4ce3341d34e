/*
 * Wraps one celebration card's JSON (birthday or milestone) and decides whether the current member
 * may see it or sign it. The comments, recipient, members-to-thank and event entries are parsed
 * lazily into cached fields, and the two lists have their JSON key removed once parsed;
 * constructCompleteObject writes all four cached values back. update depends on that round trip:
 * it rebuilds the incoming card's JSON, copies each key into this card and clears the matching
 * cache so the next getter reparses it. Cards compare and hash by their pk string.
 */
package com.valbemex.client.dto.newsfeed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Keep;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.member2.CurrentMember;
import app.member2.UserProfile;

import app.model3.Comment;
import app.model3.NewsfeedEvent;

import app.titles.Titled;

import jsonmodel.JsonModel;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pendingcomment.PendingComment;

import unnamed.MiscHelpers;

/**
 * Celebration card backed by its JSON data.
 *
 */
@Keep
public class Celebration extends JsonModel implements Titled {
	public static final String PK = "cardPK";
	public static final String CELEBRATION_TYPE = "celebrationType";
	public static final String TAG_KEY = "cardHeadline";
	public static final String COMMENTS_KEY = "comments";
	public static final String MILESTONE_DATE_OBJECT_KEY = "milestoneDate";
	public static final String MILESTONE_DATE_KEY = "date";
	public static final String END_DATE = "endDate";
	public static final String START_DATE = "startDate";
	public static final String RECIPIENT_KEY = "recipientDisplayDTO";
	public static final String CARD_BACKGROUND_IMAGE_URL_KEY = "backgroundImageURL";
	public static final String EVENT_KEY = "newsFeedEvent";
	public static final String MEMBERS_TO_THANK_KEY = "membersToThank";
	public static final String CARD_TYPE_KEY = "cardType";
	public static final String VISIBILITY = "visibility";
	/**
	 * The cardType strings that getCardType maps to each CardType; any string found in neither
	 * array falls to MilestoneCard.
	 */
	public static final String[] BIRTHDAY_TYPE_VALUES = new String[]{"BirthdayCard"};
	public static final String[] MILESTONE_TYPE_VALUES = new String[]{"MilestoneCard"};
	public static final String MODE_KEY = "mode";
	static public final String MEMBER = "member";
	public static final String CELEBRATIONS_WIDGET = "celebrationsWidget";

	public enum CardType {
		MilestoneCard, BirthdayCard
	}

	/**
	 * Used for showing shares
	 */
	private boolean hasSharedCelebration;

	/**
	 * Lazily filled caches for the JSON entries of the same names; null means not parsed yet, and
	 * clearCacheForKey sets them back to null.
	 */
	private List<UserProfile> membersToThank;
	private UserProfile recipient;
	private List<Comment> comments;
	private NewsfeedEvent event;
	/**
	 * Number of days after the celebration date during which canShowCard still shows the card to
	 * its recipient.
	 */
	private static final int NUM_DAYS_ACTIVE = 30;


	private static final String TAG = Celebration.class.getCanonicalName();

	/**
	 * Puts this card's pending comment at the head of the incoming update's comment list so an
	 * unsent comment survives a refresh, unless the current member can no longer sign the update
	 * or the comment's PENDING_COMMENT_POSTED flag is set.
	 */
	private void addPendingCommentInUpdate(Celebration update, PendingComment pc) {
		if (!update.canSign()) return;
		if (!pc.getBoolean("PENDING_COMMENT_POSTED")) {
			update.getComments().add(0, pc);
		}
	}

	public Celebration() {
		super();
	}

	public Celebration(JSONObject object) {
		super(object);
	}

	public Celebration(String jsonDataString) throws JSONException {
		super(jsonDataString);
	}

	/**
	 * Starts from true, narrows it with the hidden-cards preference, then allows only the
	 * recipient, and only inside the 30-day window after the celebration date measured in the
	 * member's zone.
	 */
	public boolean canShowCard() {
		// check if card can show
		boolean canShow = true;
		try {
			String hiddenItems = MainApplication
					.getStringPref(PreferenceKeys.Key.HIDDEN_CARDS);
			if (!TextUtils.isEmpty(hiddenItems)) {
				JSONObject hiddenCardsJsonObj = null;
				hiddenCardsJsonObj = new JSONObject(hiddenItems);
				// The preference is a JSON object keyed by card pk; if this pk is absent or the
				// JSON is malformed, the JSONException is caught and canShow stays true.
				canShow = hiddenCardsJsonObj.getBoolean(this.getPk());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A card flagged false in the preference, or viewed by anyone other than the recipient,
		// returns false.
		if (canShow && MainApplication.currentMember.getProfile().equals(getRecipient())) {
			CurrentMember currentMember = MainApplication.currentMember;
			LocalDateTime currentMemberLocalTime = LocalDateTime.now(currentMember.getZoneId());
			LocalDateTime celebrationDateTime = getDate();
			LocalDateTime futureDateTime = celebrationDateTime.plusDays(NUM_DAYS_ACTIVE);

			Duration celebrationDateInterval = Duration.between(currentMemberLocalTime, celebrationDateTime);
			Duration futureDateInterval = Duration.between(currentMemberLocalTime, futureDateTime);

			// A date 10 days ago gives a negative first interval and a positive second one (20
			// days left), so true; 31 days ago makes both negative, and a future date makes the
			// first positive, so both give false.
			return celebrationDateInterval.getSeconds() < 0 && futureDateInterval.getSeconds() > 0;
		} else {
			canShow = false;
		}
		return canShow;
	}

	/**
	 * The recipient cannot sign, and neither can a member who already has a comment on the card;
	 * iterating getComments parses the comments on first use.
	 */
	public boolean canSign() {
		if (MainApplication.currentMember.equals(getRecipient())) return false;
		for (Comment c : getComments()) {
			if (MainApplication.currentMember.equals(c.getMember())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns false for keys that have no cache, because update calls this for every copied key.
	 */
	public boolean clearCacheForKey(String key) {

		switch (key) {
			case COMMENTS_KEY:
				comments = null;
				return true;
			case RECIPIENT_KEY:
				recipient = null;
				return true;
			case MEMBERS_TO_THANK_KEY:
				membersToThank = null;
				return true;
			case EVENT_KEY:
				event = null;
				return true;
			default:
				return false;
		}
	}

	/**
	 * Restores the list keys that the getters removed, so the JSON is complete again before update
	 * copies it.
	 */
	@Override
	public JsonModel constructCompleteObject() {
		insert(EVENT_KEY, getEvent());
		insert(COMMENTS_KEY, getComments());
		insert(RECIPIENT_KEY, getRecipient());
		insert(MEMBERS_TO_THANK_KEY, getMembersToThank());
		return this;
	}

	/**
	 * True when the given profile authored any comment; a null profile gives false.
	 */
	public boolean didMemberSign(UserProfile sender) {
		if (sender == null) return false;
		for (Comment c : getComments()) {
			if (sender.equals(c.getMember())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		Celebration that = (Celebration) o;
		return getPk().equals(that.getPk());
	}

	public String getBackgroundImageURL() {
		return getStringOrEmpty(CARD_BACKGROUND_IMAGE_URL_KEY);
	}

	/**
	 * Only a value listed in BIRTHDAY_TYPE_VALUES gives BirthdayCard; a missing or unknown type
	 * resolves to MilestoneCard.
	 */
	public CardType getCardType() {
		List<String> birthdayTypes = Arrays.asList(BIRTHDAY_TYPE_VALUES);
		if ((birthdayTypes.contains(getStringOrEmpty(CARD_TYPE_KEY)))) {
			return (CardType.BirthdayCard);
		}
		List<String> milestoneTypes = Arrays.asList(MILESTONE_TYPE_VALUES);
		if ((milestoneTypes.contains(getStringOrEmpty(CARD_TYPE_KEY)))) {
			// milestone is also the fallback type
		}
		return (CardType.MilestoneCard);
	}

	/**
	 * Parses the array once, then swaps each pending entry for a PendingComment whose source is
	 * this card, so getPendingComment and update can find it. The cached list is then modified in
	 * place by addPendingCommentInUpdate.
	 */
	public List<Comment> getComments() {
		if (comments == null) {
			comments = getAJSONObjectArray(Comment.class, COMMENTS_KEY);
			remove(COMMENTS_KEY);
			for (int i = 0; i < comments.size(); i++) {
				Comment c = comments.get(i);
				// && binds tighter than ||, so an entry is wrapped when it is non-null and has the
				// PENDING_COMMENT_IS key, or when it is already a PendingComment.
				if (c != null && c.has("PENDING_COMMENT_IS") || (c instanceof PendingComment)) {
					PendingComment pc = new PendingComment(comments.get(i));
					pc.source = this;
					comments.set(i, pc);
				}
			}
		}
		return comments;
	}

	/**
	 * Reads milestoneDate.date with a six-digit fraction of seconds; an empty or malformed string
	 * yields the epoch, which puts canShowCard's window long in the past.
	 */
	public LocalDateTime getDate() {

		JsonModel milestoneDateObject = new JsonModel(getJSONObject(Celebration.MILESTONE_DATE_OBJECT_KEY));
		String dateString = milestoneDateObject.getStringOrEmpty(MILESTONE_DATE_KEY);
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
		LocalDateTime dateTime = LocalDateTime.parse("1970-01-01 00:00:00.000000", formatter);
		try {
			dateTime = LocalDateTime.parse(dateString, formatter);
		} catch (Exception e) {
			// fall back to the epoch
		}
		return dateTime;
	}

	public NewsfeedEvent getEvent() {
		if (event == null) {
			event = getAJSONObject(NewsfeedEvent.class, EVENT_KEY, false);
		}
		return event;
	}

	/**
	 * Interprets the date in the device's default zone and formats it with a resource pattern in
	 * the configuration locale; any failure, such as a bad pattern, yields an empty string.
	 */
	public String getFormattedCelebrationTime(Resources resources, int formatResourceId) {
		try {
			SimpleDateFormat format = new SimpleDateFormat(resources.getString(formatResourceId), resources.getConfiguration().locale);
			return format.format(java.util.Date.from(getDate().atZone(ZoneId.systemDefault()).toInstant()));
		} catch (Exception e) {
			return "";
		}
	}

	public List<UserProfile> getMembersToThank() {
		if (membersToThank == null) {
			membersToThank = getAJSONObjectArray(UserProfile.class, MEMBERS_TO_THANK_KEY);
			remove(MEMBERS_TO_THANK_KEY);
		}
		return membersToThank;
	}

	public String getMode() {
		return getStringOrEmpty(MODE_KEY);
	}

	/**
	 * First PendingComment in the parsed list, or null when there is none.
	 */
	public PendingComment getPendingComment() {
		for (Comment c : getComments()) {
			if (c instanceof PendingComment) return ((PendingComment) c);
		}
		return null;
	}

	public String getPk() {
		return getStringOrEmpty(PK);
	}

	public UserProfile getRecipient() {
		if (recipient == null) {
			recipient = getAJSONObject(UserProfile.class, RECIPIENT_KEY, true);
		}
		return recipient;
	}

	public String getTagLine() {
		return getStringOrEmpty(TAG_KEY);
	}

	@Override
	public String getTitle(Resources resources) {
		return getTagLine();
	}

	/**
	 * A card counts as loaded once its pk is non-empty.
	 */
	@Override
	public boolean hasData() {
		return !TextUtils.isEmpty(getPk());
	}

	public boolean hasSharedCelebration() {
		return hasSharedCelebration;
	}

	@Override
	public int hashCode() {
		return this.getPk().hashCode();
	}

	public void setEvent(NewsfeedEvent event) {
		this.event = event;
	}

	public void setHasSharedCelebration(boolean hasSharedCelebration) {
		this.hasSharedCelebration = hasSharedCelebration;
	}

	public void setMode(String visibility) {
		try {
			put(Celebration.MODE_KEY, visibility);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies every value of the given celebration into this one,
	 * carrying a pending comment of this one over first.
	 *
	 * @param update
	 */
	public void update(Celebration update) {
		// The pending comment must be added before constructCompleteObject, so that it is written
		// into the update's JSON and then copied here.
		if (update == null) return;
		PendingComment pahC = getPendingComment();
		if (pahC != null) {
			addPendingCommentInUpdate(update, pahC);
		}
		update.constructCompleteObject();
		Iterator<String> keys = update.keys();

		while (keys.hasNext()) {
			String key = keys.next();
			// Clearing before the put makes the getter reparse the value just copied instead of
			// returning the old cached object.
			clearCacheForKey(key);
			try {
				put(key, update.get(key));
			} catch (JSONException e) {
				// A key that fails to copy is logged and skipped; the remaining keys are still
				// copied.
				MiscHelpers.logJsonError(e, new StringBuilder("unable to update value for key " + " " + key + ": "), TAG);
			}
		}
	}
}
