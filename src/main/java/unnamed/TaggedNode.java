/*
 * A Tagged type under a node name, with no members added.
 */
package unnamed;

public interface TaggedNode extends Tagged
{

}
