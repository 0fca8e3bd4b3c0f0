/*
 * Interface without members, so implementers owe it no methods at all.
 */
package unnamed;

public interface ResolvedPanel {
}
