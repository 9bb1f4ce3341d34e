/*
 * Declares Kotlin suspend-style calls that fetch a page, or the next page, of followed people for
 * a specification.
 */
package app.follow;

import app.core.Outcome;

import kotlin.coroutines.Continuation;

public interface FollowedPeopleSource {

    Object fetchPage(FollowedPeopleSpecification specification, Continuation<? super Outcome<?>> cont);

    Object fetchNextPage(FollowedPeopleSpecification specification, Continuation<? super Outcome<?>> cont);
}
