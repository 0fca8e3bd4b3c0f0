/*
 * Reads a file while a FileProducer is still writing it, and never reads past the byte count the
 * producer has published. Each read takes the owner's lock to sample writtenBytes, finished and
 * error. It does the file I/O outside the lock, and it blocks on the lock when there are no new
 * bytes yet. End of stream comes only once the producer is finished and every written byte has
 * been read. A producer error is rethrown to the reader.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FileSliceStream extends InputStream {

    public FileSliceStream(FileProducer entity, FileInputStream fileInputStream) {
        owner = entity;
        this.fileStream = fileInputStream;
    }

    @Override
    public int read() throws IOException {
        if (read(singleByteBuffer, 0, 1) == -1) {
            return -1;
        }

        // Masking maps a byte of -1 to 255, so data is never confused with the end-of-stream
        // value.
        final int b = singleByteBuffer[0] & 0xff;
        if (!assertionsDisabled && !Checks.check(b >= 0)) {
            throw new AssertionError();
        }

        return b;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        while (true) {
            int readSize;
            boolean isCompleted = false;
            long seenBytes;
            synchronized (owner.lock) {
                if (owner.error != null) {
                    throw owner.error;
                }
                // Remembered so the wait below can tell whether more bytes arrived after the lock
                // was released.
                seenBytes = owner.writtenBytes;

                if (!assertionsDisabled && !Checks.check(position <= owner.writtenBytes)) {
                    throw new AssertionError();
                }

                // Caps the read at what has been written: at position 100 with 150 bytes written,
                // a request for 64 yields 50.
                if (position + length <= owner.writtenBytes) {
                    readSize = length;
                } else {
                    readSize = (int) Math.min(length, owner.writtenBytes - position);
                }

                // Both conditions are needed, since zero available bytes alone only means the
                // reader has caught up.
                if (readSize == 0 && owner.finished) {
                    isCompleted = true;
                }
            }

            if (!assertionsDisabled && !Checks.check(readSize >= 0)) {
                throw new AssertionError();
            }

            if (isCompleted) {
                try {
                    fileStream.close();
                } catch (IOException ignored) {
                }
                return -1;
            } else if (readSize > 0) {
                int bytesRead = fileStream.read(bytes, offset, readSize);
                if (!assertionsDisabled && !Checks.check(bytesRead != -1)) {
                    throw new AssertionError();
                }
                if (!assertionsDisabled && !Checks.check(bytesRead > 0)) {
                    throw new AssertionError();
                }

                // Advances by the bytes actually read, which can be fewer than readSize.
                position += bytesRead;
                return bytesRead;
            }

            if (!assertionsDisabled && !Checks.check(readSize == 0)) {
                throw new AssertionError();
            }

            // Nothing written yet beyond the current position: wait for the producer
            synchronized (owner.lock) {
                try {
                    // Rechecked under the lock so that a write or finish between the two sections
                    // isn't missed; an interrupt just loops back to read again.
                    if (owner.error == null && !owner.finished && owner.writtenBytes == seenBytes) {
                        owner.lock.wait();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    @Override
    public void close() {
        try {
            fileStream.close();
        } catch (IOException ignored) {
        }
    }

    private final FileInputStream fileStream;
    private final byte[] singleByteBuffer;
    private int position;

    final FileProducer owner;

    {
        singleByteBuffer = new byte[1];
    }

    private static final boolean assertionsDisabled = !FileProducer.class.desiredAssertionStatus();
}
