/*
 * An empty interface that declares no methods, constants or supertypes.
 */
package unnamed;

public interface ContentHolder {
}
