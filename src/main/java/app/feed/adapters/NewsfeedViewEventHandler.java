/*
 * Turns each call with a newsfeed item and a view into one NewsfeedEventItemOptionClickListener
 * event carrying both. It sends that event through the NewsfeedAdapter's
 * updateNewsfeedClickListener.
 */
package app.feed.adapters;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed5.NewsfeedEventItemOptionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedViewEventHandler extends Lambda implements Function2 {
   public final NewsfeedAdapter eventHandler;

   public NewsfeedViewEventHandler(final NewsfeedAdapter eventHandler) {
      super(2);
      this.eventHandler = eventHandler;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      NewsfeedEventUiData newsfeed = (NewsfeedEventUiData) o;
      View view = (View) o2;
      Intrinsics.checkNotNullParameter(newsfeed, "newsfeed");
      // Both the item and the view must be non-null; either null throws before the event is built.
      Intrinsics.checkNotNullParameter(view, "view");

      eventHandler.updateNewsfeedClickListener.handleEvent(new NewsfeedEventItemOptionClickListener(view, newsfeed));
      return Unit.INSTANCE;
   }
}
