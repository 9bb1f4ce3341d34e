/*
 * Delivers an IntentSender failure to an ActivityResultRegistry later. run builds an Intent with
 * the intent-sender-request action and the caught SendIntentException as an extra. It then
 * dispatches that Intent for the stored request code with result code 0.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class m_2 implements Runnable {
    public final IntentSender.SendIntentException A;
    public final ActivityResultRegistry y;
    public final int z;

    public m_2(ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException exception) {
        this.y = registry;
        this.z = requestCode;
        this.A = exception;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.y;
        Intent fillInIntent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.A);
        registry.dispatchResult(this.z, 0, fillInIntent);
    }
}
