/*
 * Marker interface that adds no members to ResourceProvider3.
 */
package unnamed;

public interface Marker7 extends ResourceProvider3 {
}
