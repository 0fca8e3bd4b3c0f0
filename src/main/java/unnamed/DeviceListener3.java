/*
 * Marker interface adding no members of its own to ComponentSink.
 */
package unnamed;

public interface DeviceListener3 extends ComponentSink {
}
