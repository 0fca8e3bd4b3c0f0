package unnamed;

/**
 * A playback request queued on a track until the next quantization point: a launch, stop,
 * return or gain change.
 */
public interface QueuedPlaybackState {
}
