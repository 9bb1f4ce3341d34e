/*
 * Unrelated helpers: running a mutation at default priority, fetching a ViewModelStore, creating
 * and registering a VideoVariant, combining a hash, and turning numeric codes into type names.
 */
package app.analytics;

import androidx.lifecycle.ViewModelStore;

import androidx.compose.foundation.MutatePriority;

import graphql.Optional2;

import media.VideoVariant;
import kotlin.jvm.internal.Intrinsics;

public final class MiscUtils {
    public static Object runOnDefaultDispatcher(gestures.PrioritizedMutator dispatcher, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Whatever mutate returns for the continuation is passed straight back to the caller.
        return dispatcher.mutate(MutatePriority.Default, block, continuation);
    }

    public static ViewModelStore getViewModelStoreOf(base.LazyValue owner, String key) {
        ViewModelStore vms = androidx.fragment.app.w0_2.d(owner).getViewModelStore();
        // When the store is null, the check fails with key as its message.
        Intrinsics.checkNotNullExpressionValue(vms, key);
        return vms;
    }

    public static VideoVariant createSavedStateHolder(state.ValueStore registry) {
        VideoVariant holder = new VideoVariant();
        // The holder is stored in the registry before it is returned.
        registry.store(holder);
        return holder;
    }

    public static int combineHash(Optional2 value, int seed, int prime) {
        // The result is (hash + seed) * prime with int overflow wrapping. For example, hash 10,
        // seed 3 and prime 31 give 403.
        return (value.hashCode() + seed) * prime;
    }

    public static String getPointsTypeName(int i) {
        if (i == 1) {
            return "POINTS";
        }
        if (i != 2) {
            // throw null throws a NullPointerException, so any value other than 1 or 2 ends here.
            throw null;
        }
        return "SOCIAL";
    }

    public static String getRegistrationStatusName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        // A value outside 1 to 5 returns the four-letter string "null", not a null reference.
        if (i != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }
}
