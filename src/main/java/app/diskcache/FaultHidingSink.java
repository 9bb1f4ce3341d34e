/*
 * Sink wrapper whose write, flush and close never throw an IOException to the caller: each failure
 * sets hasErrors and is handed to onError, so the failure is seen only through that flag or the
 * callback.
 */
package app.diskcache;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final Function1<IOException, Unit> onError;

    public FaultHidingSink(Sink delegate, ErrorFlagSetter onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws EOFException {
        boolean hasErrors = this.hasErrors;
        if (hasErrors) {
            // After a failure the bytes are still consumed from source, so the caller sees a
            // normal write while nothing reaches the delegate; flush and close are still
            // attempted.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            hasErrors = true;
            onError.invoke(e);
        }
    }
}
