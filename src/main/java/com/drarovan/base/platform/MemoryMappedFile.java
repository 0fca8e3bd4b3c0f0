package com.drarovan.base.platform;

/**
 * A file mapped into memory by the native platform library; its memory is one
 * {@link MappedMemoryBlock}, and disposing the file unmaps it.
 */
class MemoryMappedFile {

    /**
     * The pool that counts the memory of all mapped files.
     */
    static final NativeMemoryAllocator BLOCK_TYPE = new NativeMemoryAllocator("memory mapped file");

    private long handle;
    private final MappedMemoryBlock block;

    MemoryMappedFile(final long handle, final long address, final long size, final boolean readOnly) {
        this.handle = handle;
        this.block = new MappedMemoryBlock(this, address, size, readOnly);
    }

    MappedMemoryBlock getBlock() {
        return block;
    }

    void dispose() {
        if (handle != 0) {
            block.release();
            unmap(handle);
            handle = 0;
        }
    }

    private static native void unmap(long handle);

    static {
        Platform.loadLibrary();
    }
}
