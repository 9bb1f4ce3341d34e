/*
 * Supplies the body of an AnimatedVisibility block. On each call it takes the scope, the composer
 * and the flags, and remembers one ResetFlagAction bound to the visible state. It then renders
 * LikeAnimation with that action as its callback. When run, the action writes false into the same
 * MutableState this object was built with.
 */
package app.newsfeed.ui;

import animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.MutableState;

/**
 * AnimatedVisibility content that plays the like animation, whose end sets the shared visible flag
 * to false.
 */
public final class AnimatedVisibilityContent extends Lambda implements Function3 {
    /**
     * The flag that ResetFlagAction clears. The composer keys the remembered action on this exact
     * state object, so passing a different state object produces a new action.
     */
    public final MutableState<Boolean> visible;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        composer.startReplaceableGroup(1157296644);
        MutableState<Boolean> mutableState = this.visible;
        boolean changed = composer.changed(mutableState);
        Object rememberedValue = composer.rememberedValue();
        // Remember the dismiss action for as long as the state object stays the same.
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new ResetFlagAction(mutableState);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // The remembered action is the last argument, so LikeAnimation gets the same instance on
        // every recomposition until the state object changes.
        NewsfeedEventComposablesKt.LikeAnimation(0, 1, composer, null, (Function0) rememberedValue);
        return Unit.INSTANCE;
    }

    public AnimatedVisibilityContent(MutableState<Boolean> mutableState) {
        super(3);
        this.visible = mutableState;
    }
}
