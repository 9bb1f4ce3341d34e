/*
 * Implements three callback interfaces, and the kind field is read only in the dialog click path.
 * Both kind branches of onClick2 reject a null dialog and dismiss it only on
 * DialogInterface.BUTTON_POSITIVE (-1). handle ignores its provider, and d hands the JsonReader
 * straight to zn.a_2.a.
 */
package app.shop2;

import android.content.DialogInterface;
import android.util.JsonReader;

import app.analytics.ButtonClickListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements Deferred.DeferredHandler, zn.a_2.a_3, ButtonClickListener {
    public final int kind;

    public DismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void handle(Provider event) {
    }

    @Override
    public final void onClick2(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                // Any other button index, such as BUTTON_NEGATIVE (-2), returns without
                // dismissing.
                if (i == -1) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                {
                    int titleStyle = ProductTitleView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                    if (i == -1) {
                        dialogInterface.dismiss();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object d(JsonReader jsonReader) {
        // The result is whatever zn.a_2.a returns for the reader; kind plays no part.
        return zn.a_2.a(jsonReader);
    }
}
