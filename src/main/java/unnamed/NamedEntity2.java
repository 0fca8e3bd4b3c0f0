/*
 * Marker interface that extends Named2 and declares no members of its own.
 */
package unnamed;

public interface NamedEntity2 extends Named2 {
}
