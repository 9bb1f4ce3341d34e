/*
 * Holds the data of one team event: its text, counters, the current user's like, boost and
 * reaction state, the people involved and the reaction totals, and it can be passed between
 * Android components as a Parcel. Most descriptive fields are fixed at construction. The counters,
 * the like and boost flags, message, likedBy, reactionCounts and userReactionType are non-final
 * and can be reassigned on an existing instance. equals and hashCode cover every field, including
 * the mutable ones. writeToParcel and SingleEventCreator must keep an identical field order.
 */
package myteam.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.Payload;
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount;

import app.newsfeed2.ReactionType2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ConfigEnumHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEvent implements Parcelable {
    public final String eventId;

    public final String date;

    public final String eventType;

    public final String title;

    /**
     * message can be reassigned after construction, but it must never become null, because
     * hashCode calls message.hashCode() directly.
     */
    public String message;

    public final String imageUrl;

    /**
     * The counters and the two user flags below are mutable and feed into equals and hashCode, so
     * changing them on an instance already stored in a hash-based collection leaves it under the
     * wrong hash.
     */
    public int boostCount;

    public int commentCount;

    public int likeCount;

    public boolean likedByUser;

    public boolean boostedByUser;

    public final String cardUrl;

    public final boolean hasThanked;

    public final boolean canThank;

    /**
     * payload is the only reference field that hashCode guards against null. It is written with
     * writeParcelable and read back using this class's class loader.
     */
    public final Payload payload;

    /**
     * creator is required to be non-null and is written inline with no null marker, so the reader
     * always expects a full EventUser record at this point.
     */
    public final EventUser creator;

    /**
     * The constructor does not null-check these lists, yet hashCode and writeToParcel call into
     * them directly, so callers must pass non-null lists, empty when there are no users.
     */
    public final List<EventUser> participants;

    public final List<EventUser> boostedBy;

    public List<EventUser> likedBy;

    public final boolean isBoostVisible;

    public final String cardPk;

    public final String accessKey;

    /**
     * Serialized by its enum constant name, so renaming a constant makes parcels written before
     * the rename fail in valueOf.
     */
    public ReactionType2 userReactionType;

    public final boolean isPointsBased;
    /**
     * Declared as List, but the constructor accepts only an ArrayList, and after a parcel round
     * trip it is always an ArrayList.
     */
    public List<ReactionsCount> reactionCounts;

    public static final Parcelable.Creator<SingleEvent> CREATOR = new SingleEventCreator();

    /**
     * Eleven parameters are null-checked and throw if null: id, date, eventType, title, message,
     * imageUrl, cardUrl, creator, cardPk, accessKey and userReactionType. payload may be null, and
     * the four lists are stored by reference as given.
     */
    public SingleEvent(String id, String date, String eventType, String title, String message, String imageUrl, int boostCount, int commentCount, int likeCount, boolean likedByUser, boolean boostedByUser, String cardUrl, boolean hasThanked, boolean canThank, Payload payload, EventUser creator, List<EventUser> participants, List<EventUser> boostedBy, List<EventUser> likedBy, boolean isBoostVisible, String cardPk, String accessKey, ArrayList<ReactionsCount> reactionCounts, ReactionType2 userReactionType, boolean isPointsBased) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(cardUrl, "cardUrl");
        Intrinsics.checkNotNullParameter(creator, "creator");
        Intrinsics.checkNotNullParameter(cardPk, "cardPk");
        Intrinsics.checkNotNullParameter(accessKey, "accessKey");
        Intrinsics.checkNotNullParameter(userReactionType, "userReactionType");

        this.eventId = id;
        this.date = date;
        this.eventType = eventType;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.boostCount = boostCount;
        this.commentCount = commentCount;
        this.likeCount = likeCount;
        this.likedByUser = likedByUser;
        this.boostedByUser = boostedByUser;
        this.cardUrl = cardUrl;
        this.hasThanked = hasThanked;
        this.canThank = canThank;
        this.payload = payload;
        this.creator = creator;
        this.participants = participants;
        this.boostedBy = boostedBy;
        this.likedBy = likedBy;
        this.isBoostVisible = isBoostVisible;
        this.cardPk = cardPk;
        this.accessKey = accessKey;
        this.reactionCounts = reactionCounts;
        this.userReactionType = userReactionType;
        this.isPointsBased = isPointsBased;
    }

    /**
     * Folds every field in declaration order with the multiplier 31, starting from 0; ints are
     * added as they are and booleans as 1 or 0. Because 24 more steps follow the first field, a
     * change in eventId alone shifts the result by its hash difference times 31 to the 24th power,
     * wrapped by int overflow.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 0;
        result = prime * result + eventId.hashCode();
        result = prime * result + date.hashCode();
        result = prime * result + eventType.hashCode();
        result = prime * result + title.hashCode();
        result = prime * result + message.hashCode();
        result = prime * result + imageUrl.hashCode();
        result = prime * result + (boostCount);
        result = prime * result + (commentCount);
        result = prime * result + (likeCount);
        result = prime * result + (likedByUser ? 1 : 0);
        result = prime * result + (boostedByUser ? 1 : 0);
        result = prime * result + cardUrl.hashCode();
        result = prime * result + (hasThanked ? 1 : 0);
        result = prime * result + (canThank ? 1 : 0);
        result = prime * result + ((payload == null) ? 0 : payload.hashCode());
        result = prime * result + creator.hashCode();
        result = prime * result + participants.hashCode();
        result = prime * result + boostedBy.hashCode();
        result = prime * result + likedBy.hashCode();
        result = prime * result + (isBoostVisible ? 1 : 0);
        result = prime * result + cardPk.hashCode();
        result = prime * result + accessKey.hashCode();
        result = prime * result + reactionCounts.hashCode();
        result = prime * result + userReactionType.hashCode();
        result = prime * result + (isPointsBased ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SingleEvent)) return false;
        SingleEvent that = (SingleEvent) o;
        if (!Intrinsics.areEqual(this.eventId, that.eventId)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.eventType, that.eventType)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (this.boostCount != that.boostCount) return false;
        if (this.commentCount != that.commentCount) return false;
        if (this.likeCount != that.likeCount) return false;
        if (this.likedByUser != that.likedByUser) return false;
        if (this.boostedByUser != that.boostedByUser) return false;
        if (!Intrinsics.areEqual(this.cardUrl, that.cardUrl)) return false;
        if (this.hasThanked != that.hasThanked) return false;
        if (this.canThank != that.canThank) return false;
        if (!Intrinsics.areEqual(this.payload, that.payload)) return false;
        if (!Intrinsics.areEqual(this.creator, that.creator)) return false;
        if (!Intrinsics.areEqual(this.participants, that.participants)) return false;
        if (!Intrinsics.areEqual(this.boostedBy, that.boostedBy)) return false;
        if (!Intrinsics.areEqual(this.likedBy, that.likedBy)) return false;
        if (this.isBoostVisible != that.isBoostVisible) return false;
        if (!Intrinsics.areEqual(this.cardPk, that.cardPk)) return false;
        if (!Intrinsics.areEqual(this.accessKey, that.accessKey)) return false;
        if (!Intrinsics.areEqual(this.reactionCounts, that.reactionCounts)) return false;
        // ReactionType2 is an enum (it is restored with valueOf), so comparing by identity gives
        // the same result as equals.
        if (this.userReactionType != that.userReactionType) return false;
        if (this.isPointsBased != that.isPointsBased) return false;
        return true;
    }

    @Override
    public String toString() {
        //Converts the data class to a string in a format consistent with Kotlin data classes.
        String messageValue = message;
        int boostCountValue = boostCount;
        int commentCountValue = commentCount;
        int likeCountValue = likeCount;
        boolean likedByUserValue = likedByUser;
        boolean boostedByUserValue = boostedByUser;
        List likedByValue = likedBy;
        List reactionCountsValue = reactionCounts;
        ReactionType2 userReactionTypeValue = userReactionType;
        StringBuilder sb = new StringBuilder();
        // Lists every field under the label SingleEventUIData, with nested users and reaction
        // counts printed through their own toString.
        sb.append("SingleEventUIData(id=" + eventId + ", date=" + date + ", eventType=" + eventType + ", title=" + title + ", message=" + messageValue + ", imageUrl=" + imageUrl + ", boostCount=" + boostCountValue + ", commentCount=" + commentCountValue + ", likeCount=" + likeCountValue + ", likedByUser=" + likedByUserValue + ", boostedByUser=" + boostedByUserValue + ", cardUrl=" + cardUrl + ", hasThanked=" + hasThanked + ", canThank=" + canThank + ", payload=" + payload + ", creator=" + creator + ", participants=" + participants + ", boostedBy=" + boostedBy + ", likedBy=" + likedByValue + ", isBoostVisible=" + isBoostVisible + ", cardPk=" + cardPk + ", accessKey=" + accessKey + ", reactionCounts=" + reactionCountsValue + ", userReactionType=" + userReactionTypeValue + ", isPointsBased=");
        sb.append(isPointsBased + ")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.eventId);
        out.writeString(this.date);
        out.writeString(this.eventType);
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.imageUrl);
        out.writeInt(this.boostCount);
        out.writeInt(this.commentCount);
        out.writeInt(this.likeCount);
        // Booleans are written as the ints 1 or 0, and the creator treats any non-zero value as
        // true.
        out.writeInt(this.likedByUser ? 1 : 0);
        out.writeInt(this.boostedByUser ? 1 : 0);
        out.writeString(this.cardUrl);
        out.writeInt(this.hasThanked ? 1 : 0);
        out.writeInt(this.canThank ? 1 : 0);
        // flags is passed on to the payload and to every nested EventUser and ReactionsCount
        // write.
        out.writeParcelable(this.payload, flags);
        this.creator.writeToParcel(out, flags);
        // For each list, createFromParcel reads an int count and then that many records, so
        // whatever writeListSize writes before the returned iterator's elements must match that
        // layout.
        Iterator participantIterator = ConfigEnumHelper.writeListSize(this.participants, out);
        while(participantIterator.hasNext()) {
            Object next = participantIterator.next();
            EventUser participant = (EventUser)next;
            participant.writeToParcel(out, flags);
        }
        Iterator boostedByIterator = ConfigEnumHelper.writeListSize(this.boostedBy, out);
        while(boostedByIterator.hasNext()) {
            Object next = boostedByIterator.next();
            EventUser booster = (EventUser)next;
            booster.writeToParcel(out, flags);

        }
        Iterator likedByIterator = ConfigEnumHelper.writeListSize(this.likedBy, out);
        while(likedByIterator.hasNext()) {
            Object next = likedByIterator.next();
            EventUser liker = (EventUser)next;
            liker.writeToParcel(out, flags);
        }
        out.writeInt(this.isBoostVisible ? 1 : 0);
        out.writeString(this.cardPk);
        out.writeString(this.accessKey);
        Iterator reactionCountIterator = ConfigEnumHelper.writeListSize(this.reactionCounts, out);
        while(reactionCountIterator.hasNext()) {
            Object next = reactionCountIterator.next();
            ReactionsCount reactionCount = (ReactionsCount)next;
            reactionCount.writeToParcel(out, flags);
        }
        // Written as the constant's name and restored with ReactionType2.valueOf, which throws
        // IllegalArgumentException for a name it does not recognise.
        out.writeString(this.userReactionType.name());
        out.writeInt(this.isPointsBased ? 1 : 0);
    }

    public static final class SingleEventCreator implements Parcelable.Creator<SingleEvent> {
        @Override
        public SingleEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String date = parcel.readString();
            String eventType = parcel.readString();
            String title = parcel.readString();
            String message = parcel.readString();
            String imageUrl = parcel.readString();
            int boostCount = parcel.readInt();
            int commentCount = parcel.readInt();
            int likeCount = parcel.readInt();
            boolean likedByUser = parcel.readInt() != 0;
            boolean boostedByUser = parcel.readInt() != 0;
            String cardUrl = parcel.readString();
            boolean hasThanked = parcel.readInt() != 0;
            boolean canThank = parcel.readInt() != 0;
            // readParcelable needs a class loader to find the Payload class; a null payload
            // written earlier reads back as null.
            Payload payload = (Payload) parcel.readParcelable(SingleEvent.class.getClassLoader());
            EventUser creator = EventUser.CREATOR.createFromParcel(parcel);
            // Each list is rebuilt as an ArrayList sized to the stored count and filled by a loop
            // that runs exactly that many times. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException.
            int participantCount = parcel.readInt();
            ArrayList<EventUser> participants = new ArrayList<>(participantCount);
            for (int i = 0; i != participantCount; i++) {
                participants.add(EventUser.CREATOR.createFromParcel(parcel));
            }
            int boostedByCount = parcel.readInt();
            ArrayList<EventUser> boostedBy = new ArrayList<>(boostedByCount);
            for (int i = 0; i != boostedByCount; i++) {
                boostedBy.add(EventUser.CREATOR.createFromParcel(parcel));
            }
            int likedByCount = parcel.readInt();
            ArrayList<EventUser> likedBy = new ArrayList<>(likedByCount);
            for (int i = 0; i != likedByCount; i++) {
                likedBy.add(EventUser.CREATOR.createFromParcel(parcel));
            }
            boolean isBoostVisible = parcel.readInt() != 0;
            String cardPk = parcel.readString();
            String accessKey = parcel.readString();
            int reactionCountsSize = parcel.readInt();
            ArrayList<ReactionsCount> reactionCounts = new ArrayList<>(reactionCountsSize);
            for (int i = 0; i != reactionCountsSize; i++) {
                reactionCounts.add(ReactionsCount.CREATOR.createFromParcel(parcel));
            }
            // Must be read after the reaction counts and before isPointsBased, mirroring the write
            // order exactly; any drift misaligns every later read.
            ReactionType2 userReactionType = ReactionType2.valueOf(parcel.readString());
            boolean isPointsBased = parcel.readInt() != 0;
            // The rebuilt values go through the same constructor, so its null checks also apply to
            // data read from a parcel.
            return new SingleEvent(id, date, eventType, title, message, imageUrl, boostCount, commentCount, likeCount,
                    likedByUser, boostedByUser, cardUrl, hasThanked, canThank, payload, creator, participants,
                    boostedBy, likedBy, isBoostVisible, cardPk, accessKey, reactionCounts, userReactionType,
                    isPointsBased);
        }

        @Override
        public SingleEvent[] newArray(int size) {
            return new SingleEvent[size];
        }
    }
}
