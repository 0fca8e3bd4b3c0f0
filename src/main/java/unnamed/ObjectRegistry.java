/*
 * A marker interface that declares no members, so implementers gain no methods.
 */
package unnamed;

public interface ObjectRegistry {
}
