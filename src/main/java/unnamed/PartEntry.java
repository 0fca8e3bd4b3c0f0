/*
 * An entry of a part list; PartOrder puts part items before other entries.
 */
package unnamed;

public interface PartEntry {
}
