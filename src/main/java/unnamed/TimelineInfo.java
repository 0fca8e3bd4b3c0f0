/*
 * Reads a timeline's span and selected clips, and clears the selection.
 */
package unnamed;

public interface TimelineInfo {
    double getStart();

    double getEnd();

    IndexedCollection getSelectedClips();

    void clearSelection();
}
