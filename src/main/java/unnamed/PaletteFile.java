/*
 * Memberless interface, usable only as a type to refer to.
 */
package unnamed;

public interface PaletteFile {
}
