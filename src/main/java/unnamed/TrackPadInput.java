package unnamed;

/**
 * A display task that comes from a gesture on a track pad.
 */
public interface TrackPadInput {
}
