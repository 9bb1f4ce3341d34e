/*
 * Turns the result of a barcode-scan activity into the pairing code. It builds a ScanResult from
 * the returned extras, stores its contents in the view model's mutableCode flow and, when a code
 * was set, updates the program with that code plus the captured suffix.
 */
package com.valbemex.client.osiris.pairing;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import scanner.ScanResult;
import strings.StringBuilders;
import kotlin.collections.ArraysKt;

public final class PairingScanResultHandler extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
    public final PairingActivity this$0;
    public final String $suffix;

    public PairingScanResultHandler(PairingActivity pairingActivity, String suffix) {
        super(1);
        this.this$0 = pairingActivity;
        this.$suffix = suffix;
    }

    @Override
    public final Unit invoke(ActivityResult activityResult) {
        handleResult(activityResult);
        return Unit.INSTANCE;
    }

    public final void handleResult(ActivityResult it) {
        PairingActivity activity = this.this$0;
        PairingViewModel viewModel = activity.getViewModel();
        ScanResult scan;
        // Only result code -1 (Activity.RESULT_OK) reads extras. Any other result uses
        // ScanResult(0).
        if (it.getResultCode() != -1) {
            scan = new ScanResult(0);
        } else {
            Intent data = it.getData();
            List rawBytesList = null;
            // Each extra is read only when data is non-null, so a success result with no data
            // gives a scan whose fields are all null.
            String contents = data != null ? data.getStringExtra("SCAN_RESULT") : null;
            String formatName = data != null ? data.getStringExtra("SCAN_RESULT_FORMAT") : null;
            byte[] rawBytes = data != null ? data.getByteArrayExtra("SCAN_RESULT_BYTES") : null;
            // Integer.MIN_VALUE is the default for a missing orientation and is turned back into
            // null just below.
            Integer orientation = data != null ? Integer.valueOf(data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE)) : null;
            if (orientation != null && orientation.intValue() == Integer.MIN_VALUE) {
                orientation = null;
            }
            String errorCorrectionLevel = data != null ? data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL") : null;
            // Raw bytes become a List when present; otherwise rawBytesList, which is still null,
            // is passed.
            scan = new ScanResult(orientation, contents, formatName, errorCorrectionLevel,
                    rawBytes != null ? ArraysKt.toList(rawBytes) : rawBytesList);
        }
        String code = scan.contents;
        if (code == null) {
            // Null contents are stored as an empty string, so the code flow never holds null.
            code = "";
        }
        MutableStateFlow codeFlow;
        Object current;
        // Retry until the scanned code replaces the value that was read
        do {
            // Re-reads the flow each pass until compareAndSet succeeds against the value just
            // read.
            codeFlow = viewModel.mutableCode;
            current = codeFlow.getValue();
        } while (!codeFlow.compareAndSet(current, code));
        String value = (String) activity.getViewModel().code.getValue();
        // An empty code skips the update. For example, a scanned "ABC" with suffix "-x" calls
        // updateProgram("ABC-x").
        if (value.length() > 0) {
            activity.getViewModel().updateProgram(StringBuilders.of(value).append(this.$suffix).toString());
        }
    }
}
