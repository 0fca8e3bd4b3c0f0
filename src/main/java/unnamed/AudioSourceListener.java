/*
 * Marker interface adding no members to AudioSourceObserver, whose contract implementers inherit
 * unchanged.
 */
package unnamed;

public interface AudioSourceListener extends AudioSourceObserver
{
}
