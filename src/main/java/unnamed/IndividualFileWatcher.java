/*
 * Polls registered files on one daemon thread and reports each file's status to its listeners.
 * Calling watch starts the thread on first use and adds the listener to the file's entry, creating
 * the entry if needed. The loop takes a snapshot of the entries under the lock and reads each file
 * outside it. It then passes the status, or null if the read failed, and the current time to a
 * copy of that file's listeners. Afterwards it waits up to 50 ms or until woken. A single lock
 * guards the entry list, every listener list and the thread field, and unwatch drops an entry once
 * its last listener is gone.
 */
package unnamed;

import com.drarovan.base.io.FileStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IndividualFileWatcher
{

    private static final IndividualFileWatcher INSTANCE = new IndividualFileWatcher();


    public static IndividualFileWatcher getInstance()
    {
        return INSTANCE;
    }

    private IndividualFileWatcher()
    {
    }

    private void startThread()
    {
        // Only watch calls this, and it does so while holding the lock, so two threads cannot both
        // see a null thread and start a second loop.
        assert AssertUtil.check(watcherThread == null);
        stopRequested = false;

        watcherThread = new Thread(this::watchLoop, "IndividualFilesWatcher");
        // As a daemon, the polling thread does not keep the JVM running once the other threads
        // finish.
        watcherThread.setDaemon(true);
        watcherThread.start();
    }


    /**
     * Cuts short the loop's current wait of up to 50 ms so the next polling pass starts at once.
     */
    public void wakeUp()
    {
        synchronized (lock)
        {
            lock.notifyAll();
        }
    }

    public void watch(final File file, final FileListener listener, final ListenerState state)
    {
        assert AssertUtil.check(file != null);
        assert AssertUtil.check(listener != null);
        assert AssertUtil.check(state != null);

        synchronized (lock)
        {
            if (watcherThread == null)
            {
                startThread();
            }

            // Entries are matched with File.equals, which compares path names, so two different
            // spellings of one file produce separate entries.
            final WatchEntry entry = findEntry(file);
            if (entry == null)
            {
                final WatchEntry newEntry = new WatchEntry(file, listener, state);
                watchedFiles.add(newEntry);
            }
            else
            {
                // A listener added twice for the same file is caught only by this assertion;
                // without assertions it is added again and notified twice on each pass.
                assert AssertUtil.check(!entry.listeners.stream().anyMatch(w -> w.listener == listener));
                entry.listeners.add(new WatchListener(listener, state));
            }

            // Wakes the loop so a newly watched file is polled without waiting out the rest of the
            // pause.
            lock.notifyAll();
        }
    }


    public void unwatch(final File file, final FileListener listener)
    {
        synchronized (lock)
        {
            final WatchEntry entry = findEntry(file);
            assert AssertUtil.check(entry != null);

            // An unknown file fails the assertion when assertions are on; otherwise the call just
            // returns.
            if (entry == null)
            {
                return;
            }

            assert AssertUtil.check(entry.listeners.stream().anyMatch(w -> w.listener == listener));

            // Listeners are matched by identity. The whole entry is removed with its last listener
            // so the loop stops reading that file.
            entry.listeners.removeIf(w -> w.listener == listener);
            if (entry.listeners.isEmpty())
            {
                watchedFiles.remove(entry);
            }
        }

    }


    /**
     * Linear search over the entries; every caller holds the lock.
     */
    private WatchEntry findEntry(final File file)
    {
        for (final WatchEntry entry : watchedFiles)
        {
            if (entry.file.equals(file))
            {
                return entry;
            }
        }
        return null;
    }


    private void watchLoop()
    {
        final List<WatchEntry> snapshot = new ArrayList<>();

        while (stopRequested == false)
        {
            assert AssertUtil.check(snapshot.isEmpty());

            synchronized (lock)
            {
                snapshot.clear();
                // The copy lets watch and unwatch change the list while files are read without the
                // lock held.
                snapshot.addAll(watchedFiles);
            }

            for (final WatchEntry entry : snapshot)
            {
                final File file = entry.file;

                // Stays null when FileStatus.read throws, so listeners receive null for a file
                // that cannot be read.
                FileStatus fileInfo = null;
                try
                {
                    fileInfo = FileStatus.read(file);
                }
                catch (final IOException nosuchfile)
                {
                    // deliberately ignored
                }

                final WatchListener[] items;

                synchronized (lock)
                {
                    // Listeners are copied under the lock and called outside it, so changes to the
                    // list during a callback do not affect this pass.
                    items = entry.listeners.toArray(new WatchListener[entry.listeners.size()]);
                }

                final long time = System.currentTimeMillis();

                for (final WatchListener item : items)
                {
                    item.notify(file, fileInfo, time);
                }
            }

            snapshot.clear();

            // -- Wait for changes

            synchronized (lock)
            {
                try
                {
                    // The wait releases the lock, which lets watch, unwatch and wakeUp proceed; an
                    // interrupt just leads back to the stop check.
                    lock.wait(50L);
                }
                catch (final InterruptedException e)
                {
                    // wake up -> check if stopped
                }
            }
        }
    }


    private final List<WatchEntry> watchedFiles = new ArrayList<>();

    private boolean stopRequested;

    private final Object lock = new Object();


    private Thread watcherThread;


}
