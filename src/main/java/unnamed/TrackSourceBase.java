/*
 * Declares no members of its own; it only extends TrackSourceRoot.
 */
package unnamed;

public interface TrackSourceBase extends TrackSourceRoot
{
}
