/*
 * Declares the data operations behind the recognition flow, each wrapping its result in an
 * Outcome: profiles, configuration, settings, module details, GIF search, cross-region points,
 * file upload and posting. Every method is a Kotlin suspend function seen from Java. The caller
 * supplies a Continuation, and the method either returns the result at once or resumes that
 * continuation later.
 */
package app.recognition.spec;

import banner.BannerItemList;

import com.valbemex.client.osiris.recognition.dto.PostRecognitionResponse;

import app.core.Outcome;

import kotlin.coroutines.Continuation;

import app.member2.CurrentMember;

import app.recognition2.MemberBudgetData;
import app.recognition2.RecognitionDetailData;

import app.member.requests.CrossRegionPointSpecification;
import app.member.requests.FetchProfilesListSpecification;

import app.upload.EmptyAccount;

public interface RecognitionRepository {
    Object loadProfilesList(FetchProfilesListSpecification fetchProfilesListSpecification, Continuation<? super Outcome<?>> continuation);

    Object getConfiguration(Continuation<? super Outcome<MemberBudgetData>> continuation);

    /**
     * The same FileSpecifications type drives both this lookup and uploadFile below, so its path
     * is the only input either one receives.
     */
    Object getFileUploadInfo(FileSpecifications fileSpecifications, Continuation<? super Outcome<? extends EmptyAccount>> continuation);

    Object getRecognitionModules(RecognitionModuleSelectionSpecification recognitionModuleSelectionSpecification, Continuation<? super Outcome<RecognitionDetailData>> continuation);

    Object getSettings(Continuation<? super Outcome<? extends CurrentMember>> continuation);

    Object postRecognition(RecognitionSpecifications recognitionSpecifications, Continuation<? super Outcome<PostRecognitionResponse>> continuation);

    Object searchGifs(GiphySpecifications giphySpecifications, Continuation<? super Outcome<? extends BannerItemList>> continuation);

    Object loadCrossRegionPoints(CrossRegionPointSpecification crossRegionPointSpecification, Continuation<? super Outcome<?>> continuation);

    Object uploadFile(FileSpecifications fileSpecifications, Continuation<? super Outcome<String>> continuation);
}
