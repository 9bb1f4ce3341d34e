/*
 * Defines a set of immutable value objects that describe the outcome of a feed action, each one a
 * nested subclass of ActionState. Most variants wrap one SingleEvent in a public final info field
 * and compare, hash and print by that field alone, so two states that hold equal events are
 * interchangeable. LikeFail carries no event and NoAction is reached through a shared instance.
 * LikeWithAnimation adds a runAnim flag that also takes part in equality.
 */
package app.newsfeed.action;

import androidx.fragment.app.d0_2;

import myteam.model.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root with no state of its own; code that receives an ActionState tells the outcomes
 * apart by testing against the nested classes.
 */
public abstract class ActionState {

    public static final class BoostDetails extends ActionState {

        /**
         * Event this state refers to; it is the only input to equals and hashCode.
         */
        public final SingleEvent info;

        /**
         * Stores info without a null check, yet hashCode dereferences it, so callers must pass a
         * non-null event for the state to be hashable.
         */
        public BoostDetails(SingleEvent info) {
            this.info = info;
        }

        @Override
        public String toString() {
            return d0_2.d(new StringBuilder("FromBoostDetails(info="), this.info, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof BoostDetails)) {
                return false;
            }
            BoostDetails boostDetails = (BoostDetails) obj;
            // Intrinsics.areEqual tolerates null on either side before it delegates to
            // info.equals.
            if (!Intrinsics.areEqual(this.info, boostDetails.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

    }

    public static final class BoostFailure extends ActionState {

        public final SingleEvent info;

        public BoostFailure(SingleEvent info) {
            // Unlike the details and success variants, the failure variants pass info through
            // Intrinsics.checkNotNullParameter before storing it.
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public String toString() {
            return d0_2.d(new StringBuilder("FromBoostFailure(info="), this.info, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BoostFailure)) {
                return false;
            }
            BoostFailure boostFailure = (BoostFailure) obj;
            if (!Intrinsics.areEqual(this.info, boostFailure.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

    }

    public static final class BoostSuccess extends ActionState {

        public final SingleEvent info;

        /**
         * As with BoostDetails, a null info is accepted here, but hashCode requires a non-null
         * one.
         */
        public BoostSuccess(SingleEvent info) {
            this.info = info;
        }

        @Override
        public String toString() {
            return d0_2.d(new StringBuilder("FromBoostSuccess(info="), this.info, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BoostSuccess)) {
                return false;
            }
            BoostSuccess boostSuccess = (BoostSuccess) obj;
            if (!Intrinsics.areEqual(this.info, boostSuccess.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

    }

    public static final class CommentBoostFailure extends ActionState {

        public final SingleEvent info;

        /**
         * Unlike CommentBoostSuccess, this variant rejects a null event when it is built.
         */
        public CommentBoostFailure(SingleEvent info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public String toString() {
            return d0_2.d(new StringBuilder("FromCommentBoostFailure(info="), this.info, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommentBoostFailure)) {
                return false;
            }
            CommentBoostFailure commentBoostFailure = (CommentBoostFailure) obj;
            if (!Intrinsics.areEqual(this.info, commentBoostFailure.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

    }

    public static final class CommentBoostSuccess extends ActionState {

        public final SingleEvent info;

        public CommentBoostSuccess(SingleEvent info) {
            this.info = info;
        }

        @Override
        public String toString() {
            return d0_2.d(new StringBuilder("FromCommentBoostSuccess(info="), this.info, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommentBoostSuccess)) {
                return false;
            }
            CommentBoostSuccess commentBoostSuccess = (CommentBoostSuccess) obj;
            if (!Intrinsics.areEqual(this.info, commentBoostSuccess.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

    }

    /**
     * Carries no event, so every LikeFail instance equals every other one and hashes to 0; any two
     * like failures count as the same state.
     */
    public static final class LikeFail extends ActionState {

        @Override
        public String toString() {
            // Prints info=null so the output keeps the same shape as the variants that wrap an
            // event.
            return "FromLikeFail(info=null)";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LikeFail)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

    }

    public static final class LikeSuccess extends ActionState {

        public final SingleEvent info;

        /**
         * Accepts null like the other success variants; hashCode still needs a non-null info.
         */
        public LikeSuccess(SingleEvent info) {
            this.info = info;
        }

        @Override
        public String toString() {
            return d0_2.d(new StringBuilder("FromLikeSuccess(info="), this.info, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LikeSuccess)) {
                return false;
            }
            LikeSuccess likeSuccess = (LikeSuccess) obj;
            if (!Intrinsics.areEqual(this.info, likeSuccess.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.info.hashCode();
        }

    }

    /**
     * Marker with no fields and no equals override, so two NoAction objects are equal only when
     * they are the same object; comparisons match only through the shared instance.
     */
    public static final class NoAction extends ActionState {
        public static final ActionState.NoAction instance = new ActionState.NoAction();
    }

    /**
     * Like outcome that also says whether the animation should run; here both fields take part in
     * equality and hashing.
     */
    public static final class LikeWithAnimation extends ActionState {
        public final SingleEvent info;
        public final boolean runAnim;

        public LikeWithAnimation(SingleEvent info, boolean runAnim) {
            this.info = info;
            this.runAnim = runAnim;
        }

        @Override
        public String toString() {
            // The printed label is RunAnimationLike rather than the class name, so searches in
            // logs must use that text.
            return "RunAnimationLike(info=" + this.info + ", runAnim=" + this.runAnim + ")";
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: an info that hashes to 7 with runAnim true gives
            // 7 * 31 + 1 = 218, and 217 when runAnim is false.
            return (this.info.hashCode() * 31) + (this.runAnim ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LikeWithAnimation)) {
                return false;
            }
            LikeWithAnimation likeWithAnimation = (LikeWithAnimation) obj;
            // The event and the flag must both match; the same event with a different runAnim is a
            // different state.
            if (!Intrinsics.areEqual(this.info, likeWithAnimation.info) || this.runAnim != likeWithAnimation.runAnim) {
                return false;
            }
            return true;
        }
    }

}
