/*
 * Converts Apollo's list of HTTP headers into an OkHttp Headers object, copying entries in list
 * order.
 */
package http;

import com.apollographql.apollo3.api.http.HttpHeader;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class HeadersKt {
    public static final Headers toHeaders(List<HttpHeader> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Headers.Builder builder = new Headers.Builder();
        Iterator<HttpHeader> it = list.iterator();
        while (it.hasNext()) {
            HttpHeader next = it.next();
            // add appends rather than replaces, so repeated header names remain as separate
            // values; an empty list gives empty headers.
            builder.add(next.getName(), next.getValue());
        }
        return builder.build();
    }
}
