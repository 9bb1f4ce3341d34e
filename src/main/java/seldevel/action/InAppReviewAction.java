/*
 * Opens a review activity and suspends until a shared deferred completes. execute creates a
 * CompletableDeferred and stores it in a static field of InAppReviewActivity. It then starts that
 * activity with the Koin scope id as an extra and awaits the deferred, so the call resumes only
 * once the deferred is completed.
 */
package seldevel.action;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CompletableDeferredKt;

import app.inject.CartAdapter;

import bundles.BundleBuilder;

import com.seldevel.ui.InAppReviewActivity;

import kotlinx.coroutines.CompletableDeferred;

import org.koin.core.scope.Scope;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sdk.Appcues;

public final class InAppReviewAction implements CartAdapter {
    public final Map<String, Object> properties;
    public final Context context;
    public final Scope koinScope;

    public InAppReviewAction(Context context, Map<String, ? extends Object> mapProperties, Scope koinScope) {
        this.properties = (Map<String, Object>) mapProperties;
        this.context = context;
        this.koinScope = koinScope;
    }

    @Override // app.inject.CartAdapter
    public final Object execute(Appcues seldevel, Continuation<? super Unit> continuation) {
        CompletableDeferred completion = CompletableDeferredKt.CompletableDeferred(null);
        // The deferred is published before startActivity. Because the field is static, a second
        // execute replaces the earlier deferred.
        InAppReviewActivity.completion = completion;
        String scopeId = this.koinScope.getId();
        Context context = this.context;
        Intent intent = new Intent(context, (Class<?>) InAppReviewActivity.class);
        intent.putExtras(BundleBuilder.bundleOf(new Pair("EXTRA_SCOPE_ID", scopeId)));
        intent.setFlags(268435456);
        context.startActivity(intent);
        Object result = completion.await(continuation);
        // While await is suspended it returns the COROUTINE_SUSPENDED marker, which is passed up
        // so the caller resumes later. Otherwise the result is Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
