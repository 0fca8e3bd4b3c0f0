package unnamed;

public interface CacheFileReader {
    void read(int index, int index2, boolean flag, ArrayAllocator arrayAllocator);

    void release();
}
