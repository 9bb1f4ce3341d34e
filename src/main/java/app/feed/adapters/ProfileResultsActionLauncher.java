package app.feed.adapters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.paging.PagingData;

import adapter.Diffable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The profile page's submission, as ProfileResultsViewHolder.bind launches it: submits the same
 * PagingData to the page's adapter each time the view lifecycle reaches minState, and cancels the
 * submission when it drops below. completion is where the compiler's coroutine took its
 * continuation; launch passes its own to invoke, so the holder gives null.
 */
public final class ProfileResultsActionLauncher implements Function2<Object, Object, Object> {
   public final Fragment fragment;
   public final Lifecycle.State minState;
   public final ProfileResultsViewHolder viewHolder;
   public final PagingData<Diffable> profiles;

   public ProfileResultsActionLauncher(final Fragment fragment, final Lifecycle.State minState, final Continuation<?> completion,
           final ProfileResultsViewHolder viewHolder, final PagingData<Diffable> profiles) {
      this.fragment = fragment;
      this.minState = minState;
      this.viewHolder = viewHolder;
      this.profiles = profiles;
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return RepeatOnLifecycleKt.repeatOnLifecycle(fragment.getViewLifecycleOwner().getLifecycle(), minState,
              (repeatScope, repeatContinuation) -> viewHolder.profileAdapter.submitData(profiles, (Continuation) repeatContinuation),
              (Continuation) continuation);
   }
}
