package com.valbemex.client.osiris.newsfeed.ui;

public final class EventDetailsFragment extends Hilt_EventDetailsFragment {
}
