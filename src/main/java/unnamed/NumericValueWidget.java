/*
 * An empty interface type, with no methods, fields or extended interfaces.
 */
package unnamed;

public interface NumericValueWidget {
}
