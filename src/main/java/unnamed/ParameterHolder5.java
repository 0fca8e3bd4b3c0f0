/*
 * An empty interface that only extends ParameterHolderBase, adding no members.
 */
package unnamed;

public interface ParameterHolder5 extends ParameterHolderBase
{
}
