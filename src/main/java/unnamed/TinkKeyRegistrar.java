package unnamed;

import android.content.DialogInterface;
import android.util.JsonReader;

import androidx.compose.ui.platform.s4_2;

import bn.p_2;
import bn.s_2;
import bn.u_2;

import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.j1_2;
import com.google.firebase.datatransport.TransportRegistrar;

import gn.i0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import q0.Composer;
import q0.o2_2;

import qn.w_2;

import com.android.volley.VolleyError;

import vm.q;
import vm.r_2;

import w1.e_2$a_2$e;

import kotlin.jvm.functions.Function1;

import yq.Intrinsics;

/**
 * Implements several single-method interfaces and holds a few shared static helpers.
 */
public final class TinkKeyRegistrar implements ae.l_2, bn.b_2.a_2, p_2.a_2, zn.a_2.a_3, al.a_2, qn.e_2 {

    public static boolean matchesPredicate(c1.f_2.b_2 element, Function1 predicate) {
        Intrinsics.f(predicate, "predicate");
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return (Boolean) predicate.invoke(element);
    }

    public static String formatKey(String prefix, int size, String suffix, int preferences) {
        // e.g. ("a", 16, "b", 2) gives "a16b2".
        return new StringBuilder(prefix).append(size).append(suffix).append(preferences).toString();
    }

    public static o2_2 createLayoutNode(
            q0.j_2 applier,
            s4_2 localLifecycleOwner,
            e_2$a_2$e layoutResId,
            q0.j_2 parent) {

        // H runs before applier.h(), and the returned node wraps parent, not applier.
        j1_2.H(applier, localLifecycleOwner, layoutResId);
        applier.h();
        return new o2_2(parent);

    }

    public static void invokeComposable(
            int flags,
            x0.a_2 grammar,
            o2_2 context,
            Composer composer,
            int greeting,
            int message) {

        // flags go to the composable first, then greeting and message are passed to e() in that
        // order.
        grammar.invoke(context, composer, flags);
        composer.e(greeting);
        composer.e(message);

    }

    public static void emitEvent(
            String event,
            app.network.ErrorHandler eventForwarder) {
        eventForwarder.a(new VolleyError(event));

    }


    /**
     * Parses an AES-GCM-SIV key: rejects any other type URL, versions other than 0, and sizes
     * other than 16 or 32 bytes.
     */
    @Override
    public ad.i_2 c(u_2 serialization)
            throws GeneralSecurityException {

        s_2 scope = (s_2) serialization;
        bn.m_2 ignored = r_2.a;
        if (!scope.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            gn.n_2 parameters = gn.n_2.J(scope.c, com.google.crypto.tink.shaded.protobuf.p_2.a());
            if (parameters.H() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // Default kept only for ordinal 3; every other ordinal reassigns it or throws below.
            q.a_2 prefixVariant = q.a_2.d;
            int size = parameters.G().size();
            if (size != 16 && size != 32) {
                throw new InvalidAlgorithmParameterException(String.format(
                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                        Integer.valueOf(size)));
            }
            Integer keySize = size;
            i0_2 variant = scope.e;
            // Mapping: ordinal 1 gives b, 2 and 4 give c, 3 keeps d; any other ordinal, including
            // 0, throws.
            int ordinal = variant.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + variant.e());
                        }
                        prefixVariant = q.a_2.c;
                    }
                } else {
                    prefixVariant = q.a_2.c;
                }
            } else {
                prefixVariant = q.a_2.b;
            }
            if (keySize == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            q aesGcmOperation = new q(keySize, prefixVariant);
            vm.o_2.a_2 builder = new vm.o_2.a_2();
            builder.a = aesGcmOperation;
            // Raw key bytes are wrapped in t5.c_2 through in.a_2.a; scope.f is passed to the
            // builder unchanged.
            byte[] keyBytes = parameters.G().w();
            builder.b = new t5.c_2(in.a_2.a(keyBytes));
            builder.c = scope.f;
            return builder.a();
        } catch (a0_2 e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    @Override
    public Object a(ad.i_2 primitive) throws GeneralSecurityException {
        cn.a_2 parameters = (cn.a_2) primitive;
        // Arguments of another type throw ClassCastException; each call returns a new dn.a_2.
        return new dn.a_2();
    }

    @Override
    public Object e(al.i_2 transportFactory) {
        Object ignoredValue = uo.l_2.c;
        // Always returns the boxed 403, whatever the factory.
        return 403;
    }

    @Override
    public void g(DialogInterface dialog, int which) {
        Intrinsics.f(dialog, "dialogInterface");
        // -1 is DialogInterface.BUTTON_POSITIVE; other buttons leave the dialog open.
        if (which == -1) {
            dialog.dismiss();
        }
    }

    public static String sideName(int i) {
        // 1 LEADING, 2 TRAILING, 3 TOP, 4 BOTTOM, 5 HIDDEN; any other value gives the string
        // "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "HIDDEN" : "BOTTOM" : "TOP" : "TRAILING" : "LEADING";
    }

    @Override
    public Object b(final w_2 container) {
        return TransportRegistrar.a(container);
    }

    @Override
    public Object d(final JsonReader reader) {
        return zn.a_2.a(reader);
    }
}
