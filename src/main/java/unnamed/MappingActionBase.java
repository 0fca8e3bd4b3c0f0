package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the mapping action descriptors: each names the model class its actions are stored in,
 * the group it is listed under and whether a new mapping has it on.
 */
public abstract class MappingActionBase extends ItemDescriptor
{
    /**
     * The list the mapping action descriptors collect their settings into in their set-up pass.
     */
    protected static final List DEFAULT_OPTIONS = new ArrayList();

    protected MappingActionBase(final String name, final int id) {
        super(name, id);
    }

    /**
     * Whether a new mapping has this action on.
     */
    public abstract boolean isEnabledByDefault();

    /**
     * The group the action is listed under.
     */
    public abstract String getGroupName();

    /**
     * A new model object of the action.
     */
    protected abstract ModelObject newModel();

    protected void setIntValue(final ModelObject modelObject, final int id, final int value) {
        this.setIntValue((Res)modelObject, id, value);
    }

    protected void setIntValue(final ModelNode modelNode, final int id, final int value) {
        this.setIntValue((Res)modelNode, id, value);
    }

    public int getIntValue(final ModelNode modelNode, final int n) {
        return this.getIntValue((Res)modelNode, n);
    }
}
