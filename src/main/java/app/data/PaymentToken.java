package app.data;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * <p>POJO class for payment tokens.</p>
 */
public final class PaymentToken extends JsonModel implements Comparable {

    /** <p>Constructor.</p> */
    public PaymentToken() {
    }

    /**
     * <p>Constructor.</p>
     * @param json JSON String
     * @throws JSONException Error while parsing JSON
     */
    public PaymentToken(String json) throws JSONException {
        super(json);
    }

    /**
     * <p>Constructor.</p>
     * @param json JSON Object
     */
    public PaymentToken(JSONObject json) {
        super(json);
    }

    /**
     * <p>Returns token pk.</p>
     * @return token pk
     */
    public int getTokenPk() {
        return getInt("token_pk");
    }

    /**
     * Sorts ascending by token_pk. The cast is unchecked, so comparing with a non-PaymentToken
     * throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        PaymentToken anotherToken = (PaymentToken) another;
        return getTokenPk() - anotherToken.getTokenPk();
    }

    /**
     * Equality uses token_pk alone, so tokens that differ only in other fields are equal.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another)
            return true;
        if (another == null)
            return false;
        if (!(another instanceof PaymentToken))
            return false;
        PaymentToken anotherToken = (PaymentToken) another;
        return getTokenPk() == anotherToken.getTokenPk();
    }

    @Override
    public int hashCode() {
        // Hashes token_pk only, which matches equals.
        return Objects.hashCode(getTokenPk());
    }
}
