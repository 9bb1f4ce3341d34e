/*
 * Builds a submenu with one entry per program pair, showing the second string and matching on the
 * first. The entry whose key equals the presenter's programName is tinted with the branding
 * primary color and the others grey. On Android O and later each entry also gets a spoken
 * description. The id of the last tapped entry becomes the group id on the next rebuild.
 */
package com.valbemex.client.activity.celebrations;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import app.analytics.AppLogger;
import app.di2.MainApplication;
import compat.MenuItemHelper;
import app.menu.FilterMenuBase;
import pool.NameEntry;

import com.valbemex.client.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public final class CelebrationMenuProvider extends FilterMenuBase {

	public int selectedItemId;
	public final ArrayList<NameEntry<String, String>> items;
	public final CelebrationMenuListener listener;

	public CelebrationMenuProvider(
					UpcomingCelebrationsActivity activity,
					Collection<NameEntry<String, String>> items,
					UpcomingCelebrationsActivity listener) {
		super(activity);
		this.selectedItemId = 0;
		// A null collection becomes an empty list, and copying keeps later changes to the caller's
		// collection out of the menu.
		this.items = new ArrayList<>((items == null) ? Collections.emptyList() : items);
		this.listener = listener;
	}

	@Override
	public void onPrepareSubMenu(android.view.SubMenu menu) {
		int runner = 0;

		// Cleared first so each preparation rebuilds the whole list instead of appending to the
		// previous one.
		menu.clear();
		if (items == null) {
			return;
		} else {
			for (NameEntry<String, String> item : items) {
				SpannableStringBuilder programName = new SpannableStringBuilder(item.second);
				boolean filter = item.first.equals(((UpcomingCelebrationsActivity) listener).presenter.programName);

				if (filter) {
					AppLogger.applyColorSpan(MainApplication.apiClient.getBranding().getTheme().getPrimaryColor(), programName);
				} else {
					AppLogger.applyColorSpan(getContext().getResources().getColor(R.color.grey60), programName);
				}

				// The order equals the loop index and the menu was just cleared, so
				// getItem(runner) below reaches this entry. The item id is Objects.hash of the
				// key, which for one argument is 31 plus the key's hashCode.
				menu.add(
								selectedItemId,
								Objects.hash(item.first),
								runner,
								programName);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && menu.getItem(runner) != null) {
					String text = programName.toString();

					if (filter) {
						String format = getContext().getResources().getString(R.string.text_selected_accessibility);
						MenuItemHelper.setContentDescription(menu.getItem(runner), String.format(format, text));

					} else {
						MenuItemHelper.setContentDescription(menu.getItem(runner), text);
					}
				}
				runner++;
			}
		}
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Nullable
	@Override
	public View onCreateActionView() {
		return null;
	}

	@Nullable
	@Override
	public View onCreateActionView(MenuItem item) {
		selectedItemId = item.getItemId();
		return null;
	}


	public interface CelebrationMenuListener {

	}
}
