package com.google.android.datatransport.runtime.scheduling.persistence;

/** A public face of transport-runtime's package-private SQLiteEventStore.Function, so that code outside the package can implement it. */
public interface EventStoreFunction<T, U> extends SQLiteEventStore.Function<T, U> {
}
