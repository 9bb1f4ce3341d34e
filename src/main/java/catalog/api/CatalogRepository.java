/*
 * Repository contract in suspend form: each call takes a Continuation and returns Object. One call
 * takes an EventReportSpecification and yields Outcome<EventReportJson>; the other takes a string
 * id.
 */
package catalog.api;

import app.core.Outcome;

import kotlin.coroutines.Continuation;

import newsfeed.report.EventReportJson;
import newsfeed.report.EventReportSpecification;

public interface CatalogRepository {
    Object fetchItems(final EventReportSpecification spec, final Continuation<? super Outcome<EventReportJson>> continuation);

    Object fetchItemById(final String id, final Continuation<? super Outcome<? extends Object>> continuation);
}
