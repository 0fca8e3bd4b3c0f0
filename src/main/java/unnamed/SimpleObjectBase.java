/*
 * Declares no members; SimpleObject implements it only as a type.
 */
package unnamed;

public interface SimpleObjectBase {
}
