/*
 * Checks once, when made, that offset plus size lies within the block. Its shared UNSAFE instance,
 * read reflectively, is also what NativeMemoryView and NativeOrderedView use for their raw reads
 * and writes.
 */
package com.drarovan.base.platform;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * A region of a native memory block, from an offset for a size, read and written directly.
 */
public class NativeRegion {

    static final Unsafe UNSAFE = loadUnsafe();

    private final NativeMemoryBlock block;
    private final long offset;
    private final long size;

    NativeRegion(final NativeMemoryBlock block, final long offset, final long size) {
        if (offset < 0 || size < 0 || offset + size > block.getSize()) {
            throw new IllegalArgumentException("Region not within memory block");
        }
        this.block = block;
        this.offset = offset;
        this.size = size;
    }

    /**
     * If the theUnsafe field can't be read, initializing this class fails, and the views that read
     * UNSAFE fail with it.
     */
    private static Unsafe loadUnsafe() {
        try {
            final Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe)field.get(null);
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
