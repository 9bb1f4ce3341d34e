/*
 * Lists upcoming celebrations as tiles with an initials placeholder and profile image, the name, a
 * birthday or anniversary line, and how far away the date is. Binding also picks the tile's
 * action: sign the card when there is a landing page URL and the person is not the signed-in user,
 * view once the date is reached, otherwise hidden with the tile disabled. The landing URL is
 * stored as the tile's tag, and a tap hands it to the fragment's
 * UpcomingCelebrationsFragmentListener.
 */
package com.valbemex.client.activity.celebrations;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.MainApplication;
import app.model3.Celebration2;
import app.packages.TimeUtils;
import unnamed.ViewHelpers;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpcomingCelebrationsAdapter extends RecyclerView.Adapter<UpcomingCelebrationsAdapter.UpcomingCelebrationViewHolder> {

	public final UpcomingCelebrationListener listener;
	/**
	 * This is the caller's list itself, not a copy, and it must be non-null since getItemCount
	 * reads its size.
	 */
	public List<Celebration2> items;

	public UpcomingCelebrationsAdapter(List<Celebration2> items, UpcomingCelebrationsFragment listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public UpcomingCelebrationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View child = ViewHelpers.inflateView(parent, R.layout.upcoming_celebrations_tile, parent, false);
		return new UpcomingCelebrationViewHolder(child, listener);
	}

	@Override
	public void onBindViewHolder(UpcomingCelebrationViewHolder holder, int position) {
		View view = holder.itemView;
		Resources res = view.getContext().getResources();
		Celebration2 celebration = items.get(position);
		// celebrationDate must be an ISO year-month-day string, or parsing throws. The date is
		// taken at midnight for the distance worked out below.
		LocalDateTime date = LocalDate.parse(celebration.getStringOrEmpty("celebrationDate"), DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay();
		// Set on every bind so a recycled tile never keeps the previous celebration's URL. A null
		// URL leaves no String tag, so the tap is ignored.
		view.setTag(celebration.getCardLandingPageUrl());

		String initials;
		// Initials use the first letter and the letter after the last space. For example, "Ana
		// Lopez" has its space at 3, below 9 - 2, giving "AL". A name like "Ana L", with fewer
		// than two characters after the space, uses only the first letter. The name must not be
		// empty.
		int spaceIndex = celebration.getName().lastIndexOf(" ");
		if (spaceIndex > 0 && spaceIndex < celebration.getName().length() - 2) {
			initials = celebration.getName().substring(0, 1) + celebration.getName().substring(spaceIndex + 1, spaceIndex + 2);
			initials = initials.toUpperCase(Locale.getDefault());
		} else {
			initials = ("" + celebration.getName().charAt(0)).toUpperCase(Locale.getDefault());
		}

		holder.pill.setPlaceholderText(initials);

		String profileUrl = null;
		JSONObject user = celebration.getJSONObject("user");
		if (user != null) {
			try {
				// A user object without profileImageUrl makes getString throw; the exception is
				// printed and the pill gets a null URL.
				profileUrl = user.getString("profileImageUrl");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		holder.pill.loadImage(profileUrl);

		holder.nameText.setText(celebration.getName());
		if (celebration.getStringOrEmpty("celebrationType").equals("Birthday")) {
			holder.typeText.setText(R.string.upcoming_type_birthday);
		} else {
			// Anything not of type Birthday is treated as an anniversary. numberOfYears must parse
			// as an integer, and the count selects the plural form.
			int years = Integer.parseInt(celebration.getStringOrEmpty("numberOfYears"));
			holder.typeText.setText(
							String.format(res.getConfiguration().locale,
											res.getQuantityString(R.plurals.upcoming_type_anniversary, years), years));
		}

		LocalDateTime today = LocalDateTime.now(TimeUtils.getZoneId());
		Duration diff = Duration.between(today, date);
		// Days away is the whole days until the date's midnight plus one, or 0 once that midnight
		// has passed. For example, 2 days 14 hours ahead gives 3, and any time after midnight on
		// the day itself gives 0.
		long daysAway = diff.isNegative() ? 0 : (diff.toDays() + 1);

		boolean isToday = false;
		// From 1 to 7 days shows the within-week plural with the count and weekday, 0 shows today,
		// and 8 or more spells out the weekday, month and day.
		if (daysAway <= 7 && daysAway > 0) {
			holder.dateText.setText(
							String.format(res.getConfiguration().locale,
											res.getQuantityString(R.plurals.upcoming_celebration_within_week, (int) daysAway),
											daysAway, date.getDayOfWeek().getDisplayName(TextStyle.FULL, res.getConfiguration().locale)));
		} else if (daysAway <= 0) {
			holder.dateText.setText(res.getString(R.string.upcoming_celebration_today));
			isToday = true;
		} else {
			holder.dateText.setText(
							String.format(res.getConfiguration().locale,
											res.getString(R.string.upcoming_celebration_past_week),
											date.getDayOfWeek().getDisplayName(TextStyle.FULL, res.getConfiguration().locale),
											date.getMonth().getDisplayName(TextStyle.FULL, res.getConfiguration().locale),
											String.valueOf(date.getDayOfMonth())));
		}

		String user_uuid = celebration.getUserId();
		String loggedInUser = MainApplication.settings.getUuid();
		if (!TextUtils.isEmpty(celebration.getCardLandingPageUrl()) && !loggedInUser.equalsIgnoreCase(user_uuid)) {
			view.findViewById(R.id.sign_button).setVisibility(View.VISIBLE);
			view.setEnabled(true);
			holder.signText.setText(R.string.sign_card_action);
			holder.penIcon.setImageResource(2131231358);
		} else if (isToday) {
			view.findViewById(R.id.sign_button).setVisibility(View.VISIBLE);
			view.setEnabled(true);
			holder.signText.setText(R.string.view_label);
			holder.penIcon.setImageResource(2131230996);
		} else {
			// INVISIBLE keeps the button's space in the layout, and a disabled view does not fire
			// its click listener.
			view.findViewById(R.id.sign_button).setVisibility(View.INVISIBLE);
			view.setEnabled(false);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static final class UpcomingCelebrationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final EntityPill pill;
		public final TextView nameText;
		public final TextView typeText;
		public final TextView dateText;
		public final TextView signText;
		public final AppCompatImageView penIcon;
		public final UpcomingCelebrationListener listener;

		public UpcomingCelebrationViewHolder(View view, UpcomingCelebrationListener listener) {
			super(view);
			this.listener = listener;
			pill = view.findViewById(R.id.celebration_image);
			nameText = view.findViewById(R.id.celebration_name);
			typeText = view.findViewById(R.id.celebration_type);
			dateText = view.findViewById(R.id.celebration_upcoming_date);
			view.findViewById(R.id.tile_divider);
			signText = view.findViewById(R.id.sign_button_text);
			penIcon = view.findViewById(R.id.sign_button_pen);

			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (listener == null) {
				return;
			}
			// Only a non-empty String tag opens anything. The listener must be the
			// UpcomingCelebrationsFragment given to the adapter, and that fragment's own listener
			// may be null.
			if (v.getTag() instanceof String) {
				String landingUrl = v.getTag().toString();
				UpcomingCelebrationsFragment fragment = (UpcomingCelebrationsFragment) listener;
				if (!TextUtils.isEmpty(landingUrl)) {
					UpcomingCelebrationsFragment.UpcomingCelebrationsFragmentListener cardListener = fragment.listener;
					if (cardListener != null) {
						cardListener.onLinkOpened(landingUrl);
					}
				}
			}
		}
	}

	public interface UpcomingCelebrationListener {
	}
}
