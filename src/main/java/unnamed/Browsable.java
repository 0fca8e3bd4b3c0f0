/*
 * An empty interface: it declares no members, so it serves only as a type.
 */
package unnamed;

public interface Browsable {
}
