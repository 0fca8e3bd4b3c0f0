/*
 * Marker interface without members; implementing it adds no obligations.
 */
package unnamed;

public interface EventHolder {
}
