package app.reactions.jobs;

import datasource.ReactionsPagingSource;

import yq.l_2;

/**
 * D always returns the paging source given to the constructor, which may be null.
 */
public final class ConfigSupplier extends l_2 implements xq.a_2 {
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
