/*
 * Declares no members; an implementer only takes on this type.
 */
package unnamed;

public interface AudioDevice {
}
