package unnamed;

/**
 * An expiring cache whose entries also expire a fixed lifetime after they were stored, used or
 * not, and which cleans up at most once per interval, however often it is asked to.
 */
public class TimedCache<K, V> extends ExpiringCache<K, V> {
    private final long lifetimeMillis;
    private final long cleanUpIntervalMillis;
    private long lastCleanUp;

    public TimedCache(long expiryMillis, int maxEntries, long lifetimeMillis, long cleanUpIntervalMillis) {
        super(expiryMillis, maxEntries);
        this.lifetimeMillis = lifetimeMillis;
        this.cleanUpIntervalMillis = cleanUpIntervalMillis;
    }

    @Override
    protected boolean isExpired(long created, long lastUsed, long time) {
        return super.isExpired(created, lastUsed, time) || time - created >= this.lifetimeMillis;
    }

    @Override
    public synchronized void cleanUp() {
        long time = now();
        if (time - this.lastCleanUp >= this.cleanUpIntervalMillis) {
            this.lastCleanUp = time;
            super.cleanUp();
        }
    }
}
