/*
 * A marker type that declares no members of its own.
 */
package unnamed;

public interface BaseDefinition {
}
