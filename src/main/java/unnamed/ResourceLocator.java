/*
 * Empty interface; implementers take on no methods, only the type.
 */
package unnamed;

public interface ResourceLocator {
}
