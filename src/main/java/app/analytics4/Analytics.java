package app.analytics4;

import events.EventHelper;

/**
 * Shared process-wide instances. ampli starts without a client, so track() refuses events until
 * one is set.
 */
public final class Analytics {

    public final static EventHelper helper = new EventHelper();
    public final static Ampli ampli = new Ampli();
    /** ampli, under the name the announcement screens track by. */
    public final static Ampli tracker = ampli;
}
