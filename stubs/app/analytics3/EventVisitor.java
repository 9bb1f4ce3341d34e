// Stand-in: the visitor of an event model that no file in the tree holds (h0_2.a, an R8-merged helper, dispatches to it).
package app.analytics3;

public interface EventVisitor {
    void visitScreen(ScreenEvent event, Object events, String eventsString);

    void visitAction(ActionEvent event, Object events, String eventsString);

    void visitClick(ClickEvent event, Object events, String eventsString);

    void visitView(ViewEvent event, Object events, String eventsString);

    void visitTrack(TrackEvent event, Object events, String eventsString);

    void visitCustom(CustomEvent event, Object events, String eventsString);
}
