/*
 * Wraps an Amplitude client and routes every tracking call through the static track method. That
 * method drops events until client is assigned or while disabled is true. The instance methods are
 * thin wrappers: some pass an event through, and others build one from fixed arguments before
 * tracking it.
 */
package app.analytics4;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import java.util.Map;

import com.amplitude.android.Amplitude;
import events.BaseEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class Ampli {

    /**
     * Read-only map from each Environment to a key string, built once when the class loads.
     */
    public final static Map<Environment, String> apiKeys;

    static {
        apiKeys = MapsKt.mapOf(new Pair[]{
                new Pair<Environment, String>(Environment.PRODUCTION, ""),
                new Pair<Environment, String>(Environment.DEVELOPMENT, "")
        });
    }


    @SuppressLint("StaticFieldLeak")
    public @Nullable Amplitude client;
    /**
     * When true, track drops events without printing anything.
     */
    public boolean disabled;

    public Ampli() {}


    /**
     * The checks run in order. A null client prints a reminder to stderr and drops the event;
     * otherwise disabled decides. The client is read again into a local and null-checked before
     * the call, so track is only invoked on a non-null reference, with null as its second
     * argument.
     */
    public static void track(Ampli instance, BaseEvent event) {
        boolean trackValid;
        if (instance.client == null) {
            System.err.println("Ampli is not yet initialized. Have you called `ampli.load()` on app start?");
            trackValid = false;
        } else {
            trackValid = !instance.disabled;
        }
        if (trackValid) {
            Amplitude client = instance.client;
            if (client != null) {
                client.track(event, null);
            }
        }
    }


    public void track(BaseEvent event) {
        track(this, event);
    }

    public void backToCart(BackToCartEvent event) {
        track(this, event);
    }

    public void commentCounterTile() {
        track(this, new CommentCounterTileEvent(0));
    }

    public void movedToPreviousStep(MovedToPreviousStepEvent event) {
        track(this, event);
    }

    public void openedMobileNewsfeed(OpenedMobileNewsfeedEvent event) {
        track(this, event);
    }

    public void openedOrderHistory(String platform) {
        track(this, new OpenedOrderHistoryEvent(platform));
    }

    public void placedMarketplaceOrder() {
        // The int constructor used here, as shown in PlacedMarketplaceOrderEvent, sets the event
        // name "Announcement in-platform notification".
        track(this, new PlacedMarketplaceOrderEvent(0));
    }


    public enum Environment {
        PRODUCTION,
        DEVELOPMENT
    }
}
