package com.drarovan.base.platform;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A named pool of native memory blocks that keeps count of the bytes its blocks hold.
 */
public class NativeMemoryAllocator {

    private final String name;
    private final AtomicLong allocated = new AtomicLong();

    public NativeMemoryAllocator(final String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public long totalAllocated() {
        return allocated.get();
    }

    void recordAllocation(final long size) {
        allocated.addAndGet(size);
    }

    void release(final long size) {
        allocated.addAndGet(-size);
    }

    /**
     * A new block of native memory that this pool owns and frees when the block is disposed.
     */
    public NativeMemoryBlock allocate(final int size) {
        return NativeMemoryBlock.allocate(this, size);
    }

    /**
     * A block for native memory that something else owns; disposing it doesn't free the memory.
     */
    public NativeMemoryBlock wrap(final long address, final int size, final boolean readOnly) {
        return new NativeMemoryBlock(this, address, size, false, readOnly);
    }
}
