/*
 * Receiver-style callback run against an AppBarConfig: it sets the captured title, then looks up
 * the odstTextColor5 color resource via the captured fragment's context and applies it as the
 * title color.
 */
package app.webview;

import android.content.Context;

import app.osiris.AppBarConfig;

import androidx.core.content.ContextCompat;

import com.valbemex.client.osiris.webViewFragments.NotificationContentWebFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationAppBarLambda extends Lambda implements Function1 {
    public final String title;
    public final NotificationContentWebFragment fragment;

    @Override
    public final Object invoke(Object o) {
        AppBarConfig appBar = (AppBarConfig) o;
        Intrinsics.checkNotNullParameter(appBar, "$this$updateAppBar");
        appBar.setTitle(this.title);
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // callback must run while it is attached; the title is already set at that point.
        Context context = this.fragment.requireContext();
        appBar.setTitleColor(ContextCompat.getColor(context, com.valbemex.client.R.color.odstTextColor5));
        return Unit.INSTANCE;
    }

    public NotificationAppBarLambda(String title, NotificationContentWebFragment fragment) {
        super(1);
        this.title = title;
        this.fragment = fragment;
    }
}
