/*
 * Marks a node type as Flagged, adding no members of its own.
 */
package unnamed;

public interface FlaggedNode
   extends Flagged
{

}
