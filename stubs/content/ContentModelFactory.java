// Stand-in: Lottie's ContentModel (toContent(drawable, composition, layer)) as the transform builder implements it, over the stand-ins of its arguments.
package content;

public interface ContentModelFactory {
    render.ContentModel create(app.animation.Layer layer, app.animation.DrawingContext drawingContext, app.progress.ProgressHost progressHost);
}
