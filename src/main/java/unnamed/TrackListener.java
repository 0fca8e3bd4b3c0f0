/*
 * Declares no members of its own; it only extends SourceBase.
 */
package unnamed;

public interface TrackListener extends SourceBase
{
}
