/*
 * A marker interface with no members; implementing it adds no methods.
 */
package unnamed;

public interface NodeChecks {
}
