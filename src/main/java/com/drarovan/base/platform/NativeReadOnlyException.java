package com.drarovan.base.platform;

/**
 * A write asked of a native memory block that is read-only.
 */
public class NativeReadOnlyException extends NativeMemoryException
{
    public NativeReadOnlyException(NativeMemoryBlock block) {
        super(block, "Native memory block is read-only", false);
    }
}
