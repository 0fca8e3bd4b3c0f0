package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueBinding;
import java.util.List;

public abstract class AbstractResourceType extends ItemDescriptor {
    protected Object emptyParams;

    protected AbstractResourceType(String name, int id)
    {
        super(name, id);
    }

    protected abstract void addFields(List fields);

    public abstract boolean isBoundToMidi();

    protected abstract Node createNode();

    protected abstract void addParameters(List pTarget);

    public abstract Class getDeviceClass();

    protected abstract void dispatchSetAction(Res pTarget, int pCode, ActionRef pValue);

    protected abstract void dispatchSetActionAlt(Res pTarget, int pCode, ActionRef pRef);

    protected abstract void dispatchResetParam(Res pTarget, int pCode);

    protected abstract void dispatchSetResParamFlag(Res pTarget, int pCode, ModelObject pNew, int pIndex, boolean pState);

    protected abstract void dispatchSetResParam(Res pTarget, int pCode, ModelObject pNew, int pIndex);

    public abstract int dispatchGetResIndex(Res pTarget, int pCode, ModelObject pChild);

    public abstract ModelObject dispatchGetResParam(Res pTarget, int pCode, int pIndex);

    public abstract int dispatchGetIntParam(Res pTarget, int pCode);

    public abstract List dispatchGetListParam(Res pTarget, int pCode);

    protected abstract void dispatchSetListParam(Res pTarget, int pCode, List pNew);

    public abstract void dispatchSetBindingRef(Res pTarget, int pCode, ValueBinding pValue);

    public abstract void dispatchSetBindingValue(Res pTarget, int pCode, ValueBinding pValue);

    public abstract void setBooleanParam(Res pTarget, int pCode, boolean pNew);

    public abstract void dispatchSetBooleanValue(Res pTarget, int pCode, boolean pFlag);

    public abstract boolean dispatchGetBooleanParam(Res pTarget, int pCode);

    protected abstract void setFlag(Res pTarget, int pCode, boolean pNew);
}
