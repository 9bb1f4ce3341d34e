/*
 * Maps small integer codes to fixed names and also acts as a dialog listener that dismisses on any
 * button. Unknown codes are handled in two ways: toCategoryName, toNetworkConstraintName and
 * toJsonTokenName return the literal string "null", while the other mappers throw
 * NullPointerException via throw null. matchesUriPath tests a URI path against a regex.
 */
package json;

import android.net.Uri;

import com.valbemex.client.components.dialog.BaseFragmentDialog;

import java.util.regex.Pattern;

public final class LibraryInfoAdapter implements BaseFragmentDialog.DialogListener {

    /**
     * Code 1 gives "ANNOUNCEMENT"; any other code gives the string "null", never a null reference.
     */
    public static String toCategoryName(int i) {
        if (i == 1) {
            return "ANNOUNCEMENT";
        }
        return "null";
    }

   public static String toFieldTypeName(int i) {
        if (i == 1) {
            return "text_box";
        }
        if (i == 2) {
            return "choose_from_list";
        }
        if (i == 3) {
            // Code 3 maps to the empty string, not to null, and not to an exception.
            return "";
        }
        if (i == 4) {
            return "nominator";
        }
        // throw null raises a NullPointerException for any code outside 1 to 4.
        throw null;
    }

    public static String toHttpMethodName(int i) {
        if (i == 1) {
            return "Get";
        }
        if (i != 2) {
            throw null;
        }
        return "Post";
    }

    public static String toNetworkConstraintName(int i) {
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        if (i == 5) {
            return "METERED";
        }
        if (i == 6) {
            return "TEMPORARILY_UNMETERED";
        }
        return "null";
    }

    /**
     * Same codes and names as toNetworkConstraintName, except that codes outside 1 to 6 throw
     * instead of returning "null".
     */
    public static String toNetworkTypeName(int i) {
        if (i == 1) {
            return "NOT_REQUIRED";
        }
        if (i == 2) {
            return "CONNECTED";
        }
        if (i == 3) {
            return "UNMETERED";
        }
        if (i == 4) {
            return "NOT_ROAMING";
        }
        if (i == 5) {
            return "METERED";
        }
        if (i != 6) {
            throw null;
        }
        return "TEMPORARILY_UNMETERED";
    }

    public static String toAnnouncementName(int i) {
        if (i != 1) {
            throw null;
        }
        return "Announcement";
    }

    /**
     * Codes 1 to 12 map to token names; for example 7 gives "NUMBER" and 12 gives "ANY", and all
     * other codes give "null".
     */
    public static String toJsonTokenName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "LONG";
        }
        if (i == 9) {
            return "BOOLEAN";
        }
        if (i == 10) {
            return "NULL";
        }
        if (i == 11) {
            return "END_DOCUMENT";
        }
        if (i == 12) {
            return "ANY";
        }
        return "null";
    }

    @Override
    public void onButtonClicked(BaseFragmentDialog baseFragmentDialog, int i, String str) {
        // Every button index and string closes the dialog the same way.
        baseFragmentDialog.dismiss();
    }

    public static boolean matchesUriPath(Uri uri, Pattern pattern) {
        // matches() requires the whole path to match, so "/items/\d+" accepts "/items/42" but
        // rejects "/items/42/edit". A null path gives false.
        return uri.getPath() != null && pattern.matcher(uri.getPath()).matches();
    }
}
