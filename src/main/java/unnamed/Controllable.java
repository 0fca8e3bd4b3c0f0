/*
 * Declares no members; implementing classes gain only this marker type.
 */
package unnamed;

public interface Controllable {
}
