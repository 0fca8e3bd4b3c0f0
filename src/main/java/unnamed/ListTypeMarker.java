/*
 * Declares nothing and extends nothing, so implementing it adds no obligations.
 */
package unnamed;

public interface ListTypeMarker {
}
