/*
 * Collects a Firebase component factory and several unrelated static helpers. create returns a
 * ScheduledExecutorService from ExecutorsRegistrar and ignores the container it receives. The
 * other helpers map int codes to text and back for address field types and constraint anchors,
 * fetch the activity's default ViewModel factory, and resolve or merge text foreground styles.
 * fieldTypeName and fieldTypeFromName are inverses for codes 1 to 5, and AddressFields.toString
 * relies on the first of them.
 */
package app.shop.model;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import concurrent.ExecutorsRegistrar;

import h1.ShaderBrush;
import n2.BrushStyle;
import n2.TextForegroundStyle;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ComponentFactory {

    public ExecutorProvider() {
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container argument is unused; each call returns whatever the registrar's supplier
        // gives.
        return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
    }

    /**
     * Unknown codes, including 0 or 6, produce the string "null" rather than an exception, so
     * toString never fails on a bad code.
     */
    public static String fieldTypeName(int type) {
        String name;
        if(type == 1) {
            name = "TEXT";
        } else if(type == 2) {
            name = "CHECKBOX";
        } else if(type == 3) {
            name = "PHONE";
        } else if(type == 4) {
            name = "SELECT";
        } else if(type == 5) {
            name = "UNKNOWN";
        } else {
            name = "null";
        }
        return name;
    }

    /**
     * Codes 1 to 8 map to the anchor names in order, and any other value yields "null".
     */
    public static String constraintAnchorName(int anchor) {
        String name;
        if(anchor == 1) {
            name = "UNKNOWN";
        } else if(anchor == 2) {
            name = "HORIZONTAL_DIMENSION";
        } else if(anchor == 3) {
            name = "VERTICAL_DIMENSION";
        } else if(anchor == 4) {
            name = "LEFT";
        } else if(anchor == 5) {
            name = "RIGHT";
        } else if(anchor == 6) {
            name = "TOP";
        } else if(anchor == 7) {
            name = "BOTTOM";
        } else if(anchor == 8) {
            name = "BASELINE";
        } else {
            name = "null";
        }
        return name;
    }

    /**
     * This reverses fieldTypeName. Matching is exact and case-sensitive, so "PHONE" gives 3 but
     * "phone" throws IllegalArgumentException. A null name throws NullPointerException before any
     * comparison.
     */
    public static int fieldTypeFromName(String str) {
        int i = 1;
        if(str == null) {
            throw new NullPointerException("Name is null");
        }
        // TEXT keeps the starting value 1, so this branch needs no body.
        if(str.equals("TEXT")) {
        } else if(str.equals("CHECKBOX")) {
            i = 2;
        } else if(str.equals("PHONE")) {
            i = 3;
        } else if(str.equals("SELECT")) {
            i = 4;
        } else {
            if(!str.equals("UNKNOWN")) {
                throw new IllegalArgumentException(("No enum constant com.valbemex.client.osiris.shop.dto.CheckoutFormFieldTypeEnum." + str));
            }
            i = 5;
        }
        return i;
    }

    /**
     * The factory comes from the host activity, not the fragment. requireActivity throws
     * IllegalStateException when the fragment is not attached, and a null factory fails with the
     * given expression text.
     */
    public static ViewModelProvider.Factory requireViewModelFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    // Returns the fallback's style when the given style is unspecified.
    public static TextForegroundStyle resolveIfEmpty(TextForegroundStyle style, Function0 fallback) {
        return Intrinsics.areEqual(style, TextForegroundStyle.Unspecified.INSTANCE) ? (TextForegroundStyle)fallback.invoke() : style;
    }

    // Combines two styles; two brush styles keep the other's brush and take the current alpha when the other's is NaN.
    public static TextForegroundStyle mergeValue(TextForegroundStyle current, TextForegroundStyle parameterValue) {
        Intrinsics.checkNotNullParameter(parameterValue, "other");
        boolean otherIsBrush = parameterValue instanceof BrushStyle;
        TextForegroundStyle adjusted;
        // Both styles must be brushes for this branch. The result is a new BrushStyle built from
        // the other's brush and the chosen alpha.
        if(otherIsBrush && (current instanceof BrushStyle)) {
            BrushStyle brushStyle = (BrushStyle)parameterValue;
            float alpha = parameterValue.getAlpha();
            Function0<Float> defaultAlpha = new n2.l_2(current);
            float value = Float.isNaN(alpha) ? ((Number)defaultAlpha.invoke()).floatValue() : alpha;
            ShaderBrush brush = brushStyle.value;
            adjusted = new BrushStyle(brush, value);
        }
        else if(otherIsBrush && !(current instanceof BrushStyle)) {
            adjusted = parameterValue;
        }
        else if(otherIsBrush || !(current instanceof BrushStyle)) {
            adjusted = parameterValue.takeOrElse(new n2.m_2(current));
        }
        else {
            // Here the other is not a brush but the current style is, so the current brush style
            // is kept as is.
            adjusted = current;
        }
        return adjusted;
    }
}
