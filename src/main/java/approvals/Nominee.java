/*
 * JSON-backed nominee entry that pairs a "nominee" user profile with "details" points. Identity
 * comes from the profile's identifier rather than the JSON contents, so two entries for the same
 * person are equal even when their points differ.
 */
package approvals;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

import app.member2.UserProfile;
import jsonmodel.JsonModel;

public final class Nominee extends JsonModel {
    public Nominee() {
        super();
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) return true;
        if (!(other instanceof Nominee)) return false;
        else {
            // The other entry's identifier is the receiver of equals, so it is the one whose
            // equals method decides the result.
            return ((Nominee) other).getNominee().getIdentifier().equals(this.getNominee().getIdentifier());
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same identifier that equals compares, which keeps sets and
        // maps of nominees consistent.
        return Objects.hash(this.getNominee().getIdentifier());
    }

    public Nominee(final JSONObject json) {
        super(json);
    }

    public Nominee(final String json) throws JSONException {
        super(json);
    }

    public final UserProfile getNominee() {
        return getAJSONObject(UserProfile.class, "nominee");
    }

    public final ApprovalPoints getDetails() {
        return getAJSONObject(ApprovalPoints.class, "details");
    }
}
