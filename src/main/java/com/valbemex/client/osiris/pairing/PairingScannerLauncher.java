/*
 * Launches an external barcode scanner for pairing. It asks the PackageManager which activities
 * handle the SCAN intent and keeps only packages listed in ScanPackages.PACKAGES. If none is left,
 * it shows a dialog offering to install a scanner, using localized yes and no labels. Otherwise it
 * pins the intent to one matching package and starts it through the result launcher given to the
 * constructor.
 */
package com.valbemex.client.osiris.pairing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import app.dialog.DialogButtons;
import app.analytics.DialogFactory;
import app.newsfeed3.FeedActionHandler;
import scanner.ScanPackages;
import kotlin.collections.CollectionsKt;

public final class PairingScannerLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final ManagedActivityResultLauncher<Intent, ActivityResult> $activityResultLauncher;
    public final PairingActivity this$0;

    public PairingScannerLauncher(PairingActivity pairingActivity, ManagedActivityResultLauncher<Intent, ActivityResult> activityResultLauncher) {
        super(0);
        this.this$0 = pairingActivity;
        this.$activityResultLauncher = activityResultLauncher;
    }

    @Override
    public final Unit invoke() {
        launchScanner();
        return Unit.INSTANCE;
    }

    public final void launchScanner() {
        Context context = this.this$0;
        // The button labels are loaded up front, but only the install dialog uses them.
        String string = context.getString(com.valbemex.client.R.string.dialog_action_yes);
        String string2 = context.getString(com.valbemex.client.R.string.dialog_action_no);
        ManagedActivityResultLauncher<Intent, ActivityResult> launcher = this.$activityResultLauncher;
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addCategory("android.intent.category.DEFAULT");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 65536);
        // Pre-sized to the number of resolved activities, or 10 when that size is not known.
        ArrayList<String> installedPackages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolveInfos, 10));
        for (ResolveInfo info : resolveInfos) {
            installedPackages.add(info.activityInfo.packageName);
        }
        // Keep only installed apps that are known scanners, then pick one at random
        Set candidates = CollectionsKt.toMutableSet(installedPackages);
        // retainAll keeps the intersection in place. Duplicate package names collapse because the
        // list was turned into a set first.
        candidates.retainAll(ScanPackages.PACKAGES);
        // The random index is in the range from zero up to the set size. With three candidates,
        // nextInt(3) returns 0, 1 or 2, and elementAt walks the set's iteration order to that
        // position.
        String targetPackage = (String) (candidates.isEmpty() ? null : CollectionsKt.elementAt(candidates, Random.Default.nextInt(candidates.size())));
        if (targetPackage == null) {
            // Shown only when no installed app is on the known list. The dialog's action is
            // handled by a FeedActionHandler built with 2 and this context.
            DialogFactory.show(context, "Install Barcode Scanner?",
                    "This application requires Barcode Scanner. Would you like to install it?",
                    new DialogButtons(string, string2), true, new FeedActionHandler(2, context));
        } else {
            // Pinning the package means only the chosen scanner can receive the intent.
            intent.setPackage(targetPackage);
            intent.addFlags(67633152);
            launcher.launch(intent);
        }
    }
}
