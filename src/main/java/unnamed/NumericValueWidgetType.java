/*
 * Declares an interface with no members, so it adds no required methods.
 */
package unnamed;

public interface NumericValueWidgetType {
}
