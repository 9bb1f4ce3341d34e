/*
 * No fields are kept, so the static helpers and the interface methods share no state and can be
 * called in any order. The main path is parseKey, which checks the serialization's type URL,
 * parses the AES-GCM-SIV proto, requires version 0 and a 16- or 32-byte key, maps the output
 * prefix type to a variant and builds the Tink key. The other overrides return constants or hand
 * their argument to another class.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.JsonReader;

import androidx.compose.ui.platform.s4_2;

import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.j1_2;
import datatransport.TransportRegistrar;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import q0.Composer;
import q0.o2_2;

import com.google.firebase.components.ComponentContainer;

import com.android.volley.VolleyError;

import com.google.crypto.tink.aead.AesGcmSivParameters;

import w1.e_2$a_2$e;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several single-method interfaces and holds a few shared static helpers.
 */
public final class TinkKeyRegistrar implements ae.l_2, com.google.crypto.tink.internal.KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, zn.a_2.a_3, com.google.android.gms.tasks.Continuation, com.google.firebase.components.ComponentFactory {

    /**
     * Unboxes the predicate's result, so a null return throws and a non-Boolean return fails the
     * cast; a null predicate fails the Intrinsics check first.
     */
    public static boolean matchesPredicate(androidx.compose.ui.Modifier.Element element, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return (Boolean) predicate.invoke(element);
    }

    /**
     * Joins the four parts in order with no separators: formatKey("k", 3, "_", 7) gives "k3_7".
     */
    public static String formatKey(String prefix, int size, String suffix, int preferences) {
        return new StringBuilder(prefix).append(size).append(suffix).append(preferences).toString();
    }

    public static o2_2 createLayoutNode(
            q0.j_2 applier,
            s4_2 localLifecycleOwner,
            e_2$a_2$e layoutResId,
            q0.j_2 parent) {

        // Follows the same order as ComposeUtils.buildStack but with one j1_2.H call: H, then
        // applier.h(), then an o2_2 built from parent.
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

        // grammar runs first with flags as its last argument; greeting and then message go to
        // composer.e in that order.
        grammar.invoke(context, composer, flags);
        composer.e(greeting);
        composer.e(message);

    }

    public static void emitEvent(
            String event,
            app.network.ErrorHandler eventForwarder) {
        // The event string becomes the VolleyError message, so the handler receives it through its
        // error callback.
        eventForwarder.onErrorResponse(new VolleyError(event));

    }


    @Override
    public com.google.crypto.tink.Key parseKey(Serialization serialization, com.google.crypto.tink.SecretKeyAccess access)
            throws GeneralSecurityException {

        ProtoKeySerialization scope = (ProtoKeySerialization) serialization;
        // A wrong type URL throws IllegalArgumentException, an unchecked exception outside the
        // GeneralSecurityException family.
        if (!scope.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.AesGcmSivKey parameters = com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(scope.getValue(), com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            // Any nonzero version throws before the key length is looked at.
            if (parameters.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmSivParameters.Variant prefixVariant = AesGcmSivParameters.Variant.NO_PREFIX;
            int size = parameters.getKeyValue().size();
            // Only 16 or 32 bytes pass; a 24-byte key, for example, is rejected with 24 in the
            // message.
            if (size != 16 && size != 32) {
                throw new InvalidAlgorithmParameterException(String.format(
                        "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                        Integer.valueOf(size)));
            }
            Integer keySize = size;
            OutputPrefixType variant = scope.getOutputPrefixType();
            // Branches on the enum ordinal, not getNumber(): ordinal 1 gives TINK, 2 and 4 give
            // CRUNCHY, 3 keeps NO_PREFIX, and 0 or any other ordinal throws with the proto number
            // in the message.
            int ordinal = variant.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + variant.getNumber());
                        }
                        prefixVariant = AesGcmSivParameters.Variant.CRUNCHY;
                    }
                } else {
                    prefixVariant = AesGcmSivParameters.Variant.CRUNCHY;
                }
            } else {
                prefixVariant = AesGcmSivParameters.Variant.TINK;
            }
            if (keySize == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            // The parameters are built from the checked size and variant before the key builder
            // receives them.
            AesGcmSivParameters aesGcmOperation = AesGcmSivParameters.builder().setKeySizeBytes(keySize).setVariant(prefixVariant).build();
            com.google.crypto.tink.aead.AesGcmSivKey.Builder builder = com.google.crypto.tink.aead.AesGcmSivKey.builder();
            builder.setParameters(aesGcmOperation);
            // Raw key bytes are wrapped in SecretBytes; the id requirement is passed to the
            // builder unchanged.
            byte[] keyBytes = parameters.getKeyValue().toByteArray();
            builder.setKeyBytes(com.google.crypto.tink.util.SecretBytes.copyFrom(keyBytes, com.google.crypto.tink.SecretKeyAccess.requireAccess(access)));
            builder.setIdRequirement(scope.getIdRequirementOrNull());
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    @Override
    public Object constructPrimitive(com.google.crypto.tink.Key primitive) throws GeneralSecurityException {
        // Casts the key to cn.a_2, so a key of any other class throws ClassCastException, then
        // returns a new dn.a_2 that does not take the key.
        cn.a_2 parameters = (cn.a_2) primitive;
        return new dn.a_2();
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task transportFactory) {
        // Ignores the task and returns the boxed Integer 403 on every call, after reading uo.l_2.c
        // and dropping its value.
        Object ignoredValue = uo.l_2.c;
        return 403;
    }

    @Override
    public void g(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button value leaves the dialog open.
        if (which == -1) {
            dialog.dismiss();
        }
    }

    public static String sideName(int i) {
        // 1 gives LEADING, 2 TRAILING, 3 TOP, 4 BOTTOM and 5 HIDDEN; any other value, such as 0 or
        // 6, gives the string "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "HIDDEN" : "BOTTOM" : "TOP" : "TRAILING" : "LEADING";
    }

    @Override
    public Object create(final ComponentContainer container) {
        // Passes the container to TransportRegistrar.a and returns its result as is.
        return TransportRegistrar.a(container);
    }

    @Override
    public Object d(final JsonReader reader) {
        // Returns zn.a_2.a's result for the reader, with nothing added.
        return zn.a_2.a(reader);
    }
}
