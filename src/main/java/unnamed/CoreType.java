/*
 * Marker interface that declares nothing, so it imposes no obligations.
 */
package unnamed;

public interface CoreType {
}
