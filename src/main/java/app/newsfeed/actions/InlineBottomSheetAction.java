/*
 * A callback that takes no arguments. It passes its stored NewsfeedBaseFragment and the value 8 to
 * NewsfeedBaseFragment.onProgressChanged and returns Unit.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InlineBottomSheetAction extends Lambda implements Function0 {
    public final NewsfeedBaseFragment fragment;

    public InlineBottomSheetAction(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(0);
        this.fragment = newsfeedBaseFragment;
    }

    @Override // Function0
    public final Object invoke() {
        NewsfeedBaseFragment.onProgressChanged(this.fragment, 8);
        return Unit.INSTANCE;
    }
}
