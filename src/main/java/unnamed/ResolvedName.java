/*
 * Empty interface: implementing it requires no methods, only the type.
 */
package unnamed;

public interface ResolvedName {
}
