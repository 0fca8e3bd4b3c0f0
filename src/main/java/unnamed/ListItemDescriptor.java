/*
 * Declares no members of its own and extends no other interface.
 */
package unnamed;

public interface ListItemDescriptor {
}
