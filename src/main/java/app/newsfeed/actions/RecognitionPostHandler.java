/*
 * Inserts a just-posted recognition into the local newsfeed without reloading it. The server's
 * post response comes in at construction and the recognition form data on invocation. From them it
 * builds a NewsfeedEventUiData whose author is the current member and whose recipients are the
 * converted nominees. Its media fields prefer response values over form values. The entry is
 * placed first in the view model's event list and the list is flagged as changed. Nothing happens
 * when the response says the post is not shown on the newsfeed.
 */
package app.newsfeed.actions;

import app.core.JsonUtils;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.newsfeed.recognition.RecognitionFlowData;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import app.newsfeed2.ReactionType2;
import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import com.valbemex.client.osiris.recognition.dto.AEXPMember;
import com.valbemex.client.osiris.recognition.dto.PostRecognitionResponse;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import serialization.SerializerLookup;

import java.util.ArrayList;

public final class RecognitionPostHandler extends Lambda<Unit> implements Function1<RecognitionFlowData, Unit> {
    /**
     * Captured at construction. It supplies the id, text, nominees, media and points of the new
     * entry.
     */
    public final PostRecognitionResponse response;

    public final OsirisNewsfeedFragment fragment;

    @Override
    public final Unit invoke(final RecognitionFlowData postData) {
        if (this.response.getShowOnNewsfeed()) {
            final ArrayList<OsirisMember> arrayList = new ArrayList<>();
            // Each nominee goes through JsonUtils.convert with the serializer looked up for
            // AEXPMember, and the result builds an OsirisMember. The list keeps the nominees'
            // order.
            for (final AEXPMember aexpMember : this.response.getNominees()) {
                Intrinsics.checkNotNullParameter(aexpMember, "<this>");
                // Converts each nominee into an OsirisMember
                arrayList.add(new OsirisMember(JsonUtils.convert(aexpMember,
                        SerializerLookup.serializer(JsonUtils.getSerializersModule(),
                                Reflection.getOrCreateKotlinClass(AEXPMember.class)))));
            }
            // The creation time is the current time in the member's zone, formatted to seconds
            // with a literal Z suffix.
            String createdAt;
            try {
                final LocalDateTime now = LocalDateTime
                        .now(MainApplication.currentMember.getZoneId());
                Intrinsics.checkNotNullExpressionValue(now,
                        "now(PFAApplication.currentMember.timeZoneId)");
                final DateTimeFormatter ofPattern = DateTimeFormatter
                        .ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
                createdAt = now.format(ofPattern);
                Intrinsics.checkNotNullExpressionValue(createdAt,
                        "getCurrentDateTime().for\u2026yy-MM-dd'T'HH:mm:ss'Z'\"))");
            } catch (final Exception e) {
                createdAt = "";
            }
            final String id = this.response.getId();
            final String moduleValue = postData.moduleValue;
            final String recognitionText = this.response.getRecognitionText();
            OsirisMember currentMember = new OsirisMember();
            final CurrentMember currentMember2 = MainApplication.currentMember;
            Intrinsics.checkNotNullExpressionValue(currentMember2, "currentMember");
            // The return value is kept, so the author is whatever setOsirisMemberFromCurrentMember
            // returns, not necessarily the instance created above.
            currentMember = currentMember.setOsirisMemberFromCurrentMember(currentMember2);
            final String defaultImage = this.response.getDefaultImage();
            final String s = "";
            final String defaultImage2;
            // An empty response value counts as missing, and the same rule is used for the GIF and
            // the attached file below. A non-empty response value wins; an empty one falls back to
            // the form data. For example, an empty GIF in the response with a gifUrl in the form
            // keeps the form's URL.
            if (defaultImage.length() == 0) {
                defaultImage2 = postData.imageUrl;
            } else {
                defaultImage2 = defaultImage;
            }
            final String gif = this.response.getGIF();
            final String gifUrl;
            if (gif.length() == 0) {
                gifUrl = postData.gifUrl;
            } else {
                gifUrl = gif;
            }
            final String attachedImage = this.response.getAttachedImage();
            final String attachedFile;
            if (attachedImage.length() == 0) {
                attachedFile = postData.attachedFilePath;
            } else {
                attachedFile = attachedImage;
            }

            // The flag is true only when parseIntOrZero returns a value above zero.
            final boolean b = OsirisUiUtils.parseIntOrZero(this.response.getPointsAwarded()) > 0;
            // Besides the values gathered above, the entry uses the type "recognition" and fixed
            // placeholders: three zero ints, empty strings, two lists holding one blank member
            // each, a new empty list and ReactionType2.NONE.
            final NewsfeedEventUiData newsfeedEventUiData = new NewsfeedEventUiData(id, createdAt, "recognition", moduleValue, recognitionText, currentMember, arrayList, defaultImage2, gifUrl, attachedFile, false, false, 0, 0, 0, s, CollectionsKt.listOf(new OsirisMember()), CollectionsKt.listOf(new OsirisMember()), "", false, true, null, false, false, false, "", true, new ArrayList(), ReactionType2.NONE, b);
            // Shows the new recognition at the top of the feed
            final OsirisNewsfeedViewModel newsfeedViewModel = this.fragment.getNewsfeedViewModel();
            newsfeedViewModel.events.add(0, newsfeedEventUiData);
            // eventsChanged is set only after the add, so observers reacting to it already see the
            // new entry in events.
            newsfeedViewModel.eventsChanged.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public RecognitionPostHandler(final OsirisNewsfeedFragment fragment, final PostRecognitionResponse response) {
        super(1);
        this.response = response;
        this.fragment = fragment;
    }
}
