/*
 * Returned by TargetModel.getTargetModelType; it declares no members itself.
 */
package unnamed;

public interface TargetModelType {
}
