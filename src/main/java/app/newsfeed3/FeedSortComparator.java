/*
 * Orders NewsfeedModule objects by their module pk parsed as an int. The only constructor sets
 * ascending to true, so the smallest pk sorts first.
 */
package app.newsfeed3;

import java.util.Comparator;

import app.analytics.AppLogger;
import app.model3.NewsfeedModule;

public final class FeedSortComparator implements Comparator {
   public final boolean ascending;

   public FeedSortComparator() {
      this.ascending = true;
   }

   @Override
   public final int compare(Object first, Object second) {
      NewsfeedModule firstModule = (NewsfeedModule)first;
      NewsfeedModule secondModule = (NewsfeedModule)second;
      int firstPk = AppLogger.parseIntOrZero(firstModule.getModulePk());
      int secondPk = AppLogger.parseIntOrZero(secondModule.getModulePk());
      // For pks 5 and 12 this returns 5 - 12 = -7, so module 5 comes before module 12.
      return this.ascending ? firstPk - secondPk : secondPk - firstPk;
   }
}
