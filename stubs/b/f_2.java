package b;

/** Adapter: activity-compose's BackHandlerKt under its minified name: {@link #a} is BackHandler(enabled, onBack). */
public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack,
                composer, changed, defaults);
    }
}
