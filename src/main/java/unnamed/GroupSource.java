/*
 * Declares no members of its own; it only extends GroupSourceBase.
 */
package unnamed;

public interface GroupSource extends GroupSourceBase
{
}
