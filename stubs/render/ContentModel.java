// Adapter: Lottie's Content (com.airbnb.lottie.animation.content), what a content model makes for a layer.
package render;

public interface ContentModel extends com.airbnb.lottie.animation.content.Content {
}
