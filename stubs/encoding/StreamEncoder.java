// Stand-in: Firebase's proto encoder (firebase-encoders-proto, not on the class path) under an invented name: encode
// writes an object to a stream.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
