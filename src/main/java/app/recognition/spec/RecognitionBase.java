package app.recognition.spec;

/**
 * The common base of the request specifications and screen states (recognition, team, notification,
 * shop). R8 had merged drawing and membership methods of unrelated library classes into it that no
 * subclass implemented and nothing called; they are gone.
 */
public abstract class RecognitionBase {
}
