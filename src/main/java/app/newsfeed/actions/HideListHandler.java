/*
 * A no-argument callback that calls the fragment's static onProgressChanged helper with the value
 * 8 for the stored fragment and returns Unit.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideListHandler extends Lambda<Unit> implements Function0<Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke() {
        NewsfeedBaseFragment.onProgressChanged(this.fragment, 8);
        return Unit.INSTANCE;
    }

    public HideListHandler(final NewsfeedBaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
