package l4;

/** Adapter: lifecycle-runtime-compose's collectAsStateWithLifecycle (StateFlow, its defaults) under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /** collectAsStateWithLifecycle with the default owner, STARTED and no context (default mask 7) */
    public static <T> q0.d3<T> a(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            androidx.compose.runtime.Composer composer) {
        return q0.d3.of(androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(flow,
                (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7));
    }
}
