package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class AbstractTimeline {
    // NP-TODO void addDefaultParameters(): called on a subclass that does not have it

    // NP-TODO void addParameters(List a1): called on a subclass that does not have it

    // NP-TODO void addParameter(Object value, List list): called on a subclass that does not have it

    // NP-TODO void setProperty(String text, Boolean booleanValue): called on a subclass that does not have it

    // NP-TODO void initialize(): called on a subclass that does not have it

    // NP-TODO Class getNativeClass(): called on a subclass that does not have it

    // NP-TODO String getTypeName(): called on a subclass that does not have it

    // NP-TODO ActionParameter getLocalTimeToParentTime(): called on a subclass that does not have it

    // NP-TODO ActionParameter getParentTimeToLocalTime(): called on a subclass that does not have it

    // NP-TODO Object invokeTimelineAction(TimedContainer a1, int a2, List a3): called on a subclass that does not have it

    // NP-TODO Object invokeAction(Res a1, int a2, List a3): called on a subclass that does not have it

    // NP-TODO void clearListField(Res a1, int a2): called on a subclass that does not have it

    // NP-TODO void removeListFieldItem(Res a1, int a2, ModelObject a3, int a4, boolean a5): called on a subclass that does not have it

    // NP-TODO void insertListFieldItem(Res a1, int a2, ModelObject a3, int a4): called on a subclass that does not have it

    // NP-TODO int indexOfListFieldItem(Res a1, int a2, ModelObject a3): called on a subclass that does not have it

    // NP-TODO ModelObject getListFieldItem(Res a1, int a2, int a3): called on a subclass that does not have it

    // NP-TODO int getListFieldSize(Res a1, int a2): called on a subclass that does not have it

    // NP-TODO List getListField(Res a1, int a2): called on a subclass that does not have it

    // NP-TODO void setListFieldRaw(Res a1, int a2, List a3): called on a subclass that does not have it

    // NP-TODO void unbindField(Res a1, int a2, ParameterValue a3): called on a subclass that does not have it

    // NP-TODO void bindField(Res a1, int a2, ParameterValue a3): called on a subclass that does not have it

    // NP-TODO void assignObjectField(Res a1, int a2, ModelObject a3): called on a subclass that does not have it

    // NP-TODO void setObjectField(Res a1, int a2, ModelObject a3): called on a subclass that does not have it

    // NP-TODO void setObjectFieldRaw(Res a1, int a2, ModelObject a3): called on a subclass that does not have it

    // NP-TODO ModelObject getObjectField(Res a1, int a2): called on a subclass that does not have it

    // NP-TODO Object getGrid(): called on a subclass that does not have it

    // NP-TODO void registerDefaults(): called on a subclass that does not have it

    // NP-TODO void clearState(): called on a subclass that does not have it

    // NP-TODO Class getEntityClass(): called on a subclass that does not have it

    // NP-TODO Object invokeOnEntity(TimedContainer timedContainer, int code, List list): called on a subclass that does not have it

    // NP-TODO void forwardInsertItemAt(Res res, int code, ModelObject modelObject, int index, boolean flag): called on a subclass that does not have it

    // NP-TODO void forwardSetItemAt(Res res, int code, ModelObject modelObject, int index): called on a subclass that does not have it

    // NP-TODO int forwardIndexOfItem(Res res, int code, ModelObject modelObject): called on a subclass that does not have it

    // NP-TODO ModelObject forwardGetItemAt(Res res, int code, int index): called on a subclass that does not have it

    // NP-TODO int forwardGetCount(Res res, int code): called on a subclass that does not have it

    // NP-TODO List forwardGetListProperty(Res res, int code): called on a subclass that does not have it

    // NP-TODO void forwardSetListProperty(Res res, int code, List list): called on a subclass that does not have it

    // NP-TODO Object forwardInvokeMethod(Res res, int code, List list): called on a subclass that does not have it

    // NP-TODO Object forwardCreateObject(Res res, int code, Object[] objectArray): called on a subclass that does not have it

    // NP-TODO void forwardRemoveItem(Res res, int code, ActionRef actionRef): called on a subclass that does not have it

    // NP-TODO void forwardAddItem(Res res, int code, ActionRef actionRef): called on a subclass that does not have it

    // NP-TODO void forwardClearItems(Res res, int code): called on a subclass that does not have it

    // NP-TODO void forwardSetObjectValue(Res res, int code, Object object): called on a subclass that does not have it

    // NP-TODO void forwardSetSampleValue(Res res, int code, ParameterValue parameterValue): called on a subclass that does not have it

    // NP-TODO void forwardApplySampleValue(Res res, int code, ParameterValue parameterValue): called on a subclass that does not have it

    protected int id;

    // NP-TODO void initDescriptors(): called on a subclass that does not have it

    // NP-TODO void addDescriptors(List list): called on a subclass that does not have it

    // NP-TODO void completeSetup(): called on a subclass that does not have it

    // NP-TODO Class getNodeClass(): called on a subclass that does not have it

    // NP-TODO boolean isEngineTimeline(): called on a subclass that does not have it

    // NP-TODO String getName(): called on a subclass that does not have it

    // NP-TODO ActionParameter getParentTimeline(): called on a subclass that does not have it

    // NP-TODO Object invokeContainerMethod(TimedContainer container, int id, List list): called on a subclass that does not have it

    // NP-TODO Object dispatchMethod(Res res, int id, List list): called on a subclass that does not have it

    // NP-TODO void assignActionRefValue(Res res, int id, ActionRef actionRef): called on a subclass that does not have it

    // NP-TODO void assignActionRefAttribute(Res res, int id, ActionRef actionRef): called on a subclass that does not have it

    // NP-TODO void resetAttribute(Res res, int id): called on a subclass that does not have it

    // NP-TODO void addNodeAtWithFlag(Res res, int id, ModelObject modelObject, int index, boolean flag): called on a subclass that does not have it

    // NP-TODO void addNodeAt(Res res, int id, ModelObject modelObject, int index): called on a subclass that does not have it

    // NP-TODO int findIndexOfNode(Res res, int id, ModelObject modelObject): called on a subclass that does not have it

    // NP-TODO ModelObject readNodeAtIndex(Res res, int id, int index): called on a subclass that does not have it

    // NP-TODO int readIntAttribute(Res res, int id): called on a subclass that does not have it

    // NP-TODO List readListAttribute(Res res, int id): called on a subclass that does not have it

    // NP-TODO void assignListAttribute(Res res, int id, List list): called on a subclass that does not have it

    // NP-TODO void assignNodeAttribute(Res res, int id, ModelObject modelObject): called on a subclass that does not have it

    // NP-TODO ModelObject readNodeAttribute(Res res, int id): called on a subclass that does not have it

    // NP-TODO void assignObjectValue(Res res, int id, ParameterValue value): called on a subclass that does not have it

    // NP-TODO void assignObjectAttribute(Res res, int id, ParameterValue value): called on a subclass that does not have it

    // NP-TODO void assignStringRef(Res res, int id, String value): called on a subclass that does not have it

    // NP-TODO void assignStringValue(Res res, int id, String value): called on a subclass that does not have it

    // NP-TODO void assignStringAttribute(Res res, int id, String value): called on a subclass that does not have it

    // NP-TODO String readStringAttribute(Res res, int id): called on a subclass that does not have it

    // NP-TODO ModelObject instantiate(): called on a subclass that does not have it
}
