package app.feed.adapters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The profile page's load-state collector, as ProfileResultsViewHolder.bind launches it: while the
 * view lifecycle is at least minState, each load state of the page's adapter is applied by a new
 * ProfileResultsBindJob (the latest one wins); it cancels when the lifecycle drops below and
 * restarts on return. completion is where the compiler's coroutine took its continuation; launch
 * passes its own to invoke, so the holder gives null.
 */
public final class ProfileResultsLifecycleCollector implements Function2<Object, Object, Object> {
   public final Fragment fragment;
   public final Lifecycle.State minState;
   public final ProfileResultsViewHolder viewHolder;

   public ProfileResultsLifecycleCollector(final Fragment fragment, final Lifecycle.State minState, final Continuation<?> completion,
           final ProfileResultsViewHolder viewHolder) {
      this.fragment = fragment;
      this.minState = minState;
      this.viewHolder = viewHolder;
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return RepeatOnLifecycleKt.repeatOnLifecycle(fragment.getViewLifecycleOwner().getLifecycle(), minState,
              (repeatScope, repeatContinuation) -> FlowKt.collectLatest(viewHolder.profileAdapter.getLoadStateFlow(),
                      new ProfileResultsBindJob(viewHolder, null), (Continuation) repeatContinuation),
              (Continuation) continuation);
   }
}
