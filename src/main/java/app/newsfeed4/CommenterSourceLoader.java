/*
 * No-argument callback that takes the commenter of an OsirisCommentUiData through getCommenter(),
 * wraps it in a one-element list and passes that list to the result callback given at
 * construction.
 */
package app.newsfeed4;

import kotlin.collections.CollectionsKt;

import app.newsfeed.recognition.StabilityHolder;
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class CommenterSourceLoader extends Lambda<Unit> implements Function0<Unit> {

    public final StabilityHolder comment;
    public final Function1<List<OsirisMember>, Unit> onResult;

    public CommenterSourceLoader(Function1<? super List<OsirisMember>, Unit> onResult, StabilityHolder comment) {
        super(0);
        this.onResult = (Function1) onResult;
        this.comment = comment;
    }

    @Override
    public final Unit invoke() {
        // comment must be an OsirisCommentUiData despite its declared StabilityHolder type; any
        // other holder makes this cast throw when invoke runs.
        OsirisCommentUiData data = (OsirisCommentUiData) comment;
        OsirisMember member = data.getCommenter();
        List<OsirisMember> commenter = CollectionsKt.listOf(member);
        onResult.invoke(commenter);
        return Unit.INSTANCE;
    }
}
