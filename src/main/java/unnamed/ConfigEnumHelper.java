/*
 * Maps small integer codes to booleans and strings through switch tables, and offers two helpers
 * that wrap a step in writes: a Parcel size prefix, and a pair of e calls around z.j_2.c.
 */
package unnamed;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

import u1.c0_2;

public final class ConfigEnumHelper {
    /**
     * Writes only the element count; the returned iterator lets the caller write the elements
     * after it, so a reader sees the count first.
     */
    static public Iterator writeListSize(List list, Parcel out) {
        out.writeInt(list.size());
        return list.iterator();
    }

    static public c0_2 wrapWithMarkers(
            q0.j_2 lookasideASender,
            int trackedResId,
            c1.b_2 downloadASender,
            boolean precomputedNetwork,
            q0.j_2 totalNetwork,
            int totalDownload) {
        // trackedResId goes to e before z.j_2.c runs and totalDownload goes to e after it; the
        // z.j_2.c result is returned unchanged.
        lookasideASender.e(trackedResId);
        c0_2 network = z.j_2.c(downloadASender, precomputedNetwork, totalNetwork);
        lookasideASender.e(totalDownload);
        return network;
    }


    static public boolean isEnabledType(
            final int type) {
        final boolean result;
        // Codes 1 and 2 give true and codes 3 and 4 give false; any other code reaches throw null,
        // which raises NullPointerException.
        switch (type) {
            case 1:
                result = true;
                break;
            case 2:
                result = true;
                break;
            case 3:
                result = false;
                break;
            case 4:
                result = false;
                break;
            default:
                throw null;
        }
        return result;
    }

    static public String getProviderName(
            final int type) {
        final String result;
        // Codes 1 to 4 each map to one display string; any other code throws NullPointerException
        // through throw null.
        switch (type) {
            case 1:
                result = "Harbor (Android)";
                break;
            case 2:
                result = "Harbor (iOS)";
                break;
            case 3:
                result = "Summit (iOS)";
                break;
            case 4:
                result = "Summit (Android)";
                break;
            default:
                throw null;
        }
        return result;
    }

    static public boolean isSupported(
            final int type) {
        final boolean result;
        // Unlike isEnabledType, true goes to the odd codes 1 and 3 and false to 2 and 4; other
        // codes throw NullPointerException.
        switch (type) {
            case 1:
                result = true;
                break;
            case 2:
                result = false;
                break;
            case 3:
                result = true;
                break;
            case 4:
                result = false;
                break;
            default:
                throw null;
        }
        return result;
    }

    static public String getInputTypeName(
            final int type) {
        final String result;
        // Codes 1 to 7 map to names; any other code, such as 0 or 8, returns the string "null"
        // instead of throwing.
        switch (type) {
            case 1:
                result = "TEXT";
                break;
            case 2:
                result = "NUMBER";
                break;
            case 3:
                result = "EMAIL";
                break;
            case 4:
                result = "PHONE";
                break;
            case 5:
                result = "NAME";
                break;
            case 6:
                result = "ADDRESS";
                break;
            case 7:
                result = "URL";
                break;
            default:
                result = "null";
        }
        return result;
    }
}
