/*
 * Base for unchecked errors about a NativeMemoryBlock, storing the block and a flag given by the
 * subclass alongside the message.
 */
package com.drarovan.base.platform;

public abstract class NativeMemoryException extends RuntimeException
{
    private final NativeMemoryBlock block;
    private final boolean ownsBlock;

    protected NativeMemoryException(NativeMemoryBlock block, String message, boolean ownsBlock) {
        super(message);
        this.block = block;
        this.ownsBlock = ownsBlock;
    }
}
