/*
 * Wraps a stream and keeps a running count of the bytes taken through read and skip, which
 * getPosition returns; mark is reported unsupported, since a reset would move the stream back
 * without the count following.
 */
package com.drarovan.base.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that counts the bytes read and skipped, so the reader knows where in the stream it
 * is.
 */
public class PositionTrackingInputStream extends FilterInputStream {

    private long position;

    public PositionTrackingInputStream(final InputStream in) {
        super(in);
    }

    public long getPosition() {
        return position;
    }

    @Override
    public int read() throws IOException {
        final int b = super.read();
        // At end of stream read returns -1, which must not advance the position.
        if (b >= 0) {
            position++;
        }
        return b;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        final int count = super.read(b, off, len);
        // The count is -1 at end of stream and 0 when len is 0, so only positive counts are added.
        if (count > 0) {
            position += count;
        }
        return count;
    }

    @Override
    public long skip(final long n) throws IOException {
        final long skipped = super.skip(n);
        // skip may skip fewer than n bytes, even 0, so the position grows by what was actually
        // skipped.
        position += skipped;
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
