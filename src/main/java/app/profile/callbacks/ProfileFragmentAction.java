package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

/**
 * The profile fragment's injector (its Hilt base casts the fragment component to it).
 */
public interface ProfileFragmentAction {
    void bindOsirisProfile(OsirisProfileFragment profileFragment);
}
