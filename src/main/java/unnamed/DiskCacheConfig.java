package unnamed;

import com.drarovan.base.platform.NativeMemoryAllocator;

/**
 * How the store of converted objects caches them: the native memory it allocates from, how many
 * megabytes it keeps in memory, how many entries it keeps at most, and the size in bytes from
 * which an object is cached on disk instead of in memory.
 */
public final class DiskCacheConfig {
    private final NativeMemoryAllocator allocator;
    private final int memoryMegabytes;
    private final int maxEntries;
    private final int diskThresholdBytes;

    public DiskCacheConfig(NativeMemoryAllocator allocator, int memoryMegabytes, int maxEntries, int diskThresholdBytes) {
        this.allocator = allocator;
        this.memoryMegabytes = memoryMegabytes;
        this.maxEntries = maxEntries;
        this.diskThresholdBytes = diskThresholdBytes;
    }

    public NativeMemoryAllocator getAllocator() {
        return this.allocator;
    }

    public int getMemoryMegabytes() {
        return this.memoryMegabytes;
    }

    public int getMaxEntries() {
        return this.maxEntries;
    }

    public int getDiskThresholdBytes() {
        return this.diskThresholdBytes;
    }
}
