/*
 * A single query, isPlaying, answers with a boolean for the implementer.
 */
package unnamed;

public interface PlayableItem {
    boolean isPlaying();
}
