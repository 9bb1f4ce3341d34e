/*
 * Reads the screen's arguments from a Bundle into one map and hands them back through typed
 * getters. fromBundle stores all three keys, each null when its key is absent, so every getter
 * returns null rather than failing.
 */
package app.celebration.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.dto.newsfeed.Celebration;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the celebration screen, as the build generates them from the graph: the
 * celebration itself, or its pk with an optional access code (the keys NavigateToCelebrationFragment
 * writes).
 */
public final class CelebrationFragmentArgs implements NavArgs {

    /**
     * Keyed as the bundle is; each getter casts its entry, so anything put here must hold that
     * getter's type.
     */
    public final HashMap arguments = new HashMap();

    public static CelebrationFragmentArgs fromBundle(Bundle bundle) {
        CelebrationFragmentArgs args = new CelebrationFragmentArgs();
        // Lets the bundle find the app's Celebration class when it reads that entry back.
        bundle.setClassLoader(CelebrationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("celebration")) {
            // Decided by the class alone, not the value: the throw is reached only if Celebration
            // is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(Celebration.class) || Serializable.class.isAssignableFrom(Celebration.class)) {
                args.arguments.put("celebration", (Celebration) bundle.get("celebration"));
            } else {
                throw new UnsupportedOperationException(Celebration.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            args.arguments.put("celebration", null);
        }
        args.arguments.put("celebrationPk", bundle.containsKey("celebrationPk") ? bundle.getString("celebrationPk") : null);
        args.arguments.put("accessCode", bundle.containsKey("accessCode") ? bundle.getString("accessCode") : null);
        return args;
    }

    public final Celebration getCelebration() {
        return (Celebration) this.arguments.get("celebration");
    }

    public final String getCelebrationPk() {
        return (String) this.arguments.get("celebrationPk");
    }

    public final String getAccessCode() {
        return (String) this.arguments.get("accessCode");
    }
}
