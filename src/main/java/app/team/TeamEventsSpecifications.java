/*
 * Request parameters for the team-events fetch: manager user id, page size, event types, language
 * code, an afterEvent value and two Mongo-related settings. Instances come from a mask constructor
 * that substitutes defaults. afterEvent is the only mutable field, and it takes part in equals and
 * hashCode, so reassigning it changes both.
 */
package app.team;

import app.recognition.spec.RecognitionBase;

import androidx.lifecycle.y0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.BuilderUtils;

public final class TeamEventsSpecifications extends RecognitionBase {
    public String afterEvent;
    public final List<String> eventTypes;
    public final String languageCode;
    public final int managerUserId;
    public final int minMongoEventId;
    public final int pageSize;
    public final boolean useMongo;

    public TeamEventsSpecifications() {
        // Mask 127 sets bits 1 through 64, so every argument is replaced: managerUserId 0,
        // pageSize 0, eventTypes null, languageCode empty, and useMongo true because bit 64 is
        // set.
        this(0, 0, null, null, 127);
    }

    // Each set bit of defaultMask replaces the matching argument with its default value
    public TeamEventsSpecifications(int managerUserId, int pageSize, List eventTypes, String languageCode, int defaultMask) {
        super();
        // Only bits 1, 4, 8, 16 and 64 are read. For example, mask 16 with pageSize 20 keeps
        // managerUserId and pageSize as given but swaps languageCode for an empty string.
        managerUserId = (defaultMask & 1) != 0 ? 0 : managerUserId;
        pageSize = (defaultMask & 4) != 0 ? 0 : pageSize;
        eventTypes = (defaultMask & 8) != 0 ? null : eventTypes;
        languageCode = (defaultMask & 16) != 0 ? "" : languageCode;
        // The check runs after defaulting, so a null languageCode passes only when bit 16 is set
        // and throws otherwise.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // useMongo has no argument of its own and depends only on bit 64.
        boolean useMongo = (defaultMask & 64) != 0;
        this.managerUserId = managerUserId;
        // afterEvent starts as null and minMongoEventId as 0 whatever the mask; afterEvent can be
        // assigned later because it is not final.
        this.afterEvent = null;
        this.pageSize = pageSize;
        this.eventTypes = eventTypes;
        this.languageCode = languageCode;
        this.minMongoEventId = 0;
        this.useMongo = useMongo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamEventsSpecifications)) {
            return false;
        }
        TeamEventsSpecifications teamEventsSpecifications = (TeamEventsSpecifications) obj;
        return this.managerUserId == teamEventsSpecifications.managerUserId && Intrinsics.areEqual(this.afterEvent, teamEventsSpecifications.afterEvent) && this.pageSize == teamEventsSpecifications.pageSize && Intrinsics.areEqual(this.eventTypes, teamEventsSpecifications.eventTypes) && Intrinsics.areEqual(this.languageCode, teamEventsSpecifications.languageCode) && this.minMongoEventId == teamEventsSpecifications.minMongoEventId && this.useMongo == teamEventsSpecifications.useMongo;
    }

    @Override
    public int hashCode() {
        int result = this.managerUserId * 31;
        String afterEvent = this.afterEvent;
        int hashCode = (((result + (afterEvent == null ? 0 : afterEvent.hashCode())) * 31) + this.pageSize) * 31;
        List<String> eventTypes = this.eventTypes;
        // Fields are combined in the same order as equals, with multiplier 31. A null afterEvent
        // or eventTypes contributes 0, and useMongo adds 1 or 0 at the end.
        int hash = (y0_2.a(this.languageCode, (hashCode + (eventTypes != null ? eventTypes.hashCode() : 0)) * 31, 31) + this.minMongoEventId) * 31;
        boolean useMongo = this.useMongo;
        int mongoHash = useMongo ? 1 : 0;
        if (mongoHash != 0) {
            mongoHash = 1;
        }
        return hash + mongoHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MyTeamEventsSpecifications(managerUserId=");
        sb.append(this.managerUserId);
        sb.append(", afterEvent=");
        sb.append(this.afterEvent);
        sb.append(", pageSize=");
        sb.append(this.pageSize);
        sb.append(", eventTypes=");
        sb.append(this.eventTypes);
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        sb.append(", minMongoEventId=");
        sb.append(this.minMongoEventId);
        sb.append(", useMongo=");
        return BuilderUtils.appendPair(sb, this.useMongo, ")");
    }
}
