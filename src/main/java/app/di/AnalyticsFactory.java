/*
 * Builds the Analytics object for a Koin scoped definition. It is invoked with the resolving scope
 * and the call's parameters, ignores the parameters, and fetches an AnalyticsTracker from that
 * scope to pass to the constructor.
 */
package app.di;

import app.analytics.Analytics;
import app.inject.AnalyticsTracker;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class AnalyticsFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final AnalyticsFactory instance = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override // xq.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses no qualifier and no parameters; if the scope cannot supply an
        // AnalyticsTracker, this get fails and no Analytics is built.
        return new Analytics((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
