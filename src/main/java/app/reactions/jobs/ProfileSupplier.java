package app.reactions.jobs;

import report.VideoVariant;

import yq.l_2;

/**
 * D always returns the VideoVariant given to the constructor, which may be null.
 */
public final class ProfileSupplier extends l_2 implements xq.a_2 {
    public final VideoVariant value;

    public ProfileSupplier(VideoVariant value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object D() {
        return this.value;
    }
}
