package unnamed;

/**
 * Snaps times to the grid for a coordinate mapper, which hands it out as its marker source.
 */
public interface Snapper extends EventSource4 {
}
