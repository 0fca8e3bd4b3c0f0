/*
 * Returned by TargetModel.getTargetType; it declares no members of its own.
 */
package unnamed;

public interface TargetType {
}
