/*
 * Marker interface that adds no members to Described4 for resources.
 */
package unnamed;

public interface Labeled2 extends Described4 {
}
