package app.flow.runningreduce;

import androidx.paging.PagingConfig;

/**
 * Paging's {@link PagingConfig} under its minified name, built the way the code calls its default
 * constructor: only the page size is given, the rest takes the library's defaults.
 */
public final class z1_2 {
    public final PagingConfig config;

    public z1_2(int pageSize, int prefetchDistance, int defaults) {
        this.config = new PagingConfig(pageSize);
    }
}
