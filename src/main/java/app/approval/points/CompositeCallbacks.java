/*
 * Gathers several unrelated one-method callbacks into one class. The callbacks are a JSON reader
 * for report files, a target-SDK lookup, a uniform scale animation step, a dialog button handler
 * and an uptime clock. The int passed to the constructor is stored in type, and only onClick2
 * checks it. Each other method ignores the type.
 */
package app.approval.points;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import animations.ViewAnimator;
import app.analytics.ButtonClickListener;
import crashreport.ReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import reportmodel.ReportFile;
import versioning.VersionComponents;

import java.io.IOException;

public final class CompositeCallbacks implements ButtonClickListener, VersionComponents.Extractor, ViewAnimator.UpdateListener,
        ReportJsonTransform.JsonObjectReader, io.sentry.transport.d_2 {
    public final int type;

    // reads a {"filename", "contents"} object, contents being Base64 encoded
    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.ENCODER;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    reader.skipValue();
                    continue;
                }
                contents = Base64.decode(reader.nextString(), 2);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
                continue;
            }
            filename = reader.nextString();
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
        }
        reader.endObject();
        String missing;
        if (filename == null) {
            missing = " filename";
        } else {
            missing = "";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ReportFile(filename, contents);
    }

    @Override
    public final String getTargetSdk(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // An app with no ApplicationInfo yields an empty string instead of a number.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void scaleView(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, otherwise the cast throws ClassCastException. X
        // and Y get the same factor so the view keeps its proportions.
        Float f = (Float) valueAnimator.getAnimatedValue();
        view.setScaleX(f.floatValue());
        view.setScaleY(f.floatValue());
    }

    @Override
    public final void onClick2(DialogInterface dialogInterface, int i) {
        // Both branches dismiss the dialog, so every type behaves the same here.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    @Override
    public final long h() {
        int i = io.sentry.android.core.a_2.J;
        // SystemClock.uptimeMillis counts milliseconds since boot and excludes deep sleep, so it
        // does not move when the wall clock is changed.
        return SystemClock.uptimeMillis();
    }

    public CompositeCallbacks(int i) {
        this.type = i;
    }
}
