package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a file that others may read while it is being written: it publishes the count of bytes
 * written so far, and its readers ({@link FileSliceStream}) wait for more until it finishes or
 * fails.
 */
public class FileProducer {
    final Object lock = new Object();
    IOException error;
    long writtenBytes;
    boolean finished;

    private final File file;
    private final OutputStream output;

    public FileProducer(final File file) throws IOException {
        this.file = file;
        this.output = new FileOutputStream(file);
    }

    public File getFile() {
        return file;
    }

    /**
     * A stream over the file that reads only what has been written so far and waits for the rest.
     */
    public InputStream openStream() throws IOException {
        return new FileSliceStream(this, new FileInputStream(file));
    }

    public void write(final byte[] bytes, final int offset, final int length) throws IOException {
        try {
            output.write(bytes, offset, length);
            output.flush();
        } catch (final IOException e) {
            fail(e);
            throw e;
        }
        synchronized (lock) {
            writtenBytes += length;
            lock.notifyAll();
        }
    }

    /** Closes the file; readers then reach its end. */
    public void finish() throws IOException {
        output.close();
        synchronized (lock) {
            finished = true;
            lock.notifyAll();
        }
    }

    /** Ends the writing with the error, which readers then get. */
    public void fail(final IOException e) {
        synchronized (lock) {
            error = e;
            lock.notifyAll();
        }
    }
}
