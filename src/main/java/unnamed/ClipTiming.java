package unnamed;

/**
 * A clip's timing: the map between the clip's time and its content's time, segment by segment.
 */
public interface ClipTiming {
    EngineEvents getTimeMap();
}
