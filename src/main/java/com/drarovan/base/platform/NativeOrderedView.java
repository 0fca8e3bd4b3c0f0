package com.drarovan.base.platform;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Reads values one after another from a region of a native memory block, in a given byte order.
 */
public final class NativeOrderedView {

    private final NativeMemoryBlock block;
    /**
     * Absolute native address of the next read.
     */
    private long position;
    private final long limit;
    private final boolean nativeOrder;
    private boolean closed;

    NativeOrderedView(final NativeMemoryBlock block, final long offset, final long size, final ByteOrder order) {
        if (offset < 0 || size < 0 || offset + size > block.getSize()) {
            throw new IllegalArgumentException("Region not within memory block");
        }
        this.block = block;
        this.position = block.getAddress() + offset;
        this.limit = position + size;
        this.nativeOrder = order == ByteOrder.nativeOrder();
    }

    /**
     * The error for an access to a block whose memory has been freed.
     */
    static IOException freedError() {
        return new IOException("Native memory block has been freed");
    }

    public int readInt() throws IOException {
        assert block.checkThread();
        if (closed || block.freed) {
            throw freedError();
        }
        if (position + 4 > limit) {
            throw new EOFException();
        }
        final int value = NativeRegion.UNSAFE.getInt(position);
        position += 4;
        return nativeOrder ? value : Integer.reverseBytes(value);
    }

    /**
     * Ends reading; the block itself stays as it is.
     */
    public void close() {
        closed = true;
    }
}
