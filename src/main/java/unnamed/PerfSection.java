package unnamed;

/**
 * Measures how long a named step takes and writes it to the "perf" log at DEBUG level.
 */
public final class PerfSection {
    private static final StreamWorker LOG = StreamWorker.get("perf");

    private final String name;
    private final long startNanos = System.nanoTime();

    private PerfSection(String name) {
        this.name = name;
    }

    public static PerfSection begin(String name) {
        return new PerfSection(name);
    }

    public static PerfSection start(String name) {
        return begin(name);
    }

    /**
     * Ends the section and logs its duration in milliseconds.
     */
    public long end() {
        long millis = (System.nanoTime() - this.startNanos) / 1_000_000L;
        LOG.write(ThreadPool.DEBUG, this.name + " took " + millis + " ms", null);
        return millis;
    }

    public long stop() {
        return end();
    }
}
