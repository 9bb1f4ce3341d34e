// Stand-in: the in-app guide SDK's review screen (not in the manifest: the SDK's screens are not rebuilt); completion
// is what its review action waits on.
package com.seldevel.ui;

import android.app.Activity;

import kotlinx.coroutines.CompletableDeferred;

public final class InAppReviewActivity extends Activity {
    public static CompletableDeferred completion;
}
