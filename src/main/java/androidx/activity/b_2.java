/*
 * Groups unrelated static helpers and also acts as a component factory, with no shared state. The
 * helpers compute an animation's total time in nanoseconds and build exceptions and strings. They
 * also fetch an activity's view-model creation extras, close a fixed run of composer groups, and
 * map small int codes to and from constant names. create returns the value of
 * ExecutorsRegistrar.c.get() as a ScheduledExecutorService.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;

import concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import androidx.compose.animation.core.AnimationVector;
import animation.DurationBasedAnimationSpec;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import compose.Composer;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;
import json.JsonStreamReader;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class b_2 implements ComponentFactory {
    public static long a(DurationBasedAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        int delayMillis = spec.getDelayMillis();
        // Delay plus duration in milliseconds, times 1,000,000 to give nanoseconds. For example,
        // delay 100 and duration 300 give 400,000,000. The multiply is done in long because of the
        // L literal.
        return (spec.getDurationMillis() + delayMillis) * 1000000L;
    }

    public static IllegalStateException d(JsonStreamReader jsonStreamReader, String str, CustomScalarAdapters apolloHttpElement, String str2, String str3) {
        // The parameter names that appear in the null-check messages come from the caller as str
        // and str2. The exception with message str3 is returned, not thrown, so the caller must
        // throw it.
        Intrinsics.checkNotNullParameter(jsonStreamReader, str);
        Intrinsics.checkNotNullParameter(apolloHttpElement, str2);
        return new IllegalStateException(str3);
    }

    public static String e(StringBuilder sb, int i, char c) {
        // Appends the int and then the char to the caller's builder and returns the whole text.
        // c_2.toString uses this to add swipeEdge and the closing brace.
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static CreationExtras f(Fragment fragment, String viewModelTag) {
        // requireActivity throws when the fragment has no activity, so this needs an attached
        // fragment. The extras returned belong to the host activity, not the fragment, and
        // viewModelTag only labels the null check.
        CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, viewModelTag);
        return defaultViewModelCreationExtras;
    }

    public static void g(Composer composer) {
        // Closes a replaceable group, then a node, then two more replaceable groups. The caller
        // must have opened these in the matching order, or the composer's group nesting no longer
        // lines up.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container is not consulted. If ExecutorsRegistrar.c.get() yields another type, the
        // cast throws ClassCastException.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }

    public static String c(int i) {
        // Maps codes 1 to 10 to message templates, some with %s placeholders for the caller to
        // format. For example, 4 gives "Scope for abbreviation %s".
        switch (i) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    public static String h(int i) {
        // Maps input-type codes 1 to 6 to names and is the inverse of j. Any other code, 0
        // included, returns the four-letter text "null" rather than a null reference.
        if (i == 1) {
            return "PHONE";
        }
        if (i == 2) {
            return "TEXT";
        }
        if (i == 3) {
            return "EMAIL";
        }
        if (i == 4) {
            return "HIDDEN";
        }
        if (i == 5) {
            return "NUMBER";
        }
        if (i == 6) {
            return "UNKNOWN";
        }
        return "null";
    }

    public static String i(int i) {
        // Priority codes 1 to 4 in rising order. Any other code returns the text "null".
        if (i == 1) {
            return "LOW";
        }
        if (i == 2) {
            return "NORMAL";
        }
        if (i == 3) {
            return "HIGH";
        }
        if (i == 4) {
            return "IMMEDIATE";
        }
        return "null";
    }

    public static int j(String name) {
        // The inverse of h: each of the six names maps back to 1 through 6, so "EMAIL" gives 3.
        // Matching uses equals, so it is exact and case-sensitive.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("PHONE")) {
            return 1;
        }
        if (name.equals("TEXT")) {
            return 2;
        }
        if (name.equals("EMAIL")) {
            return 3;
        }
        if (name.equals("HIDDEN")) {
            return 4;
        }
        if (name.equals("NUMBER")) {
            return 5;
        }
        if (name.equals("UNKNOWN")) {
            return 6;
        }
        // Any other name, lowercase forms included, fails with an IllegalArgumentException whose
        // message is built like the one from Enum.valueOf.
        throw new IllegalArgumentException("No enum constant com.valbemex.client.osiris.shop.dto.CheckoutFormFieldInputTypeEnum.".concat(name));
    }
}
