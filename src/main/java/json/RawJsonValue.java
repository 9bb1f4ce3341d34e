/*
 * Holds one string, which JsonWriterHelper routes to writeRawValue rather than writeString.
 */
package json;

public final class RawJsonValue {
    public final String value;

    public RawJsonValue(String value) {
        this.value = value;
    }
}
