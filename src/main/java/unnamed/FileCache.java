/*
 * Caches media items by file handle and resolves MediaReference objects to sources. Callers attach
 * a reference, call load with its handle, and detach it when done; attach and detach keep one
 * ReferenceTracker per reference. load tries, in order, an existing entry, a directly built
 * in-memory or embedded item, a file kept from an earlier dirty item, and finally a PendingLoad
 * shared per handle. Files of removed dirty items are kept for reuse, at most ten at a time, and
 * dispose deletes them all.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.MediaFileProvider;
import com.drarovan.flt.document.core.iface.MediaSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FileCache extends ItemCache implements MediaFileProvider {
    /**
     * Pending loads by handle, so several references to one handle share one load; nothing here
     * removes entries.
     */
    Map cacheEntries = new HashMap();
    /**
     * Static, so all FileCache instances share this one single-thread executor.
     */
    static final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * One ReferenceTracker per attached reference, found by identity.
     */
    private final List handles = new ArrayList();
    /**
     * Handle to the file of a removed dirty item; load hands a file back out and dispose deletes
     * the rest.
     */
    final Map cachedFiles = new HashMap();

    /**
     * The only way to build a ready cache, since the constructor is protected: initialize, then
     * activate.
     */
    public static FileCache create() {
        FileCache cache = new FileCache();
        cache.initialize();
        cache.activate();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(cache.isActive());
        return cache;
    }

    protected final void initialize() {
        init();
    }

    @Override
    public void dispose() {
        super.dispose();
        for (File file : (Collection<File>) this.cachedFiles.values()) {
            file.delete();
        }
        this.cachedFiles.clear();
    }

    @Override
    public void onItemInserted(CachedMedia item, int index) {
        // An inserted item must have no entry with the same handle and no kept file for it, so one
        // handle never has both.
        assert AssertUtil.check(findEntry(item.getHandle()) == null);
        assert AssertUtil.check(!this.cachedFiles.containsKey(item.getHandle()));
        super.onItemInserted(item, index);
    }

    @Override
    protected void onItemRemoved(CachedMedia item, int index, boolean confirmed) {
        assert AssertUtil.check(confirmed);
        super.onItemRemoved(item, index, confirmed);
        // Keep the file of the removed item so that it can be reused later
        if (item.isDirty()) {
            FileHandle handle = item.getHandle();
            File file = item.getFile();
            assert AssertUtil.check(!this.cachedFiles.containsKey(handle));
            this.cachedFiles.put(handle, file);
        }
    }

    /**
     * Linear scan comparing handles with equals; null when no entry matches.
     */
    private CachedMedia findEntry(FileHandle handle) {
        assert AssertUtil.check(handle != null);
        for (CachedMedia item : (List<CachedMedia>) getEntries()) {
            if (item.getHandle().equals(handle)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The reference must share this cache's parent node, be unresolved, have no source, not be
     * disposed and not already be attached.
     */
    void attach(MediaReference reference) {
        assert AssertUtil.check(isInitialized());
        assert AssertUtil.check(reference.getParentNode() != null);
        assert AssertUtil.check(reference.getParentNode() == getParentNode());
        assert AssertUtil.check(!reference.isResolved());
        assert AssertUtil.check(reference.getSource() == null);
        assert AssertUtil.check(!reference.getState().isDisposed());
        assert AssertUtil.check(findHandle(reference) == null);
        ReferenceTracker tracker = new ReferenceTracker(this, reference);
        this.handles.add(tracker);
    }

    DocumentNode getParentNode() {
        return (DocumentNode) getParent();
    }

    private ReferenceTracker findHandle(MediaReference reference) {
        for (ReferenceTracker tracker : (List<ReferenceTracker>) this.handles) {
            if (tracker.reference == reference) {
                return tracker;
            }
        }
        return null;
    }

    void detach(MediaReference reference) {
        assert AssertUtil.check(isInitialized());
        assert AssertUtil.check(reference.getParentNode() != null);
        assert AssertUtil.check(reference.getParentNode() == getParentNode());
        assert AssertUtil.check(!reference.getState().isDisposed());
        ReferenceTracker tracker = findHandle(reference);
        assert AssertUtil.check(tracker != null);
        // The tracker is released before it leaves the list.
        tracker.release();
        this.handles.remove(tracker);
    }

    void load(MediaReference reference, FileHandle handle) {
        assert AssertUtil.check(isInitialized());
        assert AssertUtil.check(handle != null);
        assert AssertUtil.check(handle.equals(reference.getHandle()));
        assert AssertUtil.check(!reference.isResolved());
        assert AssertUtil.check(reference.getSource() == null);
        // A handle already in the cache shares its existing item.
        CachedMedia existing = findEntry(handle);
        if (existing != null) {
            reference.setSource((MediaSource) existing);
            reference.setStatusMessage("");
            return;
        }
        // Non-temporary in-memory or embedded handles are built directly, need no file and start
        // clean.
        if (!handle.isTemporary() && (handle.getLocation() instanceof InMemoryLocation || handle.getLocation() instanceof EmbeddedLocation)) {
            CachedMedia item = CachedMedia.forHandle(handle);
            assert AssertUtil.check(!item.isDirty());
            addItem(item);
            reference.setSource((MediaSource) item);
            reference.setStatusMessage("");
            return;
        }
        // Removing the file hands it to the new dirty item; when that item is removed again, the
        // file goes back into the map.
        File file = (File) this.cachedFiles.remove(handle);
        if (file != null) {
            CachedMedia item = CachedMedia.fromFile(handle, file);
            assert AssertUtil.check(item.isDirty());
            addItem(item);
            reference.setSource((MediaSource) item);
            return;
        }
        PendingLoad pendingLoad = (PendingLoad) this.cacheEntries.get(handle);
        if (pendingLoad == null) {
            final int maxCachedFiles = 10;
            List filesToDrop = null;
            // Drop cached files so that fewer than ten remain
            if (this.cachedFiles.size() >= maxCachedFiles) {
                // For example, 12 kept files give a drop count of 3, leaving 9. The files dropped
                // follow HashMap iteration order, not age.
                int dropCount = this.cachedFiles.size() - maxCachedFiles + 1;
                filesToDrop = new ArrayList<>(dropCount);
                Iterator iterator = this.cachedFiles.entrySet().iterator();
                for (int dropped = 0; dropped < dropCount; dropped++) {
                    assert AssertUtil.check(iterator.hasNext());
                    filesToDrop.add((File) ((Map.Entry) iterator.next()).getValue());
                    iterator.remove();
                }
            }
            assert AssertUtil.check(this.cachedFiles.size() < maxCachedFiles);
            // The dropped files are passed to the pending load, which is started once and stored
            // under its handle.
            pendingLoad = new PendingLoad(this, handle, filesToDrop);
            this.cacheEntries.put(handle, pendingLoad);
            pendingLoad.start();
        }
        // Each reference is added to the load, whether it was just started or already pending.
        pendingLoad.addReference(reference);
    }

    protected FileCache() {
    }
}
