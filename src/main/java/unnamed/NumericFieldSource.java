/*
 * An interface with no members; implementing it requires no methods at all.
 */
package unnamed;

public interface NumericFieldSource {
}
