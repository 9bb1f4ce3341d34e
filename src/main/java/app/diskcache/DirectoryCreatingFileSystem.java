/*
 * Okio file system wrapper that lets a sink be opened for a file whose folders do not exist yet:
 * before forwarding sink to the delegate, it walks up from the file's parent and creates each
 * missing ancestor.
 */
package app.diskcache;

import okio.FileSystem;

import java.io.IOException;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

/**
 * Forwarding file system whose sink override creates any missing parent directories before
 * delegating.
 */
public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem(FileSystem delegate) {
        super(delegate);
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) throws IOException {
        Path parent = file.parent();
        FileSystem fileSystem = this.delegate();
        if (parent != null) {
            // Create the missing parent directories, outermost first
            ArrayDeque directoriesToCreate = new ArrayDeque<>();
            // The walk stops at the first ancestor that exists; e.g. for /a/b/c/f with only /a
            // present, the deque ends as [/a/b, /a/b/c], so each parent is made before its child.
            while (parent != null && !exists(parent)) {
                directoriesToCreate.addFirst(parent);
                parent = parent.parent();
            }
            for (Path newDirectory : (ArrayDeque<Path>) directoriesToCreate) {
                Intrinsics.checkNotNullParameter(newDirectory, "dir");
                fileSystem.createDirectory(newDirectory);
            }
        }
        return fileSystem.sink(file, mustCreate);
    }
}
