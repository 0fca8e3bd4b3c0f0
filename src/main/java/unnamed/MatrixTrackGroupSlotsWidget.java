/*
 * Abstract slots widget that adds the grid, panel and composite target interfaces, with no members
 * of its own.
 */
package unnamed;

public abstract class MatrixTrackGroupSlotsWidget extends MatrixSlotsWidget implements MatrixGridWidget, MatrixPanelWidget, CompositeTarget {
}
