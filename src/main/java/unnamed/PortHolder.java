/*
 * Adds no members to PortContainer and serves only as a separate type for it.
 */
package unnamed;

public interface PortHolder extends PortContainer {
}
