/*
 * Saves telemetry sessions as JSON files named by version and session id, and lists those files
 * for sending. save takes the folder lock on first use and keeps it until release. save,
 * pendingFiles and release synchronize on the instance.
 */
package unnamed;

import com.drarovan.base.io.TextFileOption;
import com.drarovan.base.io.TextFileWriter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The folder where telemetry sessions are saved, one file per version and session. While in use the
 * folder is locked, so that a second running instance leaves its files alone; release drops the
 * lock.
 */
public class EventStorage {
    public EventStorage() {
        this(new File(AppDirectories.getDataDirectory(), "telemetry"));
    }

    public EventStorage(final File folder) {
        this.folder = folder;
    }

    public File fileFor(final String version, final String sessionId) {
        // For version 2 and session s1, this is 2_s1.json in the folder.
        return new File(folder, version + "_" + sessionId + ".json");
    }

    /**
     * The saved session files, which are waiting to be sent.
     */
    public synchronized Collection<File> pendingFiles() {
        final Collection<File> files = new ArrayList<>();
        // The suffix filter leaves out the .lock file, and listFiles gives null when the folder is
        // missing or unreadable.
        final File[] children = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (children != null) {
            for (final File child : children) {
                if (child.isFile()) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    public synchronized void save(final TelemetrySession session) {
        final File file = fileFor(session.getVersion(), session.getId());
        try {
            // A lock held elsewhere throws here, so the write is skipped.
            lock();
            TextFileWriter.writeString(session.toJson().text(), file, StandardCharsets.UTF_8, TextFileOption.STANDARD);
        } catch (final IOException e) {
            // Failures are only logged, so the caller cannot tell that the session was not saved.
            TelemetrySupport.LOG.error("Could not save telemetry data to " + file, e);
        }
    }

    public synchronized void release() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (lockFile != null) {
                lockFile.close();
            }
        } catch (final IOException e) {
            TelemetrySupport.LOG.error("Could not release the telemetry folder " + folder, e);
        } finally {
            // Clearing both fields even after a failed release lets the next save take the lock
            // afresh.
            lock = null;
            lockFile = null;
        }
    }

    private void lock() throws IOException {
        if (lock != null) {
            return;
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Could not create " + folder);
        }
        lockFile = new RandomAccessFile(new File(folder, ".lock"), "rw");
        lock = lockFile.getChannel().tryLock();
        // tryLock gives null without waiting when another process holds the lock, and the file is
        // then closed.
        if (lock == null) {
            lockFile.close();
            lockFile = null;
            throw new IOException("The telemetry folder " + folder + " is in use");
        }
    }

    private final File folder;
    /**
     * Set and cleared together with lock; both null means the folder is not locked.
     */
    private RandomAccessFile lockFile;
    private FileLock lock;
}
