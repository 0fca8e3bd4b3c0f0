package unnamed;

/**
 * The cue source type its users pass around; none of its members is called yet.
 */
public interface CueSource {
}
