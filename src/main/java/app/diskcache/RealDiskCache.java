/*
 * Disk cache backed by a DiskLruCache with two files per entry, index 0 and index 1, exposed
 * through snapshots for reading and editors for writing. Caller keys are hashed before lookup, and
 * get or edit return null when the underlying cache gives no entry or no editor. A snapshot can be
 * turned into an editor, and an editor committed back into a snapshot.
 */
package app.diskcache;

import okio.FileSystem;

import java.io.IOException;

import coil.disk.DiskLruCache;

import okio.ByteString;
import okio.FileSystem;
import okio.Path;

public final class RealDiskCache implements DiskCache {

    public final DiskLruCache journalCache;
    public final FileSystem fileSystem;


    public RealDiskCache(long maxSize, Path directory, FileSystem systemFileSystem, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        fileSystem = systemFileSystem;
        // maxSize bounds what the cache keeps; entries are read below through file(0) and file(1),
        // matching the final argument of 2.
        journalCache = new DiskLruCache(systemFileSystem, directory, dispatcher, maxSize, 1, 2);
    }


    public static final class RealSnapshot implements DiskCache.Snapshot {
        public final DiskLruCache.Snapshot entry;

        public RealSnapshot(DiskLruCache.Snapshot entry) {
            super();

            this.entry = entry;
        }

        @Override
        public final Path cleanFile() {
            return entry.file(0);
        }

        @Override
        public final Path dirtyFile() {
            Path file = entry.file(1);
            return file;
        }

        @Override
        public final void close() throws IOException {
            entry.close();
        }

        @Override
        public final RealEditor edit() throws IOException {
            RealEditor realEditor = null;
            DiskLruCache.Snapshot entry2 = entry;
            // closeAndEdit holds the cache lock, so closing this snapshot and opening the editor
            // are one step, with no other holder of that lock in between.
            {
                DiskLruCache.Editor edit = entry2.closeAndEdit();
                // A null from closeAndEdit is passed on as null, so callers must check the result
                // before editing.
                if (edit != null) {
                    realEditor = new RealEditor(edit);
                }
            }
            return realEditor;
        }
    }

    public static final class RealEditor {
        public final DiskLruCache.Editor entry;

        public RealEditor(DiskLruCache.Editor entry) {
            super();
            this.entry = entry;
        }
        public final Path cleanFile() throws IOException {
            return entry.file(0);
        }
        public final Path dirtyFile() throws IOException {
            return entry.file(1);
        }

        public final void abort() throws IOException {
            // abort discards the edit instead of committing it.
            entry.abort();
        }

        /**
         * Commits the edit and wraps the resulting snapshot; a null from the underlying commit
         * becomes a null return.
         */
        public final RealSnapshot commitAndGet() throws IOException {
            RealSnapshot realSnapshot = null;
            DiskLruCache.Editor entry2 = entry;
            {
                DiskLruCache.Snapshot snapshot = entry2.commitAndGet();
                if (snapshot != null) {
                    realSnapshot = new RealSnapshot(snapshot);
                }
            }
            return realSnapshot;
        }

    }
    @Override
    public final FileSystem getFileSystem() {
        return fileSystem;
    }

    @Override
    public final RealEditor edit(String key) throws IOException {
        ByteString byteString = ByteString.EMPTY;
        // SHA-256 over the UTF-8 bytes, as lowercase hex: any key, whatever its length or
        // characters, becomes a 64-character name, and the same key always maps to the same entry.
        String hashedKey = ByteString.Companion.encodeUtf8(key).sha256().hex();
        DiskLruCache.Editor editor = journalCache.edit(hashedKey);
        return editor != null ? new RealEditor(editor) : null;
    }

    @Override
    public final RealSnapshot get(String key) throws IOException {
        ByteString byteString = ByteString.EMPTY;
        String hashedKey = ByteString.Companion.encodeUtf8(key).sha256().hex();
        // Null when no readable entry exists for the hashed key.
        DiskLruCache.Snapshot snapshot = journalCache.get(hashedKey);
        return snapshot != null ? new RealSnapshot(snapshot) : null;
    }
}
