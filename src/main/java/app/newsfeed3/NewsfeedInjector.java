/*
 * Injection entry point that BottomNavigationInjectable.inject reaches, passing itself as a
 * NewsfeedActivity.
 */
package app.newsfeed3;

import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

public abstract interface NewsfeedInjector
{
  public abstract void inject(NewsfeedActivity activity);
}
