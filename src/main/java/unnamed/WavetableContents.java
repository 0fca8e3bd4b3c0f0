/*
 * Marker for file kinds whose files hold wavetables, as WavetableUtil.find checks.
 */
package unnamed;

public interface WavetableContents {
}
