/*
 * Declares no members; implementing it gives a class only this type.
 */
package unnamed;

public interface PortContainer {
}
