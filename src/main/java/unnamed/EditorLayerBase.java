package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class EditorLayerBase extends ItemDescriptor {
    protected Object properties;

    protected EditorLayerBase(String name, int id)
    {
        super(name, id);
    }

    protected abstract void registerPropertyList(List list);

    public abstract ObjectParameter getSelectionProperty();

    public abstract Object dispatchListAction(EditorTarget model, int param, List list);

    public abstract Object dispatchListGet(Res res, int param, List list);

    protected abstract void dispatchSetObject(Res res, int param, ActionRef actionRef);

    protected abstract void dispatchSetObjectValue(Res res, int param, ActionRef actionRef);

    protected abstract void dispatchClearNoteLanes(Res res, int param);

    protected abstract void dispatchSetNoteLaneFlag(Res res, int param, ModelObject modelObject, int paramInt, boolean paramBoolean);

    protected abstract void dispatchSetNoteLaneAt(Res res, int param, ModelObject modelObject, int paramInt);

    public abstract int dispatchIndexOfNoteLane(Res res, int param, ModelObject modelObject);

    public abstract ModelObject dispatchGetNoteLane(Res res, int param, int paramInt);

    public abstract int dispatchGetIntField(Res res, int param);

    public abstract List dispatchGetListField(Res res, int param);

    protected abstract void dispatchSetListField(Res res, int param, List list);

    public abstract void dispatchSetValueRef(Res res, int param, ParameterValue parameterValue);

    public abstract void dispatchSetValue(Res res, int param, ParameterValue parameterValue);

    public abstract void dispatchSetBooleanFlag(Res res, int param, boolean paramBoolean);

    public abstract void dispatchSetBooleanValue(Res res, int param, boolean paramBoolean);

    protected abstract void dispatchSetBooleanField(Res res, int param, boolean paramBoolean);

    public abstract boolean dispatchGetBooleanField(Res res, int param);
}
