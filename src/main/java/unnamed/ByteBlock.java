package unnamed;

/**
 * A block of bytes within a larger array: where it starts, how many bytes it has, and the array.
 */
public interface ByteBlock {
    int getOffset();

    int getLength();

    byte[] getData();
}
