/*
 * Wraps each newsfeed item passed to it in a NewsfeedTranslationClickListener and delivers it to
 * the NewsfeedAdapter's updateNewsfeedClickListener, one event per call.
 */
package app.feed.adapters;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed5.NewsfeedTranslationClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedTranslationForwarder extends Lambda implements Function1 {
   public final NewsfeedAdapter eventHandler;

   public NewsfeedTranslationForwarder(final NewsfeedAdapter eventHandler) {
      super(1);
      this.eventHandler = eventHandler;
   }

   @Override
   public final Object invoke(final Object o) {
      final NewsfeedEventUiData newsfeed = (NewsfeedEventUiData) o;
      // A null item throws here before any event is created, so the adapter receives nothing for
      // it.
      Intrinsics.checkNotNullParameter(newsfeed, "newsfeed");

      eventHandler.updateNewsfeedClickListener.handleEvent(new NewsfeedTranslationClickListener(newsfeed));
      return Unit.INSTANCE;
   }
}
