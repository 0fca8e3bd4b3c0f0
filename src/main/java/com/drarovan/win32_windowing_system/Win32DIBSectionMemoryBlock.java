/*
 * Native resource that owns a Windows DIB section and a wrapped view of its pixel memory. create
 * asks the native side for a DIB handle and a pixel address on the given device context. It wraps
 * that address in a block sized at four bytes per pixel and builds the object around both. dispose
 * frees the block first, then the DIB handle, and clears both fields.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.base.platform.NativeMemoryAllocator;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeResource;

import unnamed.Check;

class Win32DIBSectionMemoryBlock extends NativeResource
{
    private static final NativeMemoryAllocator allocator = new NativeMemoryAllocator("Windows DIB");
    private long dibHandle;
    private NativeMemoryBlock block;

    public static Win32DIBSectionMemoryBlock create(long dc, int width, int height)
    {
        // Assumes four bytes per pixel, so a 640 by 480 section gives 640*480*4 = 1,228,800 bytes.
        int size = byteSize(width, height);
        long[] handles = allocateNative(dc, width, height);
        assert Check.check(handles.length == 2);
        // The native side returns the DIB handle followed by the pixel buffer address.
        long dibHandle = handles[0];
        long address = handles[1];
        NativeMemoryBlock nativeBlock = allocator.wrap(address, size, false);
        return new Win32DIBSectionMemoryBlock(dibHandle, dc, width, height, nativeBlock);
    }

    @Override
    public void dispose() {
        assert Check.verify(!this.isDisposed());
        // The block is nulled before the DIB handle is released, so a later call with no block
        // skips the native release.
        if (this.block != null) {
            this.block.dispose();
            this.block = null;
            releaseNative(this.dibHandle);
            super.dispose();
            this.dibHandle = 0L;
            assert Check.verify(this.block == null);
        }
        assert Check.verify(this.dibHandle == 0L);
    }

    public NativeMemoryBlock getBlock() {
        assert Check.check(this.block != null);
        return this.block;
    }

    private static native long[] createNative(long dc, int width, int height);

    private static native void releaseNative(long dibHandle);

    private Win32DIBSectionMemoryBlock(long dibHandle, long dc, int width, int height, NativeMemoryBlock block)
    {
        // The size passed to the resource superclass is the wrapped block's byte size.
        super(block.getSize());
        this.dibHandle = dibHandle;
        this.block = block;
    }

    private static int byteSize(int width, int height) {
        return width * height * 4;
    }

    private static long[] allocateNative(long dc, int width, int height)
    {
        long[] handles = createNative(dc, width, height);
        // A null result from the native side is reported as an OutOfMemoryError rather than
        // returned.
        if (handles == null) {
            throw new OutOfMemoryError("Could not allocate native memory block");
        } else {
            assert Check.check(handles.length == 2);
        }
        return handles;
    }

    public long getDibHandle() { return this.dibHandle; }
}
