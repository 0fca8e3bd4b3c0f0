package unnamed;

/**
 * A parameter holding one double value: what AbstractDoubleParameter2 and AbstractDoubleParameter3
 * implement, and what a track's createParameter() gives.
 */
public interface DoubleParameter {
    double getValue();

    void setValue(double value);

    /** The listener hears each change of the value. */
    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    /*
     * The parameter node at each of its levels (AbstractDoubleParameter3): the descriptor that
     * describes it there and a copy of it as that level's type.
     */

    ResDescriptor getResDescriptor();

    ValueNodeDescriptor getValueNodeDescriptor();

    com.drarovan.ramona.core.ValueNode copyValueNode();

    ParameterNodeDescriptor getParameterNodeDescriptor();

    ParameterNode copyParameterNode();

    NumberNodeDescriptor getNumberNodeDescriptor();

    NumberNode copyNumberNode();

    com.drarovan.ramona.core.DocumentObject copyDocumentObject();

    DocumentObjectDescriptor getDocumentObjectDescriptor();
}
