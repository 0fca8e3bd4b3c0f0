/*
 * Declares no members; SimpleObjectType implements it only as a type.
 */
package unnamed;

public interface SimpleObjectTypeBase {
}
