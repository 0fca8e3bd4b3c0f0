package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the registrations of the recordings in progress, from the start of each recording until
 * its file is analysed; the analyses run one after the other on the analyzer's own thread.
 */
public final class RecordedFilesAnalyzer
{
    private static final RecordedFilesAnalyzer INSTANCE = new RecordedFilesAnalyzer();

    private final Set<FileRegistration> registrations = new LinkedHashSet<>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        final Thread thread = new Thread(task, "recorded-files-analyzer");
        thread.setDaemon(true);
        return thread;
    });

    private RecordedFilesAnalyzer()
    {
    }

    public static RecordedFilesAnalyzer getInstance()
    {
        return INSTANCE;
    }

    public synchronized void register(final FileRegistration registration)
    {
        assert Debug.check(registration != null);
        registrations.add(registration);
    }

    /**
     * Analyses the registered recording, drops its registration and runs runAfter, in that order,
     * on the analyzer's thread.
     */
    void complete(final FileRegistration registration, final Runnable runAfter)
    {
        executor.execute(() -> {
            try
            {
                registration.analyze();
            }
            catch (final IOException e)
            {
                Debug.LOG.warning("Error analysing recorded file", e);
            }
            finally
            {
                synchronized (this)
                {
                    registrations.remove(registration);
                }
                if (runAfter != null)
                {
                    runAfter.run();
                }
            }
        });
    }
}
