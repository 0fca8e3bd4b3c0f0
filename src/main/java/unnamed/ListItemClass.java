/*
 * An empty interface that declares no members and extends no type.
 */
package unnamed;

public interface ListItemClass {
}
