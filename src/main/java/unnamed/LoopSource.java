package unnamed;

/**
 * The loop source type that AbstractTimelineWidget2 looks up among the widgets by its class; none of its members is called yet.
 */
public interface LoopSource {
}
