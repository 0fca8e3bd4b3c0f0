/*
 * Marker interface adding no members to ValueSinkBase.
 */
package unnamed;

public interface ValueSink2 extends ValueSinkBase {}
