/*
 * Holds unrelated stateless helpers plus two interface implementations. As a Transformer it
 * serializes a Payload to a byte array with the shared PayloadSerializer encoder. As a JSON object
 * parser it reads one binary-image object into a BinaryImage. The static helpers send an analytics
 * event to the visitor method for its subtype and answer intrinsic size queries by measuring a
 * layout modifier node. They also prepare a composer update, map codes to names, raise a parameter
 * null error, and combine ints for hashes and proportions.
 */
package androidx.activity;

import android.util.Base64;
import android.util.JsonReader;

import androidx.compose.ui.platform.s4_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import animation.EventTypes;
import compose.Composer;
import compose.SkippableUpdater;
import com.google.firebase.encoders.DataEncoder;
import encoding.StreamEncoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import model.BinaryImage;
import model.Encodings;
import node.DefaultIntrinsicMeasurable;
import node.LayoutModifierNode;
import node.UiNode;
import payload.Payload;
import serialization.ReportJsonTransform;
import serializer.PayloadSerializer;
import com.google.android.datatransport.Transformer;
import unit.ConstraintsFactory;

public final class h0_2 implements ReportJsonTransform.ObjectParser, Transformer {
    public static void a(app.analytics3.EventVisitor visitor, app.analytics3.Event event, Object events, String eventsString) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(eventsString, "eventsString");
        // Subtypes are tested in a fixed order: screen, action, click, view, track. The first
        // match wins. An event matching none is cast to CustomEvent, which throws
        // ClassCastException if it is not one.
        boolean isScreenEvent = event instanceof app.analytics3.ScreenEvent;
        if (isScreenEvent) {
            visitor.visitScreen((app.analytics3.ScreenEvent) event, events, eventsString);
            return;
        }
        boolean isActionEvent = event instanceof app.analytics3.ActionEvent;
        if (isActionEvent) {
            visitor.visitAction((app.analytics3.ActionEvent) event, events, eventsString);
            return;
        }
        boolean isClickEvent = event instanceof app.analytics3.ClickEvent;
        if (isClickEvent) {
            visitor.visitClick((app.analytics3.ClickEvent) event, events, eventsString);
            return;
        }
        boolean isViewEvent = event instanceof app.analytics3.ViewEvent;
        if (isViewEvent) {
            visitor.visitView((app.analytics3.ViewEvent) event, events, eventsString);
            return;
        }
        boolean isTrackEvent = event instanceof app.analytics3.TrackEvent;
        if (isTrackEvent) {
            visitor.visitTrack((app.analytics3.TrackEvent) event, events, eventsString);
        } else {
            visitor.visitCustom((app.analytics3.CustomEvent) event, events, eventsString);
        }
    }

    public static int b(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        // Answers a height query by actually running the node's measure, with i passed as the
        // first argument to ConstraintsFactory.create. The measurable is wrapped in a
        // DefaultIntrinsicMeasurable and the measured height is returned.
        return node.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, 2, 2), ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    public static int c(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        // The width counterpart of b: i is the second argument to ConstraintsFactory.create, and
        // the measured width is returned.
        return node.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, 2, 1), ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public static int e(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        // Same as b, except the first int given to DefaultIntrinsicMeasurable is 1 instead of 2.
        return node.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, 1, 2), ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    public static int f(LayoutModifierNode node, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(node, "node");
        // Same as c, except the first int given to DefaultIntrinsicMeasurable is 1 instead of 2.
        return node.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, 1, 1), ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public static SkippableUpdater i(Composer composer, s4_2 viewConfiguration, UiNode.Companion.ViewConfigurationSetter setter, Composer composer2) {
        j1_2.H(composer, viewConfiguration, setter);
        // Runs j1_2.H with the configuration and setter on composer and then enables reuse on it.
        // composer2, passed separately, is the one wrapped in the returned SkippableUpdater.
        composer.enableReusing();
        return new SkippableUpdater<>(composer2);
    }

    public static String k(int i) {
        // 1 gives "meet", 2 gives "slice", and any other code gives the text "null".
        if (i == 1) {
            return "meet";
        }
        if (i == 2) {
            return "slice";
        }
        return "null";
    }

    /**
     * Throws only when i is 0, with paramName followed by " must not be null" as the message. The
     * exception's stack trace is trimmed as Intrinsics' sanitizeStackTrace does (yq.j_2.j) before being thrown.
     */
    public static void j(int i, String paramName) {
        // Any nonzero i returns at once, so only a 0 flag leads to the throw.
        if (i != 0) {
            return;
        }
        NullPointerException nullPointerException = new NullPointerException(io.sentry.util.thread.a_2.c(paramName, " must not be null"));
        yq.j_2.j(Intrinsics.class.getName(), nullPointerException);
        throw nullPointerException;
    }

    @Override
    public Object apply(Object obj) {
        Payload report = (Payload) obj;
        // getClass is called only so that a null report throws NullPointerException before
        // encoding starts.
        report.getClass();
        StreamEncoder encoder = PayloadSerializer.ENCODER;
        encoder.getClass();
        // Each call gets a fresh in-memory stream, so calls share only the static encoder.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(report, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder jsonEncoder = ReportJsonTransform.JSON_ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // Expects the reader to sit at the start of one JSON object and leaves it just past that
        // object's end.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            name.getClass();
            // Keys may come in any order. Unknown keys are skipped with skipValue so the reader
            // stays aligned on the next name.
            switch (name) {
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid value is Base64 text: it is decoded to bytes, then read into a
                    // String with Encodings.CHARSET.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decode, Encodings.CHARSET);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields missing from the object keep whatever initial values the builder has.
        return builder.build();
    }

    public static int g(int i, int i2, int i3) {
        // (EventTypes.hashCodeOf(i) + i2) * i3. For example, if i hashes to 5, with i2 = 10 and i3
        // = 31 the result is (5 + 10) * 31 = 465.
        return (EventTypes.hashCodeOf(i) + i2) * i3;
    }

    public static int h(int i, int i2, int i3, int i4) {
        // Multiplies before dividing, so integer division truncates once. For example, i=7, i2=3,
        // i3=2, i4=1 gives 21/2 + 1 = 11. An i3 of 0 throws ArithmeticException.
        return (i * i2) / i3 + i4;
    }
}
