package unnamed;

import com.drarovan.base.io.FileHandle;

/**
 * Keeps a media reference of a file cache supplied: when it is made, the cache starts resolving
 * the reference's handle; when it is released, a load still under way no longer serves the
 * reference.
 */
class ReferenceTracker {
    final FileCache cache;
    final MediaReference reference;
    private boolean released;

    ReferenceTracker(final FileCache cache, final MediaReference reference) {
        assert AssertUtil.check(cache != null);
        assert AssertUtil.check(reference != null);
        this.cache = cache;
        this.reference = reference;
        final FileHandle handle = reference.getHandle();
        if (handle != null) {
            cache.load(reference, handle);
        }
    }

    boolean isReleased() {
        return this.released;
    }

    void release() {
        assert AssertUtil.check(!this.released);
        this.released = true;
        final FileHandle handle = this.reference.getHandle();
        if (handle != null) {
            final PendingLoad pendingLoad = (PendingLoad) this.cache.cacheEntries.get(handle);
            if (pendingLoad != null) {
                pendingLoad.removeReference(this.reference);
            }
        }
    }
}
