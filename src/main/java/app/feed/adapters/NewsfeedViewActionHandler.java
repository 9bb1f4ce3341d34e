/*
 * Two-argument callback that builds a NewsfeedSayThanksClickListener from a newsfeed item and a
 * view. It hands the result to the NewsfeedAdapter's updateNewsfeedClickListener.
 */
package app.feed.adapters;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed5.NewsfeedSayThanksClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedViewActionHandler extends Lambda implements Function2 {
   public final NewsfeedAdapter eventHandler;

   public NewsfeedViewActionHandler(final NewsfeedAdapter eventHandler) {
      super(2);
      this.eventHandler = eventHandler;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      NewsfeedEventUiData newsfeed = (NewsfeedEventUiData) o;
      View view = (View) o2;
      Intrinsics.checkNotNullParameter(newsfeed, "newsfeed");
      Intrinsics.checkNotNullParameter(view, "view");

      // The event constructor takes the view first and the item second, the reverse of the order
      // in which invoke receives them.
      eventHandler.updateNewsfeedClickListener.handleEvent(new NewsfeedSayThanksClickListener(view, newsfeed));
      return Unit.INSTANCE;
   }
}
