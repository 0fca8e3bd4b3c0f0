package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class DeviceTypeInfo extends ItemDescriptor {
    protected DeviceTypeInfo(String name, int id)
    {
        super(name, id);
    }

    public abstract void postInit();

    public abstract void setHandleStringFieldReference(DeviceHandle2 pTarget, int pId, ParameterValue pValue);

    public abstract void setHandleStringFieldValue(DeviceHandle2 pTarget, int pId, ParameterValue pValue);

    public abstract void applyHandleStringField(DeviceHandle2 pTarget, int pId, String pValue);

    public abstract String getHandleStringField(DeviceHandle2 pTarget, int pId);

    protected abstract void setHandleStringFieldDirect(DeviceHandle2 pTarget, int pId, String pValue);

    protected abstract void setObjectIntFieldDirect(com.drarovan.ramona.core.ModelObject pTarget, int pId, int pValue);

    public abstract int getObjectIntField(com.drarovan.ramona.core.ModelObject pTarget, int pId);

    public abstract void setStringFieldReference(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void setStringFieldValue(com.drarovan.ramona.core.Res pTarget, int pId, ParameterValue pValue);

    public abstract void applyStringField(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    public abstract void setStringField(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    protected abstract void setStringFieldDirect(com.drarovan.ramona.core.Res pTarget, int pId, String pValue);

    public abstract String getStringField(com.drarovan.ramona.core.Res pTarget, int pId);

    protected abstract void setIntFieldDirect(com.drarovan.ramona.core.Res pTarget, int pId, int pValue);

    public abstract int getIntField(com.drarovan.ramona.core.Res pTarget, int pId);

    public abstract void initDefaults();

    protected abstract void addSettings(List list);

    public abstract void onInit();

    public abstract Class getContextClass();

    public abstract boolean isEngineSpecific();

    public abstract String getGroupName();

    public abstract ObjectParameter getMappingActionProperty();

    public abstract void applyValueToNamedFlag(NamedHandle arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToNamedDefault(NamedHandle arg0, int arg1, ParameterValue arg2);

    public abstract void applyStringToNamed(NamedHandle arg0, int arg1, String arg2);

    public abstract void applyStringToNamedOverride(NamedHandle arg0, int arg1, String arg2);

    public abstract String readStringFromNamed(NamedHandle arg0, int arg1);

    protected abstract void applyStringToNamedValue(NamedHandle arg0, int arg1, String arg2);

    protected abstract void applyValueToSource(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    protected abstract void applyValueToSourceOverride(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToSourceTertiary(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToSourceQuaternary(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToSourceSecondary(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToSourceAlt(DeviceHandle2 arg0, int arg1, ParameterValue arg2);

    public abstract void applyObjectToSource(DeviceHandle2 arg0, int arg1, ModelObject arg2);

    public abstract void applyObjectToSourceValue(DeviceHandle2 arg0, int arg1, ModelObject arg2);

    public abstract ModelObject readObjectFromSource(DeviceHandle2 arg0, int arg1);

    protected abstract void applyObjectToSourceOverride(DeviceHandle2 arg0, int arg1, ModelObject arg2);

    public abstract void applyStringToSource(DeviceHandle2 arg0, int arg1, String arg2);

    public abstract String readStringFromSource(DeviceHandle2 arg0, int arg1);

    protected abstract void applyStringToSourceOverride(DeviceHandle2 arg0, int arg1, String arg2);

    public abstract void applyBooleanToSource(DeviceHandle2 arg0, int arg1, boolean arg2);

    public abstract boolean readBooleanFromSource(DeviceHandle2 arg0, int arg1);

    protected abstract void applyBooleanToSourceOverride(DeviceHandle2 arg0, int arg1, boolean arg2);

    protected abstract void applyValueToResource(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    protected abstract void applyValueToResourceAlt(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    protected abstract void applyObjectToResource(com.drarovan.ramona.core.Res arg0, int arg1, Object arg2);

    protected abstract void applyValueToResourceSecondary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    protected abstract void applyValueToResourceTertiary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyObjectToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2);

    public abstract void applyObjectToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2);

    protected abstract void applyObjectToResourceAlt(com.drarovan.ramona.core.Res arg0, int arg1, ModelObject arg2);

    public abstract ModelObject readObjectFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    public abstract void applyValueToResourceQuaternary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToResourceQuinary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyReferenceToResource(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2);

    public abstract void applyReferenceToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2);

    protected abstract void applyReferenceToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, NamedBinding arg2);

    public abstract com.drarovan.ramona.core.NamedBinding readReferenceFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    public abstract void applyValueToResourceSenary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToResourceSeptenary(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyStringToResource(com.drarovan.ramona.core.Res arg0, int arg1, String arg2);

    public abstract void applyStringToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, String arg2);

    protected abstract void applyStringToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, String arg2);

    public abstract String readStringFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    public abstract void applyValueToResourceOctal(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyValueToResourceNonal(com.drarovan.ramona.core.Res arg0, int arg1, ParameterValue arg2);

    public abstract void applyBooleanToResource(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2);

    public abstract void applyBooleanToResourceOverride(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2);

    protected abstract void applyBooleanToResourceValue(com.drarovan.ramona.core.Res arg0, int arg1, boolean arg2);

    public abstract boolean readBooleanFromResource(com.drarovan.ramona.core.Res arg0, int arg1);

    protected abstract ModelObject createDefaultAttribute();

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected Object createObjectForResource(final Res item, final int id, final Object[] arg2) {
        return ((DeviceTypeInfo) superDescriptorFor(id, DeviceTypeInfo.class)).createObjectForResource(item, id, arg2);
    }
}
