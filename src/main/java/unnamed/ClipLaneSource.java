/*
 * Declares no members of its own; it only extends LaneSourceBase.
 */
package unnamed;

public interface ClipLaneSource extends LaneSourceBase
{
}
