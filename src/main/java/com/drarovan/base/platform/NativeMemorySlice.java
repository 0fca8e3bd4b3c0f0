package com.drarovan.base.platform;

/**
 * A part of a native memory block, sharing its memory. Slices of a slice are taken from the whole
 * block.
 */
class NativeMemorySlice extends NativeMemoryBlock {

    private final NativeMemoryBlock parent;
    private final long offset;

    NativeMemorySlice(final NativeMemoryBlock parent, final long offset, final long size) {
        super(parent, offset, size);
        this.parent = parent;
        this.offset = offset;
    }

    @Override
    NativeMemoryBlock self() {
        return parent;
    }

    @Override
    public NativeMemoryBlock slice(final long offset, final long size) {
        return parent.slice(this.offset + offset, size);
    }
}
