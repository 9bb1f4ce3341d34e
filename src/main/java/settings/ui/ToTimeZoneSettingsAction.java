/*
 * Describes navigation from the settings container to the time zone settings screen. An optional
 * TimeZoneData is held in a map and written into a Bundle under timeZoneData. getActionId names
 * the action; equality uses the argument alone, while the hash also mixes in the action id.
 */
package settings.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.settings.dto.TimeZoneData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToTimeZoneSettingsAction implements NavDirections {
  /**
   * Empty unless other code puts timeZoneData into it; getArguments then writes a null value.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("timeZoneData")) {
      TimeZoneData timeZoneData = (TimeZoneData) arguments.get("timeZoneData");
      // A null value is routed through putParcelable even when TimeZoneData is not Parcelable.
      // Non-null values use putParcelable or putSerializable according to the type, or throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(TimeZoneData.class) || timeZoneData == null) {
        __outArguments.putParcelable("timeZoneData", (Parcelable) Parcelable.class.cast(timeZoneData));
      } else if (Serializable.class.isAssignableFrom(TimeZoneData.class)) {
        __outArguments.putSerializable("timeZoneData", (Serializable) Serializable.class.cast(timeZoneData));
      } else {
        throw new UnsupportedOperationException(TimeZoneData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the key with null rather than omitting it, so a reader of the Bundle always finds
      // timeZoneData.
      __outArguments.putSerializable("timeZoneData", null);
    }
    return __outArguments;
  }

  @SuppressWarnings("unchecked")

  @Override()
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToTimeZoneSettingsAction that = (ToTimeZoneSettingsAction) object;
    // Only one side holding the key is enough to make the actions unequal.
    if (arguments.containsKey("timeZoneData") != that.arguments.containsKey("timeZoneData")) {
      return false;
    }
    if (getTimeZoneData() != null ? !getTimeZoneData().equals(that.getTimeZoneData()) : that.getTimeZoneData() != null) {
      return false;
    }
    return true;
  }

  @Override()
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTimeZoneData() != null ? getTimeZoneData().hashCode() : 0);
    // Example: with a TimeZoneData whose hash is h, the result is 31 * (31 + h) + actionId.
    result = 31 * result + (getActionId());
    return result;
  }

  @Override()
  public String toString() {
    return "ActionSettingsFragmentContainerToTimeZoneSettingFragment(actionId=2131361906){"
        + "timeZoneData=" + getTimeZoneData()
        + "}";
  }

  @SuppressWarnings("unchecked")

  @Override
  public int getActionId() {
    // A fixed resource id; hashCode mixes it in and toString prints its numeric form.
    return R.id.action_settingsFragmentContainer_to_timeZoneSettingFragment;
  }

  @SuppressWarnings("unchecked")

  public TimeZoneData getTimeZoneData() {
    return (TimeZoneData) arguments.get("timeZoneData");
  }
}
