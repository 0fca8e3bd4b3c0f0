/*
 * Declares no members, so an implementing class takes on nothing to implement.
 */
package unnamed;

public interface CurveEditor {
}
