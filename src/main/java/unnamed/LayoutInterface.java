/*
 * Declares no methods or constants; it is usable only as a type.
 */
package unnamed;

public interface LayoutInterface {
}
