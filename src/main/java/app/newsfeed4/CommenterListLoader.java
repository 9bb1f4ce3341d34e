/*
 * No-argument callback that wraps the commenter of a comment entry in a one-element list and hands
 * that list to the result callback supplied at construction.
 */
package app.newsfeed4;

import kotlin.collections.CollectionsKt;

import app.newsfeed.recognition.CommentUiData;
import app.newsfeed.recognition.StabilityHolder;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class CommenterListLoader extends Lambda<Unit> implements Function0<Unit> {

    public final StabilityHolder source;
    public final Function1<List<OsirisMember>, Unit> onResult;

    public CommenterListLoader(Function1<? super List<OsirisMember>, Unit> onResult, StabilityHolder source) {
        super(0);
        this.onResult = (Function1) onResult;
        this.source = source;
    }

    @Override
    public final Unit invoke() {
        // The source is typed as StabilityHolder but must actually be a CommentUiData, or this
        // cast throws ClassCastException when the callback runs.
        CommentUiData data = (CommentUiData) source;
        List<OsirisMember> commenter = CollectionsKt.listOf(data.commenter);
        onResult.invoke(commenter);
        return Unit.INSTANCE;
    }
}
