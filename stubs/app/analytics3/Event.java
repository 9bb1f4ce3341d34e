// Stand-in: the base of an event model that no file in the tree holds or makes (h0_2.a, an R8-merged helper, visits it).
package app.analytics3;

public abstract class Event {
}
