/*
 * Represents a range of off-heap memory addressed by a raw long and accounts for its size in a
 * NativeMemoryAllocator. allocate reserves memory that the block owns, while the slice constructor
 * points into a parent at an offset and owns nothing, so only owned blocks hand their address to
 * free on dispose. Byte buffers, regions, views and streams are all built over the block's address
 * and size, and the writable kinds refuse read-only blocks. checkThread records the first calling
 * thread as owner and compares later callers against it, unless disableThreadCheck was called.
 */
package com.drarovan.base.platform;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.Debug;

/**
 * A block of memory that lies outside of the Java heap.
 */
public class NativeMemoryBlock extends NativeResource implements ThreadOwned {
    private final NativeMemoryAllocator allocator;
    private long address;
    /**
     * Lets a repeated dispose return early instead of freeing the address a second time when
     * assertions are off.
     */
    boolean freed; // set once disposal has started
    private final boolean owned; // false for slices
    private final boolean readOnly;
    private boolean threadCheckDisabled = false;
    private Thread ownerThread = null;

    /**
     * A zero address from the native allocation becomes an OutOfMemoryError carrying the
     * allocator's running total; a successful block is owned and writable.
     */
    static NativeMemoryBlock allocate(final NativeMemoryAllocator allocator, final int size) {
        final long address = allocateMemory(size);
        if (address == 0) {
            throwOutOfMemory(allocator, size);
        }

        return new NativeMemoryBlock(allocator, address, size, true, false);
    }

    private static void throwOutOfMemory(final NativeMemoryAllocator allocator, final long size) {
        throw new OutOfMemoryError("Could not allocate " + allocator.name() +
            " block with size " + size +
            "\nTotal native memory allocated: " + allocator.totalAllocated());
    }

    /**
     * Adds size to the allocator's total, which dispose later subtracts; owned decides whether
     * dispose frees the address.
     */
    protected NativeMemoryBlock(final NativeMemoryAllocator allocator, final long address, final long size, final boolean owned,
                                final boolean readOnly) {
        super(size);
        assert Debug.check(allocator != null);
        assert Debug.check(address != 0);
        assert Debug.check(size >= 0);
        this.allocator = allocator;
        this.address = address;
        this.owned = owned;
        this.readOnly = readOnly;
        allocator.recordAllocation(size);
    }

    /**
     * Example: a parent at address A with offset 16 and size 32 gives a block covering A+16 up to
     * A+48. The assertions require the window to fit in the parent, to be smaller than the whole
     * parent, and the parent not to be a slice itself; read-only status is inherited.
     */
    NativeMemoryBlock(final NativeMemoryBlock block, final long offset, final long size) {
        super(size);
        assert Debug.check(offset > 0 || size != block.getSize());
        assert Debug.check(!(block instanceof NativeMemorySlice));
        assert Debug.check(offset >= 0);
        assert Debug.check(offset + size <= block.getSize());
        this.allocator = block.allocator;
        this.address = block.address + offset;
        this.owned = false;
        this.readOnly = block.readOnly;
    }

    public final long getAddress() {
        return address;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public void dispose() {
        assert Debug.check(!isDisposed());
        // Steps run in order: mark freed, free the address only when owned, subtract size from the
        // allocator, then zero the address so asByteBuffer reports the block as released.
        if (this.freed)
        {
            return;
        }
        this.freed = true;
        if (owned) {
            free(address);
        }
        allocator.release(size);
        address = 0L;
        super.dispose();
    }

    NativeMemoryBlock self() {
        return this;
    }

    /**
     * Obtain a slice of this block from offset to the end of the block.
     */
    public final NativeMemoryBlock slice(final long offset) {
        // Example: with size 100, offset 30 yields slice(30, 70).
        assert Debug.check(offset <= size);
        return slice(offset, size - offset);
    }

    public NativeMemoryBlock slice(final long offset, final long size) {
        // Asking for the whole block returns this block itself, so the slice constructor's
        // assertion against covering the whole parent is never reached.
        if (offset == 0 && size == this.size) {
            return this;
        }
        return new NativeMemorySlice(this, offset, size);
    }

    /**
     * Creates a new ByteBuffer pointing to the native memory of this block.
     * <p>
     * Warning: Don't use this unless you know what you are doing.
     */
    public final ByteBuffer asByteBuffer() {
        // checkThread returns true, so this line only records or checks the owner thread when
        // assertions are enabled.
        assert checkThread();

        if (address == 0) {
            throw new NativeReleasedException(this, true);
        }

        // The buffer spans size bytes from address and uses the platform byte order rather than
        // ByteBuffer's big-endian default.
        final ByteBuffer buffer = allocateByteBuffer(address, size);
        buffer.order(ByteOrder.nativeOrder());
        return buffer;
    }

    /**
     * Obtain a new region pointing to the original native memory of this block.
     */
    public NativeRegion asRegion() {
        return region(0, size);
    }

    /**
     * Obtain a new region pointing to the original native memory of this block.
     */
    public final NativeRegion region(final long offset, final long size) {
        return new NativeRegion(this, offset, size);
    }

    public NativeMemoryView asView() {
        return view(0, size);
    }

    public final NativeMemoryView view(final long offset, final long size) {
        if (readOnly) {
            throw new NativeReadOnlyException(this);
        }
        return new NativeMemoryView(this, offset, size);
    }

    public final NativeOrderedView asOrderedView() {
        return orderedView(0, size);
    }

    public final NativeOrderedView orderedView(final long offset, final long size) {
        return orderedView(offset, size, ByteOrder.nativeOrder());
    }

    public NativeOrderedView orderedView(final long offset, final long size, final ByteOrder byteOrder) {
        return new NativeOrderedView(this, offset, size, byteOrder);
    }

    public final NativeMemoryStream asWritableOrderedView() {
        return writableOrderedView(0, size);
    }

    public final NativeMemoryStream writableOrderedView(final long offset, final long size) {
        return writableOrderedView(offset, size, ByteOrder.nativeOrder());
    }

    public final NativeMemoryStream writableOrderedView(final long offset, final long size, final ByteOrder byteOrder) {
        if (readOnly) {
            throw new NativeReadOnlyException(this);
        }
        return new NativeMemoryStream(this, offset, size, byteOrder);
    }

    @Override
    public void setOwnerThread(final Thread thread) {
        this.ownerThread = thread;
    }

    /**
     * With no owner yet, the current thread becomes the owner; afterwards a different thread fails
     * the assertion. setOwnerThread can assign or clear the owner beforehand.
     */
    final boolean checkThread() {
        if (!threadCheckDisabled) {
            final Thread current = Thread.currentThread();
            if (ownerThread == null) {
                ownerThread = current;
            } else {
                assert Debug.check(current == ownerThread);
            }
        }
        return true;
    }

    public void disableThreadCheck() {
        assert Debug.check(!threadCheckDisabled);

        this.threadCheckDisabled = true;
    }

    private static native long allocateMemory(int size);

    private static native ByteBuffer allocateByteBuffer(long address, long size);

    private static native void free(long address);
}
