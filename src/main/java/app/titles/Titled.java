/*
 * Gives a title text, looked up through the Android resources passed in.
 */
package app.titles;

import android.content.res.Resources;

public interface Titled {
    String getTitle(Resources resources);
}
