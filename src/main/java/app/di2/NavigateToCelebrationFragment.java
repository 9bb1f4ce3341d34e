/*
 * Navigation action to a celebration screen carrying a celebration object plus celebrationPk and
 * accessCode strings in one raw map. The two strings have setters, while the celebration object
 * has only a getter and is read from whatever was put in the public map. getArguments always
 * produces all three keys, and equals, hashCode and toString compare and print the same entries in
 * order.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.dto.newsfeed.Celebration;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NavigateToCelebrationFragment implements NavDirections {
    /**
     * Needs a Celebration under "celebration" and Strings under the other two keys, or the casts
     * in getArguments and the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_celebrationFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("celebration")) {
            Celebration celebration = (Celebration) this.arguments.get("celebration");
            // Parcelable is preferred. A class that is neither Parcelable nor Serializable makes
            // getArguments throw once a non-null value is present.
            if (!Parcelable.class.isAssignableFrom(Celebration.class) && celebration != null) {
                if (Serializable.class.isAssignableFrom(Celebration.class)) {
                    __result.putSerializable("celebration", (Serializable) Serializable.class.cast(celebration));
                } else {
                    throw new UnsupportedOperationException(Celebration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Also taken for a null celebration whatever its class, because casting null to
                // Parcelable succeeds.
                __result.putParcelable("celebration", (Parcelable) Parcelable.class.cast(celebration));
            }
        } else {
            // An unset celebration still yields a "celebration" key holding null.
            __result.putSerializable("celebration", null);
        }
        if (this.arguments.containsKey("celebrationPk")) {
            __result.putString("celebrationPk", (String) this.arguments.get("celebrationPk"));
        } else {
            __result.putString("celebrationPk", null);
        }
        // accessCode is copied without checks, so null and empty strings pass through unchanged.
        if (this.arguments.containsKey("accessCode")) {
            __result.putString("accessCode", (String) this.arguments.get("accessCode"));
        } else {
            __result.putString("accessCode", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToCelebrationFragment.class != object.getClass()) {
            return false;
        }
        NavigateToCelebrationFragment that = (NavigateToCelebrationFragment) object;
        // Each entry compares key presence before value, so setCelebrationPk(null) does not equal
        // an action whose celebrationPk was never set.
        if (this.arguments.containsKey("celebration") != that.arguments.containsKey("celebration")) {
            return false;
        }
        if (getCelebration() != null) {
            if (!getCelebration().equals(that.getCelebration())) {
                return false;
            }
        } else if (that.getCelebration() != null) {
            return false;
        }
        if (this.arguments.containsKey("celebrationPk") != that.arguments.containsKey("celebrationPk")) {
            return false;
        }
        if (getCelebrationPk() != null) {
            if (!getCelebrationPk().equals(that.getCelebrationPk())) {
                return false;
            }
        } else if (that.getCelebrationPk() != null) {
            return false;
        }
        if (this.arguments.containsKey("accessCode") != that.arguments.containsKey("accessCode")) {
            return false;
        }
        if (getAccessCode() != null) {
            if (!getAccessCode().equals(that.getAccessCode())) {
                return false;
            }
        } else if (that.getAccessCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with only celebrationPk set to "a" (hash 97): 31 * (31 * 31 + 97) = 31 *
        // 1058 = 32798, then 31 * 32798 = 1016738, plus the action id.
        return (31 * ((31 * ((31 * ((31 * 1) + (getCelebration() != null ? getCelebration().hashCode() : 0))) + (getCelebrationPk() != null ? getCelebrationPk().hashCode() : 0))) + (getAccessCode() != null ? getAccessCode().hashCode() : 0))) + R.id.navigate_to_celebrationFragment;
    }

    @Override
    public String toString() {
        // Missing entries print as "null" through their getters.
        return "NavigateToCelebrationFragment(actionId=" + getActionId() + "){celebration=" + getCelebration() + ", celebrationPk=" + getCelebrationPk() + ", accessCode=" + getAccessCode() + "}";
    }

    public Celebration getCelebration() {
        return (Celebration) this.arguments.get("celebration");
    }

    public String getCelebrationPk() {
        return (String) this.arguments.get("celebrationPk");
    }

    public String getAccessCode() {
        // Returns null alike for a missing key and for a key stored with null.
        return (String) this.arguments.get("accessCode");
    }

    public void setCelebrationPk(String celebrationPk) {
        // Replaces any earlier value. Even a null argument marks the key present, which equals
        // then treats as different from unset.
        this.arguments.put("celebrationPk", celebrationPk);
    }

    public void setAccessCode(String accessCode) {
        this.arguments.put("accessCode", accessCode);
    }
}
