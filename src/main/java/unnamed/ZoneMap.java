/*
 * An empty type that declares no members.
 */
package unnamed;

public interface ZoneMap {
}
