package approvals;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.member2.UserProfile;
import jsonmodel.JsonModel;

/**
 * Domain model for an approval request.
 */
public final class ApprovalRequest extends JsonModel {

	/**
	 * Wraps an approval request; adds only typed getters over JsonModel fields.
	 */
	public ApprovalRequest() {
		super();
	}

	public ApprovalRequest(final JSONObject json) {
		super(json);
	}

	public ApprovalRequest(final String json) throws JSONException {
		super(json);
	}

	/**
	 * Retrieves the unique identifier.
	 *
	 * @return The unique identifier for the {@link ApprovalRequest}.
	 */
	public final String getPk() {
		return getStringOrEmpty("approvalRequestPK");
	}

	public final List<Nominee> getNominees() {
		// Each element of "nominees" becomes a Nominee; ApprovalPointsCalculator totals points
		// over this list.
		return getAJSONObjectArray(Nominee.class, "nominees");
	}
	public final UserProfile getRequester() {
		return getAJSONObject(UserProfile.class, "requester");
	}
}
