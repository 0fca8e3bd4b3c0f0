package unnamed;

/**
 * Root of the state query types. It has no members of its own; TrackStateQuery adds the track state.
 */
public interface StateQuery {
}
