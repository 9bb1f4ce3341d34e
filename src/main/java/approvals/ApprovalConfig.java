package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * Domain model for an approval config. Used for config of {@link ApprovalRequest}s.
 */
public final class ApprovalConfig extends JsonModel {

	/**
	 * Locator keys for the approval config id.
	 */
	public static final String[] idKeys = { "approvalConfigId", "approvalConfigPK" };

	public ApprovalConfig() {
		super();
	}

	public ApprovalConfig(final JSONObject json) {
		super(json);
	}

	public ApprovalConfig(final String json) throws JSONException {
		super(json);
	}

	/**
	 * Retrieves the unique identifier.
	 *
	 * @return The unique identifier of the {@link ApprovalConfig}.
	 * @see #idKeys
	 * @see #getStringOrEmpty(String...)
	 * @see Integer#parseInt(String)
	 */
	public final int getApprovalConfigId() {
		// Integer.parseInt throws NumberFormatException when the string found through idKeys is
		// not a plain decimal int, such as "12a" or "3000000000".
		return Integer.parseInt(getStringOrEmpty(idKeys));
	}
}
