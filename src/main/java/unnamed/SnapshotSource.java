package unnamed;

/**
 * The snapshot source type its users pass around; none of its members is called yet.
 */
public interface SnapshotSource {
}
