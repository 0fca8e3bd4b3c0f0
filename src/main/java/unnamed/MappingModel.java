package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The model of a mapping action (InvokeOperationMappingAction's): the id of the operation that the
 * mapping invokes, and the flags that the base descriptor keeps under member id 14.
 */
public class MappingModel extends ModelObject implements ModelRef {
    /** Member 5698, written by the descriptor. */
    int operationId;

    public MappingModel() {
    }

    public int getOperationId() {
        return this.operationId;
    }

    /** The flags member (id 14), stored by the base descriptor; 0 while it was never set. */
    public int getFlags() {
        final Object value = getMemberValue(14);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
