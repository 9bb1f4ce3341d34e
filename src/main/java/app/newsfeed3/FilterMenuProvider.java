/*
 * Builds the newsfeed filter submenu. populateMenu reads the stored filter id, adds a fixed
 * my-activity entry, then adds one entry per newsfeed module sorted by pk. Each entry's title is
 * colored by styleTitle and its accessibility text is set by setItemLabel, both depending on
 * whether its id matches the stored filter. onMenuItemSelected records the chosen item id, which
 * the next populateMenu uses as the group id.
 */
package app.newsfeed3;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;

import com.valbemex.client.R;

import java.util.Collections;
import java.util.List;

import compat.MenuItemHelper;
import app.analytics.AppLogger;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.member2.NewsfeedList;
import app.menu.FilterMenuBase;
import app.model3.NewsfeedModule;

public final class FilterMenuProvider extends FilterMenuBase {
   public final Context context;
   public final NewsfeedList listener;
   public int selectedId = 0;

   public FilterMenuProvider(Context context, NewsfeedList listener) {
      super(context);
      this.listener = listener;
      this.context = context;
   }

   public final SpannableStringBuilder styleTitle(boolean selected, SpannableStringBuilder title) {
      // Selected titles take the session user's primary color and all others grey60; the span is
      // applied to the builder passed in, and that same builder is returned.
      if (selected) {
         int primaryColor = MainApplication.apiClient.getSession().getUser().getPrimaryColor();
         AppLogger.applyColorSpan(primaryColor, title);
      } else {
         AppLogger.applyColorSpan(this.context.getResources().getColor(R.color.grey60), title);
      }

      return title;
   }

   public final void setItemLabel(MenuItem item, boolean selected, String label) {
      // Content descriptions are set only on API 26 and above; on lower versions the item keeps
      // its default.
      if (Build.VERSION.SDK_INT >= 26) {
         String text;
         if (selected) {
            Context context = this.context;
            text = context.getString(R.string.text_selected_accessibility);
            // The selected form formats the label into the text_selected_accessibility string, so
            // the description also states that the item is selected.
            text = String.format(text, label);
            MenuItemHelper.setContentDescription(item, text);
         } else {
            MenuItemHelper.setContentDescription(item, label);
         }
      }

   }

   @Override
   public final View createHeaderView() {
      return null;
   }

   @Override
   public final boolean isHeaderVisible() {
      return true;
   }

   @Override
   public final View onMenuItemSelected(MenuItem item) {
      this.selectedId = item.getItemId();
      return null;
   }

   @Override
   public final void populateMenu(android.view.SubMenu menu) {
      menu.clear();
      String feedFilter = MainApplication.getStringPref(PreferenceKeys.Key.FILTER);
      // The stored filter must be a decimal integer string or parseInt throws. A value of 0
      // selects the my-activity entry, and any other value selects the module with that pk.
      int selectedFeed = Integer.parseInt(feedFilter);
      boolean mySelected;
      if (selectedFeed == 0) {
         mySelected = true;
      } else {
         mySelected = false;
      }

      String myTitle = this.context.getString(R.string.newsfeed_filter_my_activity);
      SpannableStringBuilder myBuilder = SpannableStringBuilder.valueOf(myTitle);
      // The my-activity entry always has item id 0 and order 0, so it sits at index 0, which is
      // where getItem(0) finds it.
      menu.add(this.selectedId, 0, 0, this.styleTitle(mySelected, myBuilder));
      this.setItemLabel(menu.getItem(0), mySelected, myBuilder.toString());
      NewsfeedList newsfeedList = this.listener;
      // Without a listener, the menu holds only the my-activity entry.
      if (newsfeedList == null) {
         return;
      }

      List feeds = newsfeedList.getNewsfeeds();
      // Sorts the list returned by getNewsfeeds in place, ascending by pk.
      Collections.sort(feeds, new FeedSortComparator());
      int order = 0;
      for (NewsfeedModule module : (List<NewsfeedModule>) feeds) {
         int modulePk = AppLogger.parseIntOrZero(module.getModulePk());
         boolean moduleSelected;
         if (modulePk == selectedFeed) {
            moduleSelected = true;
         } else {
            moduleSelected = false;
         }

         SpannableStringBuilder moduleBuilder = SpannableStringBuilder.valueOf(module.getStringOrEmpty("news_feed_name"));
         int groupId = this.selectedId;
         ++order;
         // Orders run 1, 2, 3 after the fixed entry, so getItem(order) returns the item just
         // added. For example, a stored filter of 12 and modules with pks 12 and 5 give
         // my-activity first, then 5 at order 1, then 12 at order 2 in the primary color.
         menu.add(groupId, modulePk, order, this.styleTitle(moduleSelected, moduleBuilder));
         this.setItemLabel(menu.getItem(order), moduleSelected, moduleBuilder.toString());
      }
   }
}
