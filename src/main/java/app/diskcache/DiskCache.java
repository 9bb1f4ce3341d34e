/*
 * Declares a cache of two-file entries looked up by string key, plus a builder that sets the size
 * limit from the disk holding the cache folder. build needs directory to be set first, or it
 * throws IllegalStateException.
 */
package app.diskcache;

import android.os.StatFs;

import okio.FileSystem;

import java.io.Closeable;
import java.io.IOException;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Dispatchers;

import okio.FileSystem;
import okio.Path;

public interface DiskCache {

    public interface Snapshot extends Closeable {
        public abstract RealDiskCache.RealEditor edit() throws IOException;

        public abstract Path cleanFile();

        public abstract Path dirtyFile();
    }

    public RealDiskCache.RealSnapshot get(String key) throws IOException;

    public RealDiskCache.RealEditor edit(String key) throws IOException;

    FileSystem getFileSystem();

    public static final class DiskCacheBuilder {
        public Path directory;
        public final FileSystem systemFileSystem = FileSystem.SYSTEM;
        public final double maxSizeFraction;
        public final long minimumMaxSize;
        public final long maximumMaxSize;
        public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

        public DiskCacheBuilder() {
            maxSizeFraction = 0.02;
            minimumMaxSize = 10485760L;
            maximumMaxSize = 262144000L;
            dispatcher = Dispatchers.getIO();
        }

        public final RealDiskCache build() {
            long j;
            Path directory = this.directory;
            if (directory != null) {
                double dynSize = this.maxSizeFraction;
                if (dynSize > 0.0d) {
                    try {
                        // mkdirs runs first so StatFs is given a folder that exists; any exception
                        // while sizing falls back to minimumMaxSize.
                        directory.toFile().mkdirs();
                        // Example: a 64 GiB volume gives 0.02 × 64 GiB ≈ 1.37 GB, clamped down to
                        // 262144000 bytes (250 MiB); a 1 GiB volume gives about 21.5 MB, kept as
                        // is because it lies between 10 MiB and 250 MiB.
                        StatFs stats = new StatFs(directory.toFile().getAbsolutePath());
                        // A fraction of the file system's total size, kept within the bounds
                        j = RangesKt.coerceIn((long) (dynSize * stats.getBlockCountLong() * stats.getBlockSizeLong()), minimumMaxSize, maximumMaxSize);
                    } catch (Exception e) {
                        j = minimumMaxSize;
                    }
                } else {
                    // A fraction of zero or less skips the disk lookup and passes a max size of 0
                    // to the cache.
                    j = 0;
                }
                return new RealDiskCache(j, directory, systemFileSystem, dispatcher);
            }
            throw new IllegalStateException("directory == null".toString());
        }
    }
}
