/*
 * Declares ItemRef as an interface holding no methods or constants.
 */
package unnamed;

public interface ItemRef {
}
