/*
 * Subtype of ConnectableBase that declares no members of its own.
 */
package unnamed;

public interface Connectable2 extends ConnectableBase {
}
