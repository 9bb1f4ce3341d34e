/*
 * Builds a filter submenu from a map of item ids to titles. Each time the menu is filled it is
 * cleared and rebuilt with one entry per non-null id. The entry equal to the static lastSelectedId
 * is tinted with the program's primary colour and the rest are grey. Choosing an entry stores its
 * id in selectedId, which then becomes the group id of the entries added on the next rebuild.
 */
package app.approval.points;

import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;

import app.analytics.AppLogger;
import app.di2.MainApplication;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.menu.FilterMenuBase;

public final class ApprovalMenuProvider extends FilterMenuBase {

   /**
    * This field is static, so every instance shares it and all of them tint the same id.
    */
   public static int lastSelectedId;
   public int selectedId = 0;
   public final HashMap<Integer, String> titles;
   public final ApprovalContainerActivity activity;

   public ApprovalMenuProvider(ApprovalContainerActivity activity, HashMap<Integer, String> titles) {
      super(activity);
      this.titles = titles;
      this.activity = activity;
   }

   @Override
   public final void populateMenu(android.view.SubMenu menu) {
      // The menu is cleared first so a repeated call does not add the entries twice.
      menu.clear();
      HashMap<Integer, String> titles = this.titles;
      // A null map leaves the menu empty.
      if (titles == null) {
         return;
      }
      // Null keys are dropped, because unboxing them into int ids would throw.
      ArrayList<Integer> itemIds = new ArrayList<>();
      for (Integer itemId : titles.keySet()) {
         if (itemId != null) {
            itemIds.add(itemId);
         }
      }

      for (Integer itemId : itemIds) {
         int id = itemId;
         SpannableStringBuilder title = SpannableStringBuilder.valueOf(titles.get(id));
         int groupId = this.selectedId;
         // the last selected entry is tinted with the program colour, the rest grey
         if (id == lastSelectedId) {
            AppLogger.applyColorSpan(MainApplication.apiClient.getProgramInfo().getBranding().getPrimaryColor(), title);
         } else {
            AppLogger.applyColorSpan(this.activity.getResources().getColor(R.color.grey60), title);
         }

         // The id doubles as the order value, so entries sort by id. Example: keys 3 and 1 list
         // entry 1 first.
         menu.add(groupId, id, id, title);
      }
   }

   @Override
   public final View onCreateActionView() {
      return null;
   }

   @Override
   public final View onMenuItemSelected(MenuItem menuItem) {
      // Only the instance field changes here. lastSelectedId, which decides the tint, is left as
      // it was.
      this.selectedId = menuItem.getItemId();
      return null;
   }
}
