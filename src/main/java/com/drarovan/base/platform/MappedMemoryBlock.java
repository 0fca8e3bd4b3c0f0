package com.drarovan.base.platform;

/**
 * {@link NativeMemoryBlock} belonging to a {@link MemoryMappedFile}; disposing it is handed on
 * to the file.
 */
class MappedMemoryBlock extends NativeMemoryBlock {

    final MemoryMappedFile file;

    protected MappedMemoryBlock(
        final MemoryMappedFile file,
        final long address,
        final long size,
        final boolean readOnly) {
        // Block is created with the mapped block type and not owned for freeing, since its memory
        // belongs to the file.
        super(MemoryMappedFile.BLOCK_TYPE, address, size, false, readOnly);
        this.file = file;
    }

    /** Disposes this block directly, without going through the file. */
    public void release() {
        super.dispose();
    }

    @Override
    public void dispose() {
        file.dispose();
    }
}
