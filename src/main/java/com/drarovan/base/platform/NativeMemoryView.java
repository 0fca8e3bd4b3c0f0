package com.drarovan.base.platform;

/**
 * Reads and writes values one after another in a range of a native memory block, in native byte
 * order. The range can be moved with setRange.
 */
public final class NativeMemoryView {

    private final NativeMemoryBlock block;
    /**
     * Offsets into the block: the next value's and the end of the range.
     */
    private long position;
    private long limit;

    NativeMemoryView(final NativeMemoryBlock block, final long offset, final long size) {
        this.block = block;
        setRange(offset, size);
    }

    /**
     * Points the view at the range from offset for size bytes; the next value is the first of it.
     */
    public void setRange(final long offset, final long size) {
        if (offset < 0 || size < 0 || offset + size > block.getSize()) {
            throw new IllegalArgumentException("Range not within memory block");
        }
        position = offset;
        limit = offset + size;
    }

    public int readInt() {
        return NativeRegion.UNSAFE.getInt(next(4));
    }

    public float readFloat() {
        return NativeRegion.UNSAFE.getFloat(next(4));
    }

    /**
     * The next value, the counterpart of setFloatValue.
     */
    public float getValue() {
        return readFloat();
    }

    public void writeInt(final int value) {
        NativeRegion.UNSAFE.putInt(next(4), value);
    }

    public void setFloatValue(final float value) {
        NativeRegion.UNSAFE.putFloat(next(4), value);
    }

    /**
     * The address of the next value of that many bytes; the position moves past it.
     */
    private long next(final int bytes) {
        assert block.checkThread();
        if (block.freed) {
            throw new NativeReleasedException(block, false);
        }
        if (position + bytes > limit) {
            throw new IndexOutOfBoundsException("Read or write past the end of the view");
        }
        final long address = block.getAddress() + position;
        position += bytes;
        return address;
    }
}
