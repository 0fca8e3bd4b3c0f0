/*
 * A marker interface that declares no members; it is meaningful only as a type.
 */
package unnamed;

public interface OwnedObject {
}
