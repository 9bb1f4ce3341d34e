/*
 * List adapter for profile search results, built on a DiffCallback passed to the superclass. It
 * inflates a global_search_profile_item row for each new holder and binds a row only when its item
 * is a GlobalSearchSuggestion.
 */
package app.feed.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

import adapter.Diffable;
import adapter.DiffCallback;
import app.flow.runningreduce.DiffableListAdapter;
import app.newsfeed5.GlobalSearchSuggestion;
import kotlin.jvm.internal.Intrinsics;
import search2.GlobalSearchViewHolder;

public final class ProfileResultsAdapter extends DiffableListAdapter {
   @Override
   public final void j(RecyclerView.ViewHolder holder, int position) {
      var globalSearchProfileViewHolder = (GlobalSearchViewHolder) holder;
      Diffable model = (Diffable) getItem(position);

      // Null items and items of other Diffable types leave the row as it was, with whatever an
      // earlier bind put in it.
      if (model != null && model instanceof GlobalSearchSuggestion) {
         globalSearchProfileViewHolder.bind((GlobalSearchSuggestion) model);
      }
   }

   @Override
   public final RecyclerView.ViewHolder l(RecyclerView parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // viewType is ignored, so every row uses the same layout; the row is inflated unattached
      // because the RecyclerView adds it itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.global_search_profile_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");

      return new GlobalSearchViewHolder(view);
   }

   public ProfileResultsAdapter() {
      super(new DiffCallback());
   }
}
