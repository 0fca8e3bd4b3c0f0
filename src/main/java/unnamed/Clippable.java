/*
 * An empty interface that only extends ClipSourceBase, adding no members.
 */
package unnamed;

public interface Clippable extends ClipSourceBase
{
}
