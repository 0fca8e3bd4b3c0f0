/*
 * Marker interface that extends EditTarget without adding any members.
 */
package unnamed;

public interface CompRegionTarget extends EditTarget {
}
