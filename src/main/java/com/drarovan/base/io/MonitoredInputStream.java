package com.drarovan.base.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that reports when it starts and stops waiting in a read: the status is true while
 * a read is under way.
 */
public abstract class MonitoredInputStream extends FilterInputStream {

    protected MonitoredInputStream(final InputStream in) {
        super(in);
    }

    protected abstract void onStatusChanged(boolean status);

    @Override
    public int read() throws IOException {
        onStatusChanged(true);
        try {
            return super.read();
        } finally {
            onStatusChanged(false);
        }
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        onStatusChanged(true);
        try {
            return super.read(b, off, len);
        } finally {
            onStatusChanged(false);
        }
    }
}
