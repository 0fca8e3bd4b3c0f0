package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.MediaSource;

import java.io.File;

/**
 * A media file held by a file cache, under the handle it was asked for. An item made from a file of
 * its own (a copy the cache loaded) is dirty: its file is the cache's to keep or delete. An item
 * made for a handle alone reads the handle's own location.
 */
public class CachedMedia implements MediaSource {
    private final FileHandle handle;
    private final File file;
    private final boolean dirty;
    private ItemCache cache;

    /** An item that reads the handle's own location (an in-memory or embedded one). */
    public static CachedMedia forHandle(final FileHandle handle) {
        return new CachedMedia(handle, handle.getFile(), false);
    }

    /** An item whose contents are the given local copy of the handle's file. */
    public static CachedMedia fromFile(final FileHandle handle, final File file) {
        return new CachedMedia(handle, file, true);
    }

    private CachedMedia(final FileHandle handle, final File file, final boolean dirty) {
        assert AssertUtil.check(handle != null);
        this.handle = handle;
        this.file = file;
        this.dirty = dirty;
    }

    public FileHandle getHandle() {
        return this.handle;
    }

    public File getFile() {
        return this.file;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /** The cache the item is in, or null. */
    public ItemCache getCache() {
        return this.cache;
    }

    void setCache(final ItemCache cache) {
        this.cache = cache;
    }
}
