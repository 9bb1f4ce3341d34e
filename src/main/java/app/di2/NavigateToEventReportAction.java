/*
 * Carries the single aboutReportInfo argument for navigating to the event report destination.
 * setAboutReportInfo stores it in a raw HashMap, b() copies it into a Bundle, and a() returns the
 * destination id. equals and hashCode look only at this one value, and equals also checks whether
 * it is present.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.dto.AboutReportInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToEventReportAction implements p4.w_2 {
    public final HashMap arguments = new HashMap();

    @Override
    public final int a() {
        return R.id.navigate_to_eventReportFragment;
    }

    public final AboutReportInfo getAboutReportInfo() {
        return (AboutReportInfo) arguments.get("aboutReportInfo");
    }

    @Override
    public final Bundle b() {
        Bundle __outBundle = new Bundle();

        if (arguments.containsKey("aboutReportInfo")) {
            AboutReportInfo aboutReportInfo = (AboutReportInfo) arguments.get("aboutReportInfo");
            // The branch is chosen on the declared class. A null value goes through putParcelable,
            // because Class.cast passes null through.
            if (Parcelable.class.isAssignableFrom(AboutReportInfo.class) || aboutReportInfo == null) {
                __outBundle.putParcelable("aboutReportInfo", (Parcelable) Parcelable.class.cast(aboutReportInfo));
            } else if (Serializable.class.isAssignableFrom(AboutReportInfo.class)) {
                __outBundle.putSerializable("aboutReportInfo", (Serializable) Serializable.class.cast(aboutReportInfo));
            } else {
                throw new UnsupportedOperationException(AboutReportInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When the value was never set, the key is still written, with a null value.
            __outBundle.putSerializable("aboutReportInfo", null);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            NavigateToEventReportAction that = (NavigateToEventReportAction) object;
            // An explicit null and a value that was never set both read as null from the getter,
            // so this presence check is what keeps the two cases unequal.
            if (arguments.containsKey("aboutReportInfo") != that.arguments.containsKey("aboutReportInfo")) {
                return false;
            }
            if (getAboutReportInfo() != null ? !getAboutReportInfo().equals(that.getAboutReportInfo()) : that.getAboutReportInfo() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Presence is not hashed. This stays consistent with equals, because a difference in
        // presence only ever makes two actions unequal.
        result = 31 * result + (getAboutReportInfo() != null ? getAboutReportInfo().hashCode() : 0);
        result = 31 * result + a();
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToEventReportFragment(actionId=2131362861){"
                + "aboutReportInfo=" + getAboutReportInfo()
                + "}";
    }

    public final void setAboutReportInfo(AboutReportInfo aboutReportInfo) {
        arguments.put("aboutReportInfo", aboutReportInfo);
    }

}
