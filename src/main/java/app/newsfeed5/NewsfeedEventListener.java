package app.newsfeed5;

import app.shop.ScreenData;

/**
 * Receives newsfeed click events.
 */
public interface NewsfeedEventListener {
    /**
     * The ScreenData subclasses in this package carry the clicked item's data.
     */
    void handleEvent(ScreenData screenData);
}
