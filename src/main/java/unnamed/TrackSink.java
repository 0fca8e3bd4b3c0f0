package unnamed;

/**
 * Marker for track sinks; adds nothing to TrackSinkBase.
 */
public interface TrackSink extends TrackSinkBase {
}
