/*
 * Marker interface: adds no members to TimedSource.
 */
package unnamed;

public interface WavetableHolder extends TimedSource {
}
