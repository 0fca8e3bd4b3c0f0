/*
 * An empty interface: no members, no supertypes, nothing to implement.
 */
package unnamed;

public interface ListedObjectKind {
}
