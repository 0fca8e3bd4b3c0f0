package unnamed;

/**
 * A node whose values are its inputs, read by index, made for a member of a type (a hardware
 * button state's signal). The reading of ValueNode that ConstantDoubleSource extends; the model's
 * value nodes are com.drarovan.ramona.core.ValueNode.
 */
public abstract class InputValueNode {
    private final MemberType memberType;

    protected InputValueNode(final MemberType memberType) {
        this.memberType = memberType;
    }

    /** The member (a button state) the node was made for. */
    public MemberType getMemberType() {
        return this.memberType;
    }

    public abstract int getInputCount();

    /** The input at the index, from 0 to getInputCount() - 1. */
    public abstract Object getInput(int inputIndex);
}
