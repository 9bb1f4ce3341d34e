// Stand-in: the track kind of an event model that no file in the tree holds or makes (h0_2.a visits it).
package app.analytics3;

public class TrackEvent extends Event {
}
