/*
 * Static helpers for building strings, reading one JSON string and naming pairing codes, plus the
 * instance methods d and resetFlag. pairingStepName and resultCodeName map small ints to fixed
 * names. For any other input, both return the four-letter text "null", not a null reference.
 */
package pairing.util;

import com.apollographql.apollo3.api.json.JsonReader;

import al.h_2;
import al.i_2;

import io.sentry.hints.Retryable;

import java.io.IOException;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class PairingUtils implements h_2 {
    @Override
    public i_2 d(final Object o)
    {
        // The argument is ignored; each call returns al.l_2.e(null).
        return al.l_2.e(null);
    }

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter before anything is read. Element is used for nothing else,
     * and exactly one string is taken from reader.
     */
    public static String readNextString(final JsonReader reader, final String readerName, final CustomScalarAdapters element, final String elementName) throws IOException
    {
        Intrinsics.checkNotNullParameter(reader, readerName);
        Intrinsics.checkNotNullParameter(element, elementName);
        String value = reader.nextString();
        // A null from nextString fails here through Intrinsics.checkNotNull instead of being
        // returned.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static String concatThree(String first, final String second, final String third)
    {
        // new StringBuilder(first) throws NullPointerException when first is null. A null second
        // or third is appended as the text "null".
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendBoolAndChar(final StringBuilder sb, final boolean value, final char c)
    {
        // Appends to the caller's builder, which stays modified, and returns its whole contents. A
        // builder holding "id=", with true and ';', yields "id=true;".
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String pairingStepName(int step)
    {
        // Steps 1 to 8 map to PAIRING_PAGE, LOGIN_SELECT, PLATFORM_LOGIN, SSO_LOGIN, ACTIVATION,
        // PASSWORD_RESET, ACCEPT_TERMS and DUAL_LOGIN. Zero, negatives and anything above 8 keep
        // "null".
        String s1 = "null";
        if (step != 1) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            if (step != 6) {
                                if (step != 7) {
                                if (step != 8) {

                                } else {
                                    s1 = "DUAL_LOGIN";
                                }

                                } else {
                                    s1 = "ACCEPT_TERMS";
                                }

                            } else {
                                s1 = "PASSWORD_RESET";
                            }

                        } else {
                            s1 = "ACTIVATION";
                        }
                    } else {
                        s1 = "SSO_LOGIN";
                    }

                } else {
                    s1 = "PLATFORM_LOGIN";
                }
            } else {
                s1 = "LOGIN_SELECT";
            }

        } else {
            s1 = "PAIRING_PAGE";
        }

        return s1;
    }

    public static String resultCodeName(int code)
    {
        // Codes 1 to 4 give OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; 0 or 5, for
        // example, return "null".
        String s1 = "null";
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {

                    } else {
                        s1 = "INVALID_PAYLOAD";
                    }
                } else {
                    s1 = "FATAL_ERROR";
                }
            } else {
                s1 = "TRANSIENT_ERROR";
            }

        } else {
            s1 = "OK";
        }

        return s1;
    }

    /**
     * Throws ClassCastException unless hint is a Retryable.
     */
    public void resetFlag(final Object hint)
    {
        ((Retryable) hint).setRetry(false);
    }
}
