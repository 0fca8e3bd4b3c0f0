/*
 * Holds no methods or constants; implementing classes gain no members.
 */
package unnamed;

public interface CurveHolder {
}
