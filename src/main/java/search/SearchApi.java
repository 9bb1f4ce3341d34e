/*
 * Suspendable search contract that either returns the Outcome directly or suspends and delivers it
 * later through the continuation.
 */
package search;

import app.member.MemberListDto;
import app.core.Outcome;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    
    Object search(SearchSpecification specification, Continuation<? super Outcome<MemberListDto>> continuation);
}
