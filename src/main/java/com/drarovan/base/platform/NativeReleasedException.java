package com.drarovan.base.platform;

/**
 * An access to a native memory block whose memory has been released.
 */
public class NativeReleasedException extends NativeMemoryException
{
    public NativeReleasedException(NativeMemoryBlock block, boolean ownsBlock) {
        super(block, "Native memory block has been released", ownsBlock);
    }
}
