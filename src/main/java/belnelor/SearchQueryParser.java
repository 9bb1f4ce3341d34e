/*
 * Parses a JSON string into a SocialActionListener built from two string arrays under the keys "i"
 * and "e", a search text under "s" and a flag under "isTag". A null input is replaced by an empty
 * string before parsing. Any exception thrown while parsing or building is rethrown unchanged
 * through sneakyThrow.
 */
package belnelor;

import app.shop.SocialActionListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryParser {
    public static SocialActionListener parse(String str) {
        try {
            String text = str == null ? "" : str;
            JSONObject json = new JSONObject(text);
            ArrayList includeUserIds = new ArrayList();
            // A missing "i" or "e" key leaves its list empty rather than failing; present arrays
            // are copied element by element in order.
            if (json.has("i")) {
                JSONArray jSONArray = json.getJSONArray("i");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String string = jSONArray.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string, "value.getString(i)");
                    includeUserIds.add(string);
                }
            }
            ArrayList arrayList = new ArrayList();
            if (json.has("e")) {
                JSONArray jSONArray = json.getJSONArray("e");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String string = jSONArray.getString(i);
                    Intrinsics.checkNotNullExpressionValue(string, "value.getString(i)");
                    arrayList.add(string);
                }
            }
            // The search text falls back to an empty string when "s" is absent, and isTag defaults
            // to false.
            String searchText = json.optString("s", "");
            boolean isTag = json.optBoolean("isTag", false);
            Intrinsics.checkNotNullExpressionValue(searchText, "searchText");
            return new SocialActionListener(includeUserIds, arrayList, isTag, searchText);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and callers see
            // the original exception type, not a wrapper.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
