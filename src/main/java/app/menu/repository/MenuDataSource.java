/*
 * Contract for the menu screen's data, written as suspending calls seen from Java. Each method
 * takes a Continuation and returns Object. Results come wrapped in Outcome: custom contents for a
 * program, user and language, the current member, one member's profile, and a list of tokens.
 */
package app.menu.repository;

import app.core.Outcome;
import app.member2.CurrentMember;
import app.member.requests.FetchCustomResourceSpecification;
import app.member.requests.FetchProfileSpecification;
import app.profile.MemberDetailJson;

import com.valbemex.client.graphql.CustomContentsByMemberQuery;
import com.valbemex.client.osiris.menuscreen.dto.TokenFromV5;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MenuDataSource {
    Object fetchCustomContents(FetchCustomResourceSpecification fetchCustomResourceSpecification, Continuation<? super Outcome<CustomContentsByMemberQuery.Data>> continuation);

    Object fetchMenu(Continuation<? super Outcome<? extends CurrentMember>> continuation);

    Object fetchProfile(FetchProfileSpecification fetchProfileSpecification, Continuation<? super Outcome<MemberDetailJson>> continuation);

    Object fetchTokens(Continuation<? super Outcome<? extends List<TokenFromV5>>> continuation);
}
