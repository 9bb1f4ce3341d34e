/*
 * Calls setLoadingVisibility on the captured profile fragment with the fixed value 8 and returns
 * Unit. It takes no arguments and touches no other state.
 */
package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileTabHider extends Lambda implements Function0 {
    public final OsirisProfileFragment fragment;

    public ProfileTabHider(OsirisProfileFragment fragment) { super(0); this.fragment = fragment; }

    @Override
    public Object invoke() {
        List<String> eventTypes = OsirisProfileFragment.peerToPeerEventTypes;
        this.fragment.setLoadingVisibility(8);
        return Unit.INSTANCE;
    }

}
