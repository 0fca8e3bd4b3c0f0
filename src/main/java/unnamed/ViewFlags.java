/*
 * Getters for an item's split, mute and solo flags and its start and end phase.
 */
package unnamed;

public interface ViewFlags {
    boolean isSplit();

    double getStartPhase();

    double getEndPhase();

    boolean isMuted();

    boolean isSolo();
}
