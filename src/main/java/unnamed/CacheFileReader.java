package unnamed;

public interface CacheFileReader {
    /** The bytes from the offset on, of the given count, read from the cache file. */
    ByteBlock read(int offset, int count, boolean flag, ArrayAllocator arrayAllocator);

    void release();
}
