package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Output stream that also writes ints in its byte order, in little or big endian, or in the
 * machine's native order.
 */
public abstract class OrderedOutputStream extends OutputStream {

    public abstract ByteOrder order();

    public abstract void putInt(int value) throws IOException;

    public abstract void putIntLE(int value) throws IOException;

    public abstract void putIntBE(int value) throws IOException;

    public abstract void putIntNative(int value) throws IOException;

    /**
     * The same stream, writing at the same place, with another byte order.
     */
    protected abstract OrderedOutputStream createWithOrder(ByteOrder newOrder);
}
