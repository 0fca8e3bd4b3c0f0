package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class AbstractTimeline {
    public abstract void addDefaultParameters();

    protected abstract void addParameters(List a1);

    public abstract void addParameter(Object value, List list);

    public abstract void setProperty(String text, Boolean booleanValue);

    public abstract void initialize();

    public abstract Class getNativeClass();

    public abstract String getTypeName();

    public abstract ActionParameter getLocalTimeToParentTime();

    public abstract ActionParameter getParentTimeToLocalTime();

    public abstract Object invokeTimelineAction(TimedContainer a1, int a2, List a3);

    public abstract Object invokeAction(Res a1, int a2, List a3);

    protected abstract void clearListField(Res a1, int a2);

    protected abstract void removeListFieldItem(Res a1, int a2, ModelObject a3, int a4, boolean a5);

    protected abstract void insertListFieldItem(Res a1, int a2, ModelObject a3, int a4);

    public abstract int indexOfListFieldItem(Res a1, int a2, ModelObject a3);

    public abstract ModelObject getListFieldItem(Res a1, int a2, int a3);

    public abstract int getListFieldSize(Res a1, int a2);

    public abstract List getListField(Res a1, int a2);

    protected abstract void setListFieldRaw(Res a1, int a2, List a3);

    protected abstract void unbindField(Res a1, int a2, ParameterValue a3);

    protected abstract void bindField(Res a1, int a2, ParameterValue a3);

    public abstract void assignObjectField(Res a1, int a2, ModelObject a3);

    public abstract void setObjectField(Res a1, int a2, ModelObject a3);

    protected abstract void setObjectFieldRaw(Res a1, int a2, ModelObject a3);

    public abstract ModelObject getObjectField(Res a1, int a2);

    public abstract Object getGrid();

    public abstract void registerDefaults();

    public abstract void clearState();

    public abstract Class getEntityClass();

    public abstract Object invokeOnEntity(TimedContainer timedContainer, int code, List list);

    protected abstract void forwardInsertItemAt(Res res, int code, ModelObject modelObject, int index, boolean flag);

    protected abstract void forwardSetItemAt(Res res, int code, ModelObject modelObject, int index);

    public abstract int forwardIndexOfItem(Res res, int code, ModelObject modelObject);

    public abstract ModelObject forwardGetItemAt(Res res, int code, int index);

    public abstract int forwardGetCount(Res res, int code);

    public abstract List forwardGetListProperty(Res res, int code);

    protected abstract void forwardSetListProperty(Res res, int code, List list);

    public abstract Object forwardInvokeMethod(Res res, int code, List list);

    protected abstract Object forwardCreateObject(Res res, int code, Object[] objectArray);

    protected abstract void forwardRemoveItem(Res res, int code, ActionRef actionRef);

    protected abstract void forwardAddItem(Res res, int code, ActionRef actionRef);

    protected abstract void forwardClearItems(Res res, int code);

    protected abstract void forwardSetObjectValue(Res res, int code, Object object);

    protected abstract void forwardSetSampleValue(Res res, int code, ParameterValue parameterValue);

    protected abstract void forwardApplySampleValue(Res res, int code, ParameterValue parameterValue);

    protected int id;

    public abstract void initDescriptors();

    protected abstract void addDescriptors(List list);

    public abstract void completeSetup();

    public abstract Class getNodeClass();

    public abstract boolean isEngineTimeline();

    public abstract String getName();

    public abstract ActionParameter getParentTimeline();

    public abstract Object invokeContainerMethod(TimedContainer container, int id, List list);

    public abstract Object dispatchMethod(Res res, int id, List list);

    protected abstract void assignActionRefValue(Res res, int id, ActionRef actionRef);

    protected abstract void assignActionRefAttribute(Res res, int id, ActionRef actionRef);

    protected abstract void resetAttribute(Res res, int id);

    protected abstract void addNodeAtWithFlag(Res res, int id, ModelObject modelObject, int index, boolean flag);

    protected abstract void addNodeAt(Res res, int id, ModelObject modelObject, int index);

    public abstract int findIndexOfNode(Res res, int id, ModelObject modelObject);

    public abstract ModelObject readNodeAtIndex(Res res, int id, int index);

    public abstract int readIntAttribute(Res res, int id);

    public abstract List readListAttribute(Res res, int id);

    protected abstract void assignListAttribute(Res res, int id, List list);

    protected abstract void assignNodeAttribute(Res res, int id, ModelObject modelObject);

    public abstract ModelObject readNodeAttribute(Res res, int id);

    public abstract void assignObjectValue(Res res, int id, ParameterValue value);

    public abstract void assignObjectAttribute(Res res, int id, ParameterValue value);

    public abstract void assignStringRef(Res res, int id, String value);

    public abstract void assignStringValue(Res res, int id, String value);

    protected abstract void assignStringAttribute(Res res, int id, String value);

    public abstract String readStringAttribute(Res res, int id);

    protected abstract ModelObject instantiate();
}
