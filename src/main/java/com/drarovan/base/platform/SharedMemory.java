/*
 * Creates a named shared-memory segment through native calls and exposes it as a NativeMemoryBlock
 * wrapped by the sharedPool allocator. create gets a handle, throws IOException when it is zero,
 * and reads the segment's name; the constructor maps the handle to an address and wraps size bytes
 * from it. close disposes the block before destroying the handle, then zeroes the handle so later
 * calls do nothing.
 */
package com.drarovan.base.platform;

import java.io.IOException;

import unnamed.Debug;

public class SharedMemory {
    public static final NativeMemoryAllocator sharedPool;

    private long handle;
    private NativeMemoryBlock block;
    private final String name;
    private final int size;

    private SharedMemory(final long handle, final String name, final int size) {
        assert Debug.check(handle != 0L);
        assert Debug.check(name != null);
        assert Debug.check(!name.isEmpty());
        assert Debug.check(size > 0);
        this.handle = handle;
        final long sharedMemoryAddress = getSharedMemoryAddress(this.handle);
        this.block = sharedPool.wrap(sharedMemoryAddress, size, false);
        this.size = size;
        this.name = name;
    }

    public static SharedMemory create(final int size) throws IOException {
        final long handle = createServerNative(size);
        if (handle == 0L) {
            throw new IOException("Could not create new shared memory with size " + size);
        }
        final String name = getSharedMemoryName(handle);
        return new SharedMemory(handle, name, size);
    }

    public NativeMemoryBlock getBlock() {
        return block;
    }

    public void close() {
        if (this.handle != 0L) {
            assert Debug.check(block != null);
            if (block != null) {
                block.dispose();
                block = null;
            }
            destroy(handle);
            handle = 0;
        }
    }

    public String getName() {
        return name;
    }

    private static native long createServerNative(long size);

    private static native long getSharedMemoryAddress(long handle);

    private static native String getSharedMemoryName(long handle);

    private static native void destroy(long handle);

    static {
        Platform.loadLibrary();
        sharedPool = new NativeMemoryAllocator("shared memory");
    }
}
