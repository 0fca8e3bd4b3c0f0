package unnamed;

/**
 * A browser snapshot as the library root finds its index among the snapshots. Its users call no
 * members on it.
 */
public interface SnapshotRef
{
}
