/*
 * Follows the same path as MembersChangedListener, but the NewsfeedEntityClickListener event built
 * from the List argument goes to the updateNewsfeedClickListener field of a CelebrationAdapter.
 */
package app.feed.adapters;

import app.newsfeed5.NewsfeedEntityClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MembersUpdateListener extends Lambda implements Function1 {
    public final CelebrationAdapter $presenter;

    public MembersUpdateListener(CelebrationAdapter $presenter) {
        super(1);
        this.$presenter = $presenter;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$presenter.updateNewsfeedClickListener.handleEvent(new NewsfeedEntityClickListener(it));
        return Unit.INSTANCE;
    }
}
