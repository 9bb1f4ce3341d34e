package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

/**
 * Callback run against a profile fragment supplied by the caller.
 */
public interface ProfileFragmentAction {
    void execute(OsirisProfileFragment profileFragment);
}
