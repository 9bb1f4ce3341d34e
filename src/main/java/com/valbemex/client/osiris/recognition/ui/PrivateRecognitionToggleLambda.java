/*
 * Copies the private-recognition checkbox value into the recognition view model's current member
 * state each time the toggle fires.
 */
package com.valbemex.client.osiris.recognition.ui;

import app.newsfeed.recognition.RecognitionFlowData;
import app.newsfeed.recognition.RecognitionPrivateMode;

import com.valbemex.client.osiris.uicomponents.OsirisPrivateRecognitionView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivateRecognitionToggleLambda extends Lambda implements Function1
{
    public final RecognitionDescriptionTextFragment fragment;

    /**
     * Reads the checkbox when the callback runs and wraps the value in a RecognitionPrivateMode.
     * It then publishes a copy of the current member state built with that mode. When there is no
     * current member state the toggle is ignored and nothing is published.
     */
    @Override
    public final Object invoke(final Object obj) {
        final OsirisPrivateRecognitionView osirisPrivateRecognitionView = (OsirisPrivateRecognitionView)obj;
        Intrinsics.checkNotNullParameter(osirisPrivateRecognitionView, "osirisPrivateRecognitionView");
        final boolean checked = osirisPrivateRecognitionView.getBinding().checkBox.isChecked();
        final RecognitionDescriptionTextFragment fragment = this.fragment;
        final RecognitionFlowData currentMemberState = fragment.getRecognitionViewModel().getCurrentMemberState();
        if (currentMemberState != null) {
            final RecognitionFlowData updated = RecognitionFlowData.copy$default(currentMemberState, null, null, null, false, false, null, 0, null, null, null, false, false, false, null, null, false, false, null, null, new RecognitionPrivateMode(checked), false, null, false, false, null, null, 1065353215);
            fragment.getRecognitionViewModel().currentMemberLiveData.setValue(updated);
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the fragment whose recognition view model receives each update.
     */
    public PrivateRecognitionToggleLambda(final RecognitionDescriptionTextFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
