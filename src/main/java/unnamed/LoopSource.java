package unnamed;

/**
 * What a timeline widget finds among its parents to show a range in: the width of the viewport it
 * scrolls and the loop settings that hold its scroll position and shown range.
 */
public interface LoopSource {
    long getViewportWidth();

    LoopSettings getLoopSettings();
}
