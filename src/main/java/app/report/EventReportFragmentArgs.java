/*
 * Navigation arguments for the event report screen, held in a map under the single key
 * aboutReportInfo. fromBundle fills that map from a Bundle and stores null when the key is absent.
 * equals, hashCode and toString all work from that one entry.
 */
package app.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.osiris.profile.dto.AboutReportInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class EventReportFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static EventReportFragmentArgs fromBundle(Bundle bundle) {
        EventReportFragmentArgs args = new EventReportFragmentArgs();
        // The class loader is set first so the bundle can rebuild the AboutReportInfo object when
        // it is read.
        bundle.setClassLoader(EventReportFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("aboutReportInfo")) {
            // The check fails only if AboutReportInfo is neither Parcelable nor Serializable, and
            // then reading the args throws instead of casting.
            if (Parcelable.class.isAssignableFrom(AboutReportInfo.class) || Serializable.class.isAssignableFrom(AboutReportInfo.class)) {
                args.arguments.put("aboutReportInfo", (AboutReportInfo) bundle.get("aboutReportInfo"));
            } else {
                throw new UnsupportedOperationException(AboutReportInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // The key is always put, so after fromBundle containsKey is true whether or not the
            // bundle had it.
            args.arguments.put("aboutReportInfo", null);
        }
        return args;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class otherClass = object.getClass();
            if (EventReportFragmentArgs.class == otherClass) {
                EventReportFragmentArgs args = (EventReportFragmentArgs) object;
                // Args differ if only one of them holds the key; otherwise the values are
                // compared, and two nulls count as equal.
                if (this.arguments.containsKey("aboutReportInfo") != args.arguments.containsKey("aboutReportInfo")) {
                    return false;
                }
                if (this.getAboutReportInfo() != null) {
                    if (!this.getAboutReportInfo().equals(args.getAboutReportInfo())) {
                        return false;
                    }
                } else if (args.getAboutReportInfo() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "EventReportFragmentArgs{aboutReportInfo=" + this.getAboutReportInfo() + "}";
    }

    public final AboutReportInfo getAboutReportInfo() {
        return (AboutReportInfo) this.arguments.get("aboutReportInfo");
    }

    @Override
    public final int hashCode() {
        // Single-field hash of 31 times the seed 1 plus the value's hash, so a null info gives 31.
        return 31 + (this.getAboutReportInfo() != null ? this.getAboutReportInfo().hashCode() : 0);
    }
}
