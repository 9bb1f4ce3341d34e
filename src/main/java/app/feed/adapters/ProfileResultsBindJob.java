/*
 * Coroutine body run once per CombinedLoadStates value. create makes a fresh instance holding that
 * value. invokeSuspend passes it, the view holder's binding and the profile adapter's current item
 * count to applyLoadState. It has no suspension points, so each run ends within a single
 * invokeSuspend call.
 */
package app.feed.adapters;

import androidx.paging.CombinedLoadStates;
import app.recycler2.GlobalSearchExtensionKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ProfileResultsBindJob coroutine that collects load state and data to show proper UI to the user.
 */
@DebugMetadata(
   c = "com.valbemex.client.osiris.globalsearch.viewholder.ProfileResultsViewHolder$bindTo$3$1",
   f = "ProfileResultsViewHolder.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ProfileResultsBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
   // Value given to create, read back as CombinedLoadStates in invokeSuspend; unset on an instance
   // built by the public constructor alone.
   public Object p$0;
   public final ProfileResultsViewHolder viewHolder;

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      kotlin.ResultKt.throwOnFailure($result);

      CombinedLoadStates loadState = (CombinedLoadStates) p$0;

      // The item count is read as each state arrives, so it reflects whatever the adapter holds at
      // that moment.
      GlobalSearchExtensionKt.applyLoadState(viewHolder.binding, loadState, viewHolder.profileAdapter.getItemCount(), 1);

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value is cast before create, so a non-CombinedLoadStates argument fails with
      // ClassCastException.
      return ((ProfileResultsBindJob) (Object) this.create((CombinedLoadStates) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Creates an instance of [ProfileResultsBindJob]
    *
    * @param viewHolder ProfileResultsViewHolder instance
    * @param completionContinuation completion continuation to resume coroutine with result or exception.
    */
   public ProfileResultsBindJob(final ProfileResultsViewHolder viewHolder, final Continuation<? super ProfileResultsBindJob> completionContinuation) {
      super(2, (Continuation) completionContinuation);
      this.viewHolder = viewHolder;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      ProfileResultsBindJob bindJob = new ProfileResultsBindJob(viewHolder, (Continuation) $completion);
      bindJob.p$0 = value;
      return (Continuation<Unit>) (Continuation) bindJob;
   }
}
