// Stand-in: Crashlytics' report binary image (not on the class path) under an invented name, with its builder.
package model;

public final class BinaryImage {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    public BinaryImage(long baseAddress, String name, long size, String uuid) {
        this.baseAddress = baseAddress;
        this.name = name;
        this.size = size;
        this.uuid = uuid;
    }

    public static final class Builder {
        public long baseAddress;
        public String name;
        public long size;
        public String uuid;

        public BinaryImage build() {
            return new BinaryImage(baseAddress, name, size, uuid);
        }
    }
}
