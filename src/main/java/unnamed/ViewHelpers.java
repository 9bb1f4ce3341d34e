/*
 * Small static helpers for views and composition. They inflate a layout, wrap a component's
 * switching provider, pass boolean flags to a composer in a fixed order, and turn two small int
 * codes into names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;

import q0.j_2;

import kotlin.jvm.functions.Function2;

public final class ViewHelpers {

    /**
     * Only the first group's Context is used. With attach true, LayoutInflater returns parent;
     * with attach false, it returns the inflated view itself.
     */
    public static View inflateView(ViewGroup context, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, parent, attach);
    }

    public static kq.a_2 toAdapterFlow(AppComponent component, int switchIndex) {
        return tp.a_2.a(new AppComponent.SwitchingProvider<>(component, switchIndex));
    }

    public static void applyThreeFlags(int token, Function2 block, j_2 composer, boolean f1, boolean f2, boolean f3) {
        // The block runs with the composer and token before any flag reaches U.
        block.invoke(composer, token);
        composer.U(f1);
        composer.U(f2);
        composer.U(f3);
    }

    /** four group ends, a true one a node's ({@link g_2#d}) */
    public static void endLayout(androidx.compose.runtime.Composer composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        g_2.d(composer, b1, b2, b3, b4);
    }

    public static void applyFourFlags(j_2 composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        composer.U(b1);
        composer.U(b2);
        composer.U(b3);
        composer.U(b4);
    }

    /**
     * Unknown codes return the text "null", not a null reference.
     */
    public static String alignmentName(int alignment) {
        if (alignment == 1) return "CENTER";
        if (alignment == 2) return "EQUAL";
        return "null";
    }

    public static String commentActionName(int action) {
        if (action == 1) return "AddComment";
        if (action == 2) return "RemoveComment";
        return "null";
    }
}
