/*
 * Declares no members; MatrixTrackGroupSlotsWidget implements it, and MatrixSlotsWidget copies to
 * it.
 */
package unnamed;

public interface MatrixGridWidget {
}
