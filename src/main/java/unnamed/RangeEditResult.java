/*
 * A range edit result type; the interface declares no members.
 */
package unnamed;

public interface RangeEditResult {
}
