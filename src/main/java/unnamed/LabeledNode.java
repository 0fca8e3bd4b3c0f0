/*
 * Marks a node type as Labeled without adding any members.
 */
package unnamed;

public interface LabeledNode
   extends Labeled
{

}
