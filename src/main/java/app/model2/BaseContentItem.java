/*
 * Partial ContentItem base whose final image and key getters always return null.
 */
package app.model2;

public abstract class BaseContentItem implements ContentItem {

    @Override
    public final String getImage() {
        return null;
    }

    @Override
    public final String getPK() {
        return null;
    }

}
