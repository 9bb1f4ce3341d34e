/*
 * Carries two arguments, a member and highlights data, for navigating to the highlights
 * destination. Typed getters read them back from a raw HashMap, and b() writes both to a Bundle.
 * The class has no setters and no constructor arguments, so values get in only through the public
 * arguments map.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToHighlightsAction implements p4.w_2 {
    public final HashMap arguments = new HashMap();

    @Override
    public final int a() {
        return R.id.navigate_to_highlightsFragment;
    }

    public final OsirisMember getOsirisMember() {
        return (OsirisMember) arguments.get("osirisMember");
    }

    public final HighlightsEventsData getHighlightsData() {
        // The highlights data is stored under the key highlightsAvailable, which is also the
        // Bundle key that b() writes. Code filling the map must use that key, not a name that
        // matches this getter.
        return (HighlightsEventsData) arguments.get("highlightsAvailable");
    }

    @Override
    public final Bundle b() {
        Bundle __outBundle = new Bundle();

        if (arguments.containsKey("osirisMember")) {
            OsirisMember osirisMember = (OsirisMember) arguments.get("osirisMember");
            // The choice depends on the declared class; a null value takes the putParcelable
            // branch because Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(OsirisMember.class) || osirisMember == null) {
                __outBundle.putParcelable("osirisMember", (Parcelable) Parcelable.class.cast(osirisMember));
            } else if (Serializable.class.isAssignableFrom(OsirisMember.class)) {
                __outBundle.putSerializable("osirisMember", (Serializable) Serializable.class.cast(osirisMember));
            } else {
                throw new UnsupportedOperationException(OsirisMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent member is still written as a null entry, and the same is done for the
            // highlights key below.
            __outBundle.putSerializable("osirisMember", null);
        }
        if (arguments.containsKey("highlightsAvailable")) {
            HighlightsEventsData highlightsAvailable = (HighlightsEventsData) arguments.get("highlightsAvailable");
            if (Parcelable.class.isAssignableFrom(HighlightsEventsData.class) || highlightsAvailable == null) {
                __outBundle.putParcelable("highlightsAvailable", (Parcelable) Parcelable.class.cast(highlightsAvailable));
            } else if (Serializable.class.isAssignableFrom(HighlightsEventsData.class)) {
                __outBundle.putSerializable("highlightsAvailable", (Serializable) Serializable.class.cast(highlightsAvailable));
            } else {
                throw new UnsupportedOperationException(HighlightsEventsData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("highlightsAvailable", null);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            NavigateToHighlightsAction that = (NavigateToHighlightsAction) object;
            // Each argument is checked for presence and then for value, member first. So an
            // explicit null differs from an argument that was never put.
            if (arguments.containsKey("osirisMember") != that.arguments.containsKey("osirisMember")) {
                return false;
            }
            if (getOsirisMember() != null ? !getOsirisMember().equals(that.getOsirisMember()) : that.getOsirisMember() != null) {
                return false;
            }
            if (arguments.containsKey("highlightsAvailable") != that.arguments.containsKey("highlightsAvailable")) {
                return false;
            }
            if (getHighlightsData() != null ? !getHighlightsData().equals(that.getHighlightsData()) : that.getHighlightsData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Both values are folded in with null counted as 0, followed by the destination id, and
        // presence is left out, which stays consistent with equals.
        result = 31 * result + (getOsirisMember() != null ? getOsirisMember().hashCode() : 0);
        result = 31 * result + (getHighlightsData() != null ? getHighlightsData().hashCode() : 0);
        result = 31 * result + a();
        return result;
    }

    @Override
    public String toString() {
        // The highlights value is labelled by its map key, highlightsAvailable, not by the
        // getter's name.
        return "NavigateToHighlightsFragment(actionId=2131362862){"
                + "osirisMember=" + getOsirisMember()
                + ", highlightsAvailable=" + getHighlightsData()
                + "}";
    }

}
