// Adapter: okio.Buffer under an invented name (writeHex is writeHexadecimalUnsignedLong, readText readUtf8).
package buffers;

import okio.Buffer;

public final class TextBuffer {
    private final Buffer buffer = new Buffer();

    public TextBuffer writeByte(int b) {
        buffer.writeByte(b);
        return this;
    }

    public TextBuffer writeHex(long value) {
        buffer.writeHexadecimalUnsignedLong(value);
        return this;
    }

    public String readText() {
        return buffer.readUtf8();
    }
}
