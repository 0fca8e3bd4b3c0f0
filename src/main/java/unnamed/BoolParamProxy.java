/*
 * Reads and writes a boolean parameter on any model node at a fixed parameter index given at
 * construction. Both directions cast the node's parameter to BooleanValueParameter.
 */
package unnamed;

public class BoolParamProxy extends AbstractCollectionVisitor {

    public BoolParamProxy(int index) {
        // Index 0 is rejected by assertion, as the descriptors also reject index 0.
        assert AssertUtil.check(index != 0);
        paramIndex = index;
    }

    @Override
    public boolean getValue(com.drarovan.ramona.core.ModelObject node) {
        com.drarovan.ramona.core.BooleanValueParameter param = (com.drarovan.ramona.core.BooleanValueParameter) node.getParameter(paramIndex);
        assert AssertUtil.check(param != null);
        return param.getBoolValue();
    }

    @Override
    protected void setValue(com.drarovan.ramona.core.ModelObject node, boolean value) {
        com.drarovan.ramona.core.BooleanValueParameter param = (com.drarovan.ramona.core.BooleanValueParameter) node.getParameter(paramIndex);
        assert AssertUtil.check(param != null);
        param.setBoolValue(value);
    }

    private final int paramIndex;
}
