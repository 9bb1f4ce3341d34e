/*
 * Describes navigation from the settings container to the language settings screen. It keeps an
 * optional LanguageData in a map and writes it into a Bundle under languageData. getActionId
 * supplies the destination action; equals and hashCode combine the argument, and hashCode also
 * adds that action id.
 */
package settings.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.settings.dto.LanguageData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToLanguageSettingsAction implements NavDirections {
  /**
   * Nothing here fills this map, so an action built with it alone yields a Bundle with a null
   * languageData.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    // When the key is present, a null value or a Parcelable type goes through putParcelable. A
    // type that is only Serializable goes through putSerializable, and any other type throws.
    if (arguments.containsKey("languageData")) {
      LanguageData languageData = (LanguageData) arguments.get("languageData");
      if (Parcelable.class.isAssignableFrom(LanguageData.class) || languageData == null) {
        __outArguments.putParcelable("languageData", (Parcelable) Parcelable.class.cast(languageData));
      } else if (Serializable.class.isAssignableFrom(LanguageData.class)) {
        __outArguments.putSerializable("languageData", (Serializable) Serializable.class.cast(languageData));
      } else {
        throw new UnsupportedOperationException(LanguageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still writes null, so the Bundle always contains languageData.
      __outArguments.putSerializable("languageData", null);
    }
    return __outArguments;
  }

  @SuppressWarnings("unchecked")

  @Override()
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass comparison instead of instanceof: a subclass instance is never equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToLanguageSettingsAction that = (ToLanguageSettingsAction) object;
    if (arguments.containsKey("languageData") != that.arguments.containsKey("languageData")) {
      return false;
    }
    if (getLanguageData() != null ? !getLanguageData().equals(that.getLanguageData()) : that.getLanguageData() != null) {
      return false;
    }
    return true;
  }

  @Override()
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLanguageData() != null ? getLanguageData().hashCode() : 0);
    // Example: a null languageData gives 31 * (31 + 0) + actionId, which is 961 + actionId.
    result = 31 * result + (getActionId());
    return result;
  }

  @Override()
  public String toString() {
    return "ActionSettingsFragmentContainerToLanguageSettingsFragment(actionId=2131361902){"
        + "languageData=" + getLanguageData()
        + "}";
  }

  @SuppressWarnings("unchecked")

  @Override
  public int getActionId() {
    // The action id is a fixed resource, so any two instances share it; this is why equals does
    // not compare it.
    return R.id.action_settingsFragmentContainer_to_languageSettingsFragment;
  }

  @SuppressWarnings("unchecked")

  public LanguageData getLanguageData() {
    return (LanguageData) arguments.get("languageData");
  }
}
