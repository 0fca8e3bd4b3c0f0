/*
 * The result a condition source or term gives when it evaluates; it has no members.
 */
package unnamed;

public interface ConditionResult {
}
