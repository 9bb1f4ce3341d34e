/*
 * Holds the suspended state of a coroutine for the view model's filter fetch: the resume result, a
 * label word and a view model reference. With these, the fetch is resumed by calling fetchFilters
 * again with this same object.
 */
package app.celebrations.state;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel",
   f = "CelebrationsViewModel.kt",
   l = {85},
   m = "fetchHierarchyFilters"
)
public final class FetchHierarchyFiltersContinuation extends ContinuationImpl {
   public Object result;
   // Resume-step word read by fetchFilters; invokeSuspend only ORs in Integer.MIN_VALUE and leaves
   // the low bits unchanged.
   public int labelBits;
   public CelebrationsViewModel viewModelRef;
   public final CelebrationsViewModel viewModel;

   public FetchHierarchyFiltersContinuation(CelebrationsViewModel viewModel, Continuation<? super app.celebrations.state.FetchHierarchyFiltersContinuation> $completion) {
      super((Continuation<Object>)$completion);
      this.viewModel = viewModel;
   }

   // Stores the resume value and sets the top bit of labelBits. It then re-enters
   // fetchFilters with this same continuation.
   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      this.labelBits = this.labelBits | Integer.MIN_VALUE;
      return this.viewModel.fetchFilters(this);
   }
}
