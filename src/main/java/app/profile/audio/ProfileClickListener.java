/*
 * Single click listener whose kind picks one of three profile actions. It can play a member's name
 * pronunciation, forward a profile info cell's member to its item click callback, or forward
 * recognition points info to a selection cell's callback. The constructor takes target, kind and
 * payload in that order, unlike MultiActionClickListener. Target and payload are cast in each
 * branch, so their types must match the kind.
 */
package app.profile.audio;

import android.view.View;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.AnnouncementMenuEvent;
import app.media.VoiceRecorder;
import app.newsfeed.recognition.RecognitionAddPointsInfo;

import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.profile.ProfileViewImpl;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;
import com.valbemex.client.osiris.uicomponents.RecognitionPointsSelectionItemCell;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int kind;
    public final Object target;
    public final Object payload;

    public ProfileClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = payload;
        Object obj2 = target;
        switch (i) {
            case 0:
                ProfileViewImpl profileViewImpl = (ProfileViewImpl) obj2;
                String namePronunciationUrl = (String) obj;
                ProfileActivity mActivity = profileViewImpl.activity;
                VoiceRecorder voiceRecorder = mActivity.audioService;
                // Taps while the recorder is playing are ignored, so playback is not restarted
                // mid-clip and the analytics event is tracked only when playback starts.
                if (!voiceRecorder.isPlaying) {
                    PronunciationRecordingKt.startPlayback(namePronunciationUrl, mActivity.namePronunciationButton, voiceRecorder);
                    // getClass here only forces a null check on the shared analytics instance
                    // before tracking.
                    Ampli ampli = Analytics.ampli;
                    ampli.getClass();
                    Ampli.track(ampli, new AnnouncementMenuEvent("PFA (Android)"));
                    return;
                }
                return;
            case 1:
                OsirisProfileInfoCell osirisProfileInfoCell = (OsirisProfileInfoCell) obj2;
                OsirisMember member = (OsirisMember) obj;
                Intrinsics.checkNotNullParameter(osirisProfileInfoCell, "");
                Intrinsics.checkNotNullParameter(member, "$member");
                // The callback is optional; with no listener set, the tap is dropped silently.
                Function2<? super View, ? super OsirisMember, Unit> function2 = osirisProfileInfoCell.itemClickListener;
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    function2.invoke(view, member);
                    return;
                }
                return;
            // Any kind other than 0 or 1 lands here, expecting a
            // RecognitionPointsSelectionItemCell target and a RecognitionAddPointsInfo payload.
            default:
                RecognitionPointsSelectionItemCell recognitionPointsSelectionItemCell = (RecognitionPointsSelectionItemCell) obj2;
                RecognitionAddPointsInfo addPointsInfo = (RecognitionAddPointsInfo) obj;
                Intrinsics.checkNotNullParameter(recognitionPointsSelectionItemCell, "");
                Intrinsics.checkNotNullParameter(addPointsInfo, "");
                Function2<? super View, Object, Unit> function22 = recognitionPointsSelectionItemCell.itemClickListener;
                if (function22 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    function22.invoke(view, addPointsInfo);
                    return;
                }
                return;
        }
    }
}
