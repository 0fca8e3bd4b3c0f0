/*
 * Interface with no members; implementing it adds just this type.
 */
package unnamed;

public interface ResourceCopy {
}
