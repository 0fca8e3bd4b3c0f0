package unnamed;

/**
 * The playback source type that AbstractTimelineRuler passes around; none of its members is called yet.
 */
public interface PlaybackSource {
}
