/*
 * Joins two sinks into one, so a single write reaches both with the same arguments.
 */
package unnamed;

/**
 * Writes each entry to two sinks, the first one first.
 */
public final class CombinedLogSink implements LogSink {
    private final LogSink first;
    private final LogSink second;

    public CombinedLogSink(LogSink first, LogSink second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void write(ThreadPool level, String module, String message, Throwable error) {
        // The calls run in order with no catch, so if the first sink throws, the second is never
        // written.
        this.first.write(level, module, message, error);
        this.second.write(level, module, message, error);
    }
}
