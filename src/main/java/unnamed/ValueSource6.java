/*
 * Marker interface adding no members to ValueSourceBase.
 */
package unnamed;

public interface ValueSource6 extends ValueSourceBase {}
