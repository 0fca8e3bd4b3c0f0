/*
 * Writes bytes and ints straight into native memory through Unsafe, moving an absolute address
 * from the block's base plus offset up to a fixed limit. Before touching memory, each write checks
 * the owning region's thread under assertions, the bounds, and whether the region was freed. A
 * write that would pass the limit throws EOFException. Byte order affects only the int writers:
 * putInt swaps bytes unless the chosen order is native, while putIntLE and putIntBE compare
 * against the platform's endianness. withOrder copies the position into a new stream, so after
 * that the two streams advance independently.
 */
package com.drarovan.base.platform;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

import com.drarovan.base.io.OrderedOutputStream;

import unnamed.Debug;

/** Output stream writing into a region of a {@link NativeMemoryBlock}. */
public final class NativeMemoryStream extends OrderedOutputStream {
    
    private final NativeMemoryBlock block;
    /**
     * The region from block.self() is the object checked for thread ownership and for being freed.
     */
    private final NativeMemoryBlock region;
    /**
     * This is an absolute native address of the next byte, not an offset into the block.
     */
    private long position;
    /**
     * Absolute address one past the last writable byte.
     */
    private final long limit;
    private final ByteOrder order;
    private final boolean nativeOrder;
    /**
     * Platform endianness, fixed once for the class and used by putIntLE and putIntBE.
     */
    private final static boolean littleEndian = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
    
    NativeMemoryStream(NativeMemoryBlock block, long offset, long size, ByteOrder order) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset must be >= 0");
        }
        if (size < 0) {
            throw new IllegalArgumentException("size must be >= 0");
        }
        // For example, block size 100, offset 90 and size 20 give 110 > 100, so the region is
        // rejected.
        if (offset + size > block.getSize()) {
            throw new IllegalArgumentException("Region not within memory block");
        }
        this.region = block.self();
        assert Debug.check(!(region instanceof NativeMemorySlice));
        this.block = block;
        this.position = block.getAddress() + offset;
        this.limit = this.position + size;
        this.order = order;
        this.nativeOrder = (order == ByteOrder.nativeOrder());
    }
    
    /** Copies the state of {@code from} with a different byte order. */
    private NativeMemoryStream(NativeMemoryStream from, ByteOrder order) {
        this.block = from.block;
        this.region = from.region;
        this.position = from.position;
        this.limit = from.limit;
        this.order = order;
        this.nativeOrder = (order == ByteOrder.nativeOrder());
    }
    
    @Override
    public ByteOrder order() {
        return order;
    }
    
    protected NativeMemoryStream withOrder(ByteOrder order) {
        assert Debug.check(order != this.order);
        return new NativeMemoryStream(this, order);
    }
    
    @Override
    public void write(int b) throws IOException {
        assert region.checkThread();
        assert Debug.check(b >= 0 && b <= 0xFF);
        // Bounds are checked before the freed flag, so a full stream reports EOFException even if
        // the region was freed.
        if (position >= limit) {
            throw new EOFException();
        }
        if (region.freed) {
            throw NativeOrderedView.freedError();
        }
        NativeRegion.UNSAFE.putByte(position++, (byte)(b & 0xFF));
    }
    
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        assert region.checkThread();
        assert Debug.check(off + len <= b.length);
        // A local copy of the start address lets this.position move on while the loop below steps
        // through its own copy.
        long position = this.position;
        if (position + len > limit) {
            throw new EOFException();
        }
        
        if (region.freed) {
            throw NativeOrderedView.freedError();
        }
        // The position moves on only after both checks pass, so a failed write leaves it
        // unchanged.
        this.position += len;
        
        // Runs longer than 6 bytes use one bulk copyMemory from the array's base offset; shorter
        // runs store byte by byte.
        if (len > 6) {
            NativeRegion.UNSAFE.copyMemory(b, Unsafe.ARRAY_BYTE_BASE_OFFSET + off, null, position, len);
        } else {
            int end = off + len;
            for (int i = off; i < end; i++) {
                NativeRegion.UNSAFE.putByte(position++, b[i]);
            }
        }
    }
    
    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }
    
    @Override
    public void putInt(int value) throws IOException {
        if (nativeOrder) {
            putIntNative(value);
        } else {
            // For example, 0x01020304 is stored as 0x04030201, so memory holds the bytes in the
            // requested order.
            putIntNative(Integer.reverseBytes(value));
        }
    }
    
    @Override
    public void putIntLE(int value) throws IOException {
        if (littleEndian) {
            putIntNative(value);
        } else {
            putIntNative(Integer.reverseBytes(value));
        }
    }
    
    @Override
    public void putIntBE(int value) throws IOException {
        if (!littleEndian) {
            putIntNative(value);
        } else {
            putIntNative(Integer.reverseBytes(value));
        }
    }
    
    @Override
    public void putIntNative(int value) throws IOException {
        assert region.checkThread();
        assert Debug.check(position <= limit);
        // Four bytes must remain: with 3 left, position + 4 passes the limit and EOFException is
        // thrown before anything is written.
        if (position + 4 > limit) {
            throw new EOFException();
        }
        if (region.freed) {
            throw NativeOrderedView.freedError();
        }
        NativeRegion.UNSAFE.putInt(position, value);
        position += 4;
    }
    
    /**
     * Writes go straight to memory, so there is nothing to flush.
     */
    @Override
    public void flush() {
    }
    
    /**
     * Closing leaves the block and the position untouched.
     */
    @Override
    public void close() {
    }
    
    public long remaining() {
        assert region.checkThread();
        assert Debug.check(position <= limit);
        // Math.max keeps the result from going below zero.
        return Math.max(0, limit - position);
    }
    
    @Override
    protected OrderedOutputStream createWithOrder(ByteOrder newOrder) {
        return withOrder(newOrder);
    }
}
