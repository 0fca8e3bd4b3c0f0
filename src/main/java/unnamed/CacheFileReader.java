package unnamed;

import java.io.IOException;

public interface CacheFileReader {
    /**
     * The bytes from the offset on, of the given count, read from the cache file; IOException when
     * it can't be read.
     */
    ByteBlock read(int offset, int count, boolean flag, ArrayAllocator arrayAllocator) throws IOException;

    void release();
}
