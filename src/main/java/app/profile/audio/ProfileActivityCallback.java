/*
 * Single-method callback that applies some work to a given ProfileActivity.
 */
package app.profile.audio;

import com.valbemex.client.activity.profile.ProfileActivity;

public interface ProfileActivityCallback {
    void applyTo(ProfileActivity activity);
}
