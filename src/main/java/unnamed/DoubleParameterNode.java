/*
 * Adds the parameter-node, number-node and parameter roles to AbstractDoubleParameter3 and
 * declares no members.
 */
package unnamed;

public abstract class DoubleParameterNode extends AbstractDoubleParameter3 implements ParameterNode, NumberNode, Parameter {
}
