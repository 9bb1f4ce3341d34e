/*
 * Coroutine step that ends a like animation once a float state reaches exactly 1.0, by setting a
 * visibility state to false and calling the end callback. r0 builds a fresh instance through j
 * from the captured fields and the given continuation, then runs that instance's body l with Unit.
 * l checks the value once and returns Unit without suspending, so one run handles one reading of
 * the state.
 */
package app.newsfeed.ui;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.valbemex.client.osiris.uicomponents.compose.EventCardKt$RenderAnimationLike$3$1",
        f = "EventCard.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AnimationLikeEffect extends rq.i_2 implements xq.p_2 {

    public final xq.a_2<Unit> $onAnimationEnd;
    public final le.h_2 $floatState;
    public final q0.m1_2<Boolean> $visibleState;

    @Override
    public final Object r0(
            Object outerScope,
            Object continuation) {

        // Builds a fresh instance through j and runs it with Unit.INSTANCE as the result.
        return ((AnimationLikeEffect) (Object) j((kotlinx.coroutines.CoroutineScope) outerScope, (kotlin.coroutines.Continuation) continuation))
                .l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);

        // Exact comparison: a value such as 0.99F leaves both the state and the callback
        // untouched; only 1.0F triggers them.
        boolean variant = ((Number) $floatState.getValue()).floatValue() == 1.0F;

        if (variant) {

            // Visibility is turned off before the callback runs, so the callback already sees the
            // hidden state.
            $visibleState.setValue(false);

            this.$onAnimationEnd.D();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> j(Object value, kotlin.coroutines.Continuation<?> create) {

        le.h_2 targetValue = this.$floatState;
        q0.m1_2<Boolean> immutableState = this.$visibleState;

        // The copy shares the same three captured objects; only the continuation differs.
        var newInstance = (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation)
                new AnimationLikeEffect(
                        this.$onAnimationEnd,
                        targetValue,
                        immutableState,
                        create
                );

        return newInstance;
    }

    public AnimationLikeEffect(
            xq.a_2<Unit> $onAnimationEnd,
            le.h_2 $floatState,
            q0.m1_2<Boolean> $visibleState,
            kotlin.coroutines.Continuation $super) {

        // Arity 2 matches the scope and continuation arguments of r0.
        super(2, $super);
        this.$onAnimationEnd = $onAnimationEnd;
        this.$floatState = $floatState;
        this.$visibleState = $visibleState;
    }
}
