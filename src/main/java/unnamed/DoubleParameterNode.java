package unnamed;

public abstract class DoubleParameterNode extends AudioNode implements ParameterNode, NumberNode {
}
