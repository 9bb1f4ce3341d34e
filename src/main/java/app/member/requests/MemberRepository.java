/*
 * Contract for member-related remote operations written as suspending calls. Each method takes a
 * Continuation and returns Object, which is how Kotlin suspend functions appear from Java. Most
 * methods also take a request object or an id. Results arrive as Outcome values wrapping profile,
 * program, name, celebration or upcoming-celebration data. The refresh, upload-url and update
 * calls use Outcome<?> and so fix no payload type.
 */
package app.member.requests;

import app.core.Outcome;

import app.newsfeed2.CardDetailsSpecification;
import app.newsfeed2.NewsfeedSpecification;

import app.profile.MemberDetailJson;
import app.profile.ProfileDetailJson;
import app.profile.UpcomingCelebrationData;

import app.upload.EmptyAccount;

import com.valbemex.client.dto.newsfeed.Celebration;

import kotlin.coroutines.Continuation;

public interface MemberRepository {
    /**
     * Birthday and service lookups take separate request types but both yield
     * UpcomingCelebrationData.
     */
    Object fetchBirthdayCelebrations(UpcomingBirthdayCelebrationSpecification upcomingBirthdayCelebrationSpecification, Continuation<? super Outcome<UpcomingCelebrationData>> continuation);

    Object fetchCelebration(CardDetailsSpecification cardDetailsSpecification, Continuation<? super Outcome<? extends Celebration>> continuation);

    Object fetchNameDetails(String memberId, Continuation<? super Outcome<? extends EmptyAccount>> continuation);

    Object fetchProfile(FetchProfileSpecification fetchProfileSpecification, Continuation<? super Outcome<MemberDetailJson>> continuation);

    Object fetchProgramDetails(int programId, Continuation<? super Outcome<ProfileDetailJson>> continuation);

    Object fetchServiceCelebrations(UpcomingServiceCelebrationSpecification upcomingServiceCelebrationSpecification, Continuation<? super Outcome<UpcomingCelebrationData>> continuation);

    /**
     * postCelebration takes a raw Continuation, so its signature fixes no result type.
     */
    Object postCelebration(NewsfeedSpecification newsfeedSpecification, Continuation continuation);

    Object refreshFeed(Continuation<? super Outcome<?>> continuation);

    Object requestUploadUrl(GetUploadUrlSpecification getUploadUrlSpecification, Continuation<? super Outcome<?>> continuation);

    /**
     * Name pronunciation and profile updates both take an AvatarRequest as their input.
     */
    Object submitNamePronunciation(AvatarRequest avatarRequest, Continuation<? super Outcome<?>> continuation);

    Object submitProfileUpdate(AvatarRequest avatarRequest, Continuation<? super Outcome<?>> continuation);

    Object updateMemberInformation(MemberInformationSpecification memberInformationSpecification, Continuation<? super Outcome<?>> continuation);
}
