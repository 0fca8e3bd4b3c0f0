package unnamed;

/**
 * Base of the states that keep a sink up to date with one source: pushChanges hands the sink what
 * changed since the last push, under the key of the source.
 */
abstract class AbstractSync {
    protected final SyncOwner syncOwner;
    /** The synced source. */
    protected final Object source;
    /** What the sink knows the source by: the source itself. */
    protected final Object key;

    protected AbstractSync(SyncOwner owner, ResourceOwner source) {
        this.syncOwner = owner;
        this.source = source;
        this.key = source;
    }

    public abstract void pushChanges(ChangeSink sink);
}
