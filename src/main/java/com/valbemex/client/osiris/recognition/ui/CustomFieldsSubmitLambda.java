/*
 * Turns a submitted custom-fields form into JSON and stores it on the recognition view model's
 * current member state, together with the current progress value. The fragment supplies the view
 * model. formState is read when the callback runs, so the saved progress is whatever it holds at
 * submit time, not when the callback was built.
 */
package com.valbemex.client.osiris.recognition.ui;

import app.form.ProgressData;
import app.newsfeed.recognition.RecognitionFlowData;

import com.squareup.moshi.Moshi;

import java.util.Map;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.Unit;

import runtime.MutableState;
import runtime.State;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomFieldsSubmitLambda extends Lambda implements Function1
{
    public final RecognitionCustomFieldsFragment fragment;

    public final State<ProgressData> formState;

    /**
     * Does nothing when there is no current member state. Otherwise it serializes formData with a
     * Moshi adapter for Map and passes the JSON and formState's value into a copy of the state,
     * which it then publishes. If serialization or the copy throws, the exception is swallowed and
     * the live data keeps its previous value.
     */
    @Override
    public final Object invoke(final Object obj) {
        final Map<?, ?> map = (Map<?, ?>)obj;
        Intrinsics.checkNotNullParameter(map, "formData");
        final RecognitionCustomFieldsFragment fragment = this.fragment;
        final RecognitionFlowData flowData = fragment.getViewModel().getCurrentMemberState();
        if (flowData != null) {
            final State<ProgressData> formState = this.formState;
            try {
                final Moshi.Builder builder = new Moshi.Builder();
                builder.add(new KotlinJsonAdapterFactory());
                final String toJson = builder.build().adapter(Map.class).toJson(map);
                Intrinsics.checkNotNullExpressionValue(toJson, "toJSON");
                final RecognitionFlowData updated = RecognitionFlowData.copy$default(flowData, null, null, null, false, false, null, 0, null, null, null, false, false, false, null, null, false, false, null, null, null, false, null, false, false, toJson, formState.getValue(), 268435455);
                fragment.getViewModel().currentMemberLiveData.setValue(updated);
            }
            catch (Exception ex) {}
        }
        return Unit.INSTANCE;
    }

    public CustomFieldsSubmitLambda(final RecognitionCustomFieldsFragment fragment, final MutableState formState) {
        super(1);
        this.fragment = fragment;
        this.formState = formState;
    }
}
