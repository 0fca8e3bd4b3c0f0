/*
 * Declares no members of its own; it only extends TrackSourceBase.
 */
package unnamed;

public interface TrackSource extends TrackSourceBase
{
}
