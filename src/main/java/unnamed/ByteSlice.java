package unnamed;

/**
 * A view on a part of a byte array: the bytes from the offset on, as many as the length says.
 */
public class ByteSlice implements ByteView {
    private final byte[] bytes;
    private final int offset;
    private final int length;

    public ByteSlice(final byte[] bytes, final int offset, final int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    /** The byte at the index within the view. */
    public byte get(final int index) {
        return bytes[offset + index];
    }
}
