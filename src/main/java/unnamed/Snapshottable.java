package unnamed;

/**
 * A device whose state can be taken as a snapshot.
 */
public interface Snapshottable {
}
