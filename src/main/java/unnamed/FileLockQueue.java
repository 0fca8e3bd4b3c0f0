package unnamed;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs work on a file while holding that file's lock, so two threads never work on the same file
 * at once. Files share a fixed number of locks (chosen by path), so work on different files may
 * also wait for each other now and then.
 */
public class FileLockQueue {
    /**
     * Work on one file; it may throw, and the exception reaches the caller of run.
     */
    public interface Task {
        void run() throws Exception;
    }

    public FileLockQueue(int lockCount) {
        locks = new ReentrantLock[lockCount];
        for (int i = 0; i < lockCount; i++) {
            locks[i] = new ReentrantLock();
        }
    }

    public void run(File file, Task task) throws Exception {
        final ReentrantLock lock = locks[(file.getAbsolutePath().hashCode() & 0x7fffffff) % locks.length];
        lock.lock();
        try {
            task.run();
        } finally {
            lock.unlock();
        }
    }

    private final ReentrantLock[] locks;
}
