package p4;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

/**
 * Navigation's {@link NavArgumentBuilder} under its minified name, as {@code navArgument(name) {...}}
 * was inlined into the code: {@code a()} is the block setting the type (the code's route arguments
 * are all strings), {@code a.a()} is {@code build()}.
 */
public final class k_2 {
    private final NavArgumentBuilder builder = new NavArgumentBuilder();
    public final Builder a = new Builder();

    public void a() {
        builder.setType(NavType.StringType);
    }

    /** The builder's inner {@code NavArgument.Builder}: {@code a} is {@code build}. */
    public final class Builder {
        public j_2 a() {
            return new j_2(builder.build());
        }
    }
}
