/*
 * Declares no members; MatrixTrackGroupSlotsWidget implements it alongside the grid interface.
 */
package unnamed;

public interface MatrixPanelWidget {
}
