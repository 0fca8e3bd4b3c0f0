/*
 * Marks a type as a PresetBase3 while adding no members of its own.
 */
package unnamed;

public interface PresetHolder extends PresetBase3 {
}
