package com.valbemex.client.activity.newsfeed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.JsonModelD;

import com.valbemex.client.components.widget.TestableProgressBar;

import java.util.List;

/**
 * Horizontal, non-reversed layout for the announcements strip.
 */
public final class AnnouncementsLayoutManager extends LinearLayoutManager {
	public final TestableProgressBar progressBar;
	public final List<Object> items;

	public AnnouncementsLayoutManager(final View root, final List<Object> items,
	                                  final TestableProgressBar progressBar) {
		super(root.getContext(), HORIZONTAL, false);
		this.items = items;
		this.progressBar = progressBar;
	}

	@Override
	public final void onItemsRemoved(final RecyclerView view, int positionStart,
	                                 int itemCount) {
		final RecyclerView.Adapter<?> list = view.getAdapter();
		// Shows the progress bar once the adapter has been emptied and the backing list starts with
		// the announcements row. items must hold at least one element when the adapter is empty, or get(0)
		// throws.
		if (list != null && list.getItemCount() == 0 && items.get(0) instanceof JsonModelD) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}
}
