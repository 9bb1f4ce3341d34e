/*
 * Immutable pair of a card id and a card access key, both required non-null at construction. The
 * pair is compared, hashed and printed by value.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsSpecification {
    public final String cardAccessKey;
    public final String cardId;


    public CardDetailsSpecification(String cardId, String cardAccessKey) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardAccessKey, "cardAccessKey");
        this.cardId = cardId;
        this.cardAccessKey = cardAccessKey;
    }

    @Override
    public final String toString() {
        return ActivityStringUtils.appendPair(new StringBuilder("CardDetailsSpecification(cardId=").append(this.cardId).append(", cardAccessKey="), this.cardAccessKey, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailsSpecification)) {
            return false;
        }
        CardDetailsSpecification cardDetailsSpecification = (CardDetailsSpecification) obj;
        // The specs are unequal if either string differs. The order of the checks only decides
        // which comparison short-circuits.
        if (!Intrinsics.areEqual(this.cardId, cardDetailsSpecification.cardId) || !Intrinsics.areEqual(this.cardAccessKey, cardDetailsSpecification.cardAccessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cardId.hashCode() * 31 + cardAccessKey.hashCode(), which stays consistent
        // with equals requiring both strings to match.
        return this.cardAccessKey.hashCode() + this.cardId.hashCode() * 31;
    }
}
