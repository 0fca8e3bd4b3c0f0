/*
 * Copies one handle's file into a local cached copy for every reference waiting on it. start()
 * hands run() to FileCache.executor. Until run() delivers, addReference and removeReference change
 * the waiting list under the cache's lock, the same lock run() later holds to hand out the result.
 * run() deletes the dropped files, makes the copy without the lock, then, holding it, takes the
 * handle out of cacheEntries and gives each reference the new item or the error text.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.MediaSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A load of a handle's file into a local copy, run on the file cache's thread. The references that
 * ask for the handle meanwhile join it; once the copy is there it becomes an item of the cache and
 * the source of each of them. The kept files the cache dropped to make room are deleted first.
 */
class PendingLoad implements Runnable {
    private final FileCache cache;
    private final FileHandle handle;
    /**
     * May be null when nothing has to be deleted before the copy.
     */
    private final List filesToDrop;
    /**
     * Guarded by the cache's monitor, not by this object's.
     */
    private final List references = new ArrayList();

    PendingLoad(final FileCache cache, final FileHandle handle, final List filesToDrop) {
        assert AssertUtil.check(cache != null);
        assert AssertUtil.check(handle != null);
        this.cache = cache;
        this.handle = handle;
        this.filesToDrop = filesToDrop;
    }

    void start() {
        FileCache.executor.execute(this);
    }

    void addReference(final MediaReference reference) {
        synchronized (this.cache) {
            // Each reference is expected to join once; this is checked only when assertions are
            // on.
            assert AssertUtil.check(!this.references.contains(reference));
            this.references.add(reference);
        }
    }

    void removeReference(final MediaReference reference) {
        synchronized (this.cache) {
            this.references.remove(reference);
        }
    }

    @Override
    public void run() {
        if (this.filesToDrop != null) {
            for (final Object file : this.filesToDrop) {
                ((File) file).delete();
            }
        }

        File copy = null;
        String error = null;
        try {
            copy = copyToTemporaryFile();
        } catch (final IOException e) {
            // Some IOExceptions carry no message, so the exception's own text is shown in that
            // case.
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        }

        // The copy was made without the lock, so slow file I/O does not hold up other users of the
        // cache.
        synchronized (this.cache) {
            this.cache.cacheEntries.remove(this.handle);
            if (copy != null) {
                final CachedMedia item = CachedMedia.fromFile(this.handle, copy);
                this.cache.addItem(item);
                for (final Object reference : this.references) {
                    ((MediaReference) reference).setSource((MediaSource) item);
                    ((MediaReference) reference).setStatusMessage("");
                }
            } else {
                for (final Object reference : this.references) {
                    ((MediaReference) reference).setStatusMessage(error);
                }
            }
            // Emptied so the references are not held once they have their result.
            this.references.clear();
        }
    }

    private File copyToTemporaryFile() throws IOException {
        final String extension = this.handle.getExtension();
        // A null suffix makes createTempFile use .tmp; an extension of wav gives a file name
        // ending in .wav.
        final File copy = File.createTempFile("media", extension.isEmpty() ? null : "." + extension);
        try {
            if (!this.handle.isInArchive()) {
                Files.copy(this.handle.getFile().toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return copy;
            }
            try (ZipFile zip = new ZipFile(this.handle.getFile())) {
                final ZipEntry entry = zip.getEntry(this.handle.getEntryName());
                if (entry == null) {
                    copy.delete();
                    throw new IOException("No entry " + this.handle.getEntryName() + " in " + this.handle.getFile());
                }
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (final IOException e) {
            // Removes the partial or empty temp file before the error reaches run().
            copy.delete();
            throw e;
        }
        return copy;
    }
}
