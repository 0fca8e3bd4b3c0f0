/*
 * An abstract parent node that serves as both chain parent and container parent.
 */
package unnamed;

public abstract class RackChainParent extends ParentNode implements ChainParent, ContainerParent {
}
