/*
 * Adds no members to MarkerContainer and serves only as a type tag.
 */
package unnamed;

public interface ExtensionMarker3 extends MarkerContainer {
}
