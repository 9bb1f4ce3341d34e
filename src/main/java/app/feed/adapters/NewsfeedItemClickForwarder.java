/*
 * Forwards a newsfeed item to the NewsfeedAdapter's updateNewsfeedClickListener as a
 * NewsfeedItemClickListener event, one event per call.
 */
package app.feed.adapters;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed5.NewsfeedItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedItemClickForwarder extends Lambda implements Function1 {
   public final NewsfeedAdapter eventHandler;

   public NewsfeedItemClickForwarder(final NewsfeedAdapter eventHandler) {
      super(1);
      this.eventHandler = eventHandler;
   }

   @Override
   public final Object invoke(final Object o) {
      // The cast fails with ClassCastException if the callback is invoked with anything but
      // NewsfeedEventUiData.
      final NewsfeedEventUiData newsfeed = (NewsfeedEventUiData) o;
      Intrinsics.checkNotNullParameter(newsfeed, "newsfeed");

      eventHandler.updateNewsfeedClickListener.handleEvent(new NewsfeedItemClickListener(newsfeed));
      return Unit.INSTANCE;
   }
}
