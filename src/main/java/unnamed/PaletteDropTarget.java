/*
 * Declares nothing, so implementers need no methods to qualify.
 */
package unnamed;

public interface PaletteDropTarget {
}
