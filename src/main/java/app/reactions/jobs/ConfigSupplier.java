package app.reactions.jobs;

import datasource.ReactionsPagingSource;

import kotlin.jvm.internal.Lambda;

/**
 * D always returns the paging source given to the constructor, which may be null.
 */
public final class ConfigSupplier extends Lambda implements xq.a_2 {
    public final ReactionsPagingSource value;

    public ConfigSupplier(ReactionsPagingSource value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object D() {
        return this.value;
    }
}
